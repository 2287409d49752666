/*
 * Dialog handler that closes the dialog, if any, and opens the system settings screen for the NFC
 * feature that is off. NFC itself is checked first, then NDEF push sharing. With no adapter,
 * nothing opens.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;

class NfcSettingsClickListener implements DialogInterface.OnClickListener
{
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (!(dialog == null))
        {
            dialog.dismiss();
        }
        // At most one screen opens per click. If NFC is off, push sharing is not checked until a
        // later click.
        if (!(MobileTogetherWorkingActivity.nfcAdapter == null) && !MobileTogetherWorkingActivity.nfcAdapter.isEnabled())
        {
            activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
        else if (!(MobileTogetherWorkingActivity.nfcAdapter == null) && !MobileTogetherWorkingActivity.nfcAdapter.isNdefPushEnabled())
        {
            activity.startActivity(new Intent("android.settings.NFCSHARING_SETTINGS"));
        }
    }

    NfcSettingsClickListener(MobileTogetherWorkingActivity mobileTogetherWorkingActivity)
    {
        activity = mobileTogetherWorkingActivity;
    }
}
