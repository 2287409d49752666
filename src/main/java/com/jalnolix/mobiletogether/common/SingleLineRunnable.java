/*
 * Runnable that turns off single-line mode on its text view when run, so the text can span several
 * lines; the adapter is only stored.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.TextView;

class SingleLineRunnable implements Runnable {
    final MultiSelectSpinnerAdapter adapter;
    final TextView textView;

    SingleLineRunnable(MultiSelectSpinnerAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setSingleLine(false);
    }
}
