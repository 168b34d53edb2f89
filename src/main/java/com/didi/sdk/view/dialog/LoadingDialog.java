/*
 * Shows a bare progress spinner as a dialog fragment.
 */
package com.didi.sdk.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * A spinner that the user cannot cancel; the page that shows it dismisses it.
 */
public class LoadingDialog extends DialogFragment {

    public LoadingDialog() {
        // Set in the constructor so it holds however the dialog is shown. The back key and outside
        // touches then do not dismiss it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is the whole view, built in code with no layout.
        return new ProgressBar(inflater.getContext());
    }
}
