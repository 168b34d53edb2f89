/*
 * Decides where API calls go. getDevBaseUrl reads the dev config file anew on each call.
 * getApiV1DriverUrl passes the driver API address to UrlProvider, which uses that base address
 * when there is one.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.core.home.util.ApiConstants
import java.io.File

/**
 * 请求环境：files 目录下的 ApiConstants.DEV_CONFIG_FILE 指定一个基础地址（如 http://127.0.0.1:8123）时，
 * 所有地址都发往该地址；没有该文件时用线上地址
 */
class RequestEnvService private constructor() {

    /** The base address that the dev config names (scheme, host and port), or null. */
    fun getDevBaseUrl(): String? {
        val file = File(ContextProviderService.getInstance().getContext().filesDir, ApiConstants.DEV_CONFIG_FILE)
        if (!file.isFile) return null
        return file.readLines().map { it.trim() }
            .firstOrNull { it.startsWith("http://") || it.startsWith("https://") }
            ?.trimEnd('/')
    }

    fun getApiV1DriverUrl(): String = UrlProvider.getInstance().resolveUrl(DRIVER_API)

    companion object {
        private const val DRIVER_API = "api.platform.example/biz-api/v1/driver/"

        @JvmField
        val instance = RequestEnvService()

        @JvmStatic
        fun getInstance() = instance
    }
}
