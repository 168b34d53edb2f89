package com.didi.sdk.business.api

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import java.io.IOException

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

    /** The city of [lastLocation] by the system geocoder, or null. */
    fun getCityName(): String? {
        val loc = lastLocation ?: return null
        if (!Geocoder.isPresent()) return null
        return try {
            @Suppress("DEPRECATION")
            Geocoder(ContextProviderService.getInstance().getContext()).getFromLocation(loc.lat, loc.lng, 1)?.firstOrNull()?.locality
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        @JvmField
        val instance = LocationService()

        @JvmStatic
        fun getInstance() = instance
    }
}
