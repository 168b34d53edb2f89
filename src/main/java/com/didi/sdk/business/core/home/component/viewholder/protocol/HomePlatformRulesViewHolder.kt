/*
 * Binds the platform-rules row of the home list. build() creates a HomePlatformRulesView in code
 * and wraps it in this holder, and bind() passes ServInfo to that view only when the item is type
 * 12.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast holds for views made by build(); any other View type throws ClassCastException at
     * construction.
     */
    private val _view: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Type 12 is the platform rules item; a mismatch only fails in debug builds.
        if (itemData.type == 12 && itemData.data is HomePageInfo.ServInfo) {
            _view.bind(itemData.data as HomePageInfo.ServInfo)
        } else if (AppInfoService.getInstance().isDebug) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 12")
        }
    }

    companion object {

        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomePlatformRulesViewHolder {
            val view = HomePlatformRulesView(root.context)
            return HomePlatformRulesViewHolder(view)
        }
    }
}
