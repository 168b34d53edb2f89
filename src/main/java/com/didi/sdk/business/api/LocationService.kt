package com.didi.sdk.business.api

import android.content.Context
import android.location.LocationManager

/**
 * 定位服务
 */
class LocationService private constructor() {

    /** The newest last known fix of the GPS or network provider, or null. */
    val lastLocation: DriverLocation?
        get() {
            val lm = ContextProviderService.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
            val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull {
                    try {
                        lm.getLastKnownLocation(it)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                .maxByOrNull { it.time } ?: return null
            return DriverLocation(fix.latitude, fix.longitude)
        }

    companion object {
        @JvmField
        val instance = LocationService()

        @JvmStatic
        fun getInstance() = instance
    }
}
