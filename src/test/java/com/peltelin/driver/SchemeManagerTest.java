/*
 * Checks that each deep link handed to SchemeManager starts the right page, with the right extras,
 * or starts nothing at all. Every case goes through go(), which routes a parsed URI from a live
 * StandInActivity and then takes the next activity the application recorded as started. target()
 * reduces that Intent to one string, so explicit and implicit starts can be compared the same way.
 * The tests share one router and one top activity, both rebuilt before each test, and sign a
 * driver in only where a route needs one.
 */
package com.peltelin.driver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.business.core.setting.NotificationSettingsActivity;
import com.didi.sdk.business.core.setting.PermissionManageActivity;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.view.StandInActivity;
import com.didi.sdk.foundation.hybrid.FusionWebActivity;
import com.didi.sdk.foundation.permission.PermissionHostActivity;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Every route of the router, checked by the page (Intent) it starts. */
@RunWith(RobolectricTestRunner.class)
public class SchemeManagerTest {
    private Application app;
    /**
     * Built through setup(), so it is created, started and resumed before any route runs; the
     * routes that need a current page use it.
     */
    private StandInActivity top;
    private SchemeManager router;

    @Before
    public void setUp() throws Exception {
        // Must run before the router is built, because it puts the application context in place
        // and writes the dev config that later code reads.
        TestApp.setUp();
        app = RuntimeEnvironment.getApplication();
        top = Robolectric.buildActivity(StandInActivity.class).setup().get();
        router = new SchemeManager();
    }

