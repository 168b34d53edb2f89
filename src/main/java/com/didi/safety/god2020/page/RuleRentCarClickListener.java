/*
 * Secondary-button handler for failure code 100011: it tracks RENTCAR, opens
 * innerResult.rentCarUrl with WebPageLauncher, finishes the activity and reports result 106. It
 * reads the callback's innerResult at click time, so that payload must be non-null.
 */
package com.didi.safety.god2020.page;

import android.view.View;

import com.didi.safety.god.manager.ResultManager;
import com.didi.safety.god.manager.WebPageLauncher;

class RuleRentCarClickListener implements View.OnClickListener {
    final RuleCheckCallback callback;

    RuleRentCarClickListener(RuleCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.clickListener.outer.innerTrack("RENTCAR");
        WebPageLauncher.open(this.callback.innerResult.rentCarUrl);
        this.callback.clickListener.outer.activity.finish();
        ResultManager.getInstance().notifyResult(106, "暂不支持公司车辆");
    }
}
