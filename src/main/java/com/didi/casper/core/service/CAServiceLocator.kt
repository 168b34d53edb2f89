package com.didi.casper.core.service

import java.util.concurrent.ConcurrentHashMap

/**
 * Casper 服务注册表：以协议类为键保存其实现
 */
object CAServiceLocator {
    @JvmField
    val Services: MutableMap<Class<*>, Any> = ConcurrentHashMap()
}
