/*
 * Checks what starting the app sets up: the network, crash, map and permission configurations that
 * the Application's init helpers register in shared singletons, and the first screen that
 * MainActivity draws. The first test reads each configuration and exercises its callbacks against
 * the signed-in state and the online state, then builds MainActivity and inspects the list and the
 * bottom bar. The second test shows that a crash configuration placed on CrashService beforehand
 * is not replaced.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.business.api.CrashConfig;
import com.didi.sdk.business.api.CrashService;
import com.didi.sdk.business.api.MapConfig;
import com.didi.sdk.business.api.MapSdk;
import com.didi.sdk.business.api.NetConfig;
import com.didi.sdk.business.api.ServiceRegistry;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.business.api.PermissionTool;
import com.didi.sdk.business.api.PermissionToolConfig;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateHolder;
import com.didi.sdk.foundation.protobuf.SourceType;
import com.peltelin.driver.R;
import com.peltelin.driver.TestApp;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.home.component.mainview.HomeListAdapter;
import com.peltelin.driver.home.component.mainview.widgets.bottom.HomeBottomBtn;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The manifest's Application runs the four init helpers; MainActivity shows the home list and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void startsAppAndHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application class named in the manifest, so this checks that the
        // manifest names DriverApplication.
        assertTrue(app instanceof DriverApplication);

        NetConfig net = ServiceRegistry.getInstance().getNetConfig();
        assertSame(app, net.getContext());
        // The base URL and the config path are kept as separate values; the path is not appended
        // to the URL.
        assertEquals("https://api.platform.example/biz-api/v1/driver/", net.getBaseUrl());
        assertEquals("dGetConfig/index", net.getPath());

        // No driver signed in at start: empty phone and name; the crash handler logs the app's crash message.
        CrashConfig crash = ToastService.getInstance().getCrashConfig();
        // An empty string, not null, is used when no driver is signed in.
        assertEquals("", crash.getPhone());
        assertEquals("com.peltelin.driver", crash.getAppKey());
        // The default handler is called directly with a made-up exception; the assertion below
        // reads its first log line under the crash tag.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        String logged = ShadowLog.getLogsForTag(ToastService.CRASH_TAG).get(0).msg;
        assertTrue(logged, logged.contains("version: 1.23.2 (367)") && logged.contains("IllegalStateException: boom"));

        // The map's driver info is built from the services on each call.
        MapConfig map = MapSdk.getInstance().getConfig();
        assertEquals(SourceType.SourceTypeHonghu, map.getSourceType());
        // The provider builds a new SugDriverInfo on each call, so a value taken before sign-in
        // keeps a null token.
        SugDriverInfo before = map.getDriverInfoProvider().invoke();
        assertNull(before.token);
        TestApp.signIn(0);
        StandInServer.Driver d = StandInServer.DRIVERS.get(0);
        SugDriverInfo after = map.getDriverInfoProvider().invoke();
        // A different object after sign-in shows the info is built on each call rather than
        // cached.
        assertNotSame(before, after);
        assertEquals(d.token, after.token);
        assertEquals(d.id, after.driverId);
        assertEquals(d.phone, after.driverPhoneNum);
        assertEquals(d.ticket, after.ticket);
        // productId and roadDestDist are fixed in the configuration and do not depend on the
        // signed-in driver.
        assertEquals(598, after.productId);
        assertEquals(3000, after.roadDestDist);

        // Permission tool: style 2; its callback passes the online state read at call time.
        PermissionToolConfig permission = PermissionTool.getInstance().getConfig();
        assertEquals(2, permission.getStyle());
        assertSame(app, permission.getContext());
        OnlineStateBusinessServiceProvider.Companion.setState(1);
        // The callback copies the provider's state into OnlineStateHolder at call time, so setting
        // 1 first and reading 1 after shows the value is read when the callback runs.
        permission.getCallback().onCall();
        assertEquals(1, OnlineStateHolder.getInstance().getOnlineState());
        // Put back to 0 because the provider's state is static and would otherwise carry over to
        // later tests.
        OnlineStateBusinessServiceProvider.Companion.setState(0);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list fills through posted work, so the main looper is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.homeList);
        assertTrue(list.getAdapter() instanceof HomeListAdapter);
        // With no messages the list shows a single TextView holding the empty-list text.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无消息", ((TextView) list.getChildAt(0)).getText().toString());
        // The bar is the first child of the control panel, and its first child must be a
        // HomeBottomBtn or the cast fails.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.controlPanel)).getChildAt(0);
        HomeBottomBtn btn = (HomeBottomBtn) bar.getChildAt(0);
        assertNotNull(((ImageView) btn.findViewById(R.id.iconView)).getDrawable());
        assertEquals("出车", ((TextView) btn.findViewById(R.id.descView)).getText().toString());
    }

    @Test
    public void crashServiceConfigIsUsedAsIs() {
        // Only the app key is set, so the config is easy to tell apart from the one the helper
        // would build.
        CrashConfig own = new CrashConfig.Builder().appKey("own").build();
        CrashService.getInstance().setCrashConfig(own);
        try {
            // A driver is signed in so the helper has real phone data it could use, yet the
            // assertion expects the same object back.
            TestApp.signIn(0);
            LogInitHelper.init(RuntimeEnvironment.getApplication());
            assertSame(own, ToastService.getInstance().getCrashConfig());
        } finally {
            // CrashService is a singleton that outlives the test, so the config is cleared even
            // when an assertion fails.
            CrashService.getInstance().setCrashConfig(null);
        }
    }
}
