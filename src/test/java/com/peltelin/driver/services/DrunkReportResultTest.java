/*
 * Checks DrunkReportResult.Data's fallbacks after Gson parsing. A given content and show_time are
 * returned as they are. A missing content, or a missing or zero duration, falls back to defaults.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.peltelin.driver.TestApp;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrunkReportResultTest {

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
    }

    private static DrunkReportResult.Data parse(String data) {
        // Wraps the data in a response with errno 0 so that Gson parses the whole model the way it
        // arrives.
        return new Gson().fromJson("{\"errno\":0,\"data\":" + data + "}", DrunkReportResult.class).getData();
    }

    @Test
    public void contentAndDurationFallBack() {
        DrunkReportResult.Data given = parse("{\"content\":\"已收到\",\"show_time\":5}");
        assertEquals("已收到", given.getContentOrDefault());
        assertEquals(5, given.getDurationOrDefault());
        DrunkReportResult.Data empty = parse("{}");
        // The default text and a duration of 3 are used when the data object is empty.
        assertEquals("举报成功，感谢您的反馈", empty.getContentOrDefault());
        assertEquals(3, empty.getDurationOrDefault());
        // A zero show_time counts as unset, so it also falls back to 3.
        assertEquals(3, parse("{\"show_time\":0}").getDurationOrDefault());
    }
}
