/*
 * Confirms a file-name dialog by dismissing it, then opens the file named under the bundle key
 * "FileName" through the activity, passing true as the last argument.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.os.Bundle;

class FileNameConfirmListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // A bundle without that key gives null, which openFile receives as is.
        String fileName = this.bundle.getString("FileName");
        MobileTogetherOpenOrSaveFileActivity.openFile(this.activity, fileName, true);
    }

    final MobileTogetherOpenOrSaveFileActivity activity;
    final android.os.Bundle bundle;

    FileNameConfirmListener(MobileTogetherOpenOrSaveFileActivity activity, Bundle bundle)
    {
        this.activity = activity;
        this.bundle = bundle;
    }
}
