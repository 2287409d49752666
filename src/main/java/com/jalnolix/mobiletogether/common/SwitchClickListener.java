/*
 * Click handler for switch controls that records the clicked view and asks the activity whether a
 * refresh may proceed. If it may, the click is forwarded with the view's registered handle; if
 * not, the cancellation is logged and any pending changes are flushed.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
  final MobileTogetherWorkingActivity activity;
  @Override
  public void onClick( View v )
  {
    // The view goes into initialLayouts[0] before canRefresh is called and is read back from there
    // afterwards, rather than using v directly.
    activity.initialLayouts[0].view = v;
    if ( activity.canRefresh( activity.initialLayouts ) )
    {
      final View view = activity.initialLayouts[0].view;
      final Long handle = activity.controlRegistry.get( view );
      // Views with no registry entry produce no toggle handling.
      if ( handle != null )
      {
        activity.handleToggleButtonClick( handle, view );
      }
    }
    else
    {
      activity.LogW( "IGNORE onClick Switch CANCELED" );
      if ( activity.hasPendingChanges() )
        MobileTogetherWorkingActivity.getChangeHandler( activity ).handlePendingChanges();
    }
  }
  SwitchClickListener( MobileTogetherWorkingActivity activity )
  {
    super();
    this.activity = activity;
  }
}
