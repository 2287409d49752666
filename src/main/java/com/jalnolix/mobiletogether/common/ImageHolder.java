package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageView with an offset and a selection flag; the constructor adds nothing to the base one.
 */
class ImageHolder extends ImageView
{
		int offsetX = 0, offsetY = 0;

		boolean selected = false;

		ImageHolder(Context context)
		{
			super(context);
		}
		
}
