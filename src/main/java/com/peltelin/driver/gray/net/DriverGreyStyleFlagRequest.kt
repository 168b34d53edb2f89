/*
 * Asks the driver API whether grey styling should be applied and reports the answer through the
 * caller's callback. Each call to request builds a new request for the getIndexGrayStyle path on
 * the driver v1 base URL, so no state is shared between calls. Each response or error leads to one
 * callback method.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {
    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val param = NetRequest.Builder()
            .setUrl(RequestEnvService.getInstance().getApiV1DriverUrl())
            .setPath("getIndexGrayStyle")
            .setThreadType(ThreadType.WORKER)
            .build()

        NetManager.getInstance().sendRequest(
            param,
            object : NetRequestCallback<GrayStyleResponse> {
                override fun onReceiveResponse(id: String?, response: GrayStyleResponse?) {
                    // Grey style is applied only when the server explicitly enables it
                    if (null == response || null == response.data || !response.data.isGrayStyle()) {
                        callback.onNoNeedApplyGreyStyle()
                    } else {
                        callback.onNeedApplyGreyStyle()
                    }
                }

                override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                    // A failed fetch takes the no-grey path, so styling stays off whenever the
                    // flag cannot be read.
                    callback.onNoNeedApplyGreyStyle()
                }
            }
        )
    }
}
