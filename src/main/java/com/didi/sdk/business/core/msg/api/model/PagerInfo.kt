package com.didi.sdk.business.core.msg.api.model

/**
 * 消息中心分页信息
 */
class PagerInfo {

    /** 一个分页标签 */
    class Tab
}
