package app.events;

import com.google.firebase.components.Preconditions;

/**
 * A class for representing an event with type and payload data.
 */
public class Event {

  private final Class type;
  private final Object payload;

  /**
   * Constructor to create an event.
   *
   * @param type An Event type which is used to identify the event.
   * @param payload An Object which can be used to add data to the event.
   */
  public Event(Class type, Object payload) {
    // Both arguments go through Preconditions.checkNotNull before being stored. Both fields are final, so an Event
    // never switches to another type or payload.
    this.type = (Class) Preconditions.checkNotNull(type);
    this.payload = Preconditions.checkNotNull(payload);
  }

  /** @return An event payload object. */
  public Object getPayload() {
    return payload;
  }

  /** @return An event type object. This is used to identify the event. */
  public Class getType() {
    return type;
  }

  @Override
  public String toString() {
    return String.format("Event{type: %s, payload: %s}", type, payload);
  }
}
