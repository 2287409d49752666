/*
 * Forwards a plain tap on an AbsoluteTableLayout to handleTap(false); the long-click listener
 * passes true. Taps on any other kind of view are ignored.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class CheckableClickListener implements View.OnClickListener {
    final MobileTogetherWorkingActivity activity;

    CheckableClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(v instanceof AbsoluteTableLayout) {
            AbsoluteTableLayout checker = (AbsoluteTableLayout) v;
            checker.handleTap(false);
        }
    }
}
