/*
 * Checks DriverGreyStyleFlagRequest. ask() runs one request and turns its callback into "grey" or
 * "normal", or into null after 5 s without an answer. Grey is reported only when the server's
 * answer for the signed-in driver says so. An error answer, the other driver or an unreachable
 * address all give normal.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest;
import com.peltelin.driver.TestApp;
import com.peltelin.standin.StandInServer;
import com.peltelin.driver.gray.GrayWhitePages;
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest;
import com.didi.sdk.business.core.home.util.ApiConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GreyStyleTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.setUp();
    }

    private static String ask() throws InterruptedException {
        BlockingQueue<String> answer = new ArrayBlockingQueue<>(2);
        new DriverGreyStyleFlagRequest().request(new GreyStyleFlagRequest.Callback() {
            @Override
            public void onNeedApplyGreyStyle() {
                answer.add("grey");
            }

            @Override
            public void onNoNeedApplyGreyStyle() {
                answer.add("normal");
            }
        });
        // Waits at most 5 s. A missing answer returns null, which then fails the equality check.
        return answer.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void greyOnlyWhenTheBackEndSaysSo() throws Exception {
        TestApp.signIn(0); // city with grey style
        assertEquals("grey", ask());
        // The request goes to the grey-style path under the driver API.
        assertEquals("/biz-api/v1/driver/getIndexGrayStyle", server.received().get(0).path);
        // The other driver gets normal.
        TestApp.signIn(1);
        assertEquals("normal", ask());
        // The white-page list holds only MainActivity.
        assertEquals(Collections.singletonList("MainActivity"), GrayWhitePages.getWhitePages());
    }

    @Test
    public void errorAndEmptyAnswersKeepNormalStyle() throws Exception {
        // not signed in: the back end answers an error number without data
        assertEquals("normal", ask());
        // Points the dev config elsewhere, so even driver 0, grey above, cannot reach the server
        // and stays normal.
        TestApp.write(ApiConstants.DEV_CONFIG_FILE, "http://127.0.0.1:1");
        TestApp.signIn(0);
        assertEquals("normal", ask());
    }
}
