/*
 * Moves a GeoMapView's map camera to fit the given bounds with padding and then clears the view's
 * autoZoom flag. If moveCamera throws, the stack trace is printed and autoZoom stays as it was.
 */
package com.jalnolix.mobiletogether.common;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;

class CameraUpdateRunnable implements Runnable
{
	final GeoMapView owner;
	final LatLngBounds bounds;
	final int padding;

	@Override
	public void run()
	{
		try
		{
			owner.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
			owner.autoZoom = false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	CameraUpdateRunnable(GeoMapView owner, LatLngBounds bounds, int padding)
	{
		this.owner = owner;
		this.bounds = bounds;
		this.padding = padding;
	}
}
