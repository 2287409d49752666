/*
 * Tracks device position and compass heading and reports them to the core API as parallel id and
 * value lists. start resets through stop, requests GPS updates (and network updates in mode 0) and
 * registers the orientation sensor, and the listener callbacks then keep lastLocation and heading
 * current. handleRequest answers a request type in one of three ways: it sends the cached or
 * last-known fix, optionally reverse-geocoded; it reverse-geocodes coordinates taken from the API;
 * or it geocodes an address taken from the API. Every path ends in submitLocationData, which turns
 * the lists into arrays for setClientLocation.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class LocationTracker implements LocationListener, SensorEventListener
{
	/**
	 * Address field ids that continue after SUB_ADMIN_AREA; they share a namespace with the
	 * address ids, not the position ids, so FEATURE_NAME and HEADING can both be 8.
	 */
	private static final int FEATURE_NAME    = 8;
	private static final int THOROUGHFARE    = 9;
	private static final int SUB_THOROUGHFARE= 10;
	private static final int PHONE           = 11;
	private static final int URL             = 12;
	private static final int PREMISES        = 13;
	
	private static final boolean LOG_ENABLED = false;

	/**
	 * Compared with the status argument of onStatusChanged, only to choose a log message.
	 */
	private static final int GPS_OUT_OF_SERVICE = 0;
	private static final int GPS_TEMPORARILY_UNAVAILABLE = 1;
	private static final int GPS_AVAILABLE = 2;
	private static final int GPS_UNKNOWN = 3;
	
	/**
	 * NO_RESULT marks "no error" inside startLocationUpdates; callers never see it because that
	 * method returns 0 instead.
	 */
	static final int NO_RESULT = -1;
	static final int DISABLED = 0;
	static final int ENABLED = 1;
	
	/**
	 * Ids for the position list; each id added to a list is matched by the value at the same
	 * position in its companion list.
	 */
	private static final int PROVIDER	= 0;
	private static final int	LATITUDE	= 1;
	private static final int	LONGITUDE = 2;
	private static final int	ALTITUDE	= 3;
	private static final int	ACCURACY  = 5;
	private static final int SPEED		  = 6;
	private static final int TIME			  = 7;
	private static final int HEADING    = 8;
	
	private static final int	ADDRESS_LINES = 0;
	private static final int	LOCALITY			= 1;
	private static final int	SUB_LOCALITY	= 2;
	private static final int	COUNTRY_NAME	= 3;
	private static final int	COUNTRY_CODE	= 4;
	private static final int	POSTAL_CODE		= 5;
	private static final int	ADMIN_AREA		= 6;
	private static final int	SUB_ADMIN_AREA= 7;
	
	/**
	 * Latest fix stored by onLocationChanged and the rounded sensor heading; both are cleared by
	 * stop and read when a location is sent.
	 */
	private Location lastLocation = null;
	private Float heading = null;
	/**
	 * Tracking mode copied from start, -1 while stopped; getBestLastLocation queries the network
	 * provider only when it is 0.
	 */
	long mode = -1;
	
	/**
	 * A non-null clientLocationAddress is geocoded forward and latitude and longitude are ignored;
	 * otherwise the coordinates are reverse-geocoded. One result is requested, and position pairs
	 * are filled only in forward mode. Output goes only to list pairs that are both non-null. An
	 * IOException is printed and the lists keep whatever was added, so callers still submit them,
	 * possibly empty.
	 */
	private void geocode(double latitude, double longitude, String clientLocationAddress, ArrayList latitudeLongitudeIds, ArrayList latitudeLongitudeValues, ArrayList addressIds, ArrayList addressValues)
	{
		try
		{
			Geocoder gc = new Geocoder(MobileTogetherActivityBase.s_m_oApplicationContext, Locale.getDefault());
			List<Address> addresses = null;
			
			if (clientLocationAddress != null)
				addresses = gc.getFromLocationName(clientLocationAddress, 1);
			else
				addresses = gc.getFromLocation(latitude, longitude, 1);
			
			for (int i = 0; addresses != null && i < addresses.size(); i++)
			{
				Address addr = addresses.get(i);
				
				if (clientLocationAddress != null && latitudeLongitudeIds != null && latitudeLongitudeValues != null)
				{
					if (addr.hasLatitude())
					{
						latitudeLongitudeIds.add(LATITUDE);
						latitudeLongitudeValues.add(String.valueOf(addr.getLatitude()));
					}
					
					if (addr.hasLongitude())
					{
						latitudeLongitudeIds.add(LONGITUDE);
						latitudeLongitudeValues.add(String.valueOf(addr.getLongitude()));
					}
				}
				
				if (addressIds != null && addressValues != null)
				{
					String addressLines = "";
					// Joins all address lines with newlines, e.g. lines A and B become A\nB; with
					// no lines the index is -1, the loop is skipped and addIfNotEmpty drops the
					// empty string.
					for (int j = 0; j <= addr.getMaxAddressLineIndex(); j++)
					{
						if (j > 0)
							addressLines += "\n";
						
						addressLines += addr.getAddressLine(j);
					}
					
					addIfNotEmpty(ADDRESS_LINES, addressLines, addressIds, addressValues);
					addIfNotEmpty(LOCALITY, addr.getLocality(), addressIds, addressValues);
					addIfNotEmpty(SUB_LOCALITY, addr.getSubLocality(), addressIds, addressValues);
					addIfNotEmpty(COUNTRY_NAME, addr.getCountryName(), addressIds, addressValues);
					addIfNotEmpty(COUNTRY_CODE, addr.getCountryCode(), addressIds, addressValues);
					addIfNotEmpty(POSTAL_CODE, addr.getPostalCode(), addressIds, addressValues);
					addIfNotEmpty(ADMIN_AREA, addr.getAdminArea(), addressIds, addressValues);
					addIfNotEmpty(SUB_ADMIN_AREA, addr.getSubAdminArea(), addressIds, addressValues);
					addIfNotEmpty(FEATURE_NAME, addr.getFeatureName(), addressIds, addressValues);
					addIfNotEmpty(THOROUGHFARE, addr.getThoroughfare(), addressIds, addressValues);
					addIfNotEmpty(SUB_THOROUGHFARE, addr.getSubThoroughfare(), addressIds, addressValues);
					addIfNotEmpty(PHONE, addr.getPhone(), addressIds, addressValues);
					addIfNotEmpty(URL, addr.getUrl(), addressIds, addressValues);
					addIfNotEmpty(PREMISES, addr.getPremises(), addressIds, addressValues);
					
					log("AddressLines\t : " + addressLines);
					log("Locality       : " + addr.getLocality());
					log("CountryName    : " + addr.getCountryName());
					log("PostalCode     : " + addr.getPostalCode());
					log("AdminArea      : " + addr.getAdminArea());
					log("SubAdminArea   : " + addr.getSubAdminArea());
					log("CountryCode    : " + addr.getCountryCode());
					log("FeatureName    : " + addr.getFeatureName());
					log("SubLocality    : " + addr.getSubLocality());
					log("Thoroughfare   : " + addr.getThoroughfare());
					log("SubThoroughfare: " + addr.getSubThoroughfare());
					log("Phone          : " + addr.getPhone());
					log("Url            : " + addr.getUrl());
					log("Premises       : " + addr.getPremises());
					
				}
			}
			
			log("*****************************************");
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Builds the position list from loc, adds a reverse-geocoded address list when bResolveAddress
	 * is set, and submits both. A null loc leaves all four lists null, so the API receives null
	 * arrays. An exception is printed, and if it occurs before submitLocationData nothing is sent.
	 */
	private void sendLocation(Location loc, boolean bResolveAddress, MobileTogetherCoreAPI api)
	{
		try
		{
			ArrayList latitudeLongitudeIds = null;
			ArrayList latitudeLongitudeValues = null;
			ArrayList addressIds = null;
			ArrayList addressValues = null;
			
			if (loc != null)
			{
				latitudeLongitudeIds = new ArrayList();
				latitudeLongitudeValues = new ArrayList();
				
				// Fix time in UTC to whole seconds with no zone suffix; milliseconds are dropped.
				DateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				isoDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				
				Date d1 = new Date(loc.getTime());
				String sUTCTime = isoDateTimeFormat.format(d1);
				
				latitudeLongitudeIds.add(PROVIDER);
				latitudeLongitudeValues.add(String.valueOf(loc.getProvider()));
				
				latitudeLongitudeIds.add(LATITUDE);
				latitudeLongitudeValues.add(String.valueOf(loc.getLatitude()));
				
				latitudeLongitudeIds.add(LONGITUDE);
				latitudeLongitudeValues.add(String.valueOf(loc.getLongitude()));
				
				// Optional fields are sent only when the fix carries them, so the number of
				// entries varies between calls.
				if (loc.hasAltitude())
				{
					latitudeLongitudeIds.add(ALTITUDE);
					latitudeLongitudeValues.add(String.valueOf(loc.getAltitude()));
				}
				if (loc.hasAccuracy())
				{
					latitudeLongitudeIds.add(ACCURACY);
					latitudeLongitudeValues.add(String.valueOf(loc.getAccuracy()));
				}
				
				if (loc.hasSpeed())
				{
					latitudeLongitudeIds.add(SPEED);
					latitudeLongitudeValues.add(String.valueOf(loc.getSpeed()));
				}
				
				latitudeLongitudeIds.add(TIME);
				latitudeLongitudeValues.add(sUTCTime);
				
				// Heading stays null until the orientation sensor has reported after start.
				if (heading != null)
				{
					latitudeLongitudeIds.add(HEADING);
					latitudeLongitudeValues.add(String.valueOf(heading));
				}
				
				log("*****************************************");
				log("Provider : " + loc.getProvider());
				log("Latitude : " + loc.getLatitude());
				log("Longitude: " + loc.getLongitude());
				log("Altitude : " + loc.getAltitude());
				log("Accuracy : " + loc.getAccuracy());
				log("Speed    : " + loc.getSpeed());
				log("Time     : " + sUTCTime);
				if (heading != null)
					log("Heading  : " + heading);
				
				if (bResolveAddress)
				{
					addressIds = new ArrayList();
					addressValues = new ArrayList();
					geocode(loc.getLatitude(), loc.getLongitude(), null, null, null, addressIds, addressValues);
				}

			}
			
			submitLocationData(latitudeLongitudeIds, latitudeLongitudeValues, addressIds, addressValues, api);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Null and empty values are skipped, and id and value are added together so both lists stay
	 * aligned by index.
	 */
	void addIfNotEmpty(int id, String value, ArrayList ids, ArrayList values)
	{
		if (value != null && value.length() > 0)
		{
			ids.add(id);
			values.add(value);
		}
	}

	/**
	 * Returns the last known GPS fix if there is one, otherwise the network fix, which is read
	 * only in mode 0. Each enabled check is caught on its own so one failing check does not block
	 * the other; a failure while reading a fix returns null.
	 */
	Location getBestLastLocation()
	{
		LocationManager mgr = getLocationManager();
		if (mgr != null)
		{
			//checking for enabled provider
			boolean gpsEnabled = false;
			boolean networkEnabled = false;
			
			try
			{
				gpsEnabled = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			try
			{
				networkEnabled = mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			Location currLocationLBS = null;
			Location currLocationGPS = null;
			
			try
			{
				if (gpsEnabled)
					currLocationGPS = mgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (mode == 0 && networkEnabled)
					currLocationLBS = mgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
			return currLocationGPS != null ? currLocationGPS : currLocationLBS;
		}
		return null;
	}
	
	LocationManager getLocationManager()
	{
		return MobileTogetherActivityBase.s_m_oApplicationContext != null ? (LocationManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.LOCATION_SERVICE) : null;
	}
	
	SensorManager getSensorManager()
	{
		return MobileTogetherActivityBase.s_m_oApplicationContext != null ? (SensorManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.SENSOR_SERVICE) : null;
	}
	
	/**
	 * Requests GPS updates, plus network updates in mode 0, with zero minimum time and distance,
	 * then derives a result from provider state. If GPS is enabled the result is 0 in any mode. If
	 * GPS is disabled, mode 1 gives 27; any other mode gives 25 when network is also disabled and
	 * 26 when network is enabled. No LocationManager gives 0. The updates stay registered even
	 * when an error id is returned, until stop removes them.
	 */
	int startLocationUpdates(long mode)
	{
		int errMsgId = NO_RESULT;

		LocationManager mgr = getLocationManager();
		if (mgr != null)
		{
			mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
			if (mode == 0)
			{
				mgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
			}
			
			//checking for enabled provider
			boolean gpsEnabled = false;
			boolean networkEnabled = false;

			try
			{
				gpsEnabled = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			try
			{
				networkEnabled = mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			if (!(gpsEnabled))
			{
				if (mode == 1)
				{
					errMsgId = 27;
				}
				else
				{
					errMsgId = (!(networkEnabled)) ? 25 : 26; 
				}
			}
		}
		
		if (errMsgId != NO_RESULT)
		{
			return errMsgId;
		}
		else
			return 0;
	}
	
	
	/**
	 * True when either provider reports enabled; a missing LocationManager or a failing check
	 * counts as disabled.
	 */
	boolean isLocationEnabled()
	{
		LocationManager mgr = getLocationManager();
		
		boolean gpsEnabled = false;
		boolean networkEnabled = false;
		
		if (mgr != null)
		{
			try
			{
				gpsEnabled = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			try
			{
				networkEnabled = mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return gpsEnabled || networkEnabled;
	}
	
	/**
	 * Converts each list pair to an int id array and an Object value array. A null or empty id
	 * list yields null for both arrays of that pair, so setClientLocation may receive up to four
	 * nulls. Ids must be Integer for the unboxing cast.
	 */
	void submitLocationData(ArrayList latitudeLongitudeIds, ArrayList latitudeLongitudeValues, ArrayList addressIds, ArrayList addressValues, MobileTogetherCoreAPI api)
	{
		int[] latLonIds = null;
		Object[] latLonValues = null;

		if (latitudeLongitudeIds != null && latitudeLongitudeValues != null && latitudeLongitudeIds.size() > 0)
		{
			latLonIds = new int[latitudeLongitudeIds.size()];
			for (int i = 0; i < latitudeLongitudeIds.size(); i++)
			{
				latLonIds[i] = (Integer)latitudeLongitudeIds.get(i);
			}
			
			latLonValues = latitudeLongitudeValues.toArray();
		}
	
		int[] addrIds = null;
		Object[] addrValues = null;
		
		if (addressIds != null && addressValues != null && addressIds.size() > 0)
		{
			addrIds = new int[addressIds.size()];
			for (int i = 0; i < addressIds.size(); i++)
			{
				addrIds[i] = (Integer)addressIds.get(i);
			}
			
			addrValues = addressValues.toArray();
		}
		
		api.setClientLocation(latLonIds, latLonValues, addrIds, addrValues);
	}
	
	
	/**
	 * stop runs first so listeners are not registered twice and the old fix and heading are
	 * discarded. mode is stored only when a LocationManager exists. A positive error id returns
	 * before the orientation sensor is registered, so heading then stays null.
	 */
	int start(long mode)
	{
		stop();
		
		if (getLocationManager() != null)
			this.mode = mode;
		
		int errMsgId = startLocationUpdates(mode);
		if (errMsgId > 0)
			return errMsgId;
		
		SensorManager mSensorManager = getSensorManager();
		if (mSensorManager != null)
			mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
		
		return 0;
	}
	
	
	/**
	 * Unregisters both listeners and resets mode, fix and heading, so the next request falls back
	 * to getBestLastLocation.
	 */
	void stop()
	{
		LocationManager mgr = getLocationManager();
		if (mgr != null)
			mgr.removeUpdates(this);
		
		SensorManager mSensorManager = getSensorManager();
		if (mSensorManager != null)
			mSensorManager.unregisterListener(this);
		
		mode = -1;
		lastLocation = null;
		heading = null;
	}
	
	
	/**
	 * Type 0 sends the position, and type 1 sends the position with its reverse-geocoded address.
	 * Type 2 sends only the address for the API's rounded coordinates, and type 3 only the
	 * coordinates found for the API's address text. Other values send nothing. Types 0 and 1
	 * prefer the fix cached by onLocationChanged over the last known one.
	 */
	void handleRequest(long dReqType, MobileTogetherCoreAPI api)
	{
		if (dReqType == 0 || dReqType == 1)
		{
			if (lastLocation != null)
				sendLocation(lastLocation, dReqType == 1, api);
			else
				sendLocation(getBestLastLocation(), dReqType == 1, api);
		}
		else if (dReqType == 2)
		{
			double latitude = api.getLatitudeRounded();
			double longitude = api.getLongitudeRounded();
			
			ArrayList addressIds = new ArrayList();
			ArrayList addressValues = new ArrayList();
			geocode(latitude, longitude, null, null, null, addressIds, addressValues);
			
			submitLocationData(null, null, addressIds, addressValues, api);
		}
		else if (dReqType == 3)
		{
			ArrayList latitudeLongitudeIds = new ArrayList();
			ArrayList latitudeLongitudeValues = new ArrayList();
			
			geocode(0, 0, api.getClientLocationAddress(), latitudeLongitudeIds, latitudeLongitudeValues, null, null);
			
			submitLocationData(latitudeLongitudeIds, latitudeLongitudeValues, null, null, api);
		}
	}
	
	
	public void onLocationChanged(Location loc)
	{
		log("onLocationChanged");
		
		if (acceptLocation(loc))
		{
			lastLocation = loc;
			log("onLocationChanged => take it");
		}
		else
			log("onLocationChanged => ignore");
	}

	/**
	 * Returns true for every location, so onLocationChanged stores each update it receives.
	 */
	boolean acceptLocation(Location loc)
	{
		boolean accept = true;
		
		return accept;
	}
	
	/**
	 * Drops the cached fix when its provider is disabled, so the next request uses
	 * getBestLastLocation; equalsNullable lets a null provider name match.
	 */
	public void onProviderDisabled(String provider)
	{
		log("onProviderDisabled " + provider);
		
		if (lastLocation != null && equalsNullable(lastLocation.getProvider(), provider))
			lastLocation = null;
	}

	public void onProviderEnabled(String provider)
	{
		log("onProviderEnabled " + provider);
	}

	public void onStatusChanged(String provider, int status, Bundle extras)
	{
		if (status == GPS_OUT_OF_SERVICE)
			log("onStatusChanged " + provider + " out of service");
		else if (status == GPS_TEMPORARILY_UNAVAILABLE)
			log("onStatusChanged " + provider + " temporary unavailable");
		else if (status == GPS_AVAILABLE)
			log("onStatusChanged " + provider + " available");
		else
			log("onStatusChanged " + provider + " UNKNOWN");
	}

	public void onSensorChanged(SensorEvent event)
	{
		// Rounds the orientation azimuth in degrees to a whole number, e.g. 123.6 becomes 124.0.
		float myHeading = Math.round(event.values[0]);
		
		if (heading == null)
		{
			heading = myHeading;
		}
		else
		{
			heading = myHeading;
		}
		log("Heading: " + Float.toString(myHeading) + " degrees");
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
		
	}

	private boolean equalsNullable(String s1, String s2)
	{
		return s1 == null ? s2 == null : s1.equals(s2);
	}
	
	void log(String message)
	{
		MobileTogetherActivityBase.LogI("MobileTogetherLocation", message);
	}
}
