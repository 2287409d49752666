package app.messaging;

import com.google.firebase.annotations.PublicApi;

/**
 * Interface for receiving messages.
 */
@PublicApi
public interface MessageListener {
   /**
   * Receives a message.
   * @param message the received message
   */
   @PublicApi
   void onMessage(String message);
}
