/*
 * Checks EndChargeDelayBehaviorMonitor. newInstance decides whether to watch an order at all, from
 * the policy toggle, the order's end-charge flag, a given distance and the driver's last known GPS
 * location. Once started, a monitor broadcasts whether the driver stayed near or away from the
 * destination after stay_x seconds. It then unregisters itself on an end-charge or status
 * broadcast for its own order. setUp grants location permission, writes the policy and places the
 * driver; at() moves the driver and order() makes orders with fresh ids.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.foundation.tools.BroadcastUtils;
import com.peltelin.driver.TestApp;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class EndChargeMonitorTest {
    /**
     * In the policy, distance_a 300 bounds the distance passed to newInstance, distance_b 100
     * bounds the driver's distance from the destination, and stay_x 60 is the wait in seconds.
     */
    private static final String POLICY = "{\"hh_driver_going_endcharge_policy\":{\"allow\":true,\"params\":{\"distance_a\":300,\"distance_b\":100,\"stay_x\":60}}}";
    /**
     * A static counter gives every order a new id. This matters because newInstance builds at most
     * one monitor per order id.
     */
    private static int orders;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        TestApp.toggles(POLICY);
        at(39.9, 116.4);
    }

    private void at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The location is stamped with the current time when it is set.
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private static NOrderInfo order(double lat, double lng, boolean endCharge) {
        NOrderInfo o = new NOrderInfo();
        o.mOrderId = "o" + (++orders);
        o.mToLat = lat;
        o.mToLng = lng;
        o.mIsSupportEndCharge = endCharge ? 1 : 0;
        return o;
    }

    @Test
    public void gating() throws Exception {
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order(39.9, 116.4, false), 50));
        // The same order location with 301, one over distance_a 300, is turned down.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order(39.9, 116.4, true), 301)); // over distance_a
        NOrderInfo far = order(39.9, 116.402, true); // about 170 m away: over distance_b
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(far, 50));
        // Moving the driver onto the destination brings the distance to zero, under distance_b.
        at(39.9, 116.402);
        assertNotNull(EndChargeDelayBehaviorMonitor.newInstance(far, 50)); // a turned-down order may be tried again
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(far, 50)); // once per order
        // With the policy toggle gone, even a new order at the driver's spot is turned down.
        TestApp.toggles("{}");
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order(39.9, 116.402, true), 50));
    }

    @Test
    public void reportsStayingAroundAndLeavingThenStopsOnBroadcast() throws Exception {
        List<Integer> behaviours = new CopyOnWriteArrayList<>();
        // This receiver writes to the list, and await's condition reads it.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                behaviours.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0));
            }
        }, new IntentFilter(EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT));
        NOrderInfo leaving = order(39.9, 116.4, true);
        // Created while the driver stands at this order's destination, the setUp location.
        EndChargeDelayBehaviorMonitor left = EndChargeDelayBehaviorMonitor.newInstance(leaving, 50);
        at(39.9, 116.41); // about 850 m east: the driver has left the first destination
        NOrderInfo staying = order(39.9, 116.41, true);
        // Created at the driver's new spot, so this order's destination is where the driver stays.
        EndChargeDelayBehaviorMonitor stayed = EndChargeDelayBehaviorMonitor.newInstance(staying, 50);
        left.start();
        stayed.start();
        // Advances the clock 61 s so that the wait has passed when the check runs.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61)); // past stay_x
        TestApp.await(() -> behaviours.size() == 2); // the first check runs after 3 s
        // The order the driver moved away from reports STAY_AWAY, and the one at the driver's spot
        // reports STAY_AROUND.
        assertTrue(behaviours.contains(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE));
        assertTrue(behaviours.contains(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE));

        // An end-charge for another order id and status 4 for the staying order leave both
        // monitors registered.
        BroadcastUtils.sendBroadcast("action_end_charge_success", i -> { i.putExtra("params_oid", "other"); return null; });
        BroadcastUtils.sendBroadcast("action_order_status_changed", i -> {
            i.putExtra("parameter_order_change_oid", staying.mOrderId);
            i.putExtra("parameter_order_change_status", 4);
            return null;
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, receiversOf(left, stayed));
        // An end-charge for its own id and a status change without a status each unregister one
        // monitor, leaving none.
        BroadcastUtils.sendBroadcast("action_end_charge_success", i -> { i.putExtra("params_oid", leaving.mOrderId); return null; });
        BroadcastUtils.sendBroadcast("action_order_status_changed", i -> {
            i.putExtra("parameter_order_change_oid", staying.mOrderId);
            return null; // no status reads as 12
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, receiversOf(left, stayed));
    }

    /**
     * Counts how many of the given monitors are among the application's registered receivers, one
     * for each registration.
     */
    private int receiversOf(BroadcastReceiver... monitors) {
        int n = 0;
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            for (BroadcastReceiver m : monitors) {
                n += w.broadcastReceiver == m ? 1 : 0;
            }
        }
        return n;
    }
}
