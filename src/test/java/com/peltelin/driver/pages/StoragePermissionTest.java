/*
 * Checks storage permission requests made through SdCardPermission and the location request made
 * through PermissionService. Storage requests report to the RequestCallback as "granted <scene>"
 * or "denied <scene>" and log one event each. When the permission is missing, the purpose text is
 * shown over the page while the system asks; a denial removes it and opens a dialog whose positive
 * button asks again. Location is asked in a separate PermissionHostActivity, which finishes once
 * answered. answer() stands in for the system, feeding a result to the activity's last request.
 */
package com.peltelin.driver.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionCallbacks;
import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.foundation.permission.PermissionHostActivity;
import com.didi.sdk.foundation.permission.model.SdCardPermission;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Storage permission for its two scenes (granted, denied then asked again); the location request of PermissionService. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Filled by the callback below, so each test can check order and scene numbers in one list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Records every result as its kind plus the request's scene number, for example "denied 1".
     */
    private final PermissionServiceProvider.RequestCallback callback = new PermissionServiceProvider.RequestCallback() {
        @Override public void onPermissionGranted(PermissionServiceProvider.Permission p) { calls.add("granted " + p.getScene()); }
        @Override public void onPermissionDenied(PermissionServiceProvider.Permission p) { calls.add("denied " + p.getScene()); }
    };

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
    }

    /** Answers the activity's last permission request. */
    private static void answer(FragmentActivity activity, String permission, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Fails unless the last request asked for exactly this one permission; a single-element
        // result array only makes sense then.
        assertEquals(Arrays.asList(permission), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // Results may arrive through posted work, so the main looper is idled before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedIsTrackedAndCalledBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdCardPermission sd = SdCardPermission.getInstance();
        // H5TakePic is scene 0 and ScanQrCode is scene 1, as the callback and event lines below
        // show.
        sd.requestPermission(activity, sd.getOnH5TakePic(), callback);
        sd.requestPermission(activity, sd.getOnScanQrCode(), callback);
        // Already granted, so neither call reaches the system.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Both results arrive at once and in call order, without any answer().
        assertEquals(Arrays.asList("granted 0", "granted 1"), calls);
        assertEquals(Arrays.asList(
                "permission_granted {type=4, scene=0, permission=" + STORAGE + "}",
                "permission_granted {type=4, scene=1, permission=" + STORAGE + "}"), TestApp.events());
    }

    @Test
    public void deniedIsTrackedCalledBackThenTheDialogAsksAgain() {
        // The permission is not granted here, so the request goes to the system and the purpose
        // text appears.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        SdCardPermission sd = SdCardPermission.getInstance();
        sd.requestPermission(activity, sd.getOnScanQrCode(), callback);
        // the request's purpose is shown while the system asks
        assertEquals("存储权限使用说明\n用于保存图片，以及扫码时读取相册中的图片", ((TextView) content.getChildAt(0)).getText().toString());

        answer(activity, STORAGE, PackageManager.PERMISSION_DENIED);
        // Answering removes the purpose view from the content.
        assertEquals(0, content.getChildCount());
        // A denial reports once, with scene 1 for the scan case.
        assertEquals(Arrays.asList("denied 1"), calls);
        assertEquals(Arrays.asList("permission_denied {type=4, scene=1, permission=" + STORAGE + "}"), TestApp.events());
        // After the denial a dialog offers to ask again.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("存储权限未开启", shadow.getTitle().toString());
        assertEquals("开启存储权限后才能保存图片、从相册扫码", shadow.getMessage().toString());
        assertEquals("暂不开启", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("去开启", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The positive button asks the system again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The grant is recorded on the application before the answer, so a later check of the
        // permission state agrees with the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answer(activity, STORAGE, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList("denied 1", "granted 1"), calls);
        // Index 1 because the denial event from the first answer is still index 0.
        assertEquals("permission_granted {type=4, scene=1, permission=" + STORAGE + "}", TestApp.events().get(1));
    }

    @Test
    public void locationIsAskedInTheHostPage() {
        List<String> results = new ArrayList<>();
        PermissionCallbacks.Listener listener = new PermissionCallbacks.Listener() {
            @Override public void onGranted(PermissionCallbacks.Result r) { results.add("granted"); }
            @Override public void onDenied(PermissionCallbacks.Result r) { results.add("denied"); }
        };
        PermissionService service = PermissionService.getInstance();
        // The location request is handed to PermissionService with a listener, not to an activity.
        service.requestPermission(service.getPermissionConfig().getLocationPermission(), listener);
        // The service starts the host page from the application rather than asking itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionHostActivity.class.getName(), intent.getComponent().getClassName());
        PermissionHostActivity host = Robolectric.buildActivity(PermissionHostActivity.class, intent).setup().get();
        answer(host, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        // The host finishes itself after one answer, having passed a single denial to the
        // listener.
        assertTrue(host.isFinishing());
        assertEquals(Arrays.asList("denied"), results);
    }
}
