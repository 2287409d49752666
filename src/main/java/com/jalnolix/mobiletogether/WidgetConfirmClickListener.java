/*
 * Handles the widget setup confirm button. It broadcasts an APPWIDGET_UPDATE intent to
 * MobileTogetherAppWidgetProvider carrying the widget id, the chosen designPath and a
 * FromConfigActivity flag. It then returns RESULT_OK with the same id and closes the activity.
 */
package com.jalnolix.mobiletogether;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

class WidgetConfirmClickListener implements View.OnClickListener
{
	final MobileTogetherAppWidgetConfigActivity activity;
	WidgetConfirmClickListener(MobileTogetherAppWidgetConfigActivity owner) { activity=owner; }
	@Override public void onClick(View v)
	{
		// This is an explicit intent, so the update goes only to MobileTogetherAppWidgetProvider.
		// It is sent before the activity finishes, while the activity can still read its own
		// state.
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, activity.getApplicationContext(), MobileTogetherAppWidgetProvider.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, MobileTogetherAppWidgetConfigActivity.getAppWidgetId(activity));
		intent.putExtra("DesignPath", activity.designPath);
		intent.putExtra("FromConfigActivity", true);
		activity.sendBroadcast(intent);
		
		// The widget host reads the widget id from this result, and RESULT_OK tells it that setup
		// finished.
		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, MobileTogetherAppWidgetConfigActivity.getAppWidgetId(activity));
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
