package com.jalnolix.mobiletogether.common;

import android.net.TrafficStats;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.jalnolix.mobiletogether.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * Helper class to connect to a mobile server
 */
class OkHttpTransport
{
  /**
   * When set, the next request waits on it before executing and then clears it; shared by all
   * instances.
   */
  private static CountDownLatch pendingLatch;

  private static final int MAX_RETRIES = 3;
  private static final String ERROR_PREFIX = "Internal error:\n";

  private static final int BUFFER_SIZE = 8 * 1024;
  /**
   * Shared by all instances, so only one response can be streamed at a time.
   */
  private static final byte[] readBuffer = new byte[BUFFER_SIZE];
  /**
   * Status of the last finished sendRequest; 0 means no code was recorded.
   */
  private static AtomicInteger lastStatusCode = new AtomicInteger(0);


  /**
   * OkHttp client instance (singleton)
   */
  static okhttp3.OkHttpClient httpClient;
  static boolean webSocketConnected;
  static okhttp3.WebSocket webSocket;

  /**
   * Status codes for request handling
   */
  static final int RESULT_OK              = 0;
  /**
   * Negative values are local outcomes, kept apart from positive HTTP codes that share the same
   * output slot.
   */
  static final int RESULT_ERROR           = -1;
  static final int RESULT_TIMEOUT         = -2;
  static final int RESULT_FAILED          = -3;
  static final int RESULT_CANNOT_CONNECT  = -4;

  private AtomicBoolean cancelled = new AtomicBoolean(false); // set when the request is cancelled

  /**
   * Reset the status code
   */
  static void resetStatus()
  {
    lastStatusCode.set(0);
  }

  /**
   * @return true if the current request has been cancelled
   */
  boolean isCancelled()
  {
    final boolean retVal = this.cancelled.get();

    return retVal;
  }

  /**
   * Marks the current request as cancelled
   */
  void setCancelled()
  {
    this.cancelled.set(true);
  }

  /**
   * @return true if the response status code is an error status code
   */
  static boolean isErrorStatus()
  {
    if(lastStatusCode.get() == 0)
    {
      // real code not available: don't classify as error
      return false;
    }

    // Anything outside 200 to 299 counts as an error, including local results such as -2.
    return lastStatusCode.get() < HttpURLConnection.HTTP_OK
      || lastStatusCode.get() >= HttpURLConnection.HTTP_MULT_CHOICE;
  }


