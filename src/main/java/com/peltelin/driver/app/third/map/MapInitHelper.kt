/*
 * Initialises the map SDK with a source type and a driver info provider. It also builds the driver
 * info object that the provider returns. The provider calls buildMapRouterDriverInfo instead of
 * passing a prebuilt object, so token, city and app settings are read fresh each time the SDK
 * invokes it, not once at init.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapSdk
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图相关的初始化
 */
object MapInitHelper {

    /**
     * 地图产品线ID
     */
    private const val MAP_PRODUCT_ID: Int = 598

    /**
     * 地图产品线 accessKey
     */
    private const val MAP_ACCESS_KEY: String = "YOUR_MAP_ACCESS_KEY"

    @JvmStatic
    fun init(app: Application) {
        MapSdk.getInstance().init(MapConfig.Builder()
                .context(app)
                .sourceType(SourceType.SourceTypeHonghu)//业务类型
                .driverInfoProvider { buildMapRouterDriverInfo() }
                .build())
    }

    /**
     * 构建地图所需的司机信息
     */
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        val driverSugInfo = SugDriverInfo()
        // Token, driver id, phone and ticket are read from the driver service on every build, so a
        // change of login is picked up on the SDK's next request.
        DriverInfoService.getInstance().let {
            driverSugInfo.token = it.getToken()
            driverSugInfo.driverId = it.getDriverId()
            driverSugInfo.driverPhoneNum = it.getDriverPhoneNum()
            driverSugInfo.ticket = it.getTicket()
        }
        driverSugInfo.cityName = LocationService.getInstance().getCityName()
        driverSugInfo.bizType = AppInfoService.getInstance().getBizType()
        // The road destination distance of 3000 and the access key constant are the same on every
        // call.
        driverSugInfo.roadDestDist = 3000
        driverSugInfo.accKey = MAP_ACCESS_KEY

        driverSugInfo.productId = MAP_PRODUCT_ID
        driverSugInfo.accessKeyId = AppInfoService.getInstance().getAccessKeyId()
        driverSugInfo.companyId = AppInfoService.getInstance().getCompanyId()
        driverSugInfo.appMarketChannel = AppInfoService.getInstance().getAppMarketChannel()

        // caseId is always the string "1", whatever the driver or city.
        driverSugInfo.caseId = "1"
        driverSugInfo.textCursorColor = AppInfoService.getInstance().getTextCursorColor()
        return driverSugInfo
    }

}
