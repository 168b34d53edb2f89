package com.didi.sdk.business.api

/**
 * 打开 H5 页面的参数
 */
class HybridParams {

    class Config private constructor(val title: String?) {

        class Builder {
            private var title: String? = null

            fun setTitle(title: String?): Builder {
                this.title = title
                return this
            }

            fun build(): Config = Config(title)
        }
    }
}
