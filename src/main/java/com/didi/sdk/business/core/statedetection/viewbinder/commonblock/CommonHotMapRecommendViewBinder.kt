/*
 * Builds a hot-map recommendation card for a list: a header image and title, a "more" area, and a
 * nested list of recommendation items. On each bind with a non-empty item list, the binder records
 * an exposure and registers a RecommendItemBinder whose taps pass NavInfo and type straight to the
 * constructor callback. It then fills the holder's own adapter and list. Tapping "more" records a
 * click and opens the hot map page.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.api.HotMapApi
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData.RecommendItem
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.hotmap.HotMapRecommendTracker
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonHotMapRecommendViewBinder(
    private val mContext: Context,
    private val callback: (MapServiceProvider.NavInfo?, Int) -> Unit
) :
    ItemViewBinder<RecommendData, CommonHotMapRecommendViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendData) {
        val multiTypeAdapter = holder.multiTypeAdapter
        val items = holder.items
        // A null or empty list returns before any view is touched, so no exposure is recorded and
        // a recycled holder still shows the previous bind's content.
        if (item.items.isNullOrEmpty()) {
            return
        }
        // 曝光埋点
        HotMapRecommendTracker.trackExposure()
        // recyclerview 注册多类型
        multiTypeAdapter.register(RecommendItem::class.java, RecommendItemBinder(mContext) { mapInfo, type ->
            callback(mapInfo, type)
        })
        val binding = holder.binding
        NetImageView.load(binding.image, item.imageUrl)
        binding.txHeadMore.text = item.title
        binding.moreLayout.setOnClickListener {
            // 点击埋点
            HotMapRecommendTracker.trackClick()
            // 打开查看更多页面
            HotMapApi.getInstance().openHotMap(mContext)
        }
        binding.recyclerView.run {
            // A new layout manager is created on every bind, and the nested adapter is reattached
            // each time.
            layoutManager = KfLinearLayoutManager(mContext)
            isFocusableInTouchMode = false
            adapter = multiTypeAdapter
        }
        // The list is reused across binds, so it is cleared first to keep the last bind's items
        // from piling up.
        items.clear()
        // 非最后一个item则给与后面一个底部分割线
        item.items.forEachIndexed { index, recommendItem ->
            recommendItem.last = index != item.items.lastIndex
        }
        // By this point each item's last flag is true except the final one; for example, three
        // items give true, true, false.
        items.addAll(item.items)
        multiTypeAdapter.items = items
        // The whole content was replaced, so the adapter gets a full refresh rather than a ranged
        // one.
        multiTypeAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own adapter and list; each bind points its RecyclerView at them and
         * replaces their contents.
         */
        val multiTypeAdapter = MultiTypeAdapter()
        val items = mutableListOf<Any>()
    }

}
