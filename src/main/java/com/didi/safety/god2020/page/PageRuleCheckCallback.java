package com.didi.safety.god2020.page;

import android.text.Html;
import android.view.View;

import com.didi.safety.god.R;
import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.safety.god.util.LogUtil;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory;
import com.didi.sdk.view.dialog.LoadingDialog;

import java.util.Arrays;

/**
 * The rule check that the page itself runs. Success shows the answer's texts; codes 100009-100011
 * show them in a notice whose buttons end or redo the flow as RuleCheckCallback's do; 100008
 * reopens the page for a new photo; other failures offer a reload.
 */
class PageRuleCheckCallback extends ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> {
    final X1DetectPage outer;
    final LoadingDialog loadingDialog;

    PageRuleCheckCallback(X1DetectPage outer, LoadingDialog loadingDialog) {
        this.outer = outer;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(X1RuleCheckResp2 result) {
        loadingDialog.dismiss();
        if (result != null) {
            outer.titleView.setText(result.title);
            outer.bodyView.setText(Html.fromHtml(result.body));
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        LogUtil.log("page x1RuleCheck onFailed, code===" + code + ", msg=" + msg);
        loadingDialog.dismiss();
        String title = innerResult == null ? "" : innerResult.title;
        String body = innerResult == null ? "" : innerResult.body;
        if (code == 100009) {
            notice(title, body, button(R.string.safety_god_change_car_btn_text, new ChangeCarBindDialogClickListener(this)),
                    button(R.string.safety_god_redetect_btn_text, new RedetectDialogClickListener(this)));
        } else if (code == 100010) {
            notice(title, body, button(R.string.safety_god_redetect_btn_text, new RedetectAfterErrorDialogClickListener(this)),
                    button(R.string.safety_god_continue_submit_btn_text, new AppealClickListener(this)));
        } else if (code == 100011) {
            notice(title, body, button(R.string.safety_god_redetect_btn_text, new RedetectRentDialogClickListener(this)),
                    button(R.string.safety_god_rent_car_btn_text, new RentCarDialogClickListener(this)));
        } else if (code == 100008) {
            outer.triggerReopenOcclusion(title, body);
        } else {
            notice(outer.activity.getString(R.string.safety_god_load_failed), msg,
                    button(R.string.safety_god_reload_btn_text, new ReloadClickListener(this)));
        }
    }

    private DialogInfo.DialogButtonInfo button(int text, View.OnClickListener listener) {
        return new DialogInfo.DialogButtonInfo(outer.activity.getString(text), listener);
    }

    private void notice(String title, String body, DialogInfo.DialogButtonInfo... buttons) {
        new HHNoticeDialogFactory().create(new DialogInfo(title, Html.fromHtml(body), 0, Arrays.asList(buttons)))
                .show(outer.activity.getSupportFragmentManager(), "x1_rule");
    }
}
