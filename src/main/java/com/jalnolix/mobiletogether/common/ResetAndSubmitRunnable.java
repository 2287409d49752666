package com.jalnolix.mobiletogether.common;

/**
 * When run, clears the working activity's static finishEditingPending flag, then sends the field's
 * current text through sendValue. It passes false and the two stored flags unchanged.
 */
class ResetAndSubmitRunnable implements Runnable {
    final InlineEditText field;
    final MobileTogetherWorkingActivity activity;
    final boolean flagOne;
    final boolean flagTwo;

    ResetAndSubmitRunnable(InlineEditText field, MobileTogetherWorkingActivity activity, boolean flagOne, boolean flagTwo) {
        this.field = field;
        this.activity = activity;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public void run() {
        MobileTogetherWorkingActivity.finishEditingPending = false;
        // The text is read when the runnable runs, not when it is built, so edits made in between
        // are included.
        this.field.sendValue(this.field.getText().toString(), false, this.flagOne, this.flagTwo);
    }
}
