/*
 * Click handler that hands control back to the page by calling triggerActionWithClickCount with 8
 * through its PageRuleCheckCallback.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class RedetectRentDialogClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    RedetectRentDialogClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.triggerActionWithClickCount(8);
    }
}
