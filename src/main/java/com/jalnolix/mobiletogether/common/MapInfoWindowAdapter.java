/*
 * Builds the inner view of a map marker's info window: a vertical layout with the marker title in
 * bold, centred black text above its snippet in grey.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
{
	final GeoMapView owner;

	@Override
	public View getInfoWindow(Marker marker)
	{
		// Returning null makes the map keep its default window frame and ask getInfoContents for
		// the inner view.
		return null;
	}

	@Override
	public View getInfoContents(Marker marker)
	{
		// New views are built on every call, with the map view's working activity as their
		// context.
		LinearLayout info = new LinearLayout(owner.getWorkingActivity());
		info.setOrientation(LinearLayout.VERTICAL);

		TextView title = new TextView(owner.getWorkingActivity());
		title.setTextColor(Color.BLACK);
		title.setGravity(Gravity.CENTER);
		title.setTypeface(null, Typeface.BOLD);
		title.setText(marker.getTitle());

		TextView snippet = new TextView(owner.getWorkingActivity());
		snippet.setTextColor(Color.GRAY);
		snippet.setText(marker.getSnippet());

		info.addView(title);
		info.addView(snippet);

		return info;
	}

	MapInfoWindowAdapter(GeoMapView owner)
	{
		super();
		this.owner = owner;
	}
}
