package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageView with the image size and a selection flag; the constructor adds nothing to the base one.
 */
class ImageHolder extends ImageView
{
		int imageWidth = 0, imageHeight = 0;

		boolean selected = false;

		ImageHolder(Context context)
		{
			super(context);
		}
		
}
