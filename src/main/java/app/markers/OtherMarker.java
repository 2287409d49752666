package app.markers;

/**
 * A marker interface extending {@link Marker}.
 */
public interface OtherMarker extends Marker {

}
