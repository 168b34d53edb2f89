/*
 * Primary-button handler that RuleCheckCallback installs for failure code 100009. It tracks
 * CHANGECAR, finishes the activity reached through the callback's click listener, and reports
 * result 104.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;

class ChangeCarBindClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    ChangeCarBindClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.innerTrack("CHANGECAR");
        this.callback.clickListener.outer.activity.finish();
        ResultManager.getInstance().notifyResult(104, "车型不符合规则，换车绑定");
    }
}
