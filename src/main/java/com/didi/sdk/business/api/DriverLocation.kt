package com.didi.sdk.business.api

/**
 * 司机位置
 */
class DriverLocation(val lat: Double, val lng: Double)
