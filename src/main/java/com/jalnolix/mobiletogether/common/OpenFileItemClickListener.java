/*
 * Looks up the activity's entry at the clicked position, cast to FileEntry, and passes it to
 * onEntryClicked, so list positions must match the entry list's order.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.AdapterView;

class OpenFileItemClickListener implements AdapterView.OnItemClickListener
{
	final MobileTogetherOpenOrSaveFileActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FileEntry entry = (FileEntry) MobileTogetherOpenOrSaveFileActivity.getEntries(this.activity).get(position);
		activity.onEntryClicked(entry);
	}

    OpenFileItemClickListener(MobileTogetherOpenOrSaveFileActivity activity)
    {
        this.activity = activity;
    }
}
