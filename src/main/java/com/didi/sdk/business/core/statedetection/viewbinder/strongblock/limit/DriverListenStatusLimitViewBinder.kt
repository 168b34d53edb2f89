/*
 * Shows a StateDetectBean.StrongInfo entry as a row in a multitype list. Its ViewHolder wraps an
 * inflated view binding, and each bind reports the item id to HotMapRecommendTracker, then fills
 * in the title and content and hides the settings button.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.tracker.HotMapRecommendTracker

import me.drakeet.multitype.ItemViewBinder

class DriverListenStatusLimitViewBinder : ItemViewBinder<StateDetectBean.StrongInfo, DriverListenStatusLimitViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        // This runs on every bind, so a row that is scrolled back into view reports its id again.
        HotMapRecommendTracker.track(1,item.id)
        holder.binding.apply {
            txTitle.text = item.title
            txContent.text = item.content
            // The layout includes a button, but this binder always hides it.
            btSetting.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
