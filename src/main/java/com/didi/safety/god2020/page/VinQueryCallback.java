/*
 * Handles the VIN analysis reply for VinQueryClickListener. Either outcome dismisses the loading
 * dialog. On success the button is relabelled and rewired to VinQueryRetryClickListener. A
 * non-null result also copies brandId and seriesId into the shared uploadResp, which the later
 * rule check sends.
 */
package com.didi.safety.god2020.page;

import android.text.Html;
import android.text.TextUtils;

import com.didi.safety.god.R;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.ResponseCallback;

class VinQueryCallback extends ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> {
    final VinQueryClickListener clickListener;

    VinQueryCallback(VinQueryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(VinAnalizeResp2 result) {
        this.clickListener.loadingDialog.dismiss();
        this.clickListener.button.setText(R.string.safety_god_x1_btn_text_step1);
        this.clickListener.button.setOnClickListener(new VinQueryRetryClickListener(this));
        if (result != null) {
            // An empty carInfo keeps the text already shown instead of blanking it.
            if (!TextUtils.isEmpty(result.carInfo)) {
                this.clickListener.carInfoView.setText(Html.fromHtml(result.carInfo));
            }
            this.clickListener.uploadResp.brandId = result.brandId;
            this.clickListener.uploadResp.seriesId = result.seriesId;
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        this.clickListener.loadingDialog.dismiss();
    }
}
