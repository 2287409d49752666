package app.markers;

/**
 * A marker interface.
 */
public interface Marker {

}
