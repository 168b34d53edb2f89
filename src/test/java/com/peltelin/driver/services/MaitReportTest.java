/*
 * Checks three report paths. MaitEventReporter lets a per-app EventDispatcher listener see each
 * event before it is tracked. StatReporter posts JSON to the StandInServer. TrackReporter's engine
 * reports become engine_indicator and engine_item events.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.track.EventDispatcher;
import com.didi.mait.sdk.track.MaitEventReporter;
import com.didi.mait.sdk.track.StatReporter;
import com.didi.mait.sdk.track.TrackReporter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peltelin.driver.TestApp;
import com.peltelin.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaitReportTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.setUp();
    }

    @Test
    public void listenerFirstThenAnalytics() {
        List<String> heard = new ArrayList<>();
        EventDispatcher.register("app1", (id, map) -> {
            heard.add(id);
            // The listener may add to the attribute map, and the recorded event must contain
            // seen=true, so the listener runs before the event is tracked.
            map.put("seen", true);
        });
        MaitEventReporter.reportInit("app1", "1.0", false);
        MaitEventReporter.reportLoad("app1", "", false, true, 5); // no url: no event
        MaitEventReporter.reportRelaunch("app2"); // no listener for app2
        assertEquals(Arrays.asList("tech_mait_sdk_init"), heard);
        // Init and relaunch each give one event and load gives none, so there are 2 events in all,
        // yet only the init reached a listener.
        assertEquals(2, TestApp.events().size());
        assertTrue(TestApp.events().get(0).startsWith("tech_mait_sdk_init {") && TestApp.events().get(0).contains("seen=true"));
    }

    @Test
    public void statReportsArePostedWithTheirHeaders() throws Exception {
        BundleConfig config = new Gson().fromJson("{\"version\":\"3\",\"modules\":[{\"id\":12,\"version\":\"1.0\"},{\"id\":7,\"version\":\"2.3\"}]}", BundleConfig.class);
        // Each module becomes id:version, joined by commas in the order of the modules array.
        assertEquals("12:1.0,7:2.3", StatReporter.modulesSummary(config));
        StatReporter.reportRemoteDownload("app1", "1.0", config, 0, 0);
        // The report is posted off the test thread, so the test waits until the server has
        // recorded a request.
        TestApp.await(() -> !server.received().isEmpty());
        StandInServer.Received r = server.received().get(0);
        assertEquals("/golden/stat", r.path);
        assertTrue(r.headers.get("content-type").startsWith("application/json"));
        assertEquals(StatReporter.BASE_URL, r.headers.get("referer"));
        JsonObject body = new Gson().fromJson(r.body, JsonObject.class);
        assertEquals("tech_mait_sdk_remote_download", body.get("e").getAsString());
        assertEquals("mait_tracker", body.get("pn").getAsString());
        // attrs is itself a JSON string inside the body, so it is parsed a second time.
        JsonObject attrs = new Gson().fromJson(body.get("attrs").getAsString(), JsonObject.class);
        assertEquals("12:1.0,7:2.3", attrs.get("modules").getAsString());
        assertEquals(0, attrs.get("status").getAsInt());
    }

    @Test
    public void engineReportsGoThroughTheEngineTracker() {
        TrackReporter.reportUpdateConfig("code1", "v2", false, 404, 12);
        TrackReporter.reportEngineItem("code1", "v2", "hummer", "0.9", true, -2, 30);
        // Both events carry framework=Hummer though neither call passes it. Both keep the
        // attribute order framework, code_id, version, followed by the call's own values.
        assertEquals(Arrays.asList(
                "engine_indicator {framework=Hummer, code_id=code1, version=v2, indicator=UPDATE_CONFIG, success=false, code=404, cost_time=12}",
                "engine_item {framework=Hummer, code_id=code1, version=v2, name=hummer, engine_version=0.9, success=true, error_code=-2, cost_time=30}"),
                TestApp.events());
    }
}
