/*
 * Primary-button handler for failure code 100010 that calls the page's triggerActionWithClickCount
 * with 7 through the callback's click listener.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class RuleRedetectAfterErrorClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RuleRedetectAfterErrorClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.triggerActionWithClickCount(7);
    }
}
