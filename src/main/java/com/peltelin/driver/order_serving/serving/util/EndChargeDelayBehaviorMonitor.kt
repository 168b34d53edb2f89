/*
 * Watches one order near its destination and broadcasts ACTION_END_CHARGE_BEHAVIOR_TIMEOUT when
 * the driver is slow to end the charge. newInstance checks the order, a remote toggle and the
 * current location before it creates a monitor. start registers for order broadcasts, builds two
 * detectors and polls the last location every DETECT_INTERVAL_IN_MILLIS, passing the distance to
 * the destination to each detector. Charge end, cancellation, a status other than 4, activity
 * finish or logout stops the polling and unregisters. A private static set of order ids, never
 * cleared in this class, makes newInstance return null for an order that already got a monitor.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.GeoUtils
import com.didi.sdk.tools.utils.ScheduleUtils
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * The thresholds use the unit that GeoUtils.calculateDistance returns. detectDurationInMillis
 * arrives already converted from seconds by newInstance.
 */
class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {

    /**
     * Guards start and stop, so repeated calls to either one do nothing.
     */
    private var _started: Boolean = false
    private var _futureTask: ScheduledFuture<*>? = null
    private val _detectors by lazy { ArrayList<Detector>() }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                // If the id extra is missing, handling ends here and the monitor keeps running.
                val oid = intent.getStringExtra("params_oid") ?: return
                if (oid == orderIdToMonitor) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                val oid = intent.getStringExtra("parameter_order_change_oid")
                // If the status extra is absent, it defaults to 12, which is not 4, so a matching
                // oid still stops the monitor.
                val status = intent.getIntExtra("parameter_order_change_status", 12)
                // 订单状态不再是 4 时停止监控
                if (orderIdToMonitor == oid &&
                    4 != status
                ) {
                    stop()
                }
            }
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success" -> {
                // These two actions stop the monitor whatever order they concern.
                stop()
            }
        }
    }

    fun start() {
        if (_started) {
            return
        }
        BroadcastUtils.register(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        _started = true
        // StayAroundDestDetector fixes its deadline when it is built, so the stay window starts
        // here in start, not in newInstance.
        _detectors.apply {
            add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
            add(StayAwayFromDestDetector(distanceDetectThreshold))
        }
        _futureTask = ScheduleUtils.scheduleAtFixedRate(
            {
                // A tick with no known location is skipped, and no detector sees it.
                val loc = LocationService.getInstance().lastLocation
                loc?.let {
                    ToastService.getInstance().info(TAG,"目的地经纬度——lat：$destLat  lng：$destLng 司机经纬度——lat：${it.lat}  lng：${it.lng}")
                    // The distance is truncated, so 199.8 becomes 199.
                    val distance = GeoUtils.calculateDistance(destLat, destLng, loc.lat, loc.lng).toLong()
                    _detectors.forEach { it.detect(distance) }
                }

            },
            DETECT_INTERVAL_IN_MILLIS,
            DETECT_INTERVAL_IN_MILLIS
        )
    }

    private fun stop() {
        if (_started) {
            _started = false
            // cancel(true) may interrupt a tick that is running. _detectors are not cleared.
            _futureTask?.cancel(true)
            BroadcastUtils.unregister(this)
        }
    }

    /**
     * Each detector is a one-shot latch. Once performDetect returns true, later distances are
     * ignored.
     */
    private abstract class Detector {
        private var _finishFlag: Boolean = false

        protected abstract fun performDetect(distance: Long): Boolean

        fun detect(distance: Long) {
            if (!_finishFlag && performDetect(distance)) {
                _finishFlag = true
            }
        }

        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastUtils.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT) {
                it.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
            }
        }
    }

    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {
        private val detectEndTimePoint: Long = SystemClock.elapsedRealtime() + detectDurationInMillis

        override fun performDetect(distance: Long): Boolean {
            // With a threshold of 200, a reading of 250 ends this detector without a broadcast.
            // Staying at 150 past the deadline broadcasts behavior 1 instead.
            if (distance > distanceThreshold) {
                // 司机到达目的的后逐渐驶离，这种行为暂视为正，不影响结束服务行为的判断
                return true
            }
            if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                // 停留在目的地周围，超时，结束服务行为过于迟钝
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }

    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // This runs independently of StayAroundDestDetector. Leaving before the deadline gives
            // only behavior 2. Leaving after a behavior 1 timeout still sends behavior 2 later.
            if (distance > distanceThreshold) {
                // 远离目的地
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }

    companion object {

        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3

        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isSupportEndCharge) {
                return null
            }
            val toggle = ToggleManager.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!toggle.allow()) {
                return null
            }
            // The caller's distance must not exceed distance_a, which defaults to 200.
            if (distance > (toggle.experiment()?.getParam("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD)) {
                return null
            }
            val distanceDetectThreshold = toggle.experiment()?.getParam("distance_b", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD
            // stay_x is in seconds. The default 180 becomes 180000 ms.
            val detectDurationInMillis = (toggle.experiment()?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION) * 1000
            val currentLocation = LocationService.getInstance().lastLocation
            // A null location does not block creation. A driver at or beyond distance_b from the
            // destination does.
            if (currentLocation != null && GeoUtils.calculateDistance(order.mToLat, order.mToLng, currentLocation.lat, currentLocation.lng).toLong() >= distanceDetectThreshold) {
                return null
            }
            // This log also fires when the duplicate check below then returns null.
            ToastService.getInstance().info(TAG,"开启监控")
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }

            // The id is recorded at creation, even if start is never called.
            monitorOrderCache.add(order.mOrderId)

            return EndChargeDelayBehaviorMonitor(
                order.mOrderId,
                order.mToLng,
                order.mToLat,
                distanceDetectThreshold,
                detectDurationInMillis
            )
        }


        // distance不大于它时才开启监控（distance_a 默认值）
        private const val DISTANCE_THRESHOLD = 200
        // 距离目的地的检测阈值（distance_b 默认值）
        private const val DISTANCE_DETECT_THRESHOLD = 200
        /**
         * Default for stay_x, in seconds.
         */
        private const val DETECT_DURATION = 180
        /**
         * Serves as both the initial delay and the polling period.
         */
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L

        private const val TAG = "EndChargeDelayBehaviorMonitor"
    }
}
