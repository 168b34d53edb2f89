/*
 * Tracks RENTCAR, opens the rentCarUrl from the PageRuleCheckCallback's innerResult with
 * WebPageLauncher, finishes the activity and reports result 106. The URL is read at click time, so
 * innerResult must be non-null when the button is pressed.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;
import com.didi.safety.god.manager.WebPageLauncher;

class RentCarDialogClickListener implements View.OnClickListener {
    final PageRuleCheckCallback parent;

    RentCarDialogClickListener(PageRuleCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        this.parent.outer.innerTrack("RENTCAR");
        WebPageLauncher.open(this.parent.innerResult.rentCarUrl);
        this.parent.outer.activity.finish();
        ResultManager.getInstance().notifyResult(106, "暂不支持公司车辆");
    }
}
