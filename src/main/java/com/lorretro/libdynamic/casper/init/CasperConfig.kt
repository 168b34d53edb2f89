/*
 * Holds the Casper host, an optional feed extension map and an optional HTTP delegate, and build
 * copies them into a new instance.
 */
package com.lorretro.libdynamic.casper.init

import com.lorretro.libdynamic.net.DynamicNet

class CasperConfig @JvmOverloads constructor(
    var casperHost: String,  // Casper 后台地址
    //自定义扩展信息
    var casperFeedExtensions: MutableMap<String, Any?>? = mutableMapOf(),
    var casperHttpDelegate: DynamicNet.CasperHttpDelegate? = null,
) {
    // 以当前字段生成新的配置实例
    fun build(): CasperConfig {
        // The new instance shares the same extension map object, so changes to that map show in
        // both configs.
        return CasperConfig(casperHost, casperFeedExtensions, casperHttpDelegate)
    }
}
