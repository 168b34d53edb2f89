package com.didi.sdk.foundation.hybrid

import org.json.JSONObject

class JsonUtil {

    companion object {
        /**
         * 克隆 JSON，并添加 extras 字段到新生成的 JSON 中
         *
         * @param src json object
         * @param extras 需要添加的字段名称和取值
         * @return 新 JSON，失败时返回 null
         */
        @JvmStatic
        fun copyFrom(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any exception, such as putting a non-finite number, yields null.
            return runCatching {
                val json = JSONObject()
                src?.keys()?.let {
                    while (it.hasNext()) {
                        val key = it.next()
                        // Shallow copy: nested objects and arrays stay shared with src.
                        json.put(key, src.opt(key))
                    }
                }
                // Put last, so extras overrides a same-named key from src.
                json.put(extras.first, extras.second)
                json
            }.getOrNull()
        }

        @JvmStatic
        fun toString(json: JSONObject?): String? {
            return json?.toString()
        }
    }

}
