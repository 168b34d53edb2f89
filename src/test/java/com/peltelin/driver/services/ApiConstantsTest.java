/*
 * Checks that the API base addresses come from the dev config that TestApp.setUp writes, and how
 * UrlProvider.resolveUrl completes addresses once that file is gone.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.UrlProvider;
import com.didi.sdk.business.core.home.util.ApiConstants;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApiConstantsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
    }

    @Test
    public void addressesFollowTheDevConfig() {
        assertEquals(TestApp.baseUrl() + "/biz-api/v1/driver/", ApiConstants.DRIVER_API_URL);
        assertEquals(TestApp.baseUrl(), ApiConstants.PAY_HOST);

        // Deletes the dev config first, so the resolving below runs without it.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), ApiConstants.DEV_CONFIG_FILE).delete();
        UrlProvider urls = UrlProvider.getInstance();
        // An address without a scheme gets https prepended.
        assertEquals("https://api.platform.example/biz-api/v1/", urls.resolveUrl("api.platform.example/biz-api/v1/"));
        // The QA login constant resolves to plain http with port 80 made explicit.
        assertEquals("http://passport.qatest.mobility.example:80/passport/login/", urls.resolveUrl(ApiConstants.QA_PASSPORT_LOGIN_URL));
    }
}
