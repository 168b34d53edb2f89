/*
 * Counts location-report errors and, once a toggle-driven limit is reached, shows a toast, sends
 * one tracking event and starts counting from zero again. The companion reads the limit when it is
 * initialized and registers itself as the toggle's listener, so later toggle changes refresh the
 * limit. A limit of zero or below turns counting off.
 */
package com.didi.sdk.business.core.locationreport.utils

import androidx.annotation.IntDef
import com.didi.sdk.business.api.ServiceManager
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.TrackServiceManager
import com.didichuxing.apollo.sdk.IToggle

/**
 * 坐标上报异常监控及打点工具类
 */
class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        private var locUploadErrCountLimit = 0 // 打点开关：每出错 n 次上报一次打点

        const val ERR_TYPE_LOC_EMPTY = 1 // 坐标流为空
        const val ERR_TYPE_REPORT_EXCEPTION = 2 // 坐标上报异常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3 // 坐标上报失败，推单正常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4 // 坐标上报失败，推单异常

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // While monitoring is off the count is left untouched, so it keeps its earlier value.
            if (locUploadErrCountLimit <= 0) return

            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                val toastTips =
                    TAG + "坐标流上报异常（已连续失败" + locUploadErrCount + "次）"
                ToastService.getInstance().showToast(toastTips)
                TrackServiceManager.getTrackService().trackEvent("tech_loc_report_fail",
                    mapOf("err_type" to errType))
                locUploadErrCount = 0
            }
        }

        private var locUploadErrCount = 0

        /**
         * This block runs after the property initializers above it, so the limit set here is not
         * overwritten by the limit's own = 0 initializer.
         */
        init {
            val toggle = ServiceManager.getToggleService().getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            if (toggle.allow()) {
                // A missing experiment yields 0, which disables monitoring.
                locUploadErrCountLimit = toggle.experiment()?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            // A toast is shown on every refresh, including the first one at initialization.
            if (locUploadErrCountLimit > 0) {
                ToastService.getInstance().showToast(TAG + "坐标流上传异常监控已开启，每出错" + locUploadErrCountLimit + "次上报一次埋点")
            } else {
                ToastService.getInstance().showToast(TAG + "坐标流上传异常监控已禁用")
            }
        }

        @IntDef(ERR_TYPE_LOC_EMPTY,
            ERR_TYPE_REPORT_EXCEPTION,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED,
            ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType
    }
}
