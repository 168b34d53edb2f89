/*
 * Sends a message list item event through OmegaApi, with the optional page and content as string
 * parameters.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaApi

object HHMsgOmegaUtil {

    private val EVENT_ID_PREFIX = "hh_"
    /**
     * 上报消息列表项事件
     *
     * @param page 所处页面
     * @param statisticsContent 统计内容
     */
    @JvmStatic
    fun trackMsgItemSw(page: String?, statisticsContent: String?) {
        val map: MutableMap<String, String> = HashMap()
        // A null argument leaves its key out of the map, so two nulls send an empty map.
        if (page != null) {
            map["page"] = page
        }
        if (statisticsContent != null) {
            map["statistics_content"] = statisticsContent
        }
        // The event id is the prefix plus the suffix: "hh_msg_item_sw".
        OmegaApi.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", map)
    }
}
