/*
 * Sends one HTTP request with up to three attempts and streams the response body in 8 KB pieces to
 * MobileTogetherCoreAPI.TransferUtf8ResponseChunk instead of returning it. sendWithRetry clears
 * the shared last status and then calls executeRequest, which sets headers, timeouts and streaming
 * mode, writes the body and follows 301/302/303 redirects by calling itself. It also turns
 * exceptions into negative status codes or localized error text. The caller's status array and
 * error builder are out-parameters shared by all attempts, and executeRequest's boolean result
 * means "retry". cancel sets an atomic flag that the read loop checks before each read, and the
 * last final status is kept in a static field for isHttpError.
 */
package com.jalnolix.mobiletogether.common;

import android.net.TrafficStats;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Base64;

import com.jalnolix.mobiletogether.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

class MobileTogetherHttpUrlConnection
{
    /**
     * Zero or positive values are HTTP response codes, or 0 when none was recorded. Negative
     * values are outcomes set by this class in outputStatus[0]; executeRequest also uses 60 for a
     * failed certificate check.
     */
    static final int STATUS_OK = 0;
    static final int STATUS_FAILED = -1;
    static final int STATUS_TIMED_OUT = -2;
    static final int STATUS_RETRY_FIXED_LENGTH = -3;
    static final int STATUS_CANNOT_CONNECT = -4;


    private static final String INTERNAL_ERROR_PREFIX = "Internal error:\n";
    private static final int BUFFER_SIZE = 8192;
    private static final int MAX_RETRIES = 3;
    /**
     * 500 * 1024 = 512000 bytes. Larger bodies are sent chunked unless a retry forces fixed
     * length.
     */
    private static final int CHUNKED_THRESHOLD = 500 * 1024;
    private static final int MAX_REDIRECTS = 10;

    /**
     * Static, so every instance reads into the same array. Each read's bytes are handed straight
     * to the core API before the next read.
     */
    private static final byte []  READ_BUFFER = new byte[BUFFER_SIZE];
    private HttpURLConnection connection = null;
    private AtomicBoolean cancelled = new AtomicBoolean(false); // cancel flag
    private int redirectCount = 0;
    /**
     * Final status of the most recent sendWithRetry call on any instance. isHttpError and
     * resetStatus read and write it.
     */
    private static AtomicInteger lastStatus = new AtomicInteger(0);

    /**
     * 0 counts as no error; any other value outside 200..299 is an error. For example -2 (timed
     * out) or 60 gives true, and 204 gives false.
     */
    static boolean isHttpError()
    {
        if (lastStatus.get() == 0)
            return false;

        return (lastStatus.get() < 200 || lastStatus.get() >= 300);
    }

