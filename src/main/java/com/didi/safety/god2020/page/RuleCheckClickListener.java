/*
 * Submit handler for the X1 rule check: on click it shows a loading dialog, tracks SUBMIT, and
 * calls GodApi.checkX1Rule with the brand and series ids held in uploadResp. It owns the dialog
 * views and buttons that RuleCheckCallback rewrites on failure, so each instance and its callback
 * share that UI.
 */
package com.didi.safety.god2020.page;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.GodApi;
import com.didi.sdk.view.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

class RuleCheckClickListener implements View.OnClickListener {
    final X1DetectPage outer;
    final LoadingDialog loadingDialog;
    final UploadResp2 uploadResp;
    final TextView titleView;
    final TextView bodyView;
    final Button primaryButton;
    final Button secondaryButton;

    RuleCheckClickListener(X1DetectPage outer, LoadingDialog loadingDialog, UploadResp2 uploadResp, TextView titleView, TextView bodyView, Button primaryButton, Button secondaryButton) {
        this.outer = outer;
        this.loadingDialog = loadingDialog;
        this.uploadResp = uploadResp;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onClick(View v) {
        this.loadingDialog.show(this.outer.activity.getSupportFragmentManager(), "loading");
        this.outer.innerTrack("SUBMIT");
        // A fresh map per click carries cmd and collectType into the callback, which adds apiCode,
        // code and errMsg before reporting.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("cmd", "X1RuleCheck");
        resultMap.put("collectType", this.outer.uploadResp.getCardName());
        GodApi.getInstance().checkX1Rule(this.uploadResp.brandId, this.uploadResp.seriesId, new RuleCheckCallback(this, resultMap));
    }
}
