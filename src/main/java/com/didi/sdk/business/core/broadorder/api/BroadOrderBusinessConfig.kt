/*
 * Carries the Application that the broad-order business needs. It can be built directly, through
 * the Builder, or through the companion's DSL block.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * 大单业务提供的配置类
 */
class BroadOrderBusinessConfig(val app: Application) {

    class Builder {

        private lateinit var app: Application

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * Calling this before app() throws UninitializedPropertyAccessException, because app is
         * lateinit.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        /**
         * For example, build { app(application) } creates a Builder, runs the block on it, and
         * then calls build().
         */
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }
}
