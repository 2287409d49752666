/*
 * Provides static entry points for the rest of the program: they forward layout, progress, media,
 * NFC, location, purchase and speech queries to the current working activity or to the activity
 * being calculated, and return neutral defaults when no activity exists. It also contains
 * standalone helpers for network checks, HTTP requests with a portal-login retry, web-socket
 * setup, hashing, AES decryption, image recoloring and transforming, and device directory lookup.
 * Many helpers return an Object array with an error message at index 0 and the result at index 1,
 * so callers check index 0 first. Static fields hold the created activity, the last loaded design
 * path, restart and refresh flags, and a latch that makes HandleProgressInstanceDataChanges wait
 * until SyncStopProgressInstanceDataChanges releases it.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import com.jalnolix.mobiletogether.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class MobileTogetherActivity extends MobileTogetherActivityBase
{
	/**
	 * Reports whether an instance has been stored in s_m_oCreatedActivity; the field is read here
	 * and never assigned in this class.
	 */
	static boolean IsCreated()
	{
		return null != s_m_oCreatedActivity;
	}

	public static MobileTogetherActivity GetCreatedActivity()
	{
		return s_m_oCreatedActivity;
	}

	public static String GetLastLoadedDesignFilePath()
	{
		return m_sLastLoadedDesignFilePath;
	}

	protected static void SetLastLoadedDesignFilePath(String sFilePath)
	{
		m_sLastLoadedDesignFilePath = sFilePath;
	}

	protected static void SetRefreshDesignFileListOnResume(boolean bValue)
	{
		m_bRefreshDesignFileListOnResume = bValue;
	}

	/**
	 * Delegates to MobileTogetherWorkingActivity, so the result does not depend on any instance of
	 * this class.
	 */
	public static int GetPixelsForTextSize(int iHeight)
	{
		return MobileTogetherWorkingActivity.GetPixelsForTextSize(iHeight);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    LogD("MobileTogetherActivity","onCreate");
	    checkSystemDefaultTheme((savedInstanceState != null) && !isMobileTogetherWorkingThemeColorActivity());
		super.onCreate(savedInstanceState);
	}

	/**
	 * Base version has no bundle to hand back; subclasses that keep recreation state override
	 * this.
	 */
	protected Bundle GetRecreationBundle()
	{
		return null;
	}

	@Override
	protected void StoreRecreationBundle()
	{

	}

	/**
	 * Bundle shared across recreations; it is static so it survives the activity instance being
	 * replaced.
	 */
	protected static Bundle s_m_oRecreationBundle;

	protected static MobileTogetherActivity s_m_oCreatedActivity;

	private static String m_sLastLoadedDesignFilePath;

	protected static boolean m_bRefreshDesignFileListOnResume;

	protected static boolean s_m_bRestartLastLoadedDesignFile;
	protected static boolean s_m_bOriginalSolutionStartedFromShortcut;

	static boolean s_m_bVerifyPortalLoginAndEnsureDockerRunning;

	/**
	 * Latch with count 1 that exists only while a progress request is pending; it is null
	 * otherwise.
	 */
	private static CountDownLatch s_m_syncProgressInstanceDataChanges;

	/**
	 * controlName and controlWidth are output arrays that the working activity fills in, so
	 * callers must pass arrays with at least one slot each.
	 */
	static void GetControlWidth(long controlKey, String controlName[], int controlWidth[])
	{
		MobileTogetherWorkingActivity.GetControlWidth(controlKey, controlName, controlWidth);
	}

	static void SetIsOriginalSolutionStartedFromShortcut(boolean isStartedFromShortcut)
	{
		s_m_bOriginalSolutionStartedFromShortcut = isStartedFromShortcut;
	}

	/**
	 * Returns null when no working activity exists, so callers must handle a missing offset.
	 */
	static String GetContentOffset(long controlKey)
	{
		if (null != MobileTogetherWorkingActivity.getCurrentInstance())
		{
			return MobileTogetherWorkingActivity.getCurrentInstance().GetContentOffset(controlKey);
		}
		return null;
	}

	/**
	 * Starts from an empty string, so with no working activity the caller gets "" rather than
	 * null, and an error is logged.
	 */
	static String GetAttributeForPlaybackSnapshot(long snapshotKey, String attribute)
	{
		String result = "";
		MobileTogetherWorkingActivity oWorkingActivity = MobileTogetherWorkingActivity.getCurrentInstance();

		if (oWorkingActivity == null)
			LogE("MobileTogetherActivity", "GetAttributeForPlaybackSnapshot: Working activity is null");
		else
			result = oWorkingActivity.GetAttributeForPlaybackSnapshot(snapshotKey, attribute);

		return result;
	}

	/**
	 * Uses the activity currently running a size calculation, not the current working instance;
	 * returns false when no calculation is in progress.
	 */
	static boolean GetSizeForConstrainedWidth(long[] iIndxsIds)
	{
		MobileTogetherWorkingActivity k_oActivity = MobileTogetherActivityBase.m_CurrentCalculatingActivity;
		if (null != k_oActivity)
			return k_oActivity.GetSizeForConstrainedWidth(iIndxsIds);
		else
			return false;
	}

	/**
	 * Same routing as GetSizeForConstrainedWidth; returns null when no calculation activity is
	 * set.
	 */
	static Object getRecalcMinSizes_WrapContentAutoSize(long[] mainCids, float dwScreenWidth)
	{
		MobileTogetherWorkingActivity k_oActivity = MobileTogetherActivityBase.m_CurrentCalculatingActivity;
		if (null != k_oActivity)
			return k_oActivity.getRecalcMinSizes_WrapContentAutoSize(mainCids, dwScreenWidth);
		else
			return null;
	}

	/**
	 * Returns false before the application context exists. Otherwise it first checks the legacy
	 * Wi-Fi NetworkInfo; on API 23 and later it also accepts an active network whose transport is
	 * Wi-Fi.
	 */
	static boolean isWiFiConnected()
	{
		if (s_m_oApplicationContext == null)
			return false;

		ConnectivityManager connManager = (ConnectivityManager) s_m_oApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = null;
		if (connManager != null)
			mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); // Deprecated

		if (mWifi != null && mWifi.isConnected())
			return true;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && connManager != null)
		{
			Network activeNetwork = connManager.getActiveNetwork();
			NetworkCapabilities nc = null;
			if (activeNetwork != null)
				nc = connManager.getNetworkCapabilities(activeNetwork);

			if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Tries each check in turn and returns true on the first positive one: active network, the
	 * Wi-Fi and mobile NetworkInfo, then (API 23+) the active network's internet capability or a
	 * Wi-Fi or cellular transport. It reads s_m_oApplicationContext directly, so it relies on the
	 * context having been set.
	 */
	static boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) s_m_oApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;

		final android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
			return true;

		NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())
			return true;

		NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting())
			return true;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			Network activeNetworkRef = cm.getActiveNetwork();
			NetworkCapabilities nc = null;
			if (activeNetworkRef != null)
				nc = cm.getNetworkCapabilities(activeNetworkRef);

			if (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
				return true;

			if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
				return true;

			if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
				return true;
		}

		return false;
	}

	static boolean isWaitCursorShown()
	{
		return isShowingWaitCursor();
	}

	// ------------------------------------------------------------
	// Async progress request for PROGRESS elements
	// ------------------------------------------------------------

	static void SyncStartProgressInstanceDataChanges()
	{
		s_m_syncProgressInstanceDataChanges = new CountDownLatch(1);
	}

	/**
	 * Blocks the calling thread until the UI-thread runnable's work ends with
	 * SyncStopProgressInstanceDataChanges counting the latch down. The latch is created before the
	 * runnable is posted, so a countDown that happens before await still releases it. If no
	 * working activity exists, the method returns at once.
	 */
	static void HandleProgressInstanceDataChanges(long [] controlKeys)
	{
		if (null != MobileTogetherWorkingActivity.getCurrentInstance())
		{
			SyncStartProgressInstanceDataChanges();
			MobileTogetherWorkingActivity.getCurrentInstance().runOnUiThread(new ProgressStartRunnable(controlKeys));
			try
			{
				if(s_m_syncProgressInstanceDataChanges!=null)
				{
					s_m_syncProgressInstanceDataChanges.await();
				}
				// Cleared after waiting so that later SyncStopProgressInstanceDataChanges calls
				// find no latch and only notify the API. It is not cleared when the wait is
				// interrupted.
				s_m_syncProgressInstanceDataChanges = null;
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Counts down only when a latch is pending. A call made with no pending request still forwards
	 * to the core API when one is given.
	 */
	static void SyncStopProgressInstanceDataChanges(MobileTogetherCoreAPI k_oApi)
	{
		if ((null != s_m_syncProgressInstanceDataChanges) && (s_m_syncProgressInstanceDataChanges.getCount() > 0))
			s_m_syncProgressInstanceDataChanges.countDown();

		if (null != k_oApi)
			k_oApi.syncStopProgressInstanceDataChanges();
	}

	/**
	 * Returns three strings: message, path, and the request error code as decimal text. With no
	 * network, only index 0 is set, to a localized message, and indices 1 and 2 stay null.
	 */
	static Object MakeHttpRequest(long workflowKey, String strUrl, String strMethod, byte[] postData, int timeout, String[] response)
	{
		Object[] ret = new Object[3];

		if (!isNetworkAvailable()) {
			ret[0] = s_m_oApplicationContext.getString(R.string.mobcore_NoNetworkConnection);
			return ret;
		}

		OkHttpTransport httpTransport = new OkHttpTransport();
		StringBuilder message = new StringBuilder();
		StringBuilder path = new StringBuilder();
		int[] requestErrorCode = new int[1];
		// Looked up before the request so the server endpoint can be restored afterwards; the
		// result is null for an unknown key.
		WorkflowState workflowManager = WorkflowManager.getInstance().getWorkflow(workflowKey);

		// While a portal-login verification is running, the static flag is set. Any nested call
		// skips these listener changes, so the outer call's listeners stay untouched.
		if (!s_m_bVerifyPortalLoginAndEnsureDockerRunning && (null!=MobileTogetherActivityBase.m_Task))
			MobileTogetherActivityBase.m_Task.setDownloadListener(null);

		if (!s_m_bVerifyPortalLoginAndEnsureDockerRunning && (null!=MobileTogetherActivityBase.m_Task))
			MobileTogetherActivityBase.m_Task.setSecondaryListener(httpTransport);

		//check regular execution
		httpTransport.sendRequest(strMethod, null, strUrl, response, timeout, postData, path, message, requestErrorCode);


		// some Connection Error-Hander at first:
		boolean getLoginInformation =
				(!s_m_bVerifyPortalLoginAndEnsureDockerRunning) &&
						(null != AppConfigBase.getInstance()) &&
						AppConfigBase.getInstance().isOfflineModeSupported() &&
						(MobileTogetherHttpUrlConnection.isHttpError() || OkHttpTransport.isErrorStatus())
				&& (null!=MobileTogetherActivityBase.m_Task) && (null != MobileTogetherActivityBase.m_Task.getApi()) &&
								(null!=MobileTogetherActivityBase.m_Task.params) && (null != MobileTogetherActivityBase.m_Task.params.activity) &&
								 !AppConfigBase.getInstance().getWorkflowDeploymentPath().equals(MobileTogetherActivityBase.m_Task.params.serverName);

		if (getLoginInformation)
		{
			// if we have some connection Problems, we should get the login-options
			s_m_bVerifyPortalLoginAndEnsureDockerRunning = true;
			// The flag stays true during this call so that requests made inside verifyPortalLogin
			// neither recurse into verification nor change listeners.
			String[] result = MobileTogetherActivityBase.m_Task.getApi().verifyPortalLogin(MobileTogetherActivityBase.m_Task.params.activity);
			if (null != result)
			{
				// A two-element result means retry with the redirect URL in result[1]. A
				// one-element result replaces the message with result[0] and sets error code 15.
				// Any other length leaves the first response unchanged.
				if (result.length == 2) // result[1]: redirectUrl
				{
					String redirectUrl = result[1];

					//then we send a second Request with the new received redirectUrl
					httpTransport.sendRequest(strMethod, null, redirectUrl, response, timeout, postData, path, message, requestErrorCode);
				}
				else if (result.length == 1)
				{
					message.setLength(0);
					message.append(result[0]);
					requestErrorCode[0] = 15;
				}
			}
			s_m_bVerifyPortalLoginAndEnsureDockerRunning = false;
		}

		if (!s_m_bVerifyPortalLoginAndEnsureDockerRunning && (null!=MobileTogetherActivityBase.m_Task))
			MobileTogetherActivityBase.m_Task.setDownloadListener(null);

		if (!s_m_bVerifyPortalLoginAndEnsureDockerRunning && (null!=MobileTogetherActivityBase.m_Task))
			MobileTogetherActivityBase.m_Task.setSecondaryListener(null);

		// The error code goes back as text; for example, requestErrorCode[0] = 15 becomes "15".
		ret[0] = message.toString();
		ret[1] = path.toString();
		ret[2] = String.valueOf(requestErrorCode[0]);

		// A workflowKey of 0 skips endpoint handling. restoreEndpoint receives true only when the
		// message is empty; for example, an empty message passes true and "timeout" passes false.
		if (workflowKey != 0 && workflowManager != null)
		{
			String serverName = workflowManager.getServer();
			ServerSettings k_oServer = AppSettings.getInstance().getServerByName(serverName);

			if (k_oServer != null)
			{
				k_oServer.restoreEndpoint(message.length() != 0 ? false : true);
			}
			else
			{
				LogE("MobileTogetherActivity", "MakeHttpRequest: k_oServer is null!");
			}
		}

		return ret;
	}

	/**
	 * Looks up the design by path on the current server. When saveIt is true, a missing design is
	 * added first, so a directory can still be returned. Returns null and logs when there is no
	 * server or no design.
	 */
	static String GetSolutionBaseDir(String strSolutionPath, boolean saveIt)
	{
		AppSettings serverManager = AppSettings.getInstance();
		ServerSettings k_oServer = null;
		if (serverManager != null)
			k_oServer = serverManager.getCurrentServer();

		if (k_oServer != null)
		{
			SolutionSettings design = k_oServer.findFileByName(strSolutionPath);
			if ((null == design) && saveIt)
				design = k_oServer.addFile(strSolutionPath);
			if (design != null)
				return k_oServer.getFileDirectory(design);

			LogE("MobileTogetherActivity", "GetSolutionBaseDir: No design found");
		}
		else
		{
			LogE("MobileTogetherActivity", "GetSolutionBaseDir: No server found");
		}
		return null;
	}

	/**
	 * Each argument uses -1 to mean "leave unchanged"; with both -1 nothing happens and nothing is
	 * logged.
	 */
	static void SetColorsForTheme(int forColorControlIndex, int forTheme)
	{
		// Switching a theme only makes sense if there is currently a design loaded
		if (forColorControlIndex == -1 && forTheme == -1)
			return;

		if ((null == m_Task) || (null == m_Task.getApi()) ||
				(null == m_Task.params) || (null == m_Task.params.activity))
		{
			LogE("MobileTogetherActivity", "SetColorsForPersistentTheme: No activity");
			return;
		}

		AppSettings serverManager = getSettings();

		// Device info is refreshed before the display metrics are read, so density and
		// scaledDensity match the current screen.
		if (forColorControlIndex != -1)
		{
			m_Task.params.activity.initDeviceInfos();
			DisplayMetricsHelper screenMetrics = m_Task.params.activity.getDisplayMetrics();
			m_Task.getApi().setControlColors(
					m_Task.params.activity.GetRGBValuesOfControls(forColorControlIndex),
					forColorControlIndex,
					m_Task.params.activity.GetAppDefaultTheme(),
					screenMetrics.density,
					screenMetrics.scaledDensity);
		}

		// The theme is stored on the design entry for the last initialized file path. Settings are
		// saved only when the value actually changes, so repeated calls with the same theme do not
		// write.
		if (forTheme != -1)
		{
			ServerSettings server = null;
			if (serverManager != null)
			{
				server = serverManager.getCurrentServer();
			}

			SolutionSettings design = null;
			if (server != null)
			{
				design = server.findFileByName(m_Task.getApi().getLastInitializedFilePath());
			}
			if (design != null)
			{
				if (design.theme != forTheme)
				{
					design.theme = forTheme;
					serverManager.saveSettings(false);
				}
			}
			else
			{
				LogE("MobileTogetherActivity", "SetColorsForPersistentTheme: No design or server");
			}
		}
	}

	static void SendAsyncProgressUpdate(String strText)
	{
		OkHttpTransport.sendProgressUpdate(strText);
	}

	/**
	 * Prepares a Looper on the calling thread if it has none, before the web-socket code runs on
	 * that thread.
	 */
	static void EnsureWebSocket(boolean alwaysNewConnection, String relativeURL)
	{
	    // hasn't looper
        if (Looper.myLooper() == null)
        {
            Looper.prepare(); //prepare a Looper in this thread
        }

		// The API is taken from the working activity first, then from the splash screen, then from
		// the created activity. If none is found, an error is logged but the connection is still
		// attempted with a null API.
		MobileTogetherCoreAPI api = null;
		if (MobileTogetherWorkingActivity.getCurrentInstance() != null)
			api = MobileTogetherWorkingActivity.getCurrentInstance().GetApi();
		else
		{
			if (MobileTogetherSplashScreenActivity.getInstance() != null)
				api = MobileTogetherSplashScreenActivity.getInstance().GetApi();
			else
			{
				if (IsCreated() && GetCreatedActivity() != null)
					api = GetCreatedActivity().GetApi();
			}
		}
		if (null == api)
			Log.e("MobileTogetherActivity", "EnsureWebSocket has no Api found");
		OkHttpTransport.connectWebSocket(alwaysNewConnection, relativeURL, api);
	}

    /**
     * Looks up a string resource by name in the app package. Returns 0 when the context or
     * resources are missing, and getIdentifier also returns 0 when no such string exists.
     */
    static int getResourceID(String stringResourceName) {
        Resources res;
        int resID;
        if (MobileTogetherActivityBase.s_m_oApplicationContext == null)
        {
            LogE("MobileTogetherActivity", "getResourceID: Application context is null");
            return 0;
        }
        res = MobileTogetherActivityBase.s_m_oApplicationContext.getResources();
        if (res==null){
            LogE("MobileTogetherActivity", "getResourceID: Resource is null");
            return 0;
        }
        resID = res.getIdentifier(
                stringResourceName,
                "string",
                MobileTogetherActivityBase.s_m_oApplicationContext.getPackageName());
        return resID;
    }


	// ------------------------------------------------------------
	// Audio
	// ------------------------------------------------------------

	static  Object MakeAudioCallback(int m_playerID, int m_state)
	{
		if (null != MobileTogetherWorkingActivity.getCurrentInstance())
			return MobileTogetherWorkingActivity.getCurrentInstance().MakeAudioCallback(m_playerID, m_state);
		Object[] arrRet =  new Object[] { null, null };
		if ((m_state == 0) || (m_state == 3))
			arrRet[1] = "0";
		else
			arrRet[0] = (s_m_oApplicationContext != null) ? s_m_oApplicationContext.getString(R.string.mobcore_ErrorAudioPlayerNotStarted) : "Audio player not started";
		return arrRet;
	}

	// ------------------------------------------------------------
	// NFC
	// ------------------------------------------------------------

	static boolean isNfcStarted()
	{
		return null != MobileTogetherWorkingActivity.getCurrentInstance() && MobileTogetherWorkingActivity.getCurrentInstance().isNfcStarted();
	}

	// ------------------------------------------------------------
	// Video
	// ------------------------------------------------------------

	static  Object MakeVideoCallback(long m_playerID, int m_state)
	{
		if (null != MobileTogetherWorkingActivity.getCurrentInstance())
			return MobileTogetherWorkingActivity.getCurrentInstance().MakeVideoCallback(m_playerID, m_state);
		Object[] arrRet =  new Object[] { null, null };
		if (m_state == 0)
			arrRet[1] = "0";
		else
			arrRet[0] = (s_m_oApplicationContext != null) ? s_m_oApplicationContext.getString(R.string.mobcore_ErrorVideoPlayerNotStarted) : "Video player not started";
		return arrRet;
	}

	// ------------------------------------------------------------
	// GeoLocation
	// ------------------------------------------------------------

	static boolean isGeolocationStarted()
	{
		return null != MobileTogetherWorkingActivity.getCurrentInstance() && MobileTogetherWorkingActivity.getCurrentInstance().isGeolocationStarted();
	}

	// ------------------------------------------------------------
	// InApp Purchase
	// ------------------------------------------------------------

	static boolean isInAppPurchaseServiceStarted()
	{
		return null != MobileTogetherWorkingActivity.getCurrentInstance() && MobileTogetherWorkingActivity.getCurrentInstance().isInAppPurchaseServiceStarted();
	}

	// ------------------------------------------------------------
	// Voice commands
	// ------------------------------------------------------------

	static boolean isLanguageAvailable(String locale)
	{
		return null != MobileTogetherWorkingActivity.getCurrentInstance() && MobileTogetherWorkingActivity.getCurrentInstance().isLanguageAvailable(locale);
	}

	static boolean isSpeaking()
	{
		return null != MobileTogetherWorkingActivity.getCurrentInstance() && MobileTogetherWorkingActivity.getCurrentInstance().isSpeaking();
	}

	// ------------------------------------------------------------
	// Dynamic CDoc
	// ------------------------------------------------------------

	static String generateUUID()
	{
		return UUID.randomUUID().toString();
	}

	// ------------------------------------------------------------
	// Dynamic Crypto Hashes
	// ------------------------------------------------------------

	static Object CreateHashFromString(String strInput, String strAlgorithm)
	{
		return CreateHashFromBinary(strInput.getBytes(), strAlgorithm);
	}

	/**
	 * On success, index 1 holds the raw digest bytes. An algorithm name MessageDigest does not
	 * know leaves index 1 null and puts the exception message, or a fixed text if that message is
	 * empty, at index 0.
	 */
	static Object CreateHashFromBinary(byte[] binInput, String strAlgorithm)
	{
		Object[] arrRet =  new Object[] { null, null };

		try
		{
			arrRet[1] = MessageDigest.getInstance(strAlgorithm).digest(binInput);
		}
		catch (NoSuchAlgorithmException e)
		{
			arrRet[0] = e.getLocalizedMessage();
			LogE("MobileTogetherActivity", "Unknown error on CreateHashFromString!");

			if (null == arrRet[0] || ((String)arrRet[0]).isEmpty())
			{
				arrRet[0] = "Unknown error on hash creation!";
			}
		}

		return arrRet;
	}

	// ------------------------------------------------------------
	// Dynamic Crypto RSA
	// ------------------------------------------------------------

	static  Object StringToHexBinary(String strInput, String strCharset)
	{
		Object[] arrRet =  new Object[] { null, null };
		try
		{
			arrRet[1] = strInput.getBytes(strCharset);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			String strError = e.getLocalizedMessage();
			if (strError != null && strError.length() > 0)
			{
				arrRet[0] = e.getLocalizedMessage();
			}
			else
			{
				LogE("MobileTogetherActivity", "Unknown error on string to binary conversion!");
				arrRet[0] = "Unknown error on string to binary conversion!";
			}
		}

		return arrRet;
	}

	/**
	 * Decodes bytes with the named charset into index 1; an unsupported charset puts its message,
	 * or a fixed fallback text, at index 0.
	 */
	static  Object HexBinaryToString(byte [] bytes, String strCharset)
	{
		Object[] arrRet =  new Object[] { null, null };
		try
		{
			arrRet[1] = new String(bytes, strCharset);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			String strError = e.getLocalizedMessage();
			if (strError != null && strError.length() > 0)
			{
				arrRet[0] = e.getLocalizedMessage();
			}
			else
			{
				LogE("MobileTogetherActivity", "Unknown error on binary to string conversion!");
				arrRet[0] = "Unknown error on binary to string conversion!";
			}
		}

		return arrRet;
	}

	/**
	 * Decrypts AES in CBC mode with PKCS5 padding. The key length selects AES-128, 192 or 256, and
	 * the IV must be 16 bytes. Any failure (bad key size, wrong padding, bad IV) is caught and
	 * null is returned, so callers must treat null as failure.
	 */
	static  byte [] AESDecrypt(byte [] pData, byte [] pKey, byte [] pInitVector)
	{
		byte [] pResultBuffer = null;
		try
		{
			SecretKeySpec k_Key = new SecretKeySpec(pKey, "AES");
			IvParameterSpec k_IVecParam = new IvParameterSpec(pInitVector);
			Cipher k_Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			k_Cipher.init(Cipher.DECRYPT_MODE, k_Key, k_IVecParam);
			pResultBuffer = k_Cipher.doFinal(pData);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return pResultBuffer;
	}





	// ------------------------------------------------------------
	// Dynamic transformed image
	// ------------------------------------------------------------

	static  Object getChangedColorImage(byte [] pImageBuffer, int[] arrOldColors, int[] arrNewColors, int iQuality) {
		Object[] arrRet =  new Object[] { null, null };
		Bitmap k_Bitmap = null;
		boolean bOutOfMemory = false;
		IOException exception = null;

		// arrOldColors is a flat list of RGB triples. Each triple is keyed by its color with alpha
		// 0, mapped to its triple index. For example, {255,0,0, 0,0,255} maps 0xFF0000 to 0 and
		// 0x0000FF to 1. A repeated color keeps the later index.
		SparseIntArray oldColorsArray = new SparseIntArray();
		for (int i=0; i<arrOldColors.length; i+=3)
		{
			oldColorsArray.put(Color.argb(0, arrOldColors[i], arrOldColors[i+1], arrOldColors[i+2]), i/3);
		}

		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The bitmap is decoded as mutable so that setPixels and setPixel can change it in
			// place.
			options.inMutable = true;
			k_Bitmap = BitmapFactory.decodeByteArray(pImageBuffer, 0, pImageBuffer.length, options);
			if (k_Bitmap == null)
				throw new IOException("Unable to decode image!");

			try
			{
				// Try to do the transform pixel by pixel (with alpha fully supported)
				int [] pixelsArray = new int[k_Bitmap.getWidth() * k_Bitmap.getHeight()];
				k_Bitmap.getPixels(pixelsArray, 0, k_Bitmap.getWidth(), 0, 0, k_Bitmap.getWidth(), k_Bitmap.getHeight());

				for (int i=0; i<pixelsArray.length; i++)
				{
					// Masking with 0xffffff drops the alpha so the pixel matches the alpha-0 keys.
					// For example, 0x80FF0000 becomes 0xFF0000, finds index 0, and is rewritten
					// with arrNewColors[0..2] while keeping alpha 0x80. arrNewColors must hold a
					// triple for every old triple.
					int colorArrayPos = oldColorsArray.get(pixelsArray[i] & 0xffffff, -1);
					if (-1 == colorArrayPos)
						continue;

					int alpha = Color.alpha(pixelsArray[i]);
					pixelsArray[i] = Color.argb(alpha, arrNewColors[3*colorArrayPos + 0], arrNewColors[3*colorArrayPos + 1], arrNewColors[3*colorArrayPos + 2]);
				}

				k_Bitmap.setPixels(pixelsArray, 0, k_Bitmap.getWidth(), 0, 0, k_Bitmap.getWidth(), k_Bitmap.getHeight());
			}
			catch (OutOfMemoryError e)
			{
				e.printStackTrace();
				bOutOfMemory = true;
			}

			// Fallback without the full pixel array: change the pixels one by one
			if (bOutOfMemory)
			{
				for (int x=0; x < k_Bitmap.getWidth(); x++)
				{
					for (int y = 0; y < k_Bitmap.getHeight(); y++)
					{
						int pixel = k_Bitmap.getPixel(x, y);
						int colorArrayPos = oldColorsArray.get(pixel & 0xffffff, -1);
						if (-1 == colorArrayPos)
							continue;

						int alpha = Color.alpha(pixel);
						k_Bitmap.setPixel(x, y, Color.argb(alpha, arrNewColors[3*colorArrayPos + 0], arrNewColors[3*colorArrayPos + 1], arrNewColors[3*colorArrayPos + 2]));
					}
				}
			}

			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// The output format follows the decoded source type: JPEG stays JPEG and
				// everything else is written as PNG. PNG ignores the quality value.
				String mime = options.outMimeType.toLowerCase(Locale.getDefault());

				if (mime.contains("jpeg") || mime.contains("jpg"))
					k_Bitmap.compress(Bitmap.CompressFormat.JPEG, iQuality, baos);
				else
					k_Bitmap.compress(Bitmap.CompressFormat.PNG, iQuality, baos);

				baos.close();
				k_Bitmap.recycle();

				arrRet[1] = baos.toByteArray();
				return arrRet;
			}
		}
		catch (OutOfMemoryError e)
		{
			bOutOfMemory = true;
		}
		catch (IOException e)
		{
			exception = e;
		}

		// Only one path reaches here with a result, and that path returns earlier, so this block
		// always fills index 0 with either the decode or IO message or the out-of-memory text.
		if (bOutOfMemory || exception != null)
		{
			if (k_Bitmap != null)
				k_Bitmap.recycle();

			if (exception != null)
			{
				arrRet[0] = exception.getLocalizedMessage();
			}
			else
			{
				if (s_m_oApplicationContext != null)
				{
					arrRet[0] = s_m_oApplicationContext.getString(R.string.out_of_memory);
				}
				else
					arrRet[0] = "Out Of Memory!";
			}
		}

		return arrRet;
	}

	static  Object getTransformedImage(byte [] pImageBuffer, int iOrigWidth, int iOrigHeight, int iDestWidth, int iDestHeight, String mime, int iRotation, int iQuality)
	{
		Object[] arrRet =  new Object[] { null, null };

		try
		{
			// Same size, no rotation and quality 100 return the input array itself, without
			// decoding.
			if (iOrigWidth == iDestWidth && iOrigHeight == iDestHeight &&
				iRotation == 0 && iQuality == 100)
			{
				arrRet[1] = pImageBuffer;
				return arrRet;
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    Bitmap bitmap = null;
		    Bitmap bitmapTmp = null;

			try
			{
				bitmapTmp = BitmapFactory.decodeByteArray(pImageBuffer, 0, pImageBuffer.length);

				// Scales come from the destination-to-original ratio. For example, 200x100 to
				// 100x50 gives 0.5 and 0.5. postScale runs after postRotate, so the factors act on
				// the already rotated axes.
				float scaleWidth = ((float) iDestWidth) / iOrigWidth;
				float scaleHeight = ((float) iDestHeight) / iOrigHeight;

				Matrix matrix = new Matrix();

				if (iRotation != 0)
					matrix.postRotate(iRotation);

				// A zero destination dimension gives a zero scale, and then scaling is skipped
				// entirely rather than producing an empty bitmap.
				if (scaleWidth != 0 && scaleHeight != 0)
					matrix.postScale(scaleWidth, scaleHeight);

				bitmap = Bitmap.createBitmap(bitmapTmp, 0, 0, iOrigWidth, iOrigHeight, matrix, true);

				// createBitmap can return the source itself when the matrix changes nothing. Only
				// a distinct source is recycled, so the bitmap still being compressed is never
				// freed.
				if (bitmap != bitmapTmp)
				{
					bitmapTmp.recycle();
				    bitmapTmp = null;
				}

				// Unlike getChangedColorImage, the format comes from the caller's mime string,
				// which is compared case-sensitively here.
				if (mime.contains("jpeg") || mime.contains("jpg"))
					bitmap.compress(Bitmap.CompressFormat.JPEG, iQuality, baos);
				else
					bitmap.compress(Bitmap.CompressFormat.PNG, iQuality, baos);
				baos.close();
				bitmap.recycle();

				arrRet[1] = baos.toByteArray();
				return arrRet;
			}
			catch (OutOfMemoryError e)
			{
				if (bitmapTmp != null)
					bitmapTmp.recycle();

				if (bitmap != null)
					bitmap.recycle();

				if (s_m_oApplicationContext != null)
				{
					arrRet[0] = s_m_oApplicationContext.getString(R.string.out_of_memory);
				}
				else
				{
					arrRet[0] = "Out Of Memory!";
				}
				return arrRet;
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			String strError = ex.getLocalizedMessage();
			if (strError != null && strError.length() > 0)
			{
				arrRet[0] = ex.getLocalizedMessage();
			}
			else
			{
				LogE("MobileTogetherActivity", "Unknown error on transforming image!");
				arrRet[0] = "Unknown error on transforming image!";
			}
		}

		return arrRet;
	}

	/**
	 * Reads only the image header. The result holds null, width, height and the lower-cased mime
	 * type (possibly null) at indices 0 to 3.
	 */
	static  Object getTransformImageDimensions(byte [] pImageBuffer)
	{
		Object[] arrRet =  new Object[] { null, null, null, null };

		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(pImageBuffer, 0, pImageBuffer.length, options);

			int iOrigHeight = options.outHeight;
			int iOrigWidth = options.outWidth;

			// BitmapFactory reports -1 for the width and height when the header cannot be read,
			// and that case falls through to the generic error below.
			if (iOrigHeight != -1 && iOrigWidth != -1)
			{
				String mime = options.outMimeType;
				if (mime != null)
					mime = mime.toLowerCase(Locale.getDefault());

				arrRet[0] = null;
				arrRet[1] = String.valueOf(iOrigWidth);
				arrRet[2] = String.valueOf(iOrigHeight);
				arrRet[3] = mime;
				return arrRet;
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			String strError = ex.getLocalizedMessage();
			if (strError != null && strError.length() > 0)
			{
				arrRet[0] = strError;
				return arrRet;
			}
		}

		LogE("MobileTogetherActivity", "Unknown error getting image dimensions!");
		arrRet[0] = "Unknown error getting image dimensions!";
		return arrRet;
	}

	/**
	 * Maps 0 to the solution files directory and 1 to 9 to the public alarm, DCIM, download,
	 * movie, music, notification, picture, podcast and ringtone directories. 10 maps to the
	 * external storage root, and any other value logs and returns an empty string.
	 */
	public static String getDeviceDirectory(int folderVariant)
	{
		switch (folderVariant)
		{
			case 0:
				return GetDeviceDirectorySolutionFiles();
			case 1:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();
			case 2:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
			case 3:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
			case 4:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
			case 5:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
			case 6:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath();
			case 7:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
			case 8:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
			case 9:
				return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath();
			case 10:
				return Environment.getExternalStorageDirectory().getAbsolutePath();
			default:
				LogE("getDeviceDirectory", "directory not found");
				return "";
		}
	}
}
