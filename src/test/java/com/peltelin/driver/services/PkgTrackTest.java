package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.pkg.download.config.PkgDownloadProvider;
import com.didichuxing.pkg.download.core.PkgDownloadCore;
import com.didichuxing.pkg.download.http.IHttpAdapter;
import com.didichuxing.pkg.download.log.Logger;
import com.didichuxing.pkg.download.report.TrackReporter;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PkgTrackTest {

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        PkgDownloadCore.setProvider(new PkgDownloadProvider() {
            public Application getApplication() { return RuntimeEnvironment.getApplication(); }
            public IHttpAdapter getHttpAdapter() { return null; }
            public Logger getLogger() { return null; }
            public String getToken() { return null; }
            public String getCityId() { return "1"; }
            public String getXenv() { return "test"; }
        });
    }

    @Test
    public void extraMapsAndTrackersComeFromTheProvider() {
        Map<String, Object> both = new HashMap<>();
        both.put("o_pkgtype", "h5");
        both.put("o_xenv", "test");
        assertEquals(both, TrackReporter.INSTANCE.getExtraMap$driver("h5"));
        assertEquals(Map.of("o_xenv", "test"), TrackReporter.INSTANCE.getExtraMap$driver(""));

        TrackReporter.INSTANCE.trackNoPkgCommonEngineStart$driver(
                TrackReporter.INSTANCE.track$driver("home", "", null), EngineItem.CommonIndicator.DOWNLOAD_BUNDLE);
        TrackReporter.INSTANCE.trackNoPkgCommonEngineEnd$driver(
                TrackReporter.INSTANCE.track$driver(null, "2", "a.zip"), EngineItem.CommonIndicator.UNZIP_BUNDLE, false, "bad zip", 7);
        assertEquals(Arrays.asList(
                "engine_step_start {engine_name=Offline, engine_version=1.2.0, module_name=home, module_version=null, resource=null, indicator=DOWNLOAD_BUNDLE, o_xenv=test}",
                "engine_step_end {engine_name=Offline, engine_version=1.2.0, module_name=null, module_version=2, resource=a.zip, indicator=UNZIP_BUNDLE, o_xenv=test, success=false, error_msg=bad zip, error_code=7}"),
                TestApp.events());
    }
}
