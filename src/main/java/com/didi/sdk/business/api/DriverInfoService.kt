package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.business.view.StandInActivity
import com.didi.sdk.passport.PassportStandIn

/**
 * 当前登录司机信息，来自登录（passport）
 */
class DriverInfoService private constructor() {

    private val context get() = ContextProviderService.getInstance().getContext()

    fun isLoggedIn(): Boolean = PassportStandIn.isLoggedIn(context)

    fun getDriverId(): Long = PassportStandIn.getUid(context)

    fun getToken(): String? = PassportStandIn.getToken(context)

    fun getTicket(): String? = PassportStandIn.getTicket(context)

    fun getDriverPhoneNum(): String? = PassportStandIn.getPhone(context)

    fun getDriverName(): String? = PassportStandIn.getName(context)

    /** The passport's change-phone page (a stand-in page). */
    fun changePhoneNum() {
        StandInActivity.start(null, "passport/changephonenum", "phone", getDriverPhoneNum())
    }

    /** The passport's change-password page (a stand-in page). */
    fun modifyPassword(context: Context?) {
        StandInActivity.start(context, "passport/modifypwd", "phone", getDriverPhoneNum())
    }

    companion object {
        @JvmField
        val instance = DriverInfoService()

        @JvmStatic
        fun getInstance() = instance
    }
}