    /**
     * Returns null when the route started nothing, because the shadow's queue of started
     * activities is then empty; each call consumes one entry, so one route call must be matched by
     * exactly one go() read.
     */
    private Intent go(String uri) {
        router.processScheme(top, Uri.parse(uri));
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Explicit intents are named by their component class and implicit ones (settings pages) by
     * their action; an intent with neither would yield null.
     */
    private static String target(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void modulePagesOpenWithTheirArguments() {
        TestApp.signIn(0);
        // Each row is {path, expected EXTRA_PAGE, optional extra key, expected value}. For example
        // "setting/navigation?scene=x" has a non-numeric scene and must come out as "0", while
        // "home/caroutcheck" without a scene gets "3".
        String[][] cases = {
                {"home/setting", "setting/home"}, {"modesetting", "modesetting"}, {"home/qrscan", "qrscan"},
                {"home/changephonenum", "passport/changephonenum", "phone", StandInServer.DRIVERS.get(0).phone},
                {"passport/modifypwd", "passport/modifypwd", "phone", StandInServer.DRIVERS.get(0).phone},
                {"heatmap", "heatmap"}, {"setting/contactcustomerservice", "customerservice"}, {"chuche", "carstatus"},
                {"setting/navigation?scene=2", "setting/navigation", "scene", "2"},
                {"setting/navigation?scene=x", "setting/navigation", "scene", "0"},
                {"home/caroutcheck", "statedetection", "scene", "3"},
                {"home/caroutcheck?scene=5", "statedetection", "scene", "5"},
                {"selectpoi", "selectpoi", "addressType", "0"},
        };
        // The path is passed as the assertion message, so a failure names the row that broke.
        for (String[] c : cases) {
            Intent intent = go("peltelin://" + c[0]);
            assertEquals(c[0], StandInActivity.class.getName(), target(intent));
            assertEquals(c[0], c[1], intent.getStringExtra(StandInActivity.EXTRA_PAGE));
            // Only four-entry rows check an extra; two-entry rows check the page alone.
            if (c.length > 2) {
                assertEquals(c[0], c[3], intent.getStringExtra(c[2]));
            }
        }
    }

    @Test
    public void pagesAndServicesOfTheOtherRoutes() {
        assertEquals(NotificationSettingsActivity.class.getName(), target(go("peltelin://setting/notificationmanager")));
        assertEquals(PermissionManageActivity.class.getName(), target(go("peltelin://setting/permissionmanager")));
        assertEquals(OrderSelectorActivity.class.getName(), target(go("peltelin://orderpickhall")));
        // This route starts no activity, so go() sees an empty queue and returns null.
        assertNull(go("peltelin://orderpick/reservedetail/tograb"));
        // The literal action string is compared because target() returns the action for implicit
        // intents.
        assertEquals("android.settings.SETTINGS", target(go("peltelin://UIApplicationOpenSettingsURLString")));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, target(go("peltelin://float_setting_system")));

        // scene is read as an int extra and oid is kept as a string, so the two are checked with
        // different getters.
        Intent trip = go("peltelin://order?scene=4&oid=77");
        assertEquals(TripEndActivity.class.getName(), target(trip));
        assertEquals(4, trip.getIntExtra("params_scene", -1));
        assertEquals("77", trip.getStringExtra("params_oid"));
        // A non-numeric scene makes the order route start nothing at all; it does not fall back to
        // a default.
        assertNull(go("peltelin://order?scene=abc&oid=77"));

        // Uri.encode turns & into %26 and % into %25, so the inner "%2B" travels as "%252B". The
        // asserted URL keeps "%2B", which shows the router decodes the query value exactly once.
        Intent web = go("peltelin://web?url=" + Uri.encode("https://h5.example/a?b=1&c=2&q=1%2B1"));
        assertEquals(FusionWebActivity.class.getName(), target(web));
        assertEquals("https://h5.example/a?b=1&c=2&q=1%2B1", web.getStringExtra(FusionWebActivity.EXTRA_URL));
        // A web route with no url parameter starts nothing.
        assertNull(go("peltelin://web"));

        // With type 0 the string is opened as a web URL and the title is passed as EXTRA_TITLE;
        // the result is read straight from the shadow because go() only takes a Uri.
        router.processScheme(top, 0, "https://h5.example/p", "帮助");
        web = shadowOf(app).getNextStartedActivity();
        assertEquals("https://h5.example/p", web.getStringExtra(FusionWebActivity.EXTRA_URL));
        assertEquals("帮助", web.getStringExtra(FusionWebActivity.EXTRA_TITLE));
        // With type 1 the same overload treats the string as a deep link and routes it like the
        // Uri form; the title may be null here.
        router.processScheme(top, 1, "peltelin://heatmap", null);
        assertEquals("heatmap", shadowOf(app).getNextStartedActivity().getStringExtra(StandInActivity.EXTRA_PAGE));
    }

    @Test
    public void homeOnlyWhenSignedInAndNoDialogOnTop() {
        // No driver is signed in yet, so the home route is refused and nothing starts.
        assertNull(go("peltelin://home/main"));
        TestApp.signIn(0);
        router.processScheme(Uri.parse("peltelin://home/main"));  // no context: the top page starts it
        Intent home = shadowOf(top).getNextStartedActivity();
        // The start is recorded on the top activity's shadow, not the application's, which is why
        // this read differs from go().
        assertEquals(MainActivity.class.getName(), target(home));
        // assertEquals on the whole flag word means no flag other than NEW_TASK and CLEAR_TASK may
        // be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        new DialogFragment().show(top.getSupportFragmentManager(), "d");
        // show() only queues a fragment transaction; running it here attaches the dialog before
        // the next route, so the router sees a dialog on top and refuses home.
        top.getSupportFragmentManager().executePendingTransactions();
        assertNull(go("peltelin://home/main"));
    }

    @Test
    public void messageBoxByVersion() throws Exception {
        // the app's start read the toggle, absent then: the old box
        assertEquals(com.peltelin.driver.msg.msgbox.MsgBoxActivity.class.getName(), target(go("peltelin://home/message")));
        // The toggle is written and reloaded, but the router only follows it after the next line
        // runs the Application's start again.
        TestApp.toggles("{\"hhdriver_swich_msgcenter_new\":{\"allow\":true}}");
        app.onCreate();  // the next start
        assertEquals(MsgBoxActivity.class.getName(), target(go("peltelin://home/message")));
    }

    @Test
    public void locationRoutesAskOnceThenOpenSettings() {
        // Location is not granted yet, so the route first opens the permission host page.
        Intent host = go("peltelin://permis_settings");
        assertEquals(PermissionHostActivity.class.getName(), target(host));
        // The permission is granted before the host page is built from the recorded intent, so the
        // host answers without a system request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(PermissionHostActivity.class, host).setup();  // granted: answered at once
        // Once the host has answered, the location toggle route goes straight to the system
        // location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, target(go("peltelin://loc_toggle_page")));
        Intent settings = go("peltelin://permis_settings");
        // A second permis_settings call no longer asks; it opens this app's details page,
        // addressed by a "package:" data URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, target(settings));
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void otherPathsJumpToTheAppPageThatViewsThem() {
        // isProcessSchemeUri accepts known paths whatever their depth, from "chuche" to
        // "setting/navigation".
        String[] known = {"chuche", "web", "order", "UIApplicationOpenSettingsURLString", "setting/navigation"};
        for (String path : known) {
            assertTrue(path, router.isProcessSchemeUri(Uri.parse("peltelin://" + path)));
        }
        // An empty URI and an unknown scheme are rejected while no activity declares a matching
        // filter.
        assertFalse(router.isProcessSchemeUri(Uri.parse("")));
        assertFalse(router.isProcessSchemeUri(Uri.parse("pdriver://trip/detail")));

        // With activity checking on, a start that resolves to no activity fails, so the router has
        // to handle the failure itself.
        shadowOf(app).checkActivities(true);
        router.processScheme(top, Uri.parse("pdriver://trip/detail?oid=9"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The failed start is recorded as no start at all, and the router shows this toast instead
        // of crashing.
        assertEquals(app.getString(R.string.hh_main_cannot_click_this_item), ShadowToast.getTextOfLatestToast());

        // This filter accepts ACTION_VIEW with the default category for the app's own scheme and
        // authority "trip", with any path, which is what the router's rewritten intent needs to
        // resolve.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("peltelin");
        filter.addDataAuthority("trip", null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(app, TripEndActivity.class), filter);
        // The same URI is accepted now, so isProcessSchemeUri asks the package manager whether a
        // rewritten intent would resolve.
        assertTrue(router.isProcessSchemeUri(Uri.parse("pdriver://trip/detail")));
        Intent page = go("pdriver://trip/detail?oid=9");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("peltelin://trip/detail?oid=9", page.getDataString());
        assertEquals(app.getPackageName(), page.getPackage());
    }
}
