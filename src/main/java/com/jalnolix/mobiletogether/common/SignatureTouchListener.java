/*
 * Routes touch events on signature views. While touch is enabled, a down or move event sets the
 * global preventScroll flag and returns false, so the signature view itself draws the stroke.
 * Views that are not signatures are rejected, and all remaining events go to the activity's shared
 * touch listener.
 */
package com.jalnolix.mobiletogether.common;

import android.view.MotionEvent;
import android.view.View;

@SuppressWarnings("synthetic-access")
class SignatureTouchListener implements View.OnTouchListener 
{
	final MobileTogetherWorkingActivity activity;
	
	SignatureTouchListener(MobileTogetherWorkingActivity _activity)
	{
		this.activity = _activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "MySignatureControlTouchListener: " + MotionEvent.actionToString(event.getAction()));
		if (v != null)
		{
			// Views that are not signatures end here with false and never reach the activity
			// listener.
			if (!(v instanceof SignatureView))
			{
				MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "   Control is not a signature");				
				return false;
			}
			
			SignatureView sig = (SignatureView)v;
			if (sig.touchEnabled)
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "   Preventing scroll");
					MobileTogetherWorkingActivity.preventScroll = true; // this sets the global flag that prevents scrolling
					return false;	// returning false moves the event on to the signature view itself.
				}
			}
		}
		
		// Also reached when v is null, when touch is disabled, or for up and cancel events on a
		// signature.
		return activity.getTouchListener().onTouch(v, event);
	}

}
