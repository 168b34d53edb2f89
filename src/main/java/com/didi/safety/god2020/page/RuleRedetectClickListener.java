/*
 * Secondary-button handler for failure code 100009 that calls triggerActionWithClickCount with 6
 * on the page reached through the callback.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class RuleRedetectClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RuleRedetectClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.triggerActionWithClickCount(6);
    }
}
