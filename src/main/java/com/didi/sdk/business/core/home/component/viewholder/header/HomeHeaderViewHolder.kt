/*
 * Adapts the home list's header row by wrapping a HomeHeaderContainerView that build() creates in
 * code. bind() passes full HeaderInfo data to the view only for type 0 items. bindPartial()
 * forwards payload maps straight through without checking the item type.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomeHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast assumes a HomeHeaderContainerView, as build() supplies; any other View throws
     * ClassCastException when the holder is created.
     */
    private val _view: HomeHeaderContainerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Type 0 is the header item; a mismatch only fails in debug builds.
        if (itemData.type == 0 && itemData.data is HomePageInfo.HeaderInfo) {
            _view.bind(itemData.data as HomePageInfo.HeaderInfo)
        } else if (AppInfoService.getInstance().isDebug) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 0")
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        _view.bindPartial(payloads)
    }


    companion object {
        fun build(root: ViewGroup): HomeHeaderViewHolder {
            // The root only supplies the context; the new view is not added to it here.
            val view = HomeHeaderContainerView(root.context)
            return HomeHeaderViewHolder(view)
        }
    }
}
