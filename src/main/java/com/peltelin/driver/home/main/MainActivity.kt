package com.peltelin.driver.home.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.peltelin.driver.R
import com.peltelin.driver.home.component.mainview.HomeListAdapter

/**
 * 首页
 */
class MainActivity : FragmentActivity() {

    /**
     * Opens the home screen by inflating its layout and attaching the single-row home list
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_main_activity_main)
        // setContentView must come first, or homeList is not yet in the view tree to be found.
        findViewById<RecyclerView>(R.id.homeList).adapter = HomeListAdapter()
    }
}
