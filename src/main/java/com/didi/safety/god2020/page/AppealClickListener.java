/*
 * Click handler reached through a PageRuleCheckCallback that records a CARAPPEALING track event,
 * closes the hosting activity, then reports result 105 to the ResultManager singleton.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;

class AppealClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    AppealClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.innerTrack("CARAPPEALING");
        this.parent.outer.activity.finish();
        ResultManager.getInstance().notifyResult(105, "车型申诉中");
    }
}