    /**
     * Any exception, including one from a null connection, is caught and printed, so this never
     * throws.
     */
    private void closeErrorStream()
    {
        try
        {
            InputStream err = connection.getErrorStream();
            if (err != null)
            {
                // close an unread error stream explicitly
                err.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the caller should try again: a SocketException during the chunked
     * write, an EOFException, or a SocketException caused by libcore's ErrnoException. Other
     * results go through outputStatus[0] and outputError, and body bytes go to the core API. With
     * a null outputError it returns false at once without touching outputStatus.
     */
    private boolean executeRequest(String method, String opaqueToken, String urlString, String []additionalHeaders, int timeout, byte [] bodyBytes, boolean forceFixedLength, StringBuilder outputHttpResponse, StringBuilder outputError, int[] outputStatus)
    {
        boolean ret = false;
        URL url = null; // used for error messages
        if (outputError == null)
            return false;
        outputError.setLength(0);

        try
        {
            url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();

            // Credentials in the URL, as in user:pass@host, become a Basic auth header. NO_WRAP
            // keeps the encoded value on one line.
            if (url.getUserInfo() != null)
            {
                String auth = "Basic " + Base64.encodeToString(url.getUserInfo().getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Authorization", auth);
            }

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Charset", "utf-8");
            connection.setRequestProperty("Jalnolix-Language", MobileTogetherActivityBase.getLanguage());

            if (opaqueToken != null)
                connection.setRequestProperty("Jalnolix-OpaqueToken", opaqueToken);

            // Flat name/value pairs. An odd length raises ArrayIndexOutOfBoundsException on the
            // last name, and the RuntimeException handler below catches it.
            if (additionalHeaders != null)
            {
                for (int i = 0; i < additionalHeaders.length; i += 2)
                    connection.setRequestProperty(additionalHeaders[i], additionalHeaders[i+1]);
            }

            // Redirects are handled by hand below, so the hop count can be limited and the token
            // and extra headers dropped when the origin changes.
            connection.setInstanceFollowRedirects(false);

            // Timeout in milliseconds !!!
            int realTimeout = Math.max(10000, timeout*1000);
            // timeout is in seconds with a floor of 10 s. For example 5 gives 10000 ms and 30
            // gives 30000 ms, used for both connect and read.
            connection.setConnectTimeout(realTimeout);
            connection.setReadTimeout(realTimeout);

            // GET keeps the default. With output enabled, HttpURLConnection sends POST. Any other
            // method is set explicitly, and output is enabled only when there is a body.
            if (method.equals("GET"))
            {
                // do nothing
            }
            else if (method.equals("POST"))
                connection.setDoOutput(true);
            else
            {
                connection.setRequestMethod(method);
                if (bodyBytes != null)
                    connection.setDoOutput(true);
            }

            // Installs a process-wide CookieManager only when no handler exists, so later requests
            // share cookies.
            CookieHandler cookieHandler = CookieHandler.getDefault();
            if (cookieHandler == null)
            {
                CookieManager cookieManager = new CookieManager();
                CookieHandler.setDefault(cookieManager);
            }

            // A 600 KiB body is sent in 8192-byte chunks unless fixed length is forced. A 100 KiB
            // body uses fixed length, and a null body uses fixed length 0.
            boolean chunkedStreaming = (forceFixedLength == false && bodyBytes != null && bodyBytes.length > CHUNKED_THRESHOLD);
            if (chunkedStreaming)
            {
                connection.setChunkedStreamingMode(BUFFER_SIZE);
            }
            else
            {
                connection.setFixedLengthStreamingMode(bodyBytes != null ? bodyBytes.length : 0);
            }

            // tag socket traffic for TrafficStats
            TrafficStats.setThreadStatsTag(17);
            // The TrafficStats tag is set on the thread before connecting so that this socket's
            // traffic carries it.
            connection.connect();

            boolean success = true;
            // this write might block
            if (bodyBytes != null)
            {
                OutputStream out = connection.getOutputStream();
                try
                {
                    if (chunkedStreaming == true)
                    {
                        try
                        {
                            // Writes 8192-byte slices with a shorter last slice. A 20000-byte body
                            // goes out as 8192, 8192 and 3616.
                            for (int i = 0, size = bodyBytes.length; i < size; i += BUFFER_SIZE)
                            {
                                int len = (i + BUFFER_SIZE > size)?(size - i):(BUFFER_SIZE);
                                out.write(bodyBytes, i, len);
                            }

                            out.flush();
                        }
                        catch (SocketException e)
                        {
                            MobileTogetherActivityBase.LogE("MobileTogetherHttpUrlConnection", "chunked sending failed - try fixed length...");
                            // sendWithRetry reads this -3 on the next attempt and passes
                            // forceFixedLength = true.
                            outputStatus[0] = STATUS_RETRY_FIXED_LENGTH;
                            ret = true; // must make retry
                            success = false;
                        }

                    }
                    else
                    {
                        out.write(bodyBytes);
                    }
                }
                catch (OutOfMemoryError e)
                {
                    // success = false skips reading the response. The out-of-memory text becomes
                    // the error.
                    success = false;
                    e.printStackTrace();
                    if (MobileTogetherActivityBase.s_m_oApplicationContext != null)
                        outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.out_of_memory));
                    else
                    {
                        MobileTogetherActivityBase.LogE("MobileTogetherHttpUrlConnection", "no TopActivity");
                        outputError.append("Out Of Memory!");
                    }
                }

                // The stream is closed whatever the write did. A close failure adds a message only
                // when none was set.
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    success = false;
                    if (outputError.length() == 0)
                        appendErrorMessage(outputError, e, url);
                }
            }

            // When sending failed, outputStatus keeps its earlier value, such as -3 or the 0 set
            // by sendWithRetry.
            if (success)
            {
                int responseCode = connection.getResponseCode();
                outputStatus[0] = responseCode;

                // Follows 301, 302 and 303 while fewer than 10 hops have been made. After that the
                // 3xx code falls to the error branch. The method and body are sent again
                // unchanged.
                if ((responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER) && redirectCount < MAX_REDIRECTS)
                {
                    String location = connection.getHeaderField("Location");
                    URL target = (location != null) ? new URL(url, location) : null;
                    String newUrl = (target != null) ? target.toString() : null;
                    // A null target is never same-origin, so the token and extra headers are
                    // dropped for it.
                    boolean sameOrigin = isSameOrigin(url, target);
                    connection.disconnect();
                    connection = null;
                    closeErrorStream();
                    redirectCount++;
                    // The nested call's result becomes this call's result. The finally below still
                    // runs here, with connection already null.
                    return executeRequest(method, sameOrigin ? opaqueToken : null, newUrl, sameOrigin ? additionalHeaders : null, timeout, bodyBytes, forceFixedLength, outputHttpResponse, outputError, outputStatus);
                }
                else if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_NO_CONTENT)
                {
                    // Only 200, 201 and 204 lead here. Every other non-redirect code is reported
                    // as an error.
                    InputStream httpResponseStream = connection.getInputStream();
                    String encodingString = connection.getHeaderField("Content-Encoding");
                    int count = 0;
                    if (encodingString != null && encodingString.equalsIgnoreCase("gzip"))
                    {
                        httpResponseStream = new GZIPInputStream(httpResponseStream);
                    }

                    // Reads until read returns -1. Data is forwarded chunk by chunk and is not
                    // added to outputHttpResponse.
                    do
                    {
                        try
                        {
                            // On cancel the thrown IOException reaches the generic handler below,
                            // which adds an error message. With status 0 and an error,
                            // sendWithRetry then reports -1.
                            if (isCancelled())
                            {
                                outputStatus[0] = STATUS_OK;
                                outputHttpResponse.setLength(0);
                                throw new IOException("Cancelled");
                            }
                            count = httpResponseStream.read(READ_BUFFER, 0, BUFFER_SIZE);
                            if (count > 0)
                            {
                                MobileTogetherCoreAPI.TransferUtf8ResponseChunk(READ_BUFFER, count);
                            }
                        }
                        catch (OutOfMemoryError e)
                        {
                            e.printStackTrace();
                            outputHttpResponse.delete(0, outputHttpResponse.length());
                            if (MobileTogetherActivityBase.s_m_oApplicationContext != null)
                                outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.out_of_memory));
                            else
                            {
                                MobileTogetherActivityBase.LogE("MobileTogetherHttpUrlConnection", "no TopActivity");
                                outputError.append("Out Of Memory!");
                            }
                            break;
                        }

                    } while (count >= 0);
                    httpResponseStream.close();
                }
                else
                {
                    // The template's {url}, {error} and {reason} are replaced. outputStatus keeps
                    // the HTTP code, for example 404.
                    String error = MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.mobcore_ErrorCannotConnectToServerWithError).replace("{url}", urlString).replace("{error}", String.valueOf(responseCode));
                    if (connection.getResponseMessage() != null)
                        error = error.replace("{reason}", connection.getResponseMessage() + "\n");
                    else
                        error = error.replace("{reason}", "Unknown connection error\n");

                    outputError.append(error);
                }
            }
        }
        catch (MalformedURLException mue)
        {
            appendErrorMessage(outputError, mue, url);
            ret = false;
        }
        catch (IOException ioe)
        {
            // Each failure kind maps to its own status and message. Timeouts and refused
            // connections get fixed texts and negative codes.
            if (ioe instanceof SocketTimeoutException)
            {
                outputError.append(MobileTogetherActivityBase.getResourceString(R.string.connection_timedout));
                outputStatus[0] = STATUS_TIMED_OUT;
            }
            else if (ioe instanceof ConnectException && url.getHost() != null)
            {
                // When no port is given, the scheme's default port is shown, for example 443 for
                // https.
                outputError.append(String.format(MobileTogetherActivityBase.getResourceString(R.string.cannot_connect), url.getHost(), (url.getPort() != -1) ? url.getPort() : url.getDefaultPort()));
                outputStatus[0] = STATUS_CANNOT_CONNECT; // server cannot connect
            }
            else
            {
                // ssl error?
                if ((ioe instanceof SSLException || ioe instanceof SSLHandshakeException) && ioe.getCause() instanceof CertificateException)
                {
                    outputStatus[0] = 60; // certificate validation failed
                }

                if (ioe instanceof EOFException)
                {
                    // connection closed by server: retry
                    ret = true;
                }
                // Compared by class name because that class is not referenced directly here.
                if (ioe instanceof SocketException && ioe.getCause() != null && ioe.getCause().getClass().getName().equals("libcore.io.ErrnoException"))
                {
                    // retry on socket errno errors
                    ret = true;
                }
                appendErrorMessage(outputError, ioe, url);
            }
        }
        catch (RuntimeException e)
        {
            // Runtime failures that are not already marked with the internal-error prefix are
            // shown in a message box, but only on the main thread and only when the current task
            // has an activity.
            appendErrorMessage(outputError, e, url);

            if (Looper.myLooper() == Looper.getMainLooper() && (outputError.length() == 0 || outputError.toString().startsWith(INTERNAL_ERROR_PREFIX) == false))
            {
                MobileTogetherAsyncTask task = MobileTogetherActivityBase.m_Task;
                MobileTogetherActivityBase activity = null;
                if (task != null && task.params != null)
                    activity = task.params.activity;

                if (activity != null)
                {
                    activity.showMessageBox(outputError.length() > 0 ? INTERNAL_ERROR_PREFIX + " (" + outputError + ")": INTERNAL_ERROR_PREFIX);
                }
            }
        }
        finally
        {
            // Runs on every path, including the return after a redirect.
            closeErrorStream();

            if (connection != null)
            {
                connection.disconnect();
                connection = null;
            }
        }

        return ret;
    }

    private static boolean isSameOrigin(URL a, URL b)
    {
        if (a == null || b == null || a.getProtocol() == null || a.getHost() == null)
            return false;
        int portA = (a.getPort() != -1) ? a.getPort() : a.getDefaultPort();
        int portB = (b.getPort() != -1) ? b.getPort() : b.getDefaultPort();
        return a.getProtocol().equalsIgnoreCase(b.getProtocol()) && a.getHost().equalsIgnoreCase(b.getHost()) && portA == portB;
    }

    /**
     * Walks the cause chain to the deepest Exception cause, stopping at an UnknownHostException.
     * It then prefers a host message, then the localized message, then the plain message, then
     * fixed texts.
     */
    private void appendErrorMessage(StringBuilder outputError, Exception e, URL url)
    {
        if (e != null)
        {
            e.printStackTrace();
            Exception candidate = e;
            if (candidate.getCause() != null && candidate.getCause() instanceof Exception && !(candidate instanceof UnknownHostException))
            {
                // With a cause chain SSLException → CertificateException, the candidate ends at
                // the CertificateException.
                while (candidate.getCause() != null && candidate.getCause() instanceof Exception && !(candidate instanceof UnknownHostException))
                    candidate = (Exception)candidate.getCause();
            }

            if (candidate instanceof UnknownHostException && url != null && url.getHost() != null && MobileTogetherActivityBase.s_m_oApplicationContext != null)
            {
                outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.unknown_host).replace("%s", url.getHost()));
            }
            else
            if (candidate.getLocalizedMessage() != null)
            {
                outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
                outputError.append(candidate.getLocalizedMessage());
            }
            else
            if (candidate.getMessage() != null)
            {
                outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
                outputError.append(candidate.getMessage());
            }
            else
            if (e instanceof NetworkOnMainThreadException)
            {
                outputError.append(INTERNAL_ERROR_PREFIX).append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
            }
            else
            {
                outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
                outputError.append("IO Error");
            }
        }
        else
        {
            outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.cannot_connect_to_server));
            outputError.append("IO Error");
        }
    }

    /**
     * Sets the cancel flag before disconnecting so that the read loop stops at its next check.
     * This class never clears the flag, so later reads on this instance stop at once. Runtime
     * exceptions from disconnect are printed and swallowed.
     */
    void disconnect()
    {
        try
        {
            if (connection != null)
            {
                cancel();
                connection.disconnect();
            }
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Makes up to MAX_RETRIES (3) attempts. After the last one, the outputs of that attempt are
     * what the caller sees.
     */
    void sendWithRetry(String method, String opaqueToken, String urlString, String[] additionalHeaders, int timeout, byte[] bodyBytes, StringBuilder outputHttpResponse, StringBuilder outputError, int[] outputStatus)
    {
        outputStatus[0] = 0;
        MobileTogetherHttpUrlConnection.resetStatus();
        for (int i  = 0; i < MAX_RETRIES; ++i)
        {
            // The -3 status left by the previous attempt switches this one to fixed-length
            // streaming.
            boolean forceFixedLength = (outputStatus[0] == STATUS_RETRY_FIXED_LENGTH);
            // Each attempt gets a fresh allowance of 10 redirect hops.
            redirectCount = 0;
            boolean mustRetry = executeRequest(method, opaqueToken, urlString, additionalHeaders, timeout, bodyBytes, forceFixedLength, outputHttpResponse, outputError, outputStatus);

            // Error text containing "size=0" also forces a retry. When a context exists, that text
            // is replaced with the generic connection-error string.
            if (mustRetry == false && outputError.toString().contains("size=0"))
            {
                if (MobileTogetherActivityBase.s_m_oApplicationContext != null)
                {
                    outputError.setLength(0);
                    outputError.append(MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.connection_error));
                }

                mustRetry = true;
            }

            if (mustRetry == false)
                break;
            MobileTogetherActivityBase.LogE("MobileTogether", "Must retry http request");
        }

        // Status 0 with an error message, as after a cancel, becomes -1.
        if (outputStatus[0] == STATUS_OK && outputError.length() > 0)
            outputStatus[0] = STATUS_FAILED; // unknown error

        // Publishes the final status for isHttpError.
        lastStatus.set(outputStatus[0]);
    }

    /**
     * Setting 0 makes isHttpError return false until the next request finishes.
     */
    static void resetStatus()
    {
        lastStatus.set(STATUS_OK);
    }

    boolean isCancelled()
    {
        return cancelled.get();
    }

    void cancel()
    {
        cancelled.set(true);
    }
}
