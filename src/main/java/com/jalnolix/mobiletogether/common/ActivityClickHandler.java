/*
 * Sends each tap on a view through the shared ViewClickDispatcher checks as a short click, not a
 * long one, after logging it.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class ActivityClickHandler extends ViewClickDispatcher implements View.OnClickListener {

    final MobileTogetherWorkingActivity activity;

    @Override
    public void onClick(View v) {
        MobileTogetherActivityBase.LogI("1", "onClick");
        dispatchClick(v, false);
    }


    ActivityClickHandler(MobileTogetherWorkingActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
