package app.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.annotations.PublicApi;

import java.io.IOException;

@PublicApi
public interface MessagingClient {

   /**
   * Sets the {@link MessageListener}.
   * @param listener the listener
   */
  @PublicApi
  void setListener(MessageListener listener);

  /**
   * Send a message on this client.
   */
  @PublicApi
  void send(@NonNull String id, @NonNull String message) throws IOException;

  /** @return get messaging task */
  @NonNull
  @PublicApi
  Task getTask();

  /** @return token of this client */
  @Nullable
  @PublicApi
  String getToken();

  /** @return id on this client */
  @PublicApi
  String getId();

}
