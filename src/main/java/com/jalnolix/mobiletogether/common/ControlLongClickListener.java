/*
 * Turns a long press on a control into a click dispatch with the long-press flag set.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class ControlLongClickListener extends ViewClickDispatcher implements View.OnLongClickListener
{
    final MobileTogetherWorkingActivity activity2;

    @Override
    public boolean onLongClick(View view)
    {
        dispatchClick(view, true);
        // Returning true consumes the long press, so a normal click does not fire after it.
        return true;
    }

    ControlLongClickListener(MobileTogetherWorkingActivity mobileTogetherWorkingActivity)
    {
        super(mobileTogetherWorkingActivity);
        activity2 = mobileTogetherWorkingActivity;
    }
}
