/*
 * Reports map marker taps to the working activity as the map's id plus the integer stored in the
 * marker's tag.
 */
package com.jalnolix.mobiletogether.common;

class MarkerClickListener implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
{
    final GeoMapView mapController;

    /* package */ MarkerClickListener(GeoMapView mapController)
    {
        this.mapController = mapController;
    }

    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker)
    {
        try
        {
            // A missing tag fails on unboxing and a non-Integer tag fails at the cast; both are
            // caught and only printed.
            int maskid = (Integer) marker.getTag();
            mapController.getWorkingActivity().onGeoMapMarkerClicked(mapController.mapId, maskid);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returning false lets the map also run its default marker handling.
        return false;
    }
}
