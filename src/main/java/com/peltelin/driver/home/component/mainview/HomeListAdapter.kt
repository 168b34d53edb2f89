/*
 * Shows a single empty-state row. The count is always one, every view holder is the empty-tips
 * holder, and binding passes a fresh ItemData with no content.
 */
package com.peltelin.driver.home.component.mainview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.home.component.mainview.viewholder.emptytips.HomeEmptyViewHolder

/**
 * 首页列表：还没有卡片，只显示空页
 */
class HomeListAdapter : RecyclerView.Adapter<HomeListAdapter.AbsViewHolder>() {

    override fun getItemCount() = 1

    /**
     * viewType is ignored because only one kind of row exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder =
            HomeEmptyViewHolder.build(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        // A new empty ItemData is made for each bind, so nothing carries over between binds.
        holder.bind(ItemData(), position)
    }

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder subclass fills its view from the item and its position.
         */
        abstract fun bind(itemData: ItemData, position: Int)
    }

    class ItemData
}
