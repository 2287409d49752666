package app.markers;

/**
 * A marker interface extending {@link ExtendedMarker}.
 */
public interface ComboMarker extends ExtendedMarker {

}
