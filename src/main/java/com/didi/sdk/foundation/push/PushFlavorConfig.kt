/*
 * Requests a push ticket from the passport service for kick-off error handling and reports the
 * outcome to a listener callback, and merges business-supplied push id upload params into a map.
 * Both are static companion functions. The retry counter mRetry is companion state shared by every
 * call. It is incremented only before a resend on an internal error and set back to 0 when a
 * response or transport error ends the request.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class PushFlavorConfig {

    companion object {
        /**
         * Shared by all concurrent and nested calls, so one request's retry uses up the budget of
         * any other in flight.
         */
        private var mRetry = 0
        /**
         * With a value of 1, a first errno of 50000 causes one resend, and a second 50000 ends in
         * onFail(50000).
         */
        private const val MAX_RETRY = 1
        private const val ERROR_INTERNAL = 50000
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            val pushConfig = PushService.getInstance().pushConfig
            // No request is sent when there is no push config or it does not ask for kick-off
            // handling.
            if (pushConfig == null || !pushConfig.needHandleKickOffError) {
                callback?.onFail(-1)
                return
            }
            NetManager.getInstance().sendRequest(
                NetRequest.Builder()
                    .setUrl(NetManager.buildUrl(PushAccountConfig.getPassportHost()))
                    .setPath("/passport/login/v5/pushTicket")
                    .addParam("q", Gson().toJson(hashMapOf(
                        "appid" to PushAccountConfig.getAppId(),
                        "ticket" to PushAccountConfig.getTicket())))
                    .build(),
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                        // If callback is null the whole when is skipped, so no retry happens and
                        // mRetry keeps its value.
                        callback?.apply {
                            when (value.errno) {
                                0 -> {
                                    mRetry = 0
                                    onSuccess()
                                }
                                ERROR_INTERNAL -> {
                                    // 服务内部错误时最多重试 MAX_RETRY 次
                                    if (mRetry < MAX_RETRY) {
                                        // The resend goes back through addPushOnKickOffError with
                                        // the same callback, so the push config check runs again
                                        // first.
                                        mRetry++
                                        addPushOnKickOffError(this)
                                    } else {
                                        mRetry = 0
                                        onFail(value.errno)
                                    }
                                }
                                else -> {
                                    mRetry = 0
                                    onFail(value.errno)
                                }
                            }
                        }
                    }

                    // Transport errors are not retried and are reported as -1, the same code used
                    // when the push config is missing.
                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        mRetry = 0
                        callback?.onFail(-1)
                    }

                }
            )
        }


        /**
         * 将业务方提供的 push id 上传参数合并到 map 中
         */
        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
            // If the config, its callback or the extra params are null, the map is left unchanged;
            // otherwise keys that already exist are overwritten.
            PushService.getInstance().pushConfig?.callback?.apply {
                getExtraPushUploadParams()?.apply {
                    if (isNotEmpty()) {
                        map.putAll(this)
                    }
                }
            }
            // The same map passed in is returned, mutated in place.
            return map
        }
    }
}
