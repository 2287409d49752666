/*
 * Key listener that consumes every key except key code 4 while MobileTogetherActivityBase.m_Task
 * is non-null; when no task is set, every key passes on to the view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.KeyEvent;
import android.view.View;

class KeyBlockListener implements View.OnKeyListener {
    final InlineEditText parentHolder;
    final MobileTogetherWorkingActivity activity;

    KeyBlockListener(
            final InlineEditText parentHolder,
            final MobileTogetherWorkingActivity activity
    ) {
        this.parentHolder = parentHolder;
        this.activity = activity;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return MobileTogetherActivityBase.m_Task != null && keyCode != 4;
    }
}
