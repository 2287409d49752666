/*
 * Gives a View its background from a PathStyle: with dashMode 0 it is a solid color, or the system
 * dark grey when the style is disabled; otherwise the plain background is cleared and the style
 * applies itself.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.view.View;

abstract class BackgroundView extends View
{
	final PathStyle backgroundState = new PathStyle();
	
	void applyBackground()
	{
		if (backgroundState.dashMode == 0)
		{
			if (backgroundState.enabled)
				setBackgroundColor(backgroundState.color);
			else
				setBackgroundResource(android.R.color.darker_gray);
		}
		else
		{
			setBackgroundColor(0);
			setBackgroundResource(0);
			
			backgroundState.applyTo(this);
		}
	}

	
	BackgroundView(Context context)
	{
		super(context);
	}
	
	

}
