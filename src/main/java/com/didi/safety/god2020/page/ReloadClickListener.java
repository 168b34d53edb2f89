/*
 * Click handler that asks the page, reached through its PageRuleCheckCallback, to refreshPage; it
 * does nothing else.
 */
package com.didi.safety.god2020.page;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    ReloadClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.refreshPage();
    }
}