  /**
   * Closes the body of a response
   * @param response
   */
  private void closeResponse(final okhttp3.Response response)
  {
    if (response != null)
    {
      try
      {
        // A failure while closing is only logged, so it never replaces the request outcome.
        response.body().close();
      }
      catch (final Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Executes the given http request for accessing the mobile server
   * @param sMethod					POST/GET/DELETE/PUT
   * @param sOpaqueTokenHeader
   * @param sURL
   * @param jsonAdditionalHeaders
   * @param iTimeout timeout in seconds
   * @param byteRequestData
   * @param outSBResp responseData string without status code at the beginning
   * @param outSBError error message description
   * @param outIntStatus response status code
   * @return true if the request should be retried, false otherwise
   */
  private boolean executeRequest(final String sMethod, final String sOpaqueTokenHeader, final String sURL, final String[] jsonAdditionalHeaders,
                                 final int iTimeout, final byte[] byteRequestData, final StringBuilder outSBResp, final StringBuilder outSBError, final int[] outIntStatus)
  {
    // Retry flag; set only by EOF or errno socket failures.
    boolean bRet = false;
    URL m_URL = null;

    // Without an error builder there is nowhere to report, so nothing is sent and no retry is
    // requested.
    if (outSBError == null)
    {
      return false;
    }

    outSBError.setLength(0);

    okhttp3.Response r2response = null;
    try
    {
      m_URL = new URL(sURL);

      okhttp3.OkHttpClient.Builder clientBuilder;
      // The first request starts from a new CookieManager; later requests build on the existing
      // client.
      if (httpClient != null)
      {
        clientBuilder = httpClient.newBuilder();
      }
      else
      {
        clientBuilder = new okhttp3.OkHttpClient.Builder()
          .cookieJar(new okhttp3.JavaNetCookieJar(new CookieManager()));
      }

      // create http client and init set connection parameters:
      final okhttp3.Request.Builder reqBuilder = new okhttp3.Request.Builder();

      reqBuilder.url(sURL);
      // Credentials embedded in the URL become a Basic header; "u:p@host" sends "dTpw".
      if (m_URL.getUserInfo() != null)
      {
        reqBuilder.addHeader("Authorization", "Basic " + Base64.encodeToString(m_URL.getUserInfo().getBytes(), Base64.NO_WRAP));
      }
      reqBuilder.addHeader("Content-Type", "application/json");
      reqBuilder.addHeader("Charset", "utf-8");
      reqBuilder.addHeader("Jalnolix-Language", MobileTogetherActivityBase.getLanguage());

      // set opaquetoken header
      if (sOpaqueTokenHeader != null)
      {
        reqBuilder.addHeader("Jalnolix-OpaqueToken", sOpaqueTokenHeader);
      }

      // additional headers are given as name/value pairs
      if (jsonAdditionalHeaders != null)
      {
        // Names and values alternate, so the length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException, which the RuntimeException handler below catches.
        for (int i = 0; i < jsonAdditionalHeaders.length; i = i + 2)
        {
          reqBuilder.addHeader(jsonAdditionalHeaders[i], jsonAdditionalHeaders[i + 1]);
        }
      }

      clientBuilder.followRedirects(true);
      // Example: iTimeout 5 becomes 10; 30 stays 30.
      final int connTimeout = Math.max(10, iTimeout); // use at least 10 seconds

      // longer read timeout for availabledesignfiles
      clientBuilder.readTimeout(sURL.endsWith("availabledesignfiles") ? 120 : connTimeout, TimeUnit.SECONDS);
      clientBuilder.connectTimeout(connTimeout, TimeUnit.SECONDS);

      // GET sends no body, POST and PUT send the raw bytes, and any other method is set with a null body.
      if (sMethod.equals("GET"))
      {
        // nothing more to set
      }
      else if (sMethod.equals("POST"))
      {
        reqBuilder.post(new ByteRequestBody(byteRequestData));
      }
      else
      {
        reqBuilder.method(sMethod, sMethod.equals("PUT") ? new ByteRequestBody(byteRequestData) : null);
      }

      TrafficStats.setThreadStatsTag(0x11); // use this to identify network usage

      // The built client replaces the static one, so later requests and the web socket use these
      // settings.
      httpClient = clientBuilder.build(); // create finalized version of client

      Logger.getLogger(okhttp3.OkHttpClient.class.getName()).setLevel(Level.FINE);

      // Blocks until the latch is counted down; an interrupt leaves it set, so the next request
      // waits again.
      if (pendingLatch != null)
      {
        try
        {
          pendingLatch.await(); // wait until pending latch reaches zero
          pendingLatch = null;
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
        }
      }

      r2response = httpClient.newCall(reqBuilder.build()).execute();

      final int iResponseCode = r2response.code();
      outIntStatus[0] = iResponseCode;

      // Any code other than 200, 201 and 204 is reported as an error and never retried.
      if (iResponseCode != HttpURLConnection.HTTP_OK && iResponseCode != HttpURLConnection.HTTP_CREATED && iResponseCode != HttpURLConnection.HTTP_NO_CONTENT)
      {
        // The {url}, {error} and {reason} placeholders are filled in turn.
        final String strRet = MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.mobcore_ErrorCannotConnectToServerWithError).replace("{url}", sURL).replace("{error}", String.valueOf(iResponseCode));
        String strTmp = "";
        if (r2response.message() == null || r2response.message().isEmpty())
        {
          strTmp = "Unknown connection error" + "\n";
        }
        else
        {
          strTmp = r2response.message() + "\n";
        }
        strTmp = strRet.replace("{reason}", strTmp);
        outSBError.append(strTmp);

        return bRet;
      }

      // fetch response:
      final InputStream m_iStream_in = r2response.body().byteStream();

      // fetch response data stream and pass it on in chunks
      int iNumBWritten = 0;
      // Ends when read returns -1; chunks go straight to the core API, so outSBResp is not filled
      // here.
      while (iNumBWritten >= 0)
      {
        try
        {
          // Cancellation goes through the IOException handling below, with status RESULT_OK and
          // the response cleared.
          if (isCancelled())
          {
            outIntStatus[0] = RESULT_OK;
            outSBResp.setLength(0);
            throw new IOException("Cancelled");
          }

          iNumBWritten = m_iStream_in.read(readBuffer, 0, BUFFER_SIZE);

          if (iNumBWritten > 0)
          {
            MobileTogetherCoreAPI.TransferUtf8ResponseChunk(readBuffer, iNumBWritten);
          }
        }
        catch (final OutOfMemoryError ex)
        {
          // Out of memory stops reading; the stream is still closed after the loop.
          ex.printStackTrace();
          outSBResp.delete(0, outSBResp.length());

          if (MobileTogetherActivityBase.s_m_oApplicationContext != null)
          {
            outSBError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.out_of_memory));
          }
          else
          {
            MobileTogetherActivityBase.LogE("MobileTogetherHttpUrlConnection", "no TopActivity");
            outSBError.append("Out Of Memory!");
          }
          break;
        }
      }

      m_iStream_in.close();
    }
    catch (final MalformedURLException mue)
    {
      bRet |= appendErrorMessage(outSBError, mue, m_URL);
    }
    catch (final IOException ioe)
    {
      // Timeouts and refused connections are classified before the generic path.
      if (ioe instanceof java.net.SocketTimeoutException)
      {
        outSBError.append(MobileTogetherActivityBase.getResourceString(R.string.connection_timedout));
        outIntStatus[0] = RESULT_TIMEOUT;
      }
      else if (ioe instanceof java.net.ConnectException
        && m_URL.getHost() != null)
      {
        outSBError.append(String.format(MobileTogetherActivityBase.getResourceString(R.string.cannot_connect), m_URL.getHost(), (m_URL.getPort() != -1) ? m_URL.getPort() : m_URL.getDefaultPort()));
        outIntStatus[0] = RESULT_CANNOT_CONNECT;
      }
      else
      {
        if (ioe instanceof SSLException || ioe instanceof SSLHandshakeException)
        {
          if (ioe.getCause() instanceof CertificateException)
          {
            outIntStatus[0] = 60; // certificate error
          }
        }
        // EOF, or a socket error wrapping libcore's ErrnoException, counts as an authentication
        // failure and asks for a retry.
        final boolean bAuthFailed = ioe instanceof EOFException || (ioe instanceof SocketException && ioe.getCause() != null && ioe.getCause().getClass().getName().equals("libcore.io.ErrnoException"));
        bRet |= bAuthFailed;
        bRet |= appendErrorMessage(outSBError, ioe, m_URL);
      }
    }
    catch (final RuntimeException rte)
    {
      bRet |= appendErrorMessage(outSBError, rte, m_URL);
      // The message box appears only on the main thread, and not when the error already starts
      // with ERROR_PREFIX.
      if(Looper.myLooper() == Looper.getMainLooper()) // yes, this is the main thread
      {
        if (outSBError.length() == 0 || !outSBError.toString().startsWith(ERROR_PREFIX))
        {
          MobileTogetherActivityBase activity = MobileTogetherActivityBase.m_Task == null || MobileTogetherActivityBase.m_Task.params == null
            ? null : MobileTogetherActivityBase.m_Task.params.activity;
          if (activity != null)
            activity.showMessageBox(outSBError.length() > 0 ? ERROR_PREFIX + " (" + outSBError + ")" : ERROR_PREFIX);
        }
      }
    }
    finally
    {
      // Releases the response in every case, early returns included.
      closeResponse(r2response);
    }

    return bRet;
  }

