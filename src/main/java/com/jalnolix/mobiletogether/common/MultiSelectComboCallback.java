/*
 * Delivers the chosen strings for a spinner through onResult and signals completion through
 * onDone.
 */
package com.jalnolix.mobiletogether.common;

interface MultiSelectComboCallback {
	void onResult(WidthAdjustedSpinner dd, String[] results);

	void onDone();
}
