/*
 * Answers the package-download library's configuration from the app's own services, reading each
 * value at call time.
 */
package com.peltelin.driver.app.third.pkg

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 离线包下载的宿主配置，取自应用自己的服务
 */
@ServiceProvider(PkgDownloadProvider::class)
class PkgDownloadProviderImpl : PkgDownloadProvider {

    /**
     * The cast works because DriverApplication stores itself as the context. Any other context
     * type throws ClassCastException.
     */
    override fun getApplication(): Application = ContextProviderService.getInstance().getContext() as Application

    /**
     * Returns null: no HTTP adapter is supplied.
     */
    override fun getHttpAdapter(): IHttpAdapter? = null

    /**
     * Logger declares no members, so an empty anonymous object satisfies it and logs nothing.
     */
    override fun getLogger(): Logger = object : Logger {}

    /**
     * Nullable token, read on every call.
     */
    override fun getToken(): String? = DriverInfoService.getInstance().getToken()

    /** 应用只知道城市名 */
    override fun getCityId(): String? = LocationService.getInstance().getCityName()

    /** 开发配置里的基础地址；线上为空 */
    override fun getXenv(): String = RequestEnvService.getInstance().getDevBaseUrl().orEmpty()
}
