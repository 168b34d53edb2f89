/*
 * Primary-button handler for failure code 100011 that calls triggerActionWithClickCount with 8 on
 * the page reached through the callback.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class RuleRedetectRentClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RuleRedetectRentClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.triggerActionWithClickCount(8);
    }
}
