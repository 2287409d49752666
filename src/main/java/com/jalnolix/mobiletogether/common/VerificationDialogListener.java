/*
 * Turns the button a user clicks in a verification dialog into a verification state on the
 * activity given at construction.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class VerificationDialogListener implements DialogInterface.OnClickListener {
    final MobileTogetherWorkingActivity activity;

    VerificationDialogListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int n) {
        // Only the positive and negative buttons set a state; any other button, such as neutral,
        // leaves the verification state unchanged.
        switch (n) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.setVerificationState(VerificationState.k_nVerificationOk);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                activity.setVerificationState(VerificationState.k_nVerificationNok);
                break;
        }
    }
}
