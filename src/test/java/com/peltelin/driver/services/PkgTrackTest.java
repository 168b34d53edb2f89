/*
 * Checks the pkg download TrackReporter: the extra attributes it takes from the provider set when
 * the app started, and the engine_step_start and engine_step_end events it sends. The $driver
 * suffix is Kotlin's name for internal members seen from Java, so these are internal members of
 * the driver module.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.pkg.download.report.TrackReporter;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PkgTrackTest {

    private String xenv;

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        // the app's start set the provider: o_xenv is the dev config's base address
        xenv = TestApp.baseUrl();
    }

    @Test
    public void extraMapsAndTrackersComeFromTheProvider() {
        Map<String, Object> both = new HashMap<>();
        both.put("o_pkgtype", "rn");
        both.put("o_xenv", xenv);
        assertEquals(both, TrackReporter.INSTANCE.getExtraMap$driver("rn"));
        // An empty package type adds no o_pkgtype, leaving o_xenv alone.
        assertEquals(Map.of("o_xenv", xenv), TrackReporter.INSTANCE.getExtraMap$driver(""));

        // track$driver takes module name, version and resource. Here the empty version comes out
        // as null, like the null resource, and engine name and version are filled in as Offline
        // 1.2.0.
        TrackReporter.INSTANCE.trackNoPkgCommonEngineStart$driver(
                TrackReporter.INSTANCE.track$driver("home", "", null), EngineItem.CommonIndicator.DOWNLOAD_BUNDLE);
        TrackReporter.INSTANCE.trackNoPkgCommonEngineEnd$driver(
                TrackReporter.INSTANCE.track$driver(null, "2", "a.zip"), EngineItem.CommonIndicator.UNZIP_BUNDLE, false, "bad zip", 7);
        assertEquals(Arrays.asList(
                "engine_step_start {engine_name=Offline, engine_version=1.2.0, module_name=home, module_version=null, resource=null, indicator=DOWNLOAD_BUNDLE, o_xenv=" + xenv + "}",
                "engine_step_end {engine_name=Offline, engine_version=1.2.0, module_name=null, module_version=2, resource=a.zip, indicator=UNZIP_BUNDLE, o_xenv=" + xenv + ", success=false, error_msg=bad zip, error_code=7}"),
                TestApp.events());
    }
}
