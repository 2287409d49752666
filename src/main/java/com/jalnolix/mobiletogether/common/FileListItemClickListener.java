/*
 * List item click handler that forwards the clicked position to
 * MobileTogetherOpenOrSaveFileActivity.selectDrawerItem for its activity. The row view and id are
 * ignored.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.AdapterView;

class FileListItemClickListener implements AdapterView.OnItemClickListener {
  final MobileTogetherOpenOrSaveFileActivity activity;
  FileListItemClickListener( MobileTogetherOpenOrSaveFileActivity activity )
  {
    super();
    this.activity = activity;
  }
  @Override
  public void onItemClick( AdapterView<?> parent, View view, int position, long id )
  {
    MobileTogetherOpenOrSaveFileActivity.selectDrawerItem( activity, position );
  }
}
