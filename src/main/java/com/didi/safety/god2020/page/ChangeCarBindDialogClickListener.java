/*
 * Does the same as the rule-check change-car handler but is reached through a
 * PageRuleCheckCallback: it tracks CHANGECAR, finishes the page's activity, then notifies
 * ResultManager with result 104.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;

class ChangeCarBindDialogClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    ChangeCarBindDialogClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.innerTrack("CHANGECAR");
        this.parent.outer.activity.finish();
        ResultManager.getInstance().notifyResult(104, "车型不符合规则，换车绑定");
    }
}
