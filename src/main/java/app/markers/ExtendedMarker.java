package app.markers;

/**
 * A marker interface extending {@link ProtoMarker}.
 */
public interface ExtendedMarker extends ProtoMarker {

}
