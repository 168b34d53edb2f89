/*
 * Supplies the home list's empty-state row: a factory inflates its fixed layout, and bind leaves
 * the row unchanged for any item or position.
 */
package com.peltelin.driver.home.component.mainview.viewholder.emptytips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter

class HomeEmptyViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {
    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup): HomeEmptyViewHolder {
            // Passing root gives the view its parent's layout params, while false leaves attaching
            // it to the list.
            val itemView = layoutInflater.inflate(R.layout.hh_main_layout_home_empty_view, root, false)
            return HomeEmptyViewHolder(itemView)
        }
    }

    override fun bind(itemData: HomeListAdapter.ItemData, position: Int) {

    }
}
