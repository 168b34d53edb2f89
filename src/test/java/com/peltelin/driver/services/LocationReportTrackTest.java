/*
 * Checks how LocationReportTrackUtil turns repeated location-report failures into analytics
 * events, steered by the kfdriver_mixing_err_report toggle that TestApp.toggles writes. Each test
 * sets the toggle, resets the failure count and feeds failures through fail. It then compares
 * TestApp.events() and the latest ShadowToast text.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.locationreport.utils.LocationReportTrackUtil;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackTest {

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
    }

    /**
     * Reports the given number of failures, all of one error type, which the expected events show
     * as err_type=2.
     */
    private static void fail(int times) {
        for (int i = 0; i < times; i++) {
            LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
        }
    }

    @Test
    public void oneEventEveryLimitFailures() throws Exception {
        TestApp.toggles("{\"kfdriver_mixing_err_report\":{\"allow\":true,\"params\":{\"loc_report_err_count_down\":3}}}");
        // Resetting first makes this test's count start at zero, whatever earlier calls left
        // behind.
        LocationReportTrackUtil.resetLocReportErrCount();
        fail(7);
        // With loc_report_err_count_down at 3, failures 3 and 6 each emit one event, so 7 failures
        // give 2 events and leave 1 counted.
        assertEquals(Collections.nCopies(2, "tech_loc_report_fail {err_type=2}"), TestApp.events());
        assertEquals("HhLocationReportTrackUtil -> 坐标流上报异常（已连续失败3次）", ShadowToast.getTextOfLatestToast());
        // one failure is left over; after the reset 2 more do not reach the limit
        LocationReportTrackUtil.resetLocReportErrCount();
        fail(2);
        assertEquals(2, TestApp.events().size());
    }

    @Test
    public void offWhenTheToggleIsOffOrTheLimitIsZero() throws Exception {
        for (String toggles : Arrays.asList("{\"kfdriver_mixing_err_report\":{\"allow\":false,\"params\":{\"loc_report_err_count_down\":1}}}",
                "{\"kfdriver_mixing_err_report\":{\"allow\":true,\"params\":{\"loc_report_err_count_down\":0}}}")) {
            // Both settings must emit nothing for 4 failures each: allow false with a limit of 1,
            // and allow true with a limit of 0.
            TestApp.toggles(toggles);
            fail(4);
        }
        assertEquals(Collections.emptyList(), TestApp.events());
        assertEquals("HhLocationReportTrackUtil -> 坐标流上传异常监控已禁用", ShadowToast.getTextOfLatestToast());
    }
}
