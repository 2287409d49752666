/*
 * Click handler that empties both the hint and the text of one EditText. The stored activity is
 * never read in onClick.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
  final MobileTogetherActivityBase activity;
  final EditText editText;
  @Override
  public void onClick( View v )
  {
    // The hint is cleared too, so the emptied field shows no placeholder text.
    editText.setHint( "" );
    editText.setText( "" );
  }
  ClearTextClickListener( MobileTogetherActivityBase activity, EditText editText )
  {
    super();
    this.activity = activity;
    this.editText = editText;
  }
}
