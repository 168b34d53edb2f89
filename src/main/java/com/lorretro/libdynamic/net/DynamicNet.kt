package com.lorretro.libdynamic.net

/**
 * 动态化网络
 */
object DynamicNet {
    /**
     * 由宿主提供的 Casper 网络请求实现
     */
    interface CasperHttpDelegate
}
