/*
 * Checks how OrderSelectorManager opens the selector page and what the page shows once built.
 * Opened from an activity, the recorded intent builds an OrderSelectorActivity whose tabs equal
 * FlavorConfig's and whose "HH_SELECTOR" fragment shows the empty-order text. Opened with null, it
 * starts from the application in a new task. The last test shows that the time-fence store
 * producer calls its owner supplier on every invoke and returns that owner's ViewModelStore.
 */
package com.peltelin.driver.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.core.orderselector.FlavorConfig;
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager;
import com.didi.sdk.business.orderselector.view.HhSelectorFragment;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.orderselector.view.timefence.TimeFenceInterceptFragmentViewModelStoreProducer;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The order selector page takes its tabs from FlavorConfig and their content from HhSelectorMapProvider's factories. */
@RunWith(RobolectricTestRunner.class)
public class OrderSelectorTest {

    @Before
    public void setUp() throws Exception {
        // Registers the application context that open(null) falls back on, and writes the dev
        // config.
        TestApp.setUp();
    }

    @Test
    public void openShowsTheFlavorTabs() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderSelectorManager.getInstance().open(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(OrderSelectorActivity.class.getName(), intent.getComponent().getClassName());

        OrderSelectorActivity page = Robolectric.buildActivity(OrderSelectorActivity.class, intent).setup().get();
        // Compared with equals, so the page must keep the same tabs in the same order as
        // FlavorConfig.
        assertEquals(FlavorConfig.Companion.getTabs(), page.getTabs());
        // The tab is looked up by this tag, so the tag must match the one the page uses when it
        // adds the fragment.
        Fragment tab = page.getSupportFragmentManager().findFragmentByTag("HH_SELECTOR");
        assertTrue(tab instanceof HhSelectorFragment);
        // With no orders the fragment's root view is itself a TextView showing the empty text; the
        // cast fails otherwise.
        assertEquals("暂无订单", ((TextView) tab.getView()).getText().toString());
    }

    @Test
    public void openWithoutActivityStartsANewTask() {
        // With no activity given, the start falls back to the application context.
        OrderSelectorManager.getInstance().open(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderSelectorActivity.class.getName(), intent.getComponent().getClassName());
        // A start from a non-activity context must carry NEW_TASK.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void storeComesFromTheOwnerOnEveryCall() {
        OrderSelectorActivity page = Robolectric.buildActivity(OrderSelectorActivity.class).setup().get();
        AtomicInteger calls = new AtomicInteger();
        // The supplier counts its calls and always returns the built page as the owner.
        TimeFenceInterceptFragmentViewModelStoreProducer producer = new TimeFenceInterceptFragmentViewModelStoreProducer(() -> {
            calls.incrementAndGet();
            return (ViewModelStoreOwner) page;
        });
        assertSame(page.getViewModelStore(), producer.invoke());
        assertSame(page.getViewModelStore(), producer.invoke());
        // Two invokes giving two calls shows the owner is not cached; the same store both times
        // comes from the owner.
        assertEquals(2, calls.get());
    }
}
