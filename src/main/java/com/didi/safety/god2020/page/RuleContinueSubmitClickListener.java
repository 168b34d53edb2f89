/*
 * Secondary-button handler set for failure code 100010. It tracks CARAPPEALING, finishes the
 * activity reached through the callback's click listener, and reports result 105 to ResultManager.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;

class RuleContinueSubmitClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RuleContinueSubmitClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.innerTrack("CARAPPEALING");
        this.callback.clickListener.outer.activity.finish();
        ResultManager.getInstance().notifyResult(105, "车型申诉中");
    }
}
