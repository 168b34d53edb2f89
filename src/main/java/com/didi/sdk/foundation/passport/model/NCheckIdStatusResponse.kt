/*
 * Gson fills data from the "data" object; data stays null when that object is absent, and
 * idCardStatus defaults to 0.
 */
package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * 身份证校验状态查询的结果
 */
class NCheckIdStatusResponse(
    @SerializedName("data")
    val data: Data? = null,
) : BaseNetResponse() {
    class Data(
        @SerializedName("id_card_status")
        val idCardStatus: Int = 0,
    )
}
