/*
 * Parses the home-page gray-style switch from a network response.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * 首页置灰开关
 */
class GrayStyleResponse(
    @SerializedName("data")
    val data: Data? = null,
) : BaseNetResponse() {
    class Data(
        @SerializedName("is_gray_style")
        private val grayStyle: Int = 0,
    ) {
        /**
         * Only 1 turns gray style on. 0, 2 or any other value means off.
         */
        fun isGrayStyle() = grayStyle == 1
    }
}
