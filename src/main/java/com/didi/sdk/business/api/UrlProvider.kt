/*
 * Builds full URLs from addresses, checking the dev base address anew on each call.
 */
package com.didi.sdk.business.api

/**
 * 地址解析：开发配置指定基础地址时替换协议与主机，否则为 https:// 加代码所写的主机与路径
 */
class UrlProvider private constructor() {

    /** [address] is "host/path" or "scheme://host/path". */
    fun resolveUrl(address: String): String {
        val schemeEnd = address.indexOf("://")
        val hostAndPath = if (schemeEnd >= 0) address.substring(schemeEnd + 3) else address
        val base = RequestEnvService.getInstance().getDevBaseUrl()
        if (base == null) {
            return if (schemeEnd >= 0) address else "https://$hostAndPath"
        }
        val slash = hostAndPath.indexOf('/')
        return base + if (slash >= 0) hostAndPath.substring(slash) else ""
    }

    companion object {
        @JvmField
        val instance = UrlProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
