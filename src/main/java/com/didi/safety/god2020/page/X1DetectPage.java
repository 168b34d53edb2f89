package com.didi.safety.god2020.page;

import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.god.R;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god2020.api.GodApi;
import com.didi.sdk.view.dialog.LoadingDialog;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The X1 (vehicle) detection page: identifies the car from the VIN, then checks it against the
 * vehicle rules. A car already identified when the page opens is checked at once.
 */
class X1DetectPage {
    private static final String EVENT_ID = "safety_god_x1_page";

    final FragmentActivity activity;
    final UploadResp2 uploadResp;
    int clickCount;

    final LoadingDialog loadingDialog = new LoadingDialog();
    final TextView titleView;
    final TextView bodyView;
    final TextView carInfoView;
    final Button vinButton;
    final Button primaryButton;
    final Button secondaryButton;

    X1DetectPage(FragmentActivity activity, UploadResp2 uploadResp) {
        this.activity = activity;
        this.uploadResp = uploadResp;
        activity.setContentView(R.layout.safety_god_x1_detect_page);
        titleView = activity.findViewById(R.id.safety_god_x1_title);
        bodyView = activity.findViewById(R.id.safety_god_x1_body);
        carInfoView = activity.findViewById(R.id.safety_god_x1_car_info);
        vinButton = activity.findViewById(R.id.safety_god_x1_vin_btn);
        primaryButton = activity.findViewById(R.id.safety_god_x1_primary_btn);
        secondaryButton = activity.findViewById(R.id.safety_god_x1_secondary_btn);
        refreshPage();
    }

    /** One page event: the user's action and the card being collected. */
    void innerTrack(String action) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("action", action);
        attrs.put("collectType", uploadResp.getCardName());
        OmegaSDK.trackEvent(EVENT_ID, attrs);
    }

    /** Shows the page's first step; with a car identified, checks its rule (PageRuleCheckCallback). */
    void refreshPage() {
        titleView.setText(R.string.safety_god_x1_title);
        bodyView.setText(R.string.safety_god_x1_body);
        vinButton.setText(R.string.safety_god_x1_btn_text_step0);
        vinButton.setOnClickListener(new VinQueryClickListener(this, loadingDialog, uploadResp, vinButton, carInfoView));
        primaryButton.setText(R.string.safety_god_x1_submit_btn_text);
        primaryButton.setOnClickListener(new RuleCheckClickListener(this, loadingDialog, uploadResp, titleView, bodyView, primaryButton, secondaryButton));
        // the second button is bound only by a failed rule check
        secondaryButton.setText(null);
        secondaryButton.setOnClickListener(null);
        if (!TextUtils.isEmpty(uploadResp.brandId) && !TextUtils.isEmpty(uploadResp.seriesId)) {
            LoadingDialog pageLoading = new LoadingDialog();
            pageLoading.show(activity.getSupportFragmentManager(), "loading");
            GodApi.getInstance().checkX1Rule(uploadResp.brandId, uploadResp.seriesId, new PageRuleCheckCallback(this, pageLoading));
        }
    }

    /**
     * Redetect (action 5: VIN again; 6-8: after a failed rule check): tracks the action with the
     * VIN query count, forgets the identified car and goes back to the first step.
     */
    void triggerActionWithClickCount(int action) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("action", action);
        attrs.put("clickCount", clickCount);
        OmegaSDK.trackEvent(EVENT_ID, attrs);
        restart();
    }

    /** The car photo is covered (code 100008): back to the first step, showing why. */
    void triggerReopenOcclusion(String title, String body) {
        innerTrack("REOPENOCCLUSION");
        restart();
        titleView.setText(title);
        bodyView.setText(Html.fromHtml(body));
    }

    private void restart() {
        uploadResp.brandId = null;
        uploadResp.seriesId = null;
        refreshPage();
    }
}
