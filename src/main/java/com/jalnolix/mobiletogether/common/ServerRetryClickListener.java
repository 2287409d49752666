/*
 * Retry handler for a server dialog that cancels the dialog and opens a settings screen. With a
 * configured solution it opens the custom credentials screen and finishes a splash screen behind
 * it; otherwise it opens server settings for the current server.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;

class ServerRetryClickListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase activity;
	
	public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        if (AppConfigBase.getInstance().hasSolution()) {
        	Intent intent = AppConfigBase.getInstance().GetIntentForCustomAppCredentialsActivity(activity);
        	activity.startActivity(intent);
        	
        	if (activity instanceof MobileTogetherSplashScreenActivity)
        		activity.finish();
        }
        else {
            Intent intent = AppConfigBase.getInstance().getServerSettingsIntent(activity);
            if (intent != null) {
            	intent.putExtra("ServerNr", MobileTogetherActivityBase.getSettings().getCurrentServerIndex());
            	// Request code 2 identifies this launch when the result comes back to the
            	// activity.
            	activity.startActivityForResult(intent, 2);
            }
        }
    }
	
	ServerRetryClickListener(MobileTogetherActivityBase a)
	{
		activity = a;
	}
}
