/*
 * Builds a checkable text row whose check mark is the theme's multiple-choice or single-choice
 * list indicator, chosen once in the constructor.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.CheckedTextView;

class CheckedItemView extends CheckedTextView {

	boolean multipleChoice;
	
	CheckedItemView(Context context, boolean _multipleChoice) {
		super(context);
		
		multipleChoice = _multipleChoice;
				
		setGravity(Gravity.CENTER_VERTICAL);
		
		int[] attrs = new int[] { multipleChoice ? android.R.attr.listChoiceIndicatorMultiple :
										android.R.attr.listChoiceIndicatorSingle };
		 
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);

		Drawable itemDrawable = ta.getDrawable(0);
		// Recycling comes after getDrawable because the attribute must be read before the
		// TypedArray is released.
		ta.recycle();
		setCheckMarkDrawable(itemDrawable);
	}
}
