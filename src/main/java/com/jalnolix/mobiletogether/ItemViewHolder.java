package com.jalnolix.mobiletogether;

import android.widget.TextView;

/**
 * Holds the title text view and optional subtitle text view for navigation list items.
 */
class ItemViewHolder {

	/**
	 * Both fields stay null for the header row, which has no text views.
	 */
	TextView titleView;
	TextView subtitleView;
}
