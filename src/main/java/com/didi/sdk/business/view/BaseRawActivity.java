package com.didi.sdk.business.view;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 页面基类，记录最上层的页面
 */
public class BaseRawActivity extends FragmentActivity {

    private static WeakReference<BaseRawActivity> topActivity = new WeakReference<>(null);

    /** The page of this kind that was resumed last, or null. */
    public static BaseRawActivity getTopActivity() {
        return topActivity.get();
    }

    /** The dialog that a dialog fragment shows over the top page, or null. */
    public static Dialog getTopDialog() {
        BaseRawActivity activity = getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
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

    @Override
    protected void onResume() {
        super.onResume();
        topActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (topActivity.get() == this) {
            topActivity.clear();
        }
        super.onDestroy();
    }
}
