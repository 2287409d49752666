package app.markers;

/**
 * A marker interface extending {@link ExtendedMarker}.
 */
public interface FullMarker extends ExtendedMarker {
}
