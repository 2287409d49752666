/*
 * Forwards a tap on a file-browser entry to the activity. The entry is the FileEntry stored on the
 * view under the directory-grid tag key.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

import com.jalnolix.mobiletogether.R;

class DirectoryClickListener implements View.OnClickListener
{

    public void onClick(View view)
    {
        // A view without that tag yields null, which is passed on unchanged.
        FileEntry item = (FileEntry)view.getTag(R.id.file_ui_directory_grid);
        activity.onEntryClicked(item);
    }

    final MobileTogetherOpenOrSaveFileActivity activity;

    /* package */ DirectoryClickListener(MobileTogetherOpenOrSaveFileActivity activity)
    {
        this.activity = activity;
    }
}
