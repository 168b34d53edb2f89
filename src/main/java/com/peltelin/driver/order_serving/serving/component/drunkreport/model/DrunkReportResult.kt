/*
 * Models the server reply to a drunk report, carrying an optional payload whose tip text and
 * display seconds fall back to defaults when missing or invalid.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import java.io.Serializable

class DrunkReportResult(
    @SerializedName("data")
    val data: Data?,
) : BaseNetResponse() {
    /**
     * Payload fields mirror the JSON keys, and any of them may be null.
     */
    class Data(
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("show_time")
        val showDurationInSecond: Int? = 3,
    ) : Serializable {
        // Falls back to the default success tip when the server sends no content
        fun getContentOrDefault(): String {
            return content ?: ContextProviderService.getInstance().getContext()
                .getString(R.string.hh_main_drunk_report_succeed_tips)
        }

        fun getDurationOrDefault(): Int {
            // Null, zero or negative durations all yield 3 seconds; for example, show_time 0 gives
            // 3, while 5 stays 5.
            return showDurationInSecond?.takeIf { it > 0 }
                ?: 3
        }
    }
}
