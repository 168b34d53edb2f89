/*
 * Checks what the app does with a cached broad order once it comes to the foreground, depending on
 * the order's age, whether a serving order exists, and the two cache toggles. setUp writes the
 * toggles, initialises the manager and empties both the serving state and the cache, because
 * manager and serving come from getInstance rather than being built per test. Each test then
 * stores an order of a chosen age with cache() and starts an activity with foreground(). It
 * advances the main looper past the delay and then asserts on the cache, the strive result and the
 * dispatcher's cancelled ids.
 */
package com.peltelin.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.business.core.broadorder.BroadOrderManager;
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig;
import com.didi.sdk.business.core.broadorder.dispatcher.BroadOrderDispatcher;
import com.didi.sdk.business.core.broadorder.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.BroadCacheFixApollo;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The broad-order cache checked 1000 ms after the app comes to the foreground, by the toggles file. */
@RunWith(RobolectricTestRunner.class)
public class BroadOrderRecoveryTest {

    private final BroadOrderManager manager = BroadOrderManager.getInstance();
    private final ServingService serving = ServingService.getInstance();
    private ActivityController<Activity> activity;

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        // These defaults apply to every test: a 60 s expiry, so getCacheExpireTimeMs reads 60_000,
        // and clearing on expiry allowed. Tests that need other values call toggles again.
        toggles(60, 1);
        manager.init(new BroadOrderBusinessConfig.Builder().app(RuntimeEnvironment.getApplication()).build());
        serving.getOrderCache().setServingOrder(null);
        serving.setOrderRunning(false);
        // Empties whatever the cache holds. A cleared cache still returns an order, whose id is
        // empty, and that is what otherwiseTheCacheIsCleared asserts.
        manager.clearCache(manager.getOrderCache().getOrder());
    }

    /**
     * Writes both toggles as one JSON set: expireSecond goes into the cache toggle's expiry in
     * seconds, and allowClearWhenExpired, 1 or 0, goes into the fix toggle. Each write replaces
     * the whole set, so any toggle left out reads as unset.
     */
    private static void toggles(int expireSecond, int allowClearWhenExpired) throws Exception {
        TestApp.toggles("{\"kfdriver_broadorder_cache\":{\"allow\":true,\"params\":{\"cache_expire_time_second\":" + expireSecond
                + "}},\"kfdriver_broadorder_cache_fix\":{\"allow\":true,\"params\":{\"allow_clear_when_memory_expired\":"
                + allowClearWhenExpired + "}}}");
    }

    /**
     * Backdates the order's timestamp by ageMs. Against the 60 s expiry, an age of 61_000 is
     * expired by one second and 59_000 is still fresh by one second.
     */
    private BroadOrderManager.BroadOrder cache(String orderId, long ageMs) {
        BroadOrderManager.BroadOrder order = new BroadOrderManager.BroadOrder(orderId, System.currentTimeMillis() - ageMs);
        manager.getOrderCache().setOrder(order);
        return order;
    }

    /** Brings an activity to the foreground and runs the main looper for the given time. */
    private void foreground(long ms) {
        // setup() runs the activity through create, start and resume. The controller is kept so
        // that a test can later pause and stop it to send the app to the background.
        activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * With a serving order whose id is tracked, the check cancels that order's push and empties
     * the tracker. It leaves the expired broad order in the cache and sets no strive result.
     */
    @Test
    public void validServingOrderCancelsItsPushAndKeepsTheCache() {
        serving.getOrderCache().setServingOrder(new ServingService.ServingOrder("s1"));
        serving.getOrderTracker().getOrderIds().add("s1");
        BroadOrderManager.BroadOrder order = cache("b1", 61_000);
        // Idling for zero first shows that nothing happens at once; only the following 1000 ms
        // reaches the check.
        foreground(0);
        assertFalse(BroadOrderDispatcher.getInstance().getCancelledOrderIds().contains("s1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(BroadOrderDispatcher.getInstance().getCancelledOrderIds().contains("s1"));
        assertTrue(serving.getOrderTracker().getOrderIds().isEmpty());
        assertSame(order, manager.getOrderCache().getOrder());
        assertNull(manager.getOrderCache().getStriveResult());
    }

    /**
     * Here the serving order is marked running, so an expired broad order is kept and gets a
     * strive result carrying its id, and the serving order's push is not cancelled.
     */
    @Test
    public void expiredOrderGetsAStriveResultWhenChecksAreAllowed() {
        serving.setOrderRunning(true);
        serving.getOrderCache().setServingOrder(new ServingService.ServingOrder("s2"));
        BroadOrderManager.BroadOrder order = cache("b2", 61_000);
        foreground(1000);
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs());
        assertEquals("b2", manager.getOrderCache().getStriveResult().getOrderId());
        assertSame(order, manager.getOrderCache().getOrder());
        assertFalse(BroadOrderDispatcher.getInstance().getCancelledOrderIds().contains("s2"));
    }

    /**
     * Two paths end in the same empty cache: a fresh order with no serving order, and an expired
     * one while clearing on expiry is turned off.
     */
    @Test
    public void otherwiseTheCacheIsCleared() throws Exception {
        cache("b3", 59_000);
        foreground(1000);
        assertEquals("", manager.getOrderCache().getOrder().getOrderId());

        // Sends the first activity to the background so that the second foreground() is a new
        // return to the foreground.
        activity.pause().stop();
        toggles(60, 0);
        // Confirms the toggle change took effect before the rest of the test relies on it.
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired());
        cache("b4", 61_000);
        foreground(1000);
        assertEquals("", manager.getOrderCache().getOrder().getOrderId());
        assertNull(manager.getOrderCache().getStriveResult());
    }

    /**
     * Gaining window focus and going to the background each run the looper for the same 1000 ms,
     * yet the fresh order stays the same object in the cache.
     */
    @Test
    public void activityOnTopOrBackgroundLeaveTheCache() throws Exception {
        BroadOrderManager.BroadOrder order = cache("b5", 59_000);
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertSame(order, manager.getOrderCache().getOrder());
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertSame(order, manager.getOrderCache().getOrder());
    }

    /**
     * The fix toggle's listeners hear exactly one change, true, when the toggles are written with
     * that toggle allowed.
     */
    @Test
    public void fixToggleNotifiesItsListeners() throws Exception {
        List<Boolean> seen = new ArrayList<>();
        BroadCacheFixApollo.IToggleChangeListener l = seen::add;
        BroadCacheFixApollo.registerToggleChangeListener(l);
        TestApp.toggles("{\"kfdriver_broadorder_cache_fix\":{\"allow\":true,\"params\":{\"allow_check_when_location_report\":1,\"allow_clear_when_global_push_result\":1}}}");
        // Unregistering before the asserts keeps later toggle writes from adding to this test's
        // list.
        BroadCacheFixApollo.unregisterToggleChangeListener(l);
        assertEquals(List.of(true), seen);
        assertTrue(BroadCacheFixApollo.allowCheckWhenLocationReport() && BroadCacheFixApollo.allowClearWhenGlobalPushResult());
        // The written set has no cache toggle, so the expiry falls back to 3_600_000 ms, which is
        // one hour.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
    }
}
