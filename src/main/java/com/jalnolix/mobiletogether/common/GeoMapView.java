/*
 * A Google Maps view whose markers, map type, location layer, zoom controls and camera all come
 * from core API values read for its mapId. onMapReady stores the map and runs each sync step;
 * until then every map-dependent method returns early. saveCameraRegion stores the camera bounds
 * as four strings under the mapId, the constructor reads them back through loadBounds, and
 * fitCameraToContent uses them once. If the view is hidden when the camera should be fitted,
 * pendingUpdate records that, and setVisibility replays the fit when the view becomes visible,
 * through instance data key 11 and refreshIfTarget.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;

import com.jalnolix.mobiletogether.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;

/**
 * Implementation of a Google Maps {@link MapView} with custom settings.
 */
class GeoMapView extends MapView implements OnMapReadyCallback {

    /** The underlying map. */
    GoogleMap map;

    /**
     * Whether fitting the camera was postponed because the map was not visible.
     */
    boolean pendingUpdate = false;

    /**
     * While true, fitCameraToContent may frame the markers itself; it is cleared after the first
     * successful move to bounds.
     */
    boolean autoZoom = true;
    /** Saved or pending camera bounds, applied on the next camera fit. */
    LatLngBounds bounds = null;
    int cachedZoom = -1;

    /**
     * Used in every core API call and as the key for the saved camera corners.
     */
    long mapId;

    /**
     * Markers on the map in the API's index order as of the last syncMarkers; each one's tag holds
     * that index.
     */
    private ArrayList<Marker> markers =
        new ArrayList<Marker>();
    private Marker selectedMarker = null;

    public GeoMapView(Context context, long mapId) {
        super(context);
        this.mapId = mapId;
        loadBounds();
    }

