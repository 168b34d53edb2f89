/*
 * Checks the two ways a hybrid page is opened and what the page does with its intent:
 * HybridLauncher from an activity, with a title, and AppNavigator from the application, without
 * one. A FusionWebActivity built from the recorded intent shows the title and loads the URL, and
 * on destroy it tears its web view down through WebViewUtils. The last test covers JsonUtil's
 * copy, which adds pairs to a copy and returns null when a value cannot be stored.
 */
package com.peltelin.driver.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.container.FusionWebView;
import com.didi.sdk.business.api.AppNavigator;
import com.didi.sdk.business.api.HybridParams;
import com.didi.sdk.foundation.hybrid.FusionWebActivity;
import com.didi.sdk.foundation.hybrid.HybridLauncher;
import com.didi.sdk.foundation.hybrid.JsonUtil;
import com.didi.sdk.foundation.hybrid.WebViewUtils;
import com.peltelin.driver.TestApp;

import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The hybrid page loads the URL in a FusionWebView under the given title; WebViewUtils, JsonUtil. */
@RunWith(RobolectricTestRunner.class)
public class HybridPageTest {

    @Before
    public void setUp() throws Exception {
        // setUp registers the application context and writes the dev config before any page is
        // built.
        TestApp.setUp();
    }

    @Test
    public void launcherOpensThePageWithTitleAndUrl() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridLauncher.open(from, "http://127.0.0.1/a.html", new HybridParams.Config.Builder().setTitle("帮助").build());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an activity, the intent does not need NEW_TASK, and none is set.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The page is built from the launcher's own intent, so the title and URL pass through
        // extras unchanged.
        ActivityController<FusionWebActivity> page = Robolectric.buildActivity(FusionWebActivity.class, intent).setup();
        FusionWebView web = page.get().getWebView();
        assertEquals("帮助", page.get().getTitleView().getText().toString());
        assertEquals("http://127.0.0.1/a.html", shadowOf(web).getLastLoadedUrl());

        // Destroying the activity runs the page's web view teardown, checked through the same
        // shadow below.
        page.destroy();
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.wasDestroyCalled());
        // No parent means the web view was removed from its container as part of teardown.
        assertNull(web.getParent());
        assertNull(shadow.getWebChromeClient());
        // The last URL loaded is a javascript: URL, so the teardown loads a script into the page
        // before destroying it.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        // Both helpers return false for a null web view and do nothing else.
        assertFalse(WebViewUtils.destroyWebView(null));
        assertFalse(WebViewUtils.destroyFusionWebView(null));
    }

    @Test
    public void navigatorOpensUrlFromAppContextWithoutTitle() {
        AppNavigator.getInstance().openUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1/b");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FusionWebActivity.class.getName(), intent.getComponent().getClassName());
        // Started from the application context, the intent must carry NEW_TASK, as Android
        // requires for starts outside an activity.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        FusionWebActivity page = Robolectric.buildActivity(FusionWebActivity.class, intent).setup().get();
        // No title was given, so the title view shows an empty string, not a placeholder.
        assertEquals("", page.getTitleView().getText().toString());
        assertEquals("http://127.0.0.1/b", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void jsonCopyAddsExtrasAndLeavesSourceAlone() throws Exception {
        JSONObject src = new JSONObject().put("a", 1).put("b", "x").put("list", new JSONArray().put(1));
        // The pair's "b" replaces the copied "b", so the copy holds "y".
        JSONObject copy = JsonUtil.copyFrom(src, new Pair<>("b", "y"));
        // The expected text relies on the copy keeping the source's key order, with the list
        // copied as written.
        assertEquals("{\"a\":1,\"b\":\"y\",\"list\":[1]}", JsonUtil.toString(copy));
        // The source still holds "x", so the pair was written only into the copy.
        assertEquals("x", src.getString("b"));
        // A null source gives an object holding only the pairs.
        assertEquals("{\"k\":2}", JsonUtil.copyFrom(null, new Pair<>("k", 2)).toString());
        // org.json refuses NaN as a number, and copyFrom returns null instead of throwing.
        assertNull(JsonUtil.copyFrom(src, new Pair<>("n", Double.NaN)));
        assertNull(JsonUtil.toString(null));
    }
}
