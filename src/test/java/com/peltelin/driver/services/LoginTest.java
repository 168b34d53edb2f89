/*
 * Runs LoginRelativeBiz requests against the StandInServer returned by TestApp.setUp and checks
 * PassportTrackUtil events. Result is each request's callback: it stores the response or the
 * errno, and get waits for one, then asserts it arrived on the main looper's thread.
 * server.received() lists requests in order, so within a test index 0 is the first request and
 * index 2 the third.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.didi.sdk.business.core.home.util.ApiConstants;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.passport.api.LoginRelativeBiz;
import com.didi.sdk.foundation.passport.PassportTrackUtil;
import com.didi.sdk.foundation.passport.model.LoginResponse;
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse;
import com.peltelin.driver.TestApp;
import com.peltelin.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.setUp();
    }

    /** Collects the answer (or the error, as errno) and the thread it came on. */
    static class Result<T extends BaseNetResponse> implements NetRequestCallback<T> {
        /**
         * Holds the response, or the errno on error; it stays null until a callback fires, which
         * get polls for.
         */
        final AtomicReference<Object> value = new AtomicReference<>();
        Thread thread;

        @Override
        public void onReceiveResponse(String id, T response) {
            thread = Thread.currentThread();
            value.set(response);
        }

        @Override
        public void onReceiveError(String id, BaseNetResponse error) {
            thread = Thread.currentThread();
            value.set(error.errno);
        }

        Object get() throws InterruptedException {
            TestApp.await(() -> value.get() != null);
            assertSame(Looper.getMainLooper().getThread(), thread);
            return value.get();
        }
    }

    @Test
    public void requestsGoOffTheCallingThreadAndAnswersAreParsed() throws Exception {
        // The empty body {} makes an anonymous subclass. Its generic superclass keeps
        // NCheckIdStatusResponse as a type argument that reflection can read at runtime, which a
        // plain new Result<>() would not.
        Result<NCheckIdStatusResponse> status = new Result<NCheckIdStatusResponse>() { };
        new LoginRelativeBiz().doCheckIdCardStatus("tk-1001", status);
        NCheckIdStatusResponse checked = (NCheckIdStatusResponse) status.get();
        assertEquals(0, checked.errno);
        assertEquals(1, checked.getData().getIdCardStatus());
        assertEquals("/biz-api/v1/driver/dCheckIdCardStatus/index", server.received().get(0).path);

        Result<LoginResponse> login = new Result<LoginResponse>() { };
        new LoginRelativeBiz().doLoginByTicket("tc-1001", "110101199001011234", login);
        assertEquals(0, ((LoginResponse) login.get()).errno);

        // null ticket and id number go as empty strings
        Result<LoginResponse> none = new Result<LoginResponse>() { };
        new LoginRelativeBiz().doLoginByTicket(null, null, none);
        // Errno 101 arrives through onReceiveResponse as a LoginResponse; had it come through
        // onReceiveError, value would hold the errno and this cast would fail.
        assertEquals(101, ((LoginResponse) none.get()).errno);
        assertEquals("token=&id_card_no=", server.received().get(2).body);
    }

    @Test
    public void transportErrorsReachTheErrorCallback() throws Exception {
        // Writing this dev config points later requests at an address where the connection fails,
        // so no HTTP answer comes back.
        TestApp.write(ApiConstants.DEV_CONFIG_FILE, "http://127.0.0.1:1");
        Result<NCheckIdStatusResponse> status = new Result<NCheckIdStatusResponse>() { };
        new LoginRelativeBiz().doCheckIdCardStatus("tk-1001", status);
        // The transport failure goes to onReceiveError, so get returns the errno -1 rather than a
        // response.
        assertEquals(-1, status.get());
    }

    @Test
    public void passportEvents() {
        PassportTrackUtil.trackLogoutEvent(3, null);
        PassportTrackUtil.trackLogoutSucceedEvent();
        assertEquals(Arrays.asList("tech_kickoff_report {scene=3, params=null}", "hh_driver_login_en {}"), TestApp.events());
    }
}
