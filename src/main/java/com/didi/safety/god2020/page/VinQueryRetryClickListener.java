/*
 * Handler installed after a successful VIN analysis that calls the page's
 * triggerActionWithClickCount with 5 through the callback's click listener.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class VinQueryRetryClickListener implements View.OnClickListener {
    final VinQueryCallback callback;

    VinQueryRetryClickListener(VinQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.triggerActionWithClickCount(5);
    }
}
