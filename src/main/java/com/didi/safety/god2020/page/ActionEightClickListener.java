package com.didi.safety.god2020.page;

import android.view.View;

/**
 * Passes 8 to triggerActionWithClickCount, like RuleRedetectRentClickListener.
 */
class ActionEightClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    ActionEightClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.triggerActionWithClickCount(8);
    }
}
