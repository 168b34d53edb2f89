package com.didi.sdk.business.api

/**
 * 弹窗服务
 */
interface DialogServiceProvider {
    /**
     * 弹窗内容
     */
    class DialogInfo {
        /**
         * 弹窗按钮
         */
        class DialogButtonInfo
    }
}
