/*
 * Dialog button handler that dismisses the dialog and opens a settings screen for a result. It
 * opens the custom app credentials screen when a solution is configured, and otherwise the server
 * settings screen for the current server.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;

class ConnectDialogClickListener implements DialogInterface.OnClickListener {
  final MobileTogetherActivityBase activity;
  @Override
  public void onClick( DialogInterface dialog, int id )
  {
    dialog.dismiss();
    if (AppConfigBase.getInstance().hasSolution())
    {
      Intent intent = AppConfigBase.getInstance().GetIntentForCustomAppCredentialsActivity( activity );
      // The credentials intent may be null, in which case nothing starts after the dismiss.
      if ( intent != null )
        activity.startActivityForResult( intent, 6 );
    }
    else
    {
      Intent intent = AppConfigBase.getInstance().getServerSettingsIntent( activity );
      // Passes the current server index under the ServerNr extra. Request codes 6 and 2
      // distinguish the results of the two screens.
      intent.putExtra( "ServerNr", MobileTogetherActivityBase.getSettings().getCurrentServerIndex() );
      activity.startActivityForResult( intent, 2 );
    }
  }
  ConnectDialogClickListener( MobileTogetherActivityBase activity )
  {
    super();
    this.activity = activity;
  }
}
