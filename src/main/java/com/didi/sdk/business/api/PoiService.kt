/*
 * Opens the poi selection page by handing StandInActivity the key "selectpoi", followed by
 * alternating parameter names and string values.
 */
package com.didi.sdk.business.api

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.view.StandInActivity
import com.sdk.poibase.model.RpcPoi

/**
 * 选点（选点页在此为占位页，参数原样传给它）
 */
class PoiService private constructor() {

    fun selectPoi(
        activity: FragmentActivity?, addressType: Int, scene: String?, startPoi: RpcPoi?, endPoi: RpcPoi?,
        title: String?, showMap: Boolean
    ) {
        // Every value goes as a string: numbers and booleans through toString, and null pois,
        // scene or title as null. For example, showMap true becomes "true".
        StandInActivity.start(
            activity, "selectpoi", "addressType", addressType.toString(), "scene", scene,
            "startPoi", startPoi?.toString(), "endPoi", endPoi?.toString(), "title", title, "showMap", showMap.toString()
        )
    }

    companion object {
        @JvmField
        val instance = PoiService()

        @JvmStatic
        fun getInstance() = instance
    }
}
