/*
 * Declares hooks that take an RPC response, or an OkHttp response with its Call, and return a
 * response, possibly null.
 */
package com.didi.sdk.foundation.net.core

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import okhttp3.Call
import okhttp3.Response

/**
 * 网络请求响应拦截器
 */
interface INetResponseInterceptor {
    fun interceptResponse(response: HttpRpcResponse?): HttpRpcResponse?

    fun interceptNewResponse(call: Call, response: Response?): Response?
}
