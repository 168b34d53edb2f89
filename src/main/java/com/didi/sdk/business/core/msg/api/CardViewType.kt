/*
 * A runtime-retained annotation whose companion holds the integer card view types, numbered 0 to
 * 3.
 */
package com.didi.sdk.business.core.msg.api

/**
 * 卡片类型常量
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    /**
     * The values sit in the companion, so callers read them as CardViewType.HOLDER_TYPE_TEXT and
     * so on.
     */
    companion object {
        /** 广播 */
        const val HOLDER_TYPE_BROADCAST = 0
        /** 文本 */
        const val HOLDER_TYPE_TEXT = 1
        /** 图片 */
        const val HOLDER_TYPE_PIC = 2
        /** 服务通知*/
        const val HOLDER_TYPE_SERVICE_NOTICE = 3
    }
}
