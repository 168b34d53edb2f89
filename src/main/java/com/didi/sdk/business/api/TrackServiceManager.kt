/*
 * Gives static access to the shared TrackApi instance.
 */
package com.didi.sdk.business.api

object TrackServiceManager {

    @JvmStatic
    fun getTrackService(): TrackApi = TrackApi.getInstance()
}
