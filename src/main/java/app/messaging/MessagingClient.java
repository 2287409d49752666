package app.messaging;

import app.annotations.PublicApi;
import app.library.meta.MayBeNull;
import app.library.meta.Nullable2;

import com.google.android.gms.tasks.m_2;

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
  void send(@Nullable2 String id, @Nullable2 String message) throws IOException;

  /** @return get messaging task */
  @Nullable2
  @PublicApi
  m_2 getTask();

  /** @return token of this client */
  @MayBeNull
  @PublicApi
  String getToken();

  /** @return id on this client */
  @PublicApi
  String getId();

}
