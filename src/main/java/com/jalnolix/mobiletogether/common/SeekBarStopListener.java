/*
 * Reports a seek bar's final position once, when the finger is lifted, by passing the current
 * progress to updateProgress.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.SeekBar;

class SeekBarStopListener extends SeekBarListener
{
    SeekBarStopListener(MobileTogetherWorkingActivity activity)
    {
        super(activity);
        this.activity6 = activity;
    }

    public void onStopTrackingTouch(SeekBar view)
    {
        updateProgress(view, view.getProgress());
    }

    final MobileTogetherWorkingActivity activity6;
}
