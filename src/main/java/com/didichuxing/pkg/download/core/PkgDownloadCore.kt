/*
 * Holds the host's download configuration for process-wide use.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * 离线包下载：宿主提供的配置
 */
object PkgDownloadCore {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var provider: PkgDownloadProvider
}
