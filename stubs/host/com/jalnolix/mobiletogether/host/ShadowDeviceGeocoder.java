/*
 * Part of the host's stand-in (stubs/host), not of the app: the device's geocoder. Robolectric's own
 * geocoder shadow finds no address for the app's Geocoder; this one, named in robolectric.properties,
 * takes its place and answers from the places that the host step address:LAT,LON=TEXT entered: a
 * point's address is the nearest place's, an address the place of that text (none if unknown).
 */
package com.jalnolix.mobiletogether.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowDeviceGeocoder
{
	public static final List<Address> places = new ArrayList<>();
	/** No geocoding service on the device: Geocoder answers null, as its documentation allows. */
	public static boolean noService;

	/** A place the device knows: its point and its address. */
	public static void enter(double latitude, double longitude, String text)
	{
		Address place = new Address(Locale.getDefault());
		place.setLatitude(latitude);
		place.setLongitude(longitude);
		place.setAddressLine(0, text);
		places.add(place);
	}

	@Implementation
	protected static boolean isPresent()
	{
		return true;
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
	{
		if (noService)
			return null;
		Address nearest = null;
		for (Address place : places)
			if (nearest == null || distance(place, latitude, longitude) < distance(nearest, latitude, longitude))
				nearest = place;
		return nearest == null ? new ArrayList<>() : new ArrayList<>(List.of(nearest));
	}

	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults)
	{
		List<Address> found = new ArrayList<>();
		for (Address place : places)
			if (found.size() < maxResults && place.getAddressLine(0).equalsIgnoreCase(locationName.trim()))
				found.add(place);
		return found;
	}

	private static double distance(Address place, double latitude, double longitude)
	{
		return Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude);
	}
}
