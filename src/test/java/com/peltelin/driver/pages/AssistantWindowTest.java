/*
 * Drives AssistantWindowService.showWindow through both permission states and checks what each one
 * does. Without overlay permission it opens the overlay settings page for this package; with
 * permission it adds one view to the window manager, whose layout parameters come from
 * FlavorAssistantWindow. The expected numbers rely on Robolectric's default mdpi screen, 320dp
 * wide.
 */
package com.peltelin.driver.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.assistantwindow.util.FlavorAssistantWindow;
import com.peltelin.driver.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The float window takes FlavorAssistantWindow's size and default position; without overlay permission its settings page opens. */
@RunWith(RobolectricTestRunner.class)
public class AssistantWindowTest {

    @Test
    public void showWindowUsesTheFlavorSizeAndPosition() throws Exception {
        // setUp registers the application context that showWindow(null) falls back on.
        TestApp.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // With overlay drawing refused, showWindow starts the permission page instead of adding a
        // view.
        ShadowSettings.setCanDrawOverlays(false);
        AssistantWindowService.getInstance().showWindow(null);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The data URI names this package, so the settings page opens for this app.
        assertEquals("package:com.peltelin.driver", settings.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        AssistantWindowService.getInstance().showWindow(null);
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) shadowOf(wm)).getViews();
        // Exactly one view means the refused first call added nothing.
        assertEquals(1, views.size());
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) views.get(0).getLayoutParams();
        // 70dp square at (12dp, 2/3 of the screen width); default qualifiers are mdpi, 320dp wide
        assertEquals(70, lp.width);
        assertEquals(70, lp.height);
        assertEquals(12, lp.x);
        // Two thirds of 320 is 213.33, and the integer result 213 is used.
        assertEquals(213, lp.y);
        // Shows the position comes from FlavorAssistantWindow's constant and is not worked out in
        // the service.
        assertEquals(FlavorAssistantWindow.DEFAULT_GUARD_ICON_Y, lp.y);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, lp.type);
    }
}
