/*
 * Seek bar listener that reports every progress change straight to updateProgress, without the
 * re-entry flag and busy check of the base class.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.SeekBar;

class ProgressChangeListener extends SeekBarListener
{
    ProgressChangeListener(MobileTogetherWorkingActivity activity)
    {
        super(activity);
        this.activity5 = activity;

    }

    @Override
    public void onProgressChanged(SeekBar view, int progress, boolean fromUser)
    {
        updateProgress(view, progress);
    }

    final MobileTogetherWorkingActivity activity5;
}
