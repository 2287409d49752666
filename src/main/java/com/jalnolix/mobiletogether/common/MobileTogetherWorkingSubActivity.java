package com.jalnolix.mobiletogether.common;

/*
 * A working activity for sub-pages; MobileTogetherActivityBase gives it the dialog theme.
 */
public class MobileTogetherWorkingSubActivity extends MobileTogetherWorkingActivity
	{
	}
