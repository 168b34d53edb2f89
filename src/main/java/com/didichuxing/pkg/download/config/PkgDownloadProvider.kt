/*
 * Declares what the download code needs from its host: the application, an optional HTTP adapter,
 * a logger, a token, a city id and an environment name.
 */
package com.didichuxing.pkg.download.config

import android.app.Application

import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
interface PkgDownloadProvider {

    fun getApplication() : Application

    /**
     * Nullable, so callers must handle a host that supplies no adapter.
     */
    fun getHttpAdapter() : IHttpAdapter?

    fun getLogger() : Logger

    fun getToken(): String?

    fun getCityId(): String?

    fun getXenv(): String

}
