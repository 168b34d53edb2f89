/*
 * Handles the reply to the X1 rule check that RuleCheckClickListener starts, reporting each
 * outcome through ApiReporter with the shared resultMap and then dismissing the loading dialog. On
 * success it reloads the page. On failure it checks the code and rewires the dialog's title, body
 * and two buttons, which the click listener owns, to the handlers for that code, or it passes code
 * 100008 to the page. The button handlers keep a reference to this callback so they can reach the
 * page and the response payload.
 */
package com.didi.safety.god2020.page;

import android.text.Html;

import com.didi.safety.god.R;
import com.didi.safety.god.util.LogUtil;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.http.ApiReporter;
import com.didi.safety.god.http.ResponseCallback;

import java.util.Map;

class RuleCheckCallback extends ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
    final RuleCheckClickListener clickListener;
    final Map<String, Object> resultMap;

    RuleCheckCallback(RuleCheckClickListener clickListener, Map<String, Object> resultMap) {
        this.clickListener = clickListener;
        this.resultMap = resultMap;
    }

    @Override
    public void onSuccess(X1RuleCheckResp2 result) {
        // Success is reported as code 1 with the success apiCode; failures below use 2 or 3, so
        // reports can tell the three outcomes apart.
        this.resultMap.put("apiCode", SafetyResponse2.API_CODE_SUCCESS);
        this.resultMap.put("code", 1);
        ApiReporter.report(this.resultMap);
        this.clickListener.loadingDialog.dismiss();
        this.clickListener.outer.refreshPage();
    }

    @Override
    public void onFailed(int code, String msg) {
        LogUtil.log("x1RuleCheck onFailed, code===" + code + ", msg=" + msg);
        // These start empty so that a null innerResult still leaves setText and Html.fromHtml with
        // non-null text.
        String title = "";
        String body = "";
        // Business errors are reported as code 3 without an apiCode; any other failure records the
        // raw code as apiCode and reports code 2.
        if (isBusinessError(code)) {
            this.resultMap.put("code", 3);
        } else {
            this.resultMap.put("apiCode", code);
            this.resultMap.put("code", 2);
        }
        this.resultMap.put("errMsg", msg);
        ApiReporter.report(this.resultMap);
        this.clickListener.loadingDialog.dismiss();
        if (this.innerResult != null) {
            title = this.innerResult.title;
            body = this.innerResult.body;
        }
        LogUtil.log("x1RuleCheck, title===" + title + ", body=" + body);
        // Codes other than the four below leave the dialog unchanged once the loading dialog
        // closes. For example, 100009 offers change-car binding as the primary button and redetect
        // as the secondary one.
        if (code == 100009) {
            this.clickListener.titleView.setText(title);
            this.clickListener.bodyView.setText(Html.fromHtml(body));
            this.clickListener.primaryButton.setText("换车绑定");
            this.clickListener.primaryButton.setOnClickListener(new ChangeCarBindClickListener(this));
            this.clickListener.secondaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.clickListener.secondaryButton.setOnClickListener(new RuleRedetectClickListener(this));
        } else if (code == 100010) {
            this.clickListener.titleView.setText(title);
            this.clickListener.bodyView.setText(Html.fromHtml(body));
            this.clickListener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.clickListener.primaryButton.setOnClickListener(new RuleRedetectAfterErrorClickListener(this));
            this.clickListener.secondaryButton.setText("继续提交");
            this.clickListener.secondaryButton.setOnClickListener(new RuleContinueSubmitClickListener(this));
        } else if (code == 100011) {
            this.clickListener.titleView.setText(title);
            this.clickListener.bodyView.setText(Html.fromHtml(body));
            this.clickListener.primaryButton.setText(R.string.safety_god_redetect_btn_text);
            this.clickListener.primaryButton.setOnClickListener(new RuleRedetectRentClickListener(this));
            this.clickListener.secondaryButton.setText("租车/购车加盟");
            this.clickListener.secondaryButton.setOnClickListener(new RuleRentCarClickListener(this));
        } else if (code == 100008) {
            this.clickListener.outer.triggerReopenOcclusion(title, body);
        }
    }
}
