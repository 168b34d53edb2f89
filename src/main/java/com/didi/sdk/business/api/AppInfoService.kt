package com.didi.sdk.business.api

/**
 * 应用信息
 */
class AppInfoService private constructor() {

    fun getAppPackageName(): String = ContextProviderService.getInstance().getContext().packageName

    /** 远程日志等服务里标识本应用的 key */
    fun getAppKey(): String = getAppPackageName()

    /** 业务线 */
    fun getBizType(): Int = BIZ_TYPE

    fun getAccessKeyId(): String = ACCESS_KEY_ID

    fun getCompanyId(): String = COMPANY_ID

    /** 安装包渠道 */
    fun getAppMarketChannel(): String = MARKET_CHANNEL

    /** 输入框光标颜色 */
    fun getTextCursorColor(): Int = TEXT_CURSOR_COLOR

    companion object {
        private const val BIZ_TYPE = 1
        private const val ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID"
        private const val COMPANY_ID = "YOUR_COMPANY_ID"
        private const val MARKET_CHANNEL = "official"
        private const val TEXT_CURSOR_COLOR = 0xFFFC9153.toInt()

        @JvmField
        val instance = AppInfoService()

        @JvmStatic
        fun getInstance() = instance
    }
}