  /**
   * connect=false only stops the socket. Otherwise a connected socket whose request equals the new
   * one is reused. Uses the static httpClient, so a request must have built it first.
   */
  static void connectWebSocket(final boolean connect, final String notifyUrl, MobileTogetherCoreAPI api)
  {
    if (connect)
    {
      // see if already connected:
      final okhttp3.Request request = new okhttp3.Request.Builder().url(notifyUrl).build();
      if (webSocket != null && webSocketConnected && webSocket.request().url().equals(request.url()))
      {
        // reuse existing connection
        webSocket.send("hello world!");
        return;
      }

      if (webSocket != null)
      {
        webSocket.close(1000, "normal shutdown");
      }

      webSocket = OkHttpTransport.httpClient.newWebSocket(request, new SocketListener(api));
    }
    else
    {
      stopWebSocket();
    }
  }

  /**
   * append a human readable error description.
   * @param sbError
   * @param ioe
   * @param m_URL
   * @return true if the innermost cause is an EOFException
   */
  private boolean appendErrorMessage(final StringBuilder sbError, final Exception ioe, final URL m_URL)
  {
    boolean bAuthFailed = false;

    if (ioe != null)
    {
      ioe.printStackTrace();

        Throwable tmpException = ioe;
        // Unwraps to the innermost Exception cause, but stops at an UnknownHostException so it is
        // reported as such.
        while (tmpException.getCause() != null && tmpException.getCause() instanceof Exception)
        {
          if(tmpException instanceof UnknownHostException)
            break;
          tmpException = (Exception) tmpException.getCause();
        }

        // Only an innermost EOFException asks for a retry.
        if ((tmpException instanceof EOFException))
        {
          bAuthFailed = true;
        }

        if ((tmpException instanceof UnknownHostException) && m_URL != null && m_URL.getHost() != null && MobileTogetherActivityBase.s_m_oApplicationContext != null)
        {
          sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.unknown_host).replace("%s", m_URL.getHost()));
        }
        else
        {
          if (tmpException.getLocalizedMessage() != null)
          {
            sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
            sbError.append(tmpException.getLocalizedMessage());
          }
          else if (tmpException.getMessage() != null)
          {
            sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
            sbError.append(tmpException.getMessage());
          }
          else if (ioe instanceof android.os.NetworkOnMainThreadException)
          {
            sbError.append(ERROR_PREFIX);
            sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
          }
          else
          {
            sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
            sbError.append("IO Error");
          }
        }
    }
    else
    {
      sbError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
      sbError.append("IO Error");
    }

    return bAuthFailed;
  }

  static void stopWebSocket()
  {
    if (webSocket != null)
    {
      webSocket.close(1000, "stopWebSocket");
    }
  }

  /*package*/ static void sendProgressUpdate(final String sProgress)
  {
    if (webSocket != null)
    {
      final boolean ret = webSocket.send(sProgress);
      if (!ret)
      {
        Log.e("MTOkHttpClient", "SendAsyncProgressUpdate send error");
      }
    }
    else
    {
      Log.e("MTOkHttpClient", "SendAsyncProgressUpdate error - no web socket");
    }
  }

  /**
   * Cancels the currently executing http request
   */
  void cancel()
  {
    try
    {
      // cancel the running calls
      if (httpClient != null)
      {
        // Set before aborting calls so the read loop sees the flag on its next pass.
        this.setCancelled();

        if (httpClient.dispatcher() != null)
        {
          httpClient.dispatcher().cancelAll();
        }
      }
    }
    catch (final RuntimeException ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * @param sMethod
   * @param sOpaqueTokenHeader
   * @param sURL
   * @param strAdditionalHeaders
   * @param iTimeout
   * @param byteRequestData
   * @param outSBResp
   * @param outSBError
   * @param outIntStatus
   */
  void sendRequest(final String sMethod, final String sOpaqueTokenHeader, final String sURL, final String[] strAdditionalHeaders,
                          final int iTimeout, final byte[] byteRequestData, final StringBuilder outSBResp,	final StringBuilder outSBError, final int[] outIntStatus)
  {
    // Both statuses are reset first, so an earlier request's code never carries over.
    outIntStatus[0] = 0;

    resetStatus();

    // retry to execute request up to MAX_RETRIES and then fail.
    for (int cnt = 0; cnt < MAX_RETRIES; cnt++)
    {
      // Up to MAX_RETRIES attempts, stopping at the first that needs no retry; each attempt clears
      // outSBError, so only the last error remains.
      final boolean b = executeRequest(sMethod, sOpaqueTokenHeader, sURL, strAdditionalHeaders, iTimeout, byteRequestData, outSBResp, outSBError, outIntStatus);
      if (!b)
      {
        break;
      }

      MobileTogetherActivityBase.LogE("MobileTogether", "Must retry http request");
    }

    // A failure that recorded no status, such as a malformed URL, becomes RESULT_ERROR.
    if (outIntStatus[0] == 0 && outSBError.length() > 0)
    {
      outIntStatus[0] = -1; // set generic for now
    }

    lastStatusCode.set(outIntStatus[0]);
  }

  static CountDownLatch getLatch() { return pendingLatch; }
  static void setLatch(CountDownLatch latch) { pendingLatch = latch; }
}