    /**
     * Returns the first marker whose coordinates are exactly equal and whose title and snippet
     * both match, or null if none does. Two nulls count as a match, and a null never matches a
     * non-null string.
     */
    private Marker findMatchingMarker(ArrayList<Marker> markers, double lat, double lng, String title,
                                                String snippet) {
        // This loop is for optimization and finding existing similar markers for reusing so new
        // markers do not have to be regenerated which avoids flickering the image...
        for (Marker marker : markers) {
            if (marker.getPosition().latitude == lat
                    && marker.getPosition().longitude == lng
                    && (title != null && marker.getTitle() != null && title.equals(marker.getTitle()) || (title == null && marker.getTitle() == null))
                    && (snippet != null && marker.getSnippet() != null && snippet.equals(marker.getSnippet()) || (snippet == null && marker.getSnippet() == null))) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Fits the camera only if the id stored under instance data key 11 is this map's nonzero id.
     * setVisibility stores that id just before it posts this call.
     */
    private void refreshIfTarget() {
        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        long targetId = api.loadInstanceDataInfo(11L);
        if (mapId == targetId && mapId != 0) {
            fitCameraToContent();
        }
    }

    /**
     * Boolean style 101 for this map turns the map's zoom controls on or off.
     */
    void syncFeatureToggle() {
       if (map == null) {
           return;
       }
        boolean locationButton = getWorkingActivity().GetApi().getStyleValueBool(mapId, 101);
        map.getUiSettings().setZoomControlsEnabled(locationButton);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // Markers are synced before the camera fit because the fit may frame them.
        syncMarkers();
        updateMapType();
        fitCameraToContent();
        updateGestureState();
        syncFeatureToggle();
    }

    @Override
    // Keeps parent views from intercepting touch gestures on the map.
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Bounds are built only when the saved NE latitude is non-empty; the other three strings are
     * then parsed as doubles too.
     */
    void loadBounds() {
        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        String neLat = api.getExternalInfoToSerialize(mapId, "GeoMap_NE_Lat");
        String neLng = api.getExternalInfoToSerialize(mapId, "GeoMap_NE_Lng");
        String swLat = api.getExternalInfoToSerialize(mapId, "GeoMap_SW_Lat");
        String swLng = api.getExternalInfoToSerialize(mapId, "GeoMap_SW_Lng");

        if (neLat != null && neLat.length() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(Double.valueOf(neLat), Double.valueOf(neLng)));
            builder.include(new LatLng(Double.valueOf(swLat), Double.valueOf(swLng)));
            // The builder yields the smallest box holding both points; for example, NE (10, 20)
            // and SW (5, 15) give exactly those corners.
            bounds = builder.build();
        }
    }

    void setMapId(long mapId) {
        this.mapId = mapId;
        cachedZoom = -1;
    }

    /**
     * Writes the visible region's corners as decimal strings under this mapId, in the form
     * loadBounds parses. It does nothing until the map and its projection exist.
     */
    void saveCameraRegion() {
        if (map == null || map.getProjection() == null) {
            return;
        }
        VisibleRegion region = map.getProjection().getVisibleRegion();
        if (region == null) {
            return;
        }
        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        api.setExternalInfoToSerialize(mapId, "GeoMap_NE_Lat", String.valueOf(region.latLngBounds.northeast.latitude));
        api.setExternalInfoToSerialize(mapId, "GeoMap_NE_Lng", String.valueOf(region.latLngBounds.northeast.longitude));
        api.setExternalInfoToSerialize(mapId, "GeoMap_SW_Lat", String.valueOf(region.latLngBounds.southwest.latitude));
        api.setExternalInfoToSerialize(mapId, "GeoMap_SW_Lng", String.valueOf(region.latLngBounds.southwest.longitude));
    }

    /**
     * Returns the HSV hue in degrees (0–360) of an RGB triple, used to tint the default marker
     * icon; for example, (255, 0, 0) gives 0 and (0, 0, 255) gives 240. It writes into the
     * activity's shared float buffer.
     */
    float colorToHue(int[] c) {
        int nColor = Color.rgb(c[0], c[1], c[2]);
        float p[] = MobileTogetherWorkingActivity.floatBuffer;
        Color.colorToHSV(nColor, p);
        return p[0];
    }

    private static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3;

    @Override
    public void setVisibility(int visibility) {
        // Both are captured before super.setVisibility changes the visibility.
        boolean wasPending = pendingUpdate;
        boolean wasHidden = getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        // A deferred fit is replayed only on a change from hidden to visible. Posting it through a
        // Handler runs it later on this thread's looper.
        if (wasPending && visibility == VISIBLE && wasHidden) {
            // Update the map when it is made visible
            getWorkingActivity().GetApi().saveInstanceDataInfo(mapId, 11L);
            new Handler().post(() -> refreshIfTarget());
        }

        if (visibility == VISIBLE) {
            updateMapType();
            updateGestureState();
            syncFeatureToggle();
        } else {
            // Hiding the view turns the location layer off; showing it reapplies map type,
            // location layer and zoom controls.
            setLocationLayer(false);
        }
    }

    void updateMapType() {
        if (map == null) {
            return;
        }
        if (getVisibility() != VISIBLE) {
            return;
        }

        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        int type = api.getGeoMapType(mapId);

        // The API codes map to 0 = NORMAL, 1 = TERRAIN, 2 = SATELLITE and 3 = HYBRID; any other
        // code leaves the current type unchanged.
        switch (type) {
        case MAP_TYPE_NONE:
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            break;
        case MAP_TYPE_NORMAL:
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            break;
        case MAP_TYPE_SATELLITE:
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            break;
        case MAP_TYPE_TERRAIN:
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            break;
        }
    }

    // Provides load and type of markers to the view before it is shown the first time, also after
    // a data update from the main thread if the view is visible.
    void syncMarkers() {
    	if (map == null) {
            return;
        }
    	
    	// Copy of the previous markers. Each reused marker is taken out of it, so whatever remains
    	// after the loop is removed from the map.
    	ArrayList<Marker> oldMarkers = new ArrayList<Marker>(markers);
    	markers.clear();
    	
        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        int markerCount = api.getGeoMapMarkerCount(mapId);
        boolean hasMultilineSnippet = false;
        for (int i = 0; i < markerCount; ++i) {
            double lat = api.GetGeoMapMarkerLatitudeLongitude(i, true);
            double lng = api.GetGeoMapMarkerLatitudeLongitude(i, false);
            String title = api.GetGeoMapMarkerTitle(i);
            String snippet = api.GetGeoMapMarkerText(i);

            // Shared buffer; its contents are used only when the call reports a color.
            int[] c = MobileTogetherWorkingActivity.colorBuffer;
            boolean colorSet = api.GetHasMapMarkerColor(i, c);

            Marker marker = findMatchingMarker(oldMarkers, lat, lng, title, snippet);
            if (marker != null) {
            	// A reused marker keeps its position, title and snippet; only its icon and tag are
            	// refreshed below. Removing it stops a second identical entry from reusing the
            	// same marker.
            	oldMarkers.remove(marker);
            	if (snippet != null && snippet.contains("\n"))
            	    hasMultilineSnippet = true;
            }
            else
            {
                MarkerOptions options = new MarkerOptions().position(new LatLng(lat, lng));
                if (title != null)
                    options = options.title(title);
                if (snippet != null) {
                    options = options.snippet(snippet);
                    if (snippet.contains("\n"))
                        hasMultilineSnippet = true;
                }
                marker = map.addMarker(options);
            }
			if (colorSet) {
				marker.setIcon(BitmapDescriptorFactory.defaultMarker(colorToHue(
						c)));
			} else {
				marker.setIcon(BitmapDescriptorFactory.defaultMarker());
			}
			// The tag records the marker's current API index, which can change between syncs even
			// for a reused marker.
			marker.setTag(i);
            markers.add(marker);
        }
        
        for(Marker marker : oldMarkers)
        {
        	marker.remove();
        }

        // The click listener is set only when the map has a control action; a listener set earlier
        // stays in place otherwise.
        if (api.getHasAnyControlAction(mapId, false))
        	map.setOnMarkerClickListener(new MarkerClickListener(this));

        // A custom info window adapter is used only when some snippet has a line break; null
        // restores the default window.
        if (hasMultilineSnippet)
            map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
        else
            map.setInfoWindowAdapter(null);
    }

    /**
     * Boolean style 100 for this map turns the location layer on or off; nothing happens while the
     * view is hidden.
     */
    void updateGestureState() {
        if (getVisibility() != VISIBLE) {
            return;
        }

        MobileTogetherCoreAPI api = getWorkingActivity().GetApi();
        boolean locationButton = api.getStyleValueBool(mapId, 100);
        setLocationLayer(locationButton);
    }

    void setLocationLayer(boolean position) {
        try {
            if (map != null) {
                map.setMyLocationEnabled(position);
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks the camera in this order: saved or pending bounds (used once), then the API viewport,
     * then, while autoZoom is set, the markers. One marker is centered at zoom 5; several are
     * framed with an inset. With none of these the camera stays unchanged.
     */
    void fitCameraToContent() {
        if (map == null) {
            return;
        }

        if (getVisibility() != VISIBLE) {
            // A hidden view defers the fit until setVisibility shows it again.
            pendingUpdate = true;
            return;
        }
        pendingUpdate = false;

        LatLngBounds bounds = this.bounds;
        // Clearing the field makes saved bounds apply only once.
        this.bounds = null;

        // Only bounds computed from several markers get an inset
        int padding = 0;

        if (bounds == null) {
            double[] viewport = MobileTogetherWorkingActivity.sCoordinateScratch;

            // On success the viewport holds two corners as latitude, longitude pairs in elements
            // 0–1 and 2–3.
            if (getWorkingActivity().GetApi().getHasGeoMapViewport(mapId, viewport)) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(viewport[0], viewport[1]));
                builder.include(new LatLng(viewport[2], viewport[3]));
                bounds = builder.build();
            } else if (autoZoom) {
                LatLng target = null;

                if (markers.size() == 1) {
                    target = markers.get(0).getPosition();
                } else if (markers.size() > 0) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (Marker marker : markers) {
                        builder.include(marker.getPosition());
                    }
                    bounds = builder.build();
                    padding = getResources().getDimensionPixelSize(R.dimen.map_inset);
                }

                if (target != null) {
                    try {

                        // Returns without clearing autoZoom, so later fits still follow the
                        // markers.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 5));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
            }
        }

        if (bounds != null) {
                try {
                    // newLatLngBounds with padding throws if the map view has not been laid out
                    // yet. Once it succeeds, autoZoom is cleared so later fits no longer frame the
                    // markers.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                    autoZoom = false;
                } catch (Exception ex) {
                    try {
                        ex.printStackTrace();

                        final LatLngBounds bounds1 = bounds;
                        // On failure, the same bounds and padding are retried later through a
                        // posted CameraUpdateRunnable.
                        new Handler().post(new CameraUpdateRunnable(this, bounds1, padding));
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
        }
    }

    MobileTogetherWorkingActivity getWorkingActivity() {
        // The cast requires the view's context to be a MobileTogetherWorkingActivity.
        return (MobileTogetherWorkingActivity) getContext();
    }

    int getMarkerCount() {
        return markers.size();
    }

}
