/*
 * Supplies fixed values for a floating assistant icon: a default pixel position computed once at
 * class load, an equal width and height from one dimension resource, and a tracking-event prefix.
 */
package com.didi.sdk.business.core.assistantwindow.util

import android.content.Context
import com.didi.sdk.business.core.assistantwindow.R
import com.didi.sdk.foundation.tools.DisplayUtil
import com.didi.sdk.tools.utils.ScreenUtil

class FlavorAssistantWindow{

    companion object{
        @JvmField
        val DEFAULT_GUARD_ICON_X = DisplayUtil.dp2px(12)

        @JvmField
        val DEFAULT_GUARD_ICON_Y = 2 * ScreenUtil.getScreenWidth() / 3

        @JvmStatic
        fun getFloatViewWidth(context: Context): Int {
            return DisplayUtil.getDimenPx(R.dimen._70_dp)
        }

        @JvmStatic
        fun getFloatViewHeight(context: Context): Int {
            return DisplayUtil.getDimenPx(R.dimen._70_dp)
        }

        @JvmStatic
        fun getTrackEventIdPrefix(): String {
            return "hh"
        }
    }
}
