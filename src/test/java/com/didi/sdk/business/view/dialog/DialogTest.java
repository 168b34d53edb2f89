/*
 * Shows the HH dialogs and BlockNavDialog in a FragmentActivity under Robolectric and checks
 * title, content, icon, window gravity, buttons, sizes and what happens to restored dialogs. show
 * adds a fragment and idles the main looper so the transaction and the view are done before any
 * read. The last test builds DialogConfig and ToastConfig from Kotlin builder lambdas and checks
 * their default styles.
 */
package com.didi.sdk.business.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.model.dialog.DialogConfig;
import com.didi.sdk.business.api.model.toast.ToastConfig;
import com.didi.sdk.business.core.hotmap.widgets.BlockNavDialog;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory;
import com.peltelin.driver.R;
import com.peltelin.driver.TestApp;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private static final int ICON = android.R.drawable.ic_dialog_info;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // Fragment transactions run on the main looper, so without idling getView would still be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    @Test
    public void factoriesShowTitleIconAndButtons() {
        List<String> clicks = new ArrayList<>();
        DialogInfo info = new DialogInfo("前方道路封闭", "请绕行", ICON,
                Arrays.asList(new DialogInfo.DialogButtonInfo("知道了", v -> clicks.add("ok")), new DialogInfo.DialogButtonInfo("取消", null)));
        DialogFactory[] factories = {new HHDialogFactory(), new HHNoticeDialogFactory()};
        // The bottom-style factory's window sits at BOTTOM and the notice factory's at CENTER,
        // matched by index.
        int[] gravities = {Gravity.BOTTOM, Gravity.CENTER};
        for (int i = 0; i < 2; i++) {
            DialogFragment dialog = factories[i].create(info);
            View view = show(dialog);
            assertEquals("前方道路封闭", ((TextView) view.findViewById(R.id.hh_dialog_title)).getText().toString());
            assertEquals("请绕行", ((TextView) view.findViewById(R.id.hh_dialog_content)).getText().toString());
            assertEquals(ICON, shadowOf(((android.widget.ImageView) view.findViewById(R.id.hh_dialog_icon)).getDrawable()).getCreatedFromResId());
            assertEquals(gravities[i], dialog.getDialog().getWindow().getAttributes().gravity);
            ViewGroup buttons = view.findViewById(R.id.hh_dialog_buttons);
            assertEquals(2, buttons.getChildCount());
            assertEquals("取消", ((Button) buttons.getChildAt(1)).getText().toString());
            // The first button runs its listener and dismisses the dialog, so clicks grows by one
            // per factory (i + 1) and the fragment is no longer added.
            buttons.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, clicks.size());
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void restoredDialogsWithoutInfoDismissThemselves() {
        DialogInfo info = new DialogInfo("t", null, 0, Collections.emptyList());
        new HHDialogFactory().create(info).show(activity.getSupportFragmentManager(), "bottom");
        new HHNoticeDialogFactory().create(info).show(activity.getSupportFragmentManager(), "center");
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity restores both fragments without their DialogInfo; the check
        // below expects both to dismiss themselves, leaving the manager empty.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void blockNavDialogHasAnEighteenSpTitleAndA150DpIcon() {
        BlockNavDialog dialog = new BlockNavDialog(new DialogInfo("前方道路封闭", null, ICON, Collections.emptyList()));
        show(dialog);
        // At xhdpi one dp or sp is two pixels, so an 18 sp title is 36 px and a 150 dp icon 300
        // px.
        assertEquals(36f, dialog.getTitleView().getTextSize(), 0.01f);
        ViewGroup.LayoutParams lp = dialog.getMainIconView().getLayoutParams();
        assertEquals(300, lp.width);
        assertEquals(300, lp.height);
    }

    @Test
    public void configsBuildFromTheirBlocks() {
        Application app = RuntimeEnvironment.getApplication();
        DialogConfig dialog = DialogConfig.Companion.build(b -> {
            b.app(app);
            // The builder block is a Kotlin function returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        assertSame(app, dialog.getApp());
        // Without dialogStyle the style is 2, and dialogStyle(1) overrides it; the toast style
        // also defaults to 2.
        assertEquals(2, dialog.getDialogStyle());
        assertNull(dialog.getCallback());
        assertEquals(1, DialogConfig.Companion.build(b -> {
            b.app(app).dialogStyle(1);
            return Unit.INSTANCE;
        }).getDialogStyle());
        ToastConfig toast = ToastConfig.Companion.build(b -> {
            b.app(app);
            return Unit.INSTANCE;
        });
        assertSame(app, toast.getApp());
        assertEquals(2, toast.getToastStyle());
    }
}
