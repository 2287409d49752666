/*
 * Selects text in an edit field when run.
 */
package com.jalnolix.mobiletogether.common;

class SelectAllRunnable implements Runnable
{
	final InlineEditText editText;
	final int textLength;
	
	SelectAllRunnable(InlineEditText edit, int length)
	{
		editText = edit;
		textLength = length; 
	}
	
    public void run() 
    {
    	// Selects from 0 to textLength - 1; a length of 5 gives setSelection(0, 4).
    	editText.setSelection(0, textLength - 1);
    }
}
