/*
 * Sends login-related requests to the server without blocking the caller. Each method queues a
 * task on ThreadUtils, builds a NetRequest with setSecure(false) and hands the nullable callback
 * unchanged to NetManager for the typed response.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.tools.utils.ThreadUtils

class LoginRelativeBiz {
    fun doCheckIdCardStatus(token: String, callback: NetRequestCallback<NCheckIdStatusResponse>?) {
        // Building and sending both happen inside the queued task, so this method returns before
        // any network work starts.
        ThreadUtils.execute {
            val request = NetRequest.Builder()
                .setPath("dCheckIdCardStatus/index")
                .setSecure(false)
                .addParam("token", token)
                .build()
            NetManager.getInstance().sendRequest(request, callback)
        }
    }

    fun doLoginByTicket(
        ticket: String?,
        idCardNo: String?,
        callback: NetRequestCallback<LoginResponse>?
    ) {
        ThreadUtils.execute {
            val request = NetRequest.Builder()
                .setPath("dLogin/index")
                .setSecure(false)
                .addParam("token", ticket.orEmpty())
                .addParam("id_card_no", idCardNo.orEmpty())
                .build()
            NetManager.getInstance().sendRequest(request, callback)
        }
    }

    companion object {
        const val ERRNO_JUMP_WEB = 2172
    }

}
