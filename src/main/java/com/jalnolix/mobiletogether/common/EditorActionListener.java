/*
 * Commits an InlineEditText's text when the keyboard's Done or Next action fires. It commits only
 * if the field has a nonzero item handle, the activity is not cancelled, and the field is dirty or
 * server-backed. The last argument tells commitValue whether Next was pressed.
 */
package com.jalnolix.mobiletogether.common;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final InlineEditText field;
    final MobileTogetherWorkingActivity activity;

    EditorActionListener(InlineEditText field, MobileTogetherWorkingActivity activity) {
        this.field = field;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            if(field.itemHandle != 0 && !activity.isCancelled && (field.dirty || field.serverBacked)) {
                this.field.commitValue(v.getText().toString(), true, false, actionId == EditorInfo.IME_ACTION_NEXT);
            }
        }

        // Returning false lets the default handling still run, such as moving focus on Next.
        return false;
    }
}
