/*
 * Builds tracking data for offline package downloads. track makes a PTracker whose model holds a
 * fixed engine name and version plus any non-empty module, version and resource. The start and end
 * helpers send events through such a tracker with an extra map holding the environment from
 * PkgDownloadCore.provider. getExtraMap builds that environment entry plus the package type for
 * callers.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackModel
import com.didichuxing.pkg.download.core.PkgDownloadCore

internal object TrackReporter {

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = hashMapOf<String, Any>()

        if (!TextUtils.isEmpty(pkgType)) {
            // isEmpty treats null as empty, so the !! cannot throw here; a null or empty type is
            // simply left out of the map.
            extraMap["o_pkgtype"] = pkgType!!
        }

        // The provider is read on each call, so it must be set up before any method here runs.
        extraMap["o_xenv"] = PkgDownloadCore.provider.getXenv()

        return extraMap
    }

    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val trackModel = TrackModel().apply {
            this.engineName = "Offline"
            this.engineVersion = "1.2.0"
        }

        // Null or empty arguments leave the model's field untouched instead of overwriting it.
        if (!TextUtils.isEmpty(moduleName)) {
            trackModel.moduleName = moduleName
        }

        if (!TextUtils.isEmpty(moduleVersion)) {
            trackModel.moduleVersion = moduleVersion
        }

        if (!TextUtils.isEmpty(resource)) {
            trackModel.resource = resource
        }

        return PTracker(trackModel)
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extraMap = hashMapOf<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.provider.getXenv()
        track.trackStart(indicator, extraMap)
    }

    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val extraMap = hashMapOf<String, Any?>()
        extraMap["o_xenv"] = PkgDownloadCore.provider.getXenv()
        // When the caller passes none, an empty message and code 0 are sent, as for a success.
        track.trackEnd(indicator, success, errorMsg, errorCode, extraMap)
    }

}
