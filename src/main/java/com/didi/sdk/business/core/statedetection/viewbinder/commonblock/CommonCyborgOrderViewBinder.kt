/*
 * Binds one list entry to a card that shows an image, a "more" text and a nested list of selector
 * orders. onCreateViewHolder inflates the card, and each ViewHolder carries its own
 * MultiTypeAdapter and backing list. onBindViewHolder fills that list with the entry's orders,
 * sets their dividers and refreshes the nested list. Tapping the more view records a click and
 * opens the order selector. Entries without orders return before any tracking or view binding.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.HotMapRecommendTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonCyborgOrderViewBinder(
    private val mContext: Context
) : ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StateDetectSelectorOrderListResponse.Data
    ) {
        val multiTypeAdapter = holder.multiTypeAdapter
        val items = holder.items
        val orders = item.selectorOrders
        // A null or empty order list returns here, so no exposure is tracked and the card's views
        // are left as they were.
        if (orders.isNullOrEmpty()) return
        HotMapRecommendTracker.trackExpose()
        // Registration runs on the holder's own adapter at every bind, before that adapter is
        // attached to the nested RecyclerView.
        multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderBinder(mContext)
        )
        holder.binding.apply {
            imageView.loadImage(item.imageUrl)
            txHeadMore.text = item.moreText
            moreView.setOnClickListener {
                HotMapRecommendTracker.trackClick()
                // The safe cast passes null when the context is not an Activity.
                OrderSelectorManager.getInstance().show(mContext as? Activity)
            }
            recyclerView.layoutManager = KfLinearLayoutManager(mContext)
            recyclerView.isFocusableInTouchMode = false
            recyclerView.adapter = multiTypeAdapter
            // every order except the last one shows a divider
            orders.forEachIndexed { index, selectorOrder ->
                selectorOrder.apply {
                    // With three orders, lastIndex is 2, so orders 0 and 1 get dividers and order
                    // 2 does not.
                    showDivider = index != (orders.lastIndex)
                }
            }
            // The card's items list is cleared before refilling so orders from an earlier bind do
            // not remain.
            items.clear()
            items.addAll(orders)
            // The same list instance is assigned at each bind, and notifyDataSetChanged redraws
            // the whole nested list.
            multiTypeAdapter.items = items
            multiTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * attachToParent is false because the RecyclerView adds item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class ViewHolder(
        val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // each card has its own adapter and list
        val multiTypeAdapter = MultiTypeAdapter()
        val items = ArrayList<Any>()
    }

}
