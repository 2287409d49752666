package com.jalnolix.mobiletogether.common;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * When run, makes links in the text view respond to taps by setting the shared LinkMovementMethod.
 * Because it changes a view, it must run on the UI thread.
 */
class LinkMovementRunnable implements Runnable {
    final TextView textView;
    final MobileTogetherWorkingActivity activity;

    LinkMovementRunnable(MobileTogetherWorkingActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
