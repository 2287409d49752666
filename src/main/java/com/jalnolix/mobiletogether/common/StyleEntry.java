package com.jalnolix.mobiletogether.common;

/**
 * One row of MobileTogetherWorkingActivity.colorTable: a text size in sp and the paddings and line
 * spacing that go with it.
 */
class StyleEntry
{
	float textSize;
	int paddingLeft;
	int paddingTop;
	int lineSpacing;

	StyleEntry(float textSize)
	{
		this.textSize = textSize;
		this.paddingLeft = Math.round(textSize / 2);
		this.paddingTop = Math.round(textSize / 4);
		this.lineSpacing = Math.round(textSize / 5);
	}
}
