/*
 * Starts a VIN analysis: it shows a loading dialog, tracks CLICKREGETVIN, increments the page's
 * clickCount and sends uploadResp.vin to GodApi.analyzeVin. The VinQueryCallback it passes then
 * updates the button, the car info view and uploadResp.
 */
package com.didi.safety.god2020.page;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.GodApi;
import com.didi.sdk.view.dialog.LoadingDialog;

class VinQueryClickListener implements View.OnClickListener {
    final X1DetectPage outer;
    final LoadingDialog loadingDialog;
    final UploadResp2 uploadResp;
    final Button button;
    final TextView carInfoView;

    VinQueryClickListener(X1DetectPage outer, LoadingDialog loadingDialog, UploadResp2 uploadResp, Button button, TextView carInfoView) {
        this.outer = outer;
        this.loadingDialog = loadingDialog;
        this.uploadResp = uploadResp;
        this.button = button;
        this.carInfoView = carInfoView;
    }

    @Override
    public void onClick(View v) {
        this.loadingDialog.show(outer.activity.getSupportFragmentManager(), "loading");
        outer.innerTrack("CLICKREGETVIN");
        // clickCount rises before the request is sent, so it counts attempts whether or not the
        // analysis succeeds.
        outer.clickCount++;
        GodApi.getInstance().analyzeVin(this.uploadResp.vin, new VinQueryCallback(this));
    }
}
