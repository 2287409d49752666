/*
 * Feeds a navigation list whose first row is a fixed header, whose last row shows a dimmed title
 * with no subtitle, and whose middle rows show each pair as title and subtitle. getView styles a
 * row only when it inflates it, and getItemViewType keeps the three row kinds apart so a recycled
 * row comes back with the styling of its own kind.
 */
package com.jalnolix.mobiletogether;

import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;

import java.util.ArrayList;

/**
 * Adapts data for navigation list items from a given list.
 */
class NavigationAdapter extends ArrayAdapter<Pair<String, String>> {

	LayoutInflater inflater;
	int labelColor;

	NavigationAdapter(MobileTogetherActivity activity, ArrayList<Pair<String, String>> navigationItems) {
		super(activity, R.layout.solution_navigation_server_item, navigationItems);
		inflater = activity.getLayoutInflater();

		int rgb = MobileTogetherActivityBase.GetLabelTextColor();
		// Keeps the label color's RGB but sets its alpha to 125 (about 49% opacity) on light
		// themes or 180 (about 71%) otherwise.
		int alpha = activity.isLightTheme() ? 125 : 180;
		labelColor = Color.argb(alpha, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder itemViewHolder;
		View listItem;

		if (convertView == null) {
			itemViewHolder = new ItemViewHolder();

			// The header layout needs no text, so its holder keeps null views; the position check
			// further down keeps them from being used.
			if (position == 0)
				listItem = inflater.inflate(R.layout.solution_navigation_header_item, parent, false);
			else {
				listItem = inflater.inflate(R.layout.solution_navigation_server_item, parent, false);

				itemViewHolder.titleView = (TextView) listItem.findViewById(android.R.id.text1);
				itemViewHolder.subtitleView = (TextView) listItem.findViewById(android.R.id.text2);

				// This styling is applied only here, at inflation, and stays correct on reuse
				// because the last item has its own view type.
				if (position == getCount() - 1) { // Last item
					itemViewHolder.titleView.setTextColor(labelColor);
					itemViewHolder.subtitleView.setVisibility(View.GONE);
				}
			}

			listItem.setTag(itemViewHolder);
		} else {
			listItem = convertView;
			itemViewHolder = (ItemViewHolder) listItem.getTag();
		}

		// The pair at position 0 is never shown.
		if (position != 0) {
			Pair<String, String> navItem = getItem(position);

			itemViewHolder.titleView.setText(navItem.first);
			itemViewHolder.subtitleView.setText(navItem.second);
		}

		return listItem;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0)
			return 0; // Header
		else if (position == getCount() - 1)
			return 1; // Last item
		else
			return 2; // Server
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns, 0 to 2.
		return 3; // Header / last item / server
	}

	@Override
	public boolean isEnabled(int position) {
		return position != 0; // Header is not enabled.
	}
}
