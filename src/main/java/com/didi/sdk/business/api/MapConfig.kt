package com.didi.sdk.business.api

import android.content.Context
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图配置：司机信息由 driverInfoProvider 在每次需要时构建
 */
class MapConfig private constructor(builder: Builder) {
    val context: Context? = builder.context
    val sourceType: SourceType? = builder.sourceType
    val driverInfoProvider: (() -> SugDriverInfo)? = builder.driverInfoProvider

    class Builder {
        internal var context: Context? = null
        internal var sourceType: SourceType? = null
        internal var driverInfoProvider: (() -> SugDriverInfo)? = null

        fun context(context: Context) = apply { this.context = context }
        fun sourceType(sourceType: SourceType) = apply { this.sourceType = sourceType }
        fun driverInfoProvider(provider: () -> SugDriverInfo) = apply { this.driverInfoProvider = provider }
        fun build() = MapConfig(this)
    }
}
