/*
 * Checks how PushFlavorConfig handles a kick-off error. It asks the server's passport path for the
 * signed-in driver's push ticket and reports exactly one outcome through a callback. It retries
 * once after a 50000 answer and fails at once on other codes, on a transport error, or without a
 * config that handles kick-off. ask() starts one attempt, waits for the outcome and joins it with
 * the number of requests the server received, so each expected string fixes both the result and
 * the call count. The last test checks how push id upload params take in the config callback's
 * extra params.
 */
package com.peltelin.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.push.PushConfig;
import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.business.core.home.util.ApiConstants;
import com.didi.sdk.foundation.push.PushFlavorConfig;
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener;
import com.didi.sdk.passport.PassportStandIn;
import com.peltelin.driver.TestApp;
import com.peltelin.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The push ticket asked on a kick-off error, with its retry rules, and the push id upload params. */
@RunWith(RobolectricTestRunner.class)
public class PushTicketTest {

    private StandInServer server;
    private final List<String> results = new ArrayList<>();
    private final PushConnStateListener.Callback callback = new PushConnStateListener.Callback() {
        @Override
        public void onSuccess() {
            results.add("ok");
        }

        @Override
        public void onFail(int errno) {
            results.add("fail " + errno);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = TestApp.setUp();
        // There are no ticket failures unless a test asks for them. With failPushTicket(1) the
        // first try fails and the retry succeeds; with 2 both tries fail.
        server.failPushTicket(0);
        TestApp.signIn(0);
    }

    /**
     * kickOff sets needHandleKickOffError. A non-null extra adds a callback that supplies those
     * upload params and no notification config.
     */
    private static PushConfig config(boolean kickOff, Map<String, Object> extra) {
        PushConfig.Builder b = new PushConfig.Builder().app(RuntimeEnvironment.getApplication()).needHandleKickOffError(kickOff);
        if (extra != null) {
            b.callback(new PushConfig.Callback() {
                @Override
                public Map<String, Object> getExtraPushUploadParams() {
                    return extra;
                }

                @Override
                public PushConfig.NotificationConfigProvider getNotificationConfigProvider() {
                    return null;
                }
            });
        }
        return b.build();
    }

    /** The one outcome of a call and the number of requests it took. */
    private String ask() throws Exception {
        // Both the outcome list and the server's request log are cleared, so the returned count
        // covers this attempt only.
        results.clear();
        server.received().clear();
        PushFlavorConfig.addPushOnKickOffError(callback);
        // The outcome arrives asynchronously, so the call waits for the first one.
        TestApp.await(() -> !results.isEmpty());
        // The pause and the main-looper idle give a late second outcome time to land, so the size
        // check catches an attempt reported twice.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        return results.get(0) + " after " + server.received().size();
    }

    @Test
    public void ticketOfTheSignedInDriverSucceeds() throws Exception {
        // the push config that the app's start set
        assertEquals(ApiConstants.DPUSH_HOST, PushService.getInstance().getPushConfig().getPushHost());
        assertEquals("ok after 1", ask());
        assertEquals("/passport/login/v5/pushTicket", server.received().get(0).path);
    }

    @Test
    public void noFactoryOrNoKickOffHandlingFailsWithoutRequest() throws Exception {
        PushService.getInstance().setPushConfig(null);
        // With no config, or with kick-off handling turned off, the failure -1 comes with zero
        // requests.
        assertEquals("fail -1 after 0", ask());
        PushService.getInstance().setPushConfig(config(false, null));
        assertEquals("fail -1 after 0", ask());
    }

    @Test
    public void internalErrorIsRetriedOnce() throws Exception {
        server.failPushTicket(1);
        // One failure followed by success takes two requests. Two failures give up after two
        // requests with 50000, so there is never a second retry.
        assertEquals("ok after 2", ask());
        server.failPushTicket(2);
        assertEquals("fail 50000 after 2", ask());
        // the retry count starts again after a final outcome
        server.failPushTicket(1);
        assertEquals("ok after 2", ask());
    }

    @Test
    public void otherErrorsAndTransportErrorsFailAtOnce() throws Exception {
        // Another sign-in, whose ticket request the server answers with 101. That code is not
        // retried, so only one request is made.
        PassportStandIn.signIn(RuntimeEnvironment.getApplication(), "tk-x", 9, "1", "x", "tc-unknown");
        assertEquals("fail 101 after 1", ask());
        // Points the dev config elsewhere, so no request reaches the server and the transport
        // failure reports -1.
        TestApp.write(ApiConstants.DEV_CONFIG_FILE, "http://127.0.0.1:1");
        assertEquals("fail -1 after 0", ask());
    }

    @Test
    public void uploadParamsMergeTheCallbacksExtraParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // Under the config set at app start, the same map comes back with its two entries
        // untouched.
        assertSame(map, PushFlavorConfig.resolvePushIdUploadParams(map));
        assertEquals(2, map.size());
        Map<String, Object> extra = new HashMap<>();
        extra.put("b", 3);
        extra.put("c", 4);
        PushService.getInstance().setPushConfig(config(true, extra));
        // Merging happens in place and extra values win: b goes from 2 to 3 and c is added, giving
        // a=1, b=3, c=4. The TreeMap only sorts the keys for a stable string.
        PushFlavorConfig.resolvePushIdUploadParams(map);
        assertEquals("{a=1, b=3, c=4}", new java.util.TreeMap<>(map).toString());
    }
}
