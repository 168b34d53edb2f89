/*
 * Base activity that also offers static lookups, through TopActivityManager, of the topmost page
 * and of a dialog showing over it.
 */
package com.didi.sdk.business.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.TopActivityManager;

import java.util.List;

/**
 * 页面基类；最上层的页面取自 TopActivityManager
 */
public class BaseRawActivity extends FragmentActivity {

    /** The page that was resumed last, or null. */
    public static Activity getTopActivity() {
        return TopActivityManager.getInstance().getTopActivity();
    }

    /** The dialog that a dialog fragment shows over the top page, or null. */
    public static Dialog getTopDialog() {
        // A missing or finishing top page has no dialog worth returning, so the result is null.
        FragmentActivity activity = TopActivityManager.getInstance().getTopFragmentActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks fragments from the last added back, so the newest dialog fragment whose dialog is
        // showing wins; null or hidden dialogs are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragments.get(i)).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    return dialog;
                }
            }
        }
        return null;
    }
}
