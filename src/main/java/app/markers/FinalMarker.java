package app.markers;

/**
 * A marker interface extending {@link AltMarker}.
 */
public interface FinalMarker extends AltMarker {
}
