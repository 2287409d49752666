/*
 * Forwards a long press on an AbsoluteTableLayout to handleTap(true) and returns its result as
 * whether the long click was consumed. For any other view it returns false.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class CheckableLongClickListener implements View.OnLongClickListener {
    final MobileTogetherWorkingActivity activity;

    CheckableLongClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean result = false;

        if(v instanceof AbsoluteTableLayout) {
            AbsoluteTableLayout checker = (AbsoluteTableLayout) v;
            result = checker.handleTap(true);
        }

        return result;
    }
}
