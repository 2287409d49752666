/*
 * A SeekBar whose range starts at any long value; for example, range 100..150 gives max 50, and
 * progress 120 sets the bar to 20.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.widget.SeekBar;

// Progress range adjusted to an offset
class RangeSeekBar extends SeekBar { 
	   public RangeSeekBar(Context context) {
		      super(context);
	   }


	   long offset = 0;
	   
	   void setRange(long start, long end)
	   {
		  offset = start;
		  setMax((int) (end - offset));
	   }
	   
	   void setOffsetProgress(long progress)
	   {
		   setProgress((int)(progress - offset));
	   }
	   
}
