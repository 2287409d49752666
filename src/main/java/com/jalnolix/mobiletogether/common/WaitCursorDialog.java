package com.jalnolix.mobiletogether.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner of the wait cursor dialog; MobileTogetherActivityBase keeps the one instance.
 */
class WaitCursorDialog extends ProgressDialog
{
  public WaitCursorDialog( Context context )
  {
    super( context );
  }
}
