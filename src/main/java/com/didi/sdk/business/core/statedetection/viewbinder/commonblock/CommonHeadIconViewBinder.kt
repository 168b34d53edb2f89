/*
 * Shows one remote image as a list row: the multitype adapter has onCreateViewHolder inflate the
 * row layout into a ViewHolder that keeps the view binding, and onBindViewHolder then loads the
 * bean's imageUrl into that binding's image view.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import com.didi.sdk.tools.widgets.NetImageView
import me.drakeet.multitype.ItemViewBinder

class CommonHeadIconViewBinder : ItemViewBinder<CommonHeadIconBean, CommonHeadIconViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        NetImageView.load(holder.binding.image, item.imageUrl)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView attaches the row view itself.
        val binding = HhStateDetectionItemCommomHeadIconBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)

}
