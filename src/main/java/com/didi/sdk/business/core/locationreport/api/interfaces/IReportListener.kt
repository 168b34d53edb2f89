/*
 * Declares a one-method callback with no arguments and no result.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    fun onReport()
}
