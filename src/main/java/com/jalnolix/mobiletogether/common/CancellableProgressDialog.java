/*
 * Progress dialog tied to an async task that filters the back key. It closes only when the task
 * allows cancelling and the task's API, if there is one, agrees.
 */
package com.jalnolix.mobiletogether.common;

import android.app.ProgressDialog;
import android.content.Context;

class CancellableProgressDialog extends ProgressDialog
{
  final MobileTogetherAsyncTask owner;
  // CONSTRUCTORS
  public CancellableProgressDialog( MobileTogetherAsyncTask owner, Context context )
  {
    super( context );
    this.owner = owner;
  }
  @Override
  public void onBackPressed()
  {
    MobileTogetherCoreAPI api = owner.getApi();
    // A null API skips the API check. Otherwise a false result from handleCancelButtonPressed
    // ignores the press before isAllowCancel is even consulted.
    if ( api == null || api.handleCancelButtonPressed() )
    {
      if ( owner.isAllowCancel() )
        super.onBackPressed();
      else MobileTogetherActivityBase.LogW( "MobileTogether", "IGNORE onBackPressed (not allowed)" );
    }
    else MobileTogetherActivityBase.LogW( "MobileTogether", "IGNORE onBackPressed (not allowed)" );
  }
}
