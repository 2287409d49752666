/*
 * Builds a pinned home-screen shortcut when the dialog's button is pressed, for the solution whose
 * path is pending on the activity. The name typed in the dialog view becomes the shortcut id and
 * both labels. The icon comes from the server's bitmap for the file, or from a bundled drawable
 * when the server has none. The launch intent opens the splash screen with the server name and the
 * file path as extras. After the pin request, the server is marked as having a shortcut and the
 * pending path is cleared.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;
import com.jalnolix.mobiletogether.common.SolutionSettings;
import com.jalnolix.mobiletogether.common.ServerSettings;
import com.jalnolix.mobiletogether.common.AppSettings;

class CreateShortcutListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivity activity;
	final View view;
	
    @Override
    public void onClick(DialogInterface dialog, int id) {
    	dialog.dismiss();
    	// The two early exits below return without clearing the pending path.
    	if (MobileTogetherActivity.getPendingShortcutPath(activity) == null)
    	{
    		return;
    	}
    	if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity))
    	{
    		return;
    	}
    	String name = ((TextView)view.findViewById(R.id.shortcutname_edit)).getText().toString(); 
    	if (name != null) name = name.trim();
    	// A blank or all-space name shows a message box and returns, leaving the pending path set.
    	if (name == null || name.length() == 0)
    	{
    		activity.showMessageBox(MobileTogetherActivityBase.getResourceString(R.string.empty_shortcut_name), 17);
    		return;
    	}
    	AppSettings settings = MobileTogetherActivity.getSettings();
    	ServerSettings server = settings.getCurrentServer();
    	SolutionSettings file = server.findFileByName(MobileTogetherActivity.getPendingShortcutPath(activity));  
    	Bitmap bm = null;
    	boolean usingResource = false;
    	bm = server.getFileBitmap(file);
    	if (bm == null)
    	{
    		usingResource = true;
    		bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_workflow);
    	}
    	// The icon side is the larger of 48 dp in pixels and 96: a dp result of 144 gives 144, and
    	// one of 72 gives 96.
    	int iconSize = Math.max(activity.getDpToPx(48.0F), 96);
    	Bitmap bitmap = Bitmap.createScaledBitmap(bm, iconSize, iconSize, true);
    	Intent myIntent = new Intent(activity, MobileTogetherSplashScreenActivity.class);
		myIntent.setAction(Intent.ACTION_MAIN);
		myIntent.putExtra("ShortcutServer", server.getName());
		myIntent.putExtra("ShortcutPath", file.getPath());
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(activity, name)
    			.setIntent(myIntent)
    			.setShortLabel(name)
    			.setLongLabel(name)
    			.setIcon(IconCompat.createWithBitmap(bitmap))
    			.build();
    	ShortcutManagerCompat.requestPinShortcut(activity, pinShortcutInfo, null);
    	// Only the bitmap decoded here from resources is recycled; the bitmap returned by the
    	// server is left alone.
    	if (usingResource == true) bm.recycle();
    	if (server.isShortcutCreated() == false)
    	{
    		server.setShortcutCreated(true);
    		settings.saveSettings(true);
    	}
    	MobileTogetherActivity.setPendingShortcutPath(activity, null);
    }
    
	CreateShortcutListener(MobileTogetherActivity _a, View _v)
	{
		activity = _a;
		view = _v;
	}
    
}
