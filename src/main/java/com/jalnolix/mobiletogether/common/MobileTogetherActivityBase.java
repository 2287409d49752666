/*
 * Base activity shared by the app's screens: it owns a workflow-bound core API that is created on
 * demand, plus one static core API with no workflow, and it loads the native library once per
 * process. It creates the app's folders under the files directory and manages the dialogs:
 * showDialog passes a Bundle, onCreateDialog builds each dialog once with placeholder text, and
 * onPrepareDialog fills in title and message each time the dialog is shown. Message-box follow-up
 * flags and the workflow key are written in onSaveInstanceState and read back by
 * RestoreInstanceState. The single static async task and any parameters waiting for a password
 * survive a configuration change through onRetainNonConfigurationInstance and are reattached in
 * onCreate. Theme selection, the cached control colors per theme and the delayed progress-bar
 * spinner share static state across all activities.
 */
package com.jalnolix.mobiletogether.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/*
 *
 * The base class of all activities used in MobileTogether
 *
 */

//----------------------------------------------------------------------------

public class MobileTogetherActivityBase extends DelegateActivityBase
	{


	protected static final boolean IS_LOGGING_ENABLED = false;
	protected static final boolean IS_DUMP_STATISTICS_ENABLED = false;
	/**
	 * Delay before startProgressBarTimer's runnable shows the indeterminate spinner; if
	 * stopProgressBarTimer runs within these 200 ms it removes the pending runnable, so short
	 * requests never show a spinner.
	 */
	private static final int PROGRESSBAR_TIMER_MS = 200;

	protected static final boolean IS_HOME_DIRECTORY_VISIBLE = false;
	static final int REAUTHENTICATE_DIALOG_ID = 5;
	/**
	 * Result codes compared with the core API's last error id: values below k_nFirstError (0 and
	 * 1) are not errors, and k_nFirstError (2) is also the value of k_nErrorMustAuthenticate, so
	 * every real error code starts at 2.
	 */
	static final int k_nErrorNoneAndContinue = 0;
	static final int k_nWorkflowEndsHere = 1;
	static final int k_nFirstError = 2;
	protected static final boolean IS_USE_OKHTTP = true;
	public static final boolean IS_DEBUG_CLOUD_APP = false;
	public static final String SHORTCUT_PATH = "ShortcutPath";
	public static final String SHORTCUT_SERVER = "ShortcutServer";
	/**
	 * Key 0 marks an activity or API object that is not bound to a running workflow;
	 * m_nWorkflowKey starts with it, and onCreate, isLightTheme and CheckRunninWorkflowHandling
	 * compare against it.
	 */
	static final long s_m_k_nInvalidWorkflowKey = 0L;

	protected static final int k_nTheme_Default = 0;
	protected static final int k_nTheme_Light = 1;
	protected static final int k_nTheme_Dark = 2;


	/**
	 * Created on the first GetApi call and reused afterwards; GetApi copies the current
	 * m_nWorkflowKey into it on every later call.
	 */
	private MobileTogetherCoreAPI m_oApiWithWorkflow = null;
	/**
	 * One instance for all activities, bound to the invalid key, for calls that need no running
	 * workflow, such as license checks, settings and error texts outside a solution.
	 */
	private static final MobileTogetherCoreAPI s_m_k_oApiWithoutWorkflow = new MobileTogetherCoreAPI(s_m_k_nInvalidWorkflowKey);

	static final boolean IS_METHOD_TRACING_ENABLED = false;

	/**
	 * Hook called by VerifyEndWorkflowAfterPlayback when a message box was flagged to end the
	 * workflow; the base version does nothing.
	 */
	void EndWorkflow()
		{
		// overridden by subclasses
		}

	/**
	 * Returning true tells onSaveInstanceState that the subclass has already saved the running
	 * solution, so the base class skips its own saveRunningSolutionState call.
	 */
	boolean OnPauseSavedRunningSolutionState()
		{
		// overridden by subclasses that save the running solution themselves
		return false;
		}


	/**
	 * Builds an ACTION_SEND intent with the message/rfc822 type so that mail apps handle it, and
	 * starts it from the application context; FLAG_ACTIVITY_NEW_TASK is required when starting
	 * from a non-activity context. Without an application context nothing happens, and a failure
	 * to start, for example when no mail app is installed, is only printed.
	 */
	void sendDebugEmail(String sMessage)
		{
		if ( s_m_oApplicationContext != null )
			{
			String sText = "Debug:\n" +
							sMessage +
								"\n\n\n";

			String[] recipients = new String[] {
												"developer@mail.example"
												};

			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("message/rfc822");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "MobileTogether debug message");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, sText);
			try
				{
				s_m_oApplicationContext.startActivity( intent );
				}
				catch( Exception ex )
				{
				ex.printStackTrace();
				}
			}
		}

	/**
	 * Lazily creates the workflow-bound API and loads the native library on first use. Later calls
	 * copy m_nWorkflowKey into the cached object, because RestoreInstanceState or SetApi may have
	 * changed the key: after a restore that sets key 42, the next call writes 42 into the existing
	 * API.
	 */
	public MobileTogetherCoreAPI GetApi()
		{
		if ( m_oApiWithWorkflow == null )
			{
			m_oApiWithWorkflow	= new MobileTogetherCoreAPI( m_nWorkflowKey);
			EnsureNdkLibraryLoaded( m_oApiWithWorkflow);
			}
			else
			m_oApiWithWorkflow.workflowKey	= m_nWorkflowKey;

		return m_oApiWithWorkflow;
		}

	/**
	 * Adopts another API object and takes over its workflow key, so later GetApi calls keep
	 * working on that workflow; oAPI must not be null because its key is read.
	 */
	void SetApi(MobileTogetherCoreAPI oAPI)
		{
		m_oApiWithWorkflow = oAPI;
		m_nWorkflowKey = oAPI.workflowKey;
		}

	/**
	 * Returns the shared key-0 API after making sure the native library was loaded, so even code
	 * that runs before any GetApi call finds native methods available.
	 */
	protected static MobileTogetherCoreAPI GetApiWithoutWorkflow()
		{
		MobileTogetherCoreAPI oAPI = s_m_k_oApiWithoutWorkflow;

		EnsureNdkLibraryLoaded( oAPI);
		return oAPI;
		}

	public static AppSettings getSettings()
		{
		return AppSettings.getInstance();
		}

	protected static boolean s_m_bIsAppiumEnabled = false;

	/**
	 * Title and message go into the Bundle and are placed into the dialog by onPrepareDialog;
	 * onCreateDialog reads the server name from the same Bundle for the confirmation listener.
	 */
	public void ShowMessageBox_DeleteServerWithRunningSolutions(String sServerName)
		{
		Bundle bundle = new Bundle();
		String sTitle = getString( AppConfigBase.getInstance().getThemeResourceId() );
		String sMessage = getString(R.string.mobcore_ServerConnectionDetails_Message_DeleteServerAndTerminateRunningSolutions);
		bundle.putString("title", sTitle);
		bundle.putString("msg", sMessage);
		bundle.putString("serverName", sServerName);
		showDialog(MESSAGEBOX_DELETE_SERVER_WITH_RUNNING_SOLUTIONS_DIALOG_ID, bundle);

		}
	/**
	 * Dialog ids passed to showDialog; each must differ from all other dialog ids because
	 * onCreateDialog and onPrepareDialog dispatch on them. Their numbers may repeat the error
	 * codes because the two sets are never compared.
	 */
	protected static final int MESSAGEBOX_DELETE_SERVER_WITH_RUNNING_SOLUTIONS_DIALOG_ID = 35;

	protected static final int MESSAGEBOX_TERMINATE_RUNNING_SOLUTIONS_DIALOG_ID = 34;
	/**
	 * Like the delete-server message box but with a caller-chosen message resource; the dialog
	 * built for this id passes the server name to its confirmation listener.
	 */
	public void ShowMessageBox_TerminateRunningSolutions(int resId, String sServerName)
		{
		Bundle bundle = new Bundle();
		String sTitle = getString( AppConfigBase.getInstance().getThemeResourceId() );
		String sMessage = getString(resId);
		bundle.putString("title", sTitle);
		bundle.putString("msg", sMessage);
		bundle.putString("serverName", sServerName);
		showDialog(MESSAGEBOX_TERMINATE_RUNNING_SOLUTIONS_DIALOG_ID, bundle);

		}

	/**
	 * Hook for subclasses to react once the terminate-running-solutions message box is done; the
	 * base version does nothing.
	 */
	protected void AfterTerminateRunningSolutionsMessageBox()
		{
		// overridden by subclasses
		}

	/**
	 * Walks the flat pair array: for ["S1","a","S2","b"] the count is 2 and positions 0/1 then 2/3
	 * are read, so an odd trailing element would be ignored. Only solutions of the given server
	 * that the API still reports as running are uninitialized, and the workflow manager then drops
	 * workflows that no longer run.
	 */
	protected void TerminateRunningSolutionsForServer(String sServerName)
		{
		MobileTogetherCoreAPI oAPI = GetApi();
		String[] arrRunningSolutions = oAPI.GetRunningSolutionFilePaths();	// pairs of server name and design path
		if ( arrRunningSolutions != null )
			{
			int nCount = arrRunningSolutions.length / 2;
			for ( int nIndex=0; nIndex<nCount; nIndex++ )
				{
				int nPos = nIndex * 2;
				String sSolutionServer = arrRunningSolutions[nPos];
				String sDesignPath = arrRunningSolutions[nPos + 1];
				if ( sSolutionServer.equals(sServerName) && oAPI.IsRunningSolution(sServerName, sDesignPath) )
					oAPI.UnInitializeSolution(sServerName, sDesignPath);
				}
			WorkflowManager.getInstance().removeNonRunningWorkflows();
			}
		}


	/**
	 * Cached layout measurements shared by all activities, one slot per orientation, with -1
	 * meaning not measured yet; the getters further down return these arrays themselves, so
	 * callers update them in place.
	 */
	private static final int[] m_ActionBarHeight_Measured = new int[] { -1, -1 };	// accommodate portrait and landscape orientation
 	protected static int m_TopMarginAndPadding_Measured = -1;
	private static int m_LeftRightMarginAndPadding_Measured = -1;

 	static final int MESSAGEBOX_DIALOG_ID = 12;
	private static final int[] m_XCanvas_Measured = new int[] { -1, -1 };
	private static final int[] m_YCanvas_Measured = new int[] { -1, -1 };
	private static final int[] m_XCanvasWithTabs_Measured = new int[] { -1, -1 };
	private static final int[] m_YCanvasWithTabs_Measured = new int[] { -1, -1 };
	private static final int[] m_YCanvasNoTitleBar_Measured = new int[] { -1, -1 };
	private static final int[] m_YCanvasWithTabsNoTitleBar_Measured = new int[] { -1, -1 };


	/**
	 * Set by the first onCreate and read by static helpers that have no activity at hand; volatile
	 * so every thread sees the latest assignment, and the helpers check it for null before use.
	 */
	public static volatile Context s_m_oApplicationContext;
	protected static final int ABOUT_DIALOG_ID = 13;

	// Errors returned by the server when submitting, loading or closing a form:
	static final int k_nErrorMustAuthenticate = 2;
	static final int k_nErrorUnauthorized = 3;
	static final int k_nErrorBadCertificate = 4;
	static final int k_nErrorMustChangePassword = 5;
	static final int k_nErrorClientExecutionNotPossible_ServerSessionExpired = 6;
	static final int k_nErrorLoadingDesignFile_DoesNotExist = 7;
	static final int k_nErrorInsufficientRights = 8;
	static final int k_nErrorCorruptPersistentData = 9;
	static final int k_nErrorNetwork = 11;
	static final int k_nErrorConnectToMTServer = 12;
	static final int k_nErrorClientExecutionNotPossible_SolutionRestart = 14;
	protected static final int REFRESH_DESIGNFILES_DIALOG_ID = 2;
	protected static final int REFRESH_DESIGNFILES_AFTER_UPGRADE_DIALOG_ID = 3;
 	protected static final int ADD_SERVER_DIALOG_ID = 1;
	protected static final int DEL_SERVER_DIALOG_ID = 8;
	protected static final int ASK_REMOVE_DESIGNFILE_DIALOG_ID = 11;
	static final int k_nErrorVerifyPortalLoginAndEnsureDockerRunning = 15;
	static final int RETURN_LICENSE_FAILED_ASK_DELETE_SERVER_DIALOG_ID = 10;
	protected static final int ASK_RETURN_LICENSE_DIALOG_ID = 9;
	/**
	 * The one async task of the whole app: onExecuteAsyncTask ignores a new task while this is
	 * set, dispatchTouchEvent swallows touches while it is set, and ResetTask clears it when that
	 * same task finishes.
	 */
	public static MobileTogetherAsyncTask m_Task;


	/**
	 * Set by the progress-bar timer and cleared by stopProgressBarTimer; onCreateOptionsMenu adds
	 * the spinner item only while it is true, and it is saved and restored with the instance
	 * state.
	 */
	protected boolean m_bIsSupportProgressBarIndeterminateVisibility = false;

	long m_nWorkflowKey = s_m_k_nInvalidWorkflowKey;


	/**
	 * Parameters of a task that waits for user input such as credentials; the authentication,
	 * certificate and password dialogs are built only when this or m_Task is set, and copy
	 * m_Task.params here when a task is running.
	 */
	TaskHolder m_TaskSettingsSafe = null;

	/**
	 * Follow-up actions for the message box currently shown, set by showMessageBox_Intern and read
	 * through the static getters below and by VerifyEndWorkflowAfterPlayback after the box is
	 * closed.
	 */
	private boolean m_bFinishActivityAfterMessageBox = false;
	private boolean m_bEndWorkflowAfterMessageBox = false;
	private boolean m_bGoBackToSolutionsOverviewAfterMessageBox = false;


	protected static final int MESSAGEBOX_IS_TESTRUN_VALID = 36;
	protected static final int MESSAGEBOX_QUERY_ABORT_TESTRUN = 37;
	protected static final int MESSAGEBOX_VERIFY_PORTAL = 38;

	protected static final int MESSAGEBOX_NEXT_TESTRUN_STEP = 40;
	static final int AUTHENTICATE_DIALOG_ID = 4;
	protected static final int MESSAGEBOX_WITH_INTENT_DIALOG_ID = 33;
	static final int AUTHENTICATE_WRONG_USERNAME_PASSWORD_DIALOG_ID = 6;
	static final int BAD_CERTIFICATE_DIALOG_ID = 14;
	protected static final int ADD_USERNAME_PASSWORD_DIALOG_ID = 15;
	protected static final int CHANGE_USERNAME_PASSWORD_DIALOG_ID = 16;
	protected static final int SELECT_SERVER_TO_DEL_DIALOG_ID = 7;
	protected static final int ASK_RESET_SOLUTIONS_DIALOG_ID = 23;
	static final int ASK_RESTART_SOLUTION_DIALOG_ID = 24;
	protected static final int ASK_CHANGE_SERVERNAME_DIALOG_ID = 28;
	/**
	 * Allocated on first use by getByteReadBuffer and reused for the activity's lifetime.
	 */
	private byte[] m_arrByteReadBuffer = null;
	static final int READ_BUFFER_SIZE = 8192;
	protected static final int SHORTCUT_NAME_DIALOG_ID = 17;
	static final int MUST_CHANGE_PASSWORD_DIALOG_ID = 21;
	protected static final int WANT_CHANGE_PASSWORD_DIALOG_ID = 22;
	/**
	 * Id of a dialog to open after the current message box closes; 0 means none. It is kept in the
	 * instance state and read through getAdditionalDialogToShow.
	 */
	private int m_nAdditionalDialogToShow = 0;
 	/**
 	 * Set at the start of onCreateDialog for every id, including ids that end up in the super
 	 * implementation.
 	 */
 	private int m_nLastCreatedDialogID = -1;
 	ServerSettings m_ServerToChangePassword = null;
 	/**
 	 * Server chosen for a license return, reset or delete; the return-license and reset dialogs
 	 * are not created while it is null, and a successful license return clears it after removing
 	 * that server.
 	 */
 	String m_sServerNameToHandle = null;

	protected static final int CANNOT_SUSPEND_SOLUTION_IN_MODALDIALOG_DIALOG_ID = 44;
	protected static final int MESSAGEBOX_WITH_FINISH_DIALOG_ID = 30;
	static final int MESSAGEBOXACTION_DIALOG_ID = 20;
	static final int LOCATION_SERVICE_DISABLED_DIALOG_ID = 25;
	static final int LOCATION_SERVICE_GPS_DISABLED_DIALOG_ID = 26;
	static final int LOCATION_SERVICE_NEEDED_GPS_DISABLED_DIALOG_ID = 27;
	protected static final int CHANGE_AUTHENTICATION_AND_RESTART_WORKFLOW_DIALOG_ID = 32;
	static final int RESET_AND_FINISH_WORKFLOW_DIALOG_ID = 31;
	protected static final int SELECT_MULTIPLE_COMBO_VALUES_DIALOG_ID = 45;
	protected static final int WAIT_CURSOR_DIALOG_ID = 43;
	/**
	 * Static so that any activity can close the wait cursor another one opened; the handler is
	 * non-null only while a deferred close is posted.
	 */
	private static Handler s_m_EndWaitCursorHandler;
	private static ProgressDialog s_m_WaitCursorDialog;

	protected static final int MESSAGEBOX_OVERWRITE_FILE = 47;
	/**
	 * Updated by onPrepareDialog on every show, so IsShowingDialog reports on the most recently
	 * shown managed dialog.
	 */
	private Dialog m_LastPreparedDialog = null;
	static final int DATE_DIALOG_ID = 18;
	protected static final int ACTIVITY_START_SUBPAGE = 10;

	static final int TIME_DIALOG_ID = 19;
	protected static final int ACTIVITY_SCAN_BARCODE = 8;

	protected static final int ACTIVITY_FILE_UI = 7;
	/**
	 * Created on first use and dropped by resetDisplayMetrics, so the next caller gets metrics
	 * built for the current configuration.
	 */
	private DisplayMetricsHelper m_DisplayMetrics = null;

	private static final int m_TabHeight_Saved[] = new int[] { -1, -1 };
	private static final int m_TabHeight_Measured[] = new int[] { -1, -1 };	// accommodate portrait and landscape orientation

	protected static final int CHANGE_THEME_RESTART_APP_DIALOG_ID = 48;

	protected static final int ACTIVITY_CUSTOM_APP_CHANGE_AUTH = 6;
	protected static final int CONFIRM_CHANGE_SETTINGS_VIA_URL_DIALOG_ID = 29;
	boolean m_bCustomAppHasResetPersistentData = false;
	boolean m_bHasSetSpecificLightTheme = false;

	/**
	 * Cached scaled density shared by all activities; -1 means not read yet. onCreate resets it so
	 * that a changed font scale is picked up by each new activity.
	 */
	static float m_nScaledDensity = -1.0f;




	/**
	 * Shows the message as a long toast through the application context; it does not stop
	 * execution, so callers carry on after reporting.
	 */
	public static void MobileTogetherAssertFailed(String sMessage)
		{
		Toast.makeText(s_m_oApplicationContext, sMessage, Toast.LENGTH_LONG).show();
		}

	/**
	 * Tries to load the native library once per process: the flag is set even when loading returns
	 * an error text, so a failed load is not retried, and the error is shown as a toast only when
	 * an application context exists.
	 */
	private static void EnsureNdkLibraryLoaded(MobileTogetherCoreAPI oAPI)
		{
		if ( !s_m_bNdkLibraryLoaded )
			{
			String sError = oAPI.loadNativeLibrary();
			if ( (sError != null) && (s_m_oApplicationContext != null) )
				Toast.makeText(s_m_oApplicationContext, sError, Toast.LENGTH_LONG).show();

			s_m_bNdkLibraryLoaded = true;
			}
		}

	protected static void MeasureExecutionTimeSectionBegin(String message)
		{
		}


	protected static void MeasureExecutionTimeSectionEnd()
		{
		}

	/**
	 * Writes to logcat at info level under the tag "Log"; null text is skipped.
	 */
	public static void MobileTogetherShowLog( String sText )
		{
		if ( sText != null )
		    {
		    Log.i("Log", sText);
		    }
		}

	/**
	 * The static log helpers have empty bodies, so every LogD/LogE/LogI/LogW call, including the
	 * instance wrappers below, produces no output.
	 */
	protected static void LogD(String sTag, String sMessage)
		{
		}

	public static void LogE(String sTag, String sMessage)
		{
		}

	protected static void LogI(String sTag, String sMessage)
		{
		}

	public static void LogW(String sTag, String sMessage)
		{
		}

	public static String[] s_m_sInputParametersToStart = null;

	/**
	 * Creates missing parent folders too and ignores whether mkdirs succeeded; it returns the same
	 * path so the temp-directory getters can cache it in one expression.
	 */
	static String EnsureDirExists(String sDirPath)
		{
		File oFile = new File(sDirPath);
		if ( !oFile.exists() )
			{
			oFile.mkdirs();
			}

		return sDirPath;
		}

	/**
	 * Cached path ending in a separator, below the temp directory, for example
	 * <files>/Temp/Attachments/; it is computed again after
	 * DeleteMobileTogetherTempDirectoryContent clears the cache.
	 */
	static String GetMobileTogetherTempAttachmentDirectory()
		{
		if ( s_m_sTemporaryAttachmentDirectory == null )
			{
			s_m_sTemporaryAttachmentDirectory = EnsureDirExists( GetMobileTogetherTempFileDirectory() + "Attachments" + File.separator );
			}
		return s_m_sTemporaryAttachmentDirectory;
		}

	/**
	 * Same caching scheme as the attachment folder, for the DataToOpen subfolder of the temp
	 * directory.
	 */
	static String GetMobileTogetherTempDataToOpenDirectory()
		{
		if ( s_m_sTemporaryDataToOpenDirectory == null )
			{
			s_m_sTemporaryDataToOpenDirectory = EnsureDirExists( GetMobileTogetherTempFileDirectory() + "DataToOpen" + File.separator );
			}
		return s_m_sTemporaryDataToOpenDirectory;
		}

	/**
	 * Root of the two temp subfolders; it is built from GetDeviceDirectoryBase, which already ends
	 * in a separator, and created if missing.
	 */
	static String GetMobileTogetherTempFileDirectory()
		{
		if ( s_m_sTemporaryDirectory == null )
			{
			s_m_sTemporaryDirectory = EnsureDirExists( GetDeviceDirectoryBase() + "Temp" + File.separator );
			}
		return s_m_sTemporaryDirectory;
		}

	/**
	 * Returns a File that does not exist yet without creating it. With prefix "img" and suffix
	 * ".jpg" it tries img.jpg, then img1.jpg, img2.jpg and so on; sDirectory must end in a
	 * separator because the parts are joined directly.
	 */
	static File createShortTempFile(String sPrefix, String sSuffix, String sDirectory)
		{
		// first free name of the form <directory><prefix>[number]<suffix>
		int nIndex = 0;
		while ( true )
			{
			String sPath = sDirectory + sPrefix + ((nIndex == 0) ? "" : String.valueOf(nIndex)) + sSuffix;
			File oFile = new File(sPath);
			if ( !oFile.exists() )
				return oFile;
			nIndex++;
			}
		}

	/**
	 * Children are removed through the one-argument form, so nested folders disappear completely
	 * and only the top folder survives when bOnlyContent is true; the results of delete calls are
	 * not checked.
	 */
	static void deleteRecursive(File fileOrDirectory, boolean bOnlyContent )
		{
		if (fileOrDirectory.isDirectory())
			{
			File[] children = fileOrDirectory.listFiles();
			if ( children != null )
				{
				for (File child : children)
					deleteRecursive(child);
				}
			}

		if ( !bOnlyContent)
			fileOrDirectory.delete();
		}

	static void deleteRecursive(File fileOrDirectory)
		{
		deleteRecursive( fileOrDirectory, false );
		}

	/**
	 * Empties the temp folder but keeps it, then clears all three cached temp paths so the next
	 * getter call runs EnsureDirExists again and recreates the Attachments and DataToOpen
	 * subfolders deleted here.
	 */
	static void DeleteMobileTogetherTempDirectoryContent()
		{
		//
		// Delete all files in temp but keep the dir

		String sTempDir = GetMobileTogetherTempFileDirectory();
		if ( sTempDir != null )
			{
			File oFile = new File(sTempDir);
			deleteRecursive(oFile, true /*bOnlyContent*/ );
			}

		// Force re-creation of dirs
		//
		s_m_sTemporaryDirectory 			= null;
		s_m_sTemporaryAttachmentDirectory 	= null;
		s_m_sTemporaryDataToOpenDirectory	= null;
		}

	/**
	 * Takes one RGB triple as produced by getInitRGBValuesOfControls: {250,250,250} gives opaque
	 * light grey, while a red value of 1000 (not set) gives a fully transparent color, whatever
	 * the other two values are.
	 */
	static int GetColorFromRGB(int[] arr)
		{
		return (arr[0] == 1000) ? Color.argb(0,0,0,0) : Color.rgb(arr[0], arr[1], arr[2]);	// 1000 means non-set
		}

	/**
	 * The app's internal files directory with a trailing separator; without an application context
	 * it logs an error and returns an empty base.
	 */
	static String GetDeviceDirectoryBase()
		{
		String sSD;
		if ( s_m_oApplicationContext == null )
			{
			LogE("MobileTogetherActivityBase", "GetDeviceDirectoryDefault: Application context is null");
			sSD = "";
			}
		else
			{
			sSD = s_m_oApplicationContext.getFilesDir().getAbsolutePath() + File.separator;
			}

		return sSD;
		}

	/**
	 * Cached folder paths; null means not computed yet, and each getter creates its folder the
	 * first time.
	 */
	private static String s_m_sSaveRunningSolutionDirectory = null;
	private static String s_m_sSolutionFilesDirectory = null;
	private static String s_m_sTemporaryDirectory = null;
	private static String s_m_sTemporaryAttachmentDirectory = null;
	private static String s_m_sTemporaryDataToOpenDirectory = null;
	/**
	 * Unlike the temp folders this path has no trailing separator; callers have to add one before
	 * appending a file name.
	 */
	static String GetDeviceDirectorySolutionFiles()
		{
		if ( s_m_sSolutionFilesDirectory == null )
			{
			s_m_sSolutionFilesDirectory = GetDeviceDirectoryBase() + "SolutionFiles";

			File oFile = new File(s_m_sSolutionFilesDirectory);
			if ( !oFile.exists() )
				{
				oFile.mkdirs();
				}
			}
		return s_m_sSolutionFilesDirectory;
		}


	/**
	 * Uses this activity's files directory but caches the result in a static field, so every later
	 * activity gets the path computed first, without a trailing separator.
	 */
	protected String getSaveRunningSolutionDirectory()
		{
		if ( s_m_sSaveRunningSolutionDirectory == null )
			{
			s_m_sSaveRunningSolutionDirectory = getFilesDir().getAbsolutePath() + File.separator + "RunningSolutions";

			File oFile = new File(s_m_sSaveRunningSolutionDirectory);
			if ( !oFile.exists() )
				{
				oFile.mkdirs();
				}
			}

		return s_m_sSaveRunningSolutionDirectory;
		}


	/**
	 * Multiplies by the cached scaled density, reading it from the display metrics only while the
	 * cache holds -1; at a scaled density of 2.0, 14 sp gives 28.0 px.
	 */
	float getSpToPx( float fSP )
		{
		if ( m_nScaledDensity == -1.0f )
			m_nScaledDensity = getDisplayMetrics().scaledDensity;

		return fSP * m_nScaledDensity;
		}


	/**
	 * Adds 0.5 before truncating to round to the nearest pixel: 10.6 px becomes 11.
	 */
	public int getSpToPxInt(float nSP)
		{
		return (int)(getSpToPx(nSP)+0.5);
		}

	/**
	 * Inverse of getSpToPx using the same cache; 28 px at a scaled density of 2.0 gives 14 sp.
	 */
	float getPxToSp( float fPixel )
		{
		if ( m_nScaledDensity == -1.0f )
			m_nScaledDensity = getDisplayMetrics().scaledDensity;

		return fPixel / m_nScaledDensity;
		}

	/**
	 * Reads the density on each call, without a cache, and rounds: 16 dp at density 2.625 gives
	 * 42.0 + 0.5, truncated to 42.
	 */
	public int getDpToPx(float nDP)
		{
		return (int)(nDP * getDisplayMetrics().density + 0.5f);
		}

	/**
	 * Rounds the same way: 100 px at density 2.625 is 38.09, plus 0.5 truncates to 38.
	 */
	int getPxToDp(float nPX)
		{
		return (int)(nPX / getDisplayMetrics().density + 0.5f);
		}

	public DisplayMetricsHelper getDisplayMetrics()
		{
		if ( m_DisplayMetrics == null )
			m_DisplayMetrics = new DisplayMetricsHelper(this, this);

		return m_DisplayMetrics;
		}


	protected static final int NFC_DISABLED_DIALOG_ID = 41;
	protected static final int NFC_DISABLED_PUSH_DIALOG_ID = 42;

	protected static final int ACTIVITY_GOOGLE_PLAY_SERVICES = 9;

	/**
	 * Prints the exception's stack trace into a string and shows it in a plain message box titled
	 * "Exception"; the activity is not finished afterwards.
	 */
	void handleException( Exception ex )
		{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		String stacktrace = sw.toString();
		pw.close();

		showMessageBox("Exception", stacktrace );
		}
	/**
	 * Shows the message followed by the current thread's stack, one frame per line; the first
	 * frames are the stack-trace calls themselves.
	 */
	void handleAssertion( String msg )
		{
		final StackTraceElement[] ste = Thread.currentThread().getStackTrace(); 

		String sTrace=msg+"\n";
		for ( int nIndex=0; nIndex<ste.length; nIndex++ )
			{
			sTrace+= ste[nIndex].toString() + "\n";
			}

		showMessageBox("Assertion", sTrace );
		}

	/**
	 * Instance wrappers build the tag from the class name and workflow key, for example
	 * "MobileTogetherWorkingActivity WorkflowKey:7", so lines from parallel workflows could be
	 * told apart; they forward to the empty static helpers.
	 */
	public void LogE(String sFunction)
		{
		LogE(getClass().getSimpleName() + " WorkflowKey:" + String.valueOf(m_nWorkflowKey), sFunction);
		}


	void LogD(String sFunction)
		{
		LogD(getClass().getSimpleName() + " WorkflowKey:" + String.valueOf(m_nWorkflowKey), sFunction);
		}

	protected void LogI(String sFunction)
		{
		LogI(getClass().getSimpleName() + " WorkflowKey:" + String.valueOf(m_nWorkflowKey), sFunction);
		}

	void LogW(String sFunction)
		{
		LogW(getClass().getSimpleName() + " WorkflowKey:" + String.valueOf(m_nWorkflowKey), sFunction);
		}

	/**
	 * Treats the main MobileTogetherActivity as the solutions overview; GoBackToSolutionsOverview
	 * and startOrRestoreRunningSolutionState do not finish that screen.
	 */
	boolean IsSolutionsOverview()
		{
		return ( this instanceof MobileTogetherActivity );
		}

	/**
	 * Decides what happens to the workflow shown in a working activity before another one is
	 * resumed: end it, or save it as minimized. For any other mode a still-bound workflow is
	 * reported through a toast and then ended. Activities of other types are left alone.
	 */
	static void CheckRunninWorkflowHandling(MobileTogetherActivityBase oActivity, WorkflowEndMode nWorkflowEndMode)
		{
		if ( oActivity instanceof MobileTogetherWorkingActivity )
			{
			if ( nWorkflowEndMode == WorkflowEndMode.k_EndWorkflow )
				{
				((MobileTogetherWorkingActivity) oActivity).finishWorkflow(false);
				}
			else if ( nWorkflowEndMode == WorkflowEndMode.k_MinimizeWorkflow )
				{
				((MobileTogetherWorkingActivity) oActivity).saveRunningSolution(true);
				}
				else
				{
				MobileTogetherWorkingActivity oWorkingActivity = (MobileTogetherWorkingActivity) oActivity;
				if ( oWorkingActivity.m_nWorkflowKey != MobileTogetherActivityBase.s_m_k_nInvalidWorkflowKey )
					{
					MobileTogetherActivityBase.MobileTogetherAssertFailed( "Undefined handling of running solution" );
					oWorkingActivity.finishWorkflow(false);
					}
				}
			}
		}

	/**
	 * Clears the shared task only when the finishing task is the one currently registered, so a
	 * late completion of an older task cannot drop a newer one; synchronized because tasks finish
	 * on other call paths.
	 */
	static synchronized void ResetTask(MobileTogetherAsyncTask oTask)
		{
		if ( (m_Task != null) && (oTask == m_Task) )
			m_Task = null;
		}

	/**
	 * Chooses the theme before super.onCreate so the window and the AppCompat delegate are created
	 * with it, then installs the crash handler and takes back any task or settings retained across
	 * a configuration change.
	 */
	@Override
	protected void onCreate(Bundle icicle)
		{
		LogD("onCreate");

		// Forces getSpToPx and getPxToSp to read the scaled density again, since the font scale
		// may have changed since the previous activity was created.
		m_nScaledDensity = -1.0f;


		if ( s_m_oApplicationContext == null )
			s_m_oApplicationContext = getApplicationContext();



		// Theme rules: an activity bound to a workflow, other than the working activity, uses the
		// solution's theme when it is not Default; a working activity whose solution theme is
		// still Default uses the global setting, with the dialog variant for sub-activities; all
		// other activities use the global setting. A working activity with a non-default solution
		// theme sets nothing here.
		if ( this.isNeedsDelegate() && !isMobileTogetherWorkingThemeColorActivity() )
			{
			if ( (m_nWorkflowKey != s_m_k_nInvalidWorkflowKey) && !(this instanceof MobileTogetherWorkingActivity) && GetApi().getTheme() != k_nTheme_Default)
				{
				setWorkingTheme( GetApi().getTheme(), false /*isDialog*/);
				}
			else
				{
				if ( this instanceof MobileTogetherWorkingActivity )
					{
					if ( GetApi().getTheme() == k_nTheme_Default )
						{	// solution not loaded yet, so use global settings
						setWorkingTheme(getSettings().getTheme(), (this instanceof MobileTogetherWorkingSubActivity) /*isDialog*/);
						}
					}
				else
					{
					setWorkingTheme(getSettings().getTheme(), false /*isDialog*/);
					}
				}
			}


		super.onCreate(icicle);

		// Installed on every create but effective only once, because
		// EnsureUncaughtExceptionHandler returns early when a handler is already set.
		EnsureUncaughtExceptionHandler();


		//
		// Recover objects retained across a configuration change
		final Object data = getLastNonConfigurationInstance();
		// RetainedState holds what onRetainNonConfigurationInstance saved: the settings singleton,
		// the running task and the parameters waiting for credentials; each is restored only when
		// it was saved non-null.
		if (data instanceof RetainedState)
			{
			RetainedState oFieldAccessor = (RetainedState) data;

			// check for server settings
			if ( RetainedState.getFileSource( oFieldAccessor ) != null )
				{
				AppSettings.setInstance(RetainedState.getFileSource( oFieldAccessor ) );
				}

			if ( RetainedState.getListener( oFieldAccessor ) != null )
				{
				m_TaskSettingsSafe	= RetainedState.getListener( oFieldAccessor );
				}
			if ( RetainedState.getLoadTask( oFieldAccessor ) != null )
				{
				m_Task = RetainedState.getLoadTask( oFieldAccessor );
				}

			// Points the retained task at this new activity instance so its completion callbacks
			// reach the live activity instead of the destroyed one.
			if (m_Task!=null)
				m_Task.attachActivity( this );
			}
		}




	@Override
	protected void onPause()
		{
		LogD("onPause");

		super.onPause();


		// A zero transition resource suppresses the window animation for leaving this activity.
		overridePendingTransition(0, 0);
		}




	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
		{
		LogD("onRestoreInstanceState");
		super.onRestoreInstanceState(savedInstanceState);

		// Fills the static caches (client version, device capabilities, control colors) that a
		// freshly recreated process may not have yet.
		initDeviceInfos();
		}

	/**
	 * Keeps the settings singleton, the running task and the parameters awaiting credentials
	 * across a configuration change. The task's dialog is dismissed first because it belongs to
	 * the old window. If there is nothing to keep, the super implementation decides what is
	 * retained.
	 */
	@Override
	public Object onRetainNonConfigurationInstance()
		{
		LogD("onRetainNonConfigurationInstance");

		if ( (m_Task != null) || (m_TaskSettingsSafe != null) || AppSettings.hasInstance() )
			{
			if (m_Task != null)
				{
				m_Task.dismissDialog();
				}

			// Save the task and settings so that they survive the configuration change

			RetainedState oFieldAccessor = new RetainedState();
			RetainedState.setFileSource( oFieldAccessor, AppSettings.hasInstance() ? AppSettings.getInstance() : null );
			RetainedState.setLoadTask( oFieldAccessor, m_Task );
			RetainedState.setListener( oFieldAccessor, m_TaskSettingsSafe );

			return oFieldAccessor;
			}
		else
			{
			return super.onRetainNonConfigurationInstance();
			}
		}

	/**
	 * Reads the keys written by onSaveInstanceState, so both must use the same names; a missing
	 * key yields false, 0 or null, and a missing WorkflowKey becomes 0, the invalid key. It then
	 * initializes the shared API with the running-solution folder.
	 */
	protected void RestoreInstanceState(Bundle oInState)
		{
		EnsureUncaughtExceptionHandler();

		// Recover changes in activity
		//
		m_bIsSupportProgressBarIndeterminateVisibility =oInState.getBoolean("IsSupportProgressBarIndeterminateVisibility");
		m_bFinishActivityAfterMessageBox = oInState.getBoolean("bFinishActivityAfterMessageBox");
		m_bEndWorkflowAfterMessageBox = oInState.getBoolean("bEndWorkflowAfterMessageBox");
		m_bGoBackToSolutionsOverviewAfterMessageBox = oInState.getBoolean("bGoBackToSolutionsOverviewAfterMessageBox");
		m_nAdditionalDialogToShow = oInState.getInt("nAdditionalDialogToShow");
		m_nWorkflowKey = oInState.getLong("WorkflowKey");
		m_sServerNameToHandle = oInState.getString("ServerNameToHandle");
		s_m_bIsAppiumEnabled = oInState.getBoolean( "IsAppiumEnabled" );

		GetApiWithoutWorkflow().ensureApiInitialized(getSaveRunningSolutionDirectory(),false);
		}

	/**
	 * Reads each resource id through a Resources object configured for English, sharing the app's
	 * assets and metrics. If any id is missing, the whole result becomes null; without an
	 * application context or resources an empty String is returned instead of an array, so callers
	 * have to check the returned type.
	 */
	public static Object getEnglishKindNames(int[] resIDs)
		{
		if (s_m_oApplicationContext == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceStringForLang: Application context is null");
            return "";
			}
		Resources res = s_m_oApplicationContext.getResources();
		if (res == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceStringForLang: Resource is null");
            return "";
			}
		Configuration conf = new Configuration(res.getConfiguration());
		Locale savedLocale = conf.locale;
		conf.locale = new Locale("en");
		Resources resEnglish = new Resources(res.getAssets(), res.getDisplayMetrics(), conf);

		String[] sKinds = new String[resIDs.length];
		try 
			{
			for (int i=0;i<resIDs.length;i++)
				{
				sKinds[i] = resEnglish.getString(resIDs[i]);
				}
			}
		catch (Resources.NotFoundException e)
			{
			e.printStackTrace();
			sKinds = null;
			}
		conf.locale = savedLocale;
		new Resources(res.getAssets(), res.getDisplayMetrics(), conf);	
		return sKinds;
		}

	/**
	 * Same approach for one string in a chosen language code such as "de"; an unknown id yields ""
	 * after the exception is printed.
	 */
	public static String getResourceStringForLang(int resID, String sLang)
		{
		if (s_m_oApplicationContext == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceStringForLang: Application context is null");
            return "";
			}
		Resources res = s_m_oApplicationContext.getResources();
		if (res == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceStringForLang: Resource is null");
            return "";
			}
		Configuration conf = new Configuration(res.getConfiguration());
		Locale savedLocale = conf.locale;
		conf.locale = new Locale(sLang);
		Resources resLang = new Resources(res.getAssets(), res.getDisplayMetrics(), conf);

		String sVal = "";
		try 
			{
			sVal = resLang.getString(resID);
			}
		catch (Resources.NotFoundException e)
			{
			e.printStackTrace();
			}
		conf.locale = savedLocale;
		new Resources(res.getAssets(), res.getDisplayMetrics(), conf);	
		return sVal;
		}


    /**
     * Uses the application context's resources and therefore its current locale; an unknown id
     * throws Resources.NotFoundException to the caller.
     */
    public static String getResourceString(int resID)
    	{
		if (s_m_oApplicationContext == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceString: Application context is null");
            return "";
			}
		Resources res = s_m_oApplicationContext.getResources();
		if (res == null) 
			{
            LogE("MobileTogetherActivityBase", "getResourceString: Resource is null");
            return "";
			}
		return res.getString(resID);
    	}
    	
    	
    /**
     * Joins language and country, for example "en-US"; when the default locale has no country the
     * result ends in a bare hyphen, such as "en-".
     */
    static String getLanguage()
    	{
    	Locale loc = Locale.getDefault();
		String lang = loc.getLanguage()+"-"+loc.getCountry();
		return lang;
    	}

    /**
     * Runs logcat with -d, which dumps and exits, and -t 300 for the last 300 lines, then joins
     * the lines with CRLF; an IOException while starting or reading yields "".
     */
    static String getLogCat()
		{
		String cmd = "logcat -d -t 300";
		Process process;
		BufferedReader reader = null;
		StringBuilder stringLog = new StringBuilder( );
				
		try 
			{
			String sLine = "";
			process = Runtime.getRuntime().exec( cmd );
			 if (process != null)
				 reader = new BufferedReader(new InputStreamReader( process.getInputStream()) );
			 
			while ( (reader != null) && ((sLine = reader.readLine()) != null))
				stringLog.append( sLine + "\r\n" );
			
			if ( reader != null)
				reader.close();
			} 
		catch ( IOException e ) 
			{
			return "";
			}
		
        return stringLog.toString();
	}






	/**
	 * Registers the task as the shared one and starts it through a Runnable posted to the current
	 * thread's looper, so it runs after the current message has been handled; while another task
	 * is registered the new one is dropped.
	 */
	void onExecuteAsyncTask( MobileTogetherAsyncTask task )
		{
		if (m_Task == null )
			{
			m_Task = task;

			final Handler handl = new Handler();
			handl.post( new ExecuteAsyncTaskRunnable( this ) );
			}
			else
			LogI("MobileTogether", "MobileTogetherActivityBase-onExecuteAsyncTask IGNORED" );
		}

	/**
	 * Starts at once when no server is given, the password is saved, or a password is held in
	 * memory. Otherwise a first-page request first uninitializes the API, the task parameters are
	 * parked in m_TaskSettingsSafe, and the authentication dialog is shown.
	 */
	public void onExecuteAsyncTask( ServerSettings oServer, MobileTogetherAsyncTask task ) 
		{
		if ( (oServer == null) || oServer.savePassword || (oServer.password != null) )
			{
			onExecuteAsyncTask(task);
			}
		else
			{
			if ( (task!=null) && (task.params != null) && (task.params.connection == ServerRequestType.k_nGetFirstPage) )
				GetApi().unInitialize();

			// no password available: ask the user before connecting
			if ( task != null)
				m_TaskSettingsSafe = task.params;
			showDialog( AUTHENTICATE_DIALOG_ID );
			}
		}

	/**
	 * Hook called when a suspended workflow is resumed, before the working activity is started;
	 * the base version stores nothing.
	 */
	void StoreRecreationBundle()
		{
		// do nothing
		}

	protected void showMessageBox(int nMessageId, Intent intent )
		{
		showMessageBox(nMessageId, intent, -1);
		}

	/**
	 * Passes the intent and request code in the Bundle; onCreateDialog hands both to the dialog's
	 * listener, and -1 from the shorter overload means no request code was given.
	 */
	public void showMessageBox(int nMessageId, Intent intent, int requestCode )
		{
		Bundle bundle = new Bundle();

		String sTitle = getString( AppConfigBase.getInstance().getThemeResourceId() );
		String sMessage = getString(nMessageId);
		bundle.putString("title", sTitle);
		bundle.putString("msg", sMessage);
		bundle.putParcelable("intent",intent);
		bundle.putInt("requestCode", requestCode);
		showDialog(MESSAGEBOX_WITH_INTENT_DIALOG_ID, bundle);
		}

	/**
	 * The showLastErrorMessageBox family reads the error from the workflow-bound API; the
	 * WithoutWorkflow variants below read it from the shared key-0 API.
	 */
	void showLastErrorMessageBox(boolean bFinishActivityAfterMessageBox)
		{
		showLastErrorMessageBoxInternal(0, bFinishActivityAfterMessageBox, true);
		}

	void showLastErrorMessageBox(int nAdditionalDialogToShow)
		{
		showLastErrorMessageBoxInternal(nAdditionalDialogToShow, false, true);
		}

	void showLastErrorMessageBox()
		{
		showLastErrorMessageBox(0);
		}

	/**
	 * Stores the follow-up dialog before showing the box, so the box's listener can find it when
	 * the box is closed.
	 */
	public void showMessageBox(String sMessage, int nAdditionalDialogToShow )
		{
		setAdditionalDialogToShow(this, nAdditionalDialogToShow);

		showMessageBox(sMessage);
		}

	protected void showMessageBox(int nMessageId)
		{
		showMessageBox( getString(nMessageId), false );
		}

	protected void showMessageBox(int nMessageId, boolean bFinishActivityAfterMessageBox)
		{
		showMessageBox( getString(nMessageId), bFinishActivityAfterMessageBox );
		}

	protected void showMessageBox(String sMessage)
		{
		showMessageBox(sMessage, false);
		}

	protected void showMessageBox(String sMessage, boolean bFinishActivityAfterMessageBox)
		{
		showMessageBox(sMessage, bFinishActivityAfterMessageBox, false, false);
		}

	/**
	 * All text overloads end in showMessageBox_Intern; when no title is given, the string named by
	 * the app config's theme resource id is used.
	 */
	protected void showMessageBox(String sMessage, boolean bFinishActivityAfterMessageBox, boolean bEndWorkflowAfterMessageBox, boolean bGoBackToSolutionsOverviewAfterMessageBox)
		{
		showMessageBox(AppConfigBase.getInstance().getThemeResourceId(), sMessage, bFinishActivityAfterMessageBox, bEndWorkflowAfterMessageBox, bGoBackToSolutionsOverviewAfterMessageBox);
		}

	void showMessageBox(int nTitleId, String sMessage, boolean bFinishActivityAfterMessageBox, boolean bEndWorkflowAfterMessageBox, boolean bGoBackToSolutionsOverviewAfterMessageBox)
		{
		showMessageBox(getString(nTitleId), sMessage, bFinishActivityAfterMessageBox, bEndWorkflowAfterMessageBox, bGoBackToSolutionsOverviewAfterMessageBox );
		}

	void showMessageBox(String sTitle, String sMessage)
		{
		showMessageBox(sTitle, sMessage, false, false, false);
		}

	void showMessageBox(int nTitleId, String sMessage)
		{
		showMessageBox(nTitleId, sMessage, false);
		}

	void showMessageBox(int nTitleId, int nMessageId)
		{
		showMessageBox(nTitleId, getString(nMessageId), false);
		}

	void showMessageBox(int nTitleId, String sMessage, boolean bFinishActivityAfterMessageBox)
		{
		showMessageBox(nTitleId, sMessage, bFinishActivityAfterMessageBox, false, false);
		}

	void showMessageBox(String sTitle, String sMessage, boolean bFinishActivityAfterMessageBox, boolean bEndWorkflowAfterMessageBox, boolean bGoBackToSolutionsOverviewAfterMessageBox)
		{
		showMessageBox_Intern(sTitle, sMessage, bFinishActivityAfterMessageBox, bEndWorkflowAfterMessageBox, bGoBackToSolutionsOverviewAfterMessageBox, false );
		}

	/**
	 * Stores the follow-up flags before anything else, so they are set even when the box is
	 * suppressed or the activity is finishing. The box is shown only if the activity is not
	 * finishing, and a failure of showDialog is printed rather than thrown.
	 */
	void showMessageBox_Intern(String sTitle, String sMessage, boolean bFinishActivityAfterMessageBox, boolean bEndWorkflowAfterMessageBox, boolean bGoBackToSolutionsOverviewAfterMessageBox, boolean bSuppress )
		{
		m_bFinishActivityAfterMessageBox = bFinishActivityAfterMessageBox;
		m_bEndWorkflowAfterMessageBox = bEndWorkflowAfterMessageBox;
		m_bGoBackToSolutionsOverviewAfterMessageBox = bGoBackToSolutionsOverviewAfterMessageBox;
		if ( !bSuppress && !isFinishing() )	// only if activity is currently active
			{
			try {
				Bundle bundle = new Bundle();
				bundle.putString("title", sTitle);
				bundle.putString("msg", sMessage);
				showDialog(MESSAGEBOX_DIALOG_ID, bundle);
				}
			catch ( Exception ex )
				{
				ex.printStackTrace();
				}
			}
		}

	/**
	 * Static accessors let the dialog listener classes in this package read and change the private
	 * message-box state of a given activity.
	 */
	static int getLastCreatedDialogId(MobileTogetherActivityBase o)
		{
		return o.m_nLastCreatedDialogID;
		}

	static int getAdditionalDialogToShow(MobileTogetherActivityBase o)
		{
		return o.m_nAdditionalDialogToShow;
		}

	static void setAdditionalDialogToShow(MobileTogetherActivityBase o, int value)
		{
		o.m_nAdditionalDialogToShow = value;
		}

	static boolean getEndWorkflowAfterMessageBox(MobileTogetherActivityBase o)
		{
		return o.m_bEndWorkflowAfterMessageBox;
		}

	static boolean getGoBackToOverviewAfterMessageBox(MobileTogetherActivityBase o)
		{
		return o.m_bGoBackToSolutionsOverviewAfterMessageBox;
		}

	static boolean getFinishActivityAfterMessageBox(MobileTogetherActivityBase o)
		{
		return o.m_bFinishActivityAfterMessageBox;
		}

	/**
	 * Caches which theme the system uses unless bForce is set. From API 28 it follows the
	 * night-mode bits and leaves -1 when they are undefined; API 24 to 27 count as Light and older
	 * releases as Dark.
	 */
	void checkSystemDefaultTheme(boolean bForce)
		{
		if ( (s_nSystemDefaultTheme != -1) && !bForce )
			return;

		if ( Build.VERSION.SDK_INT >= 28 )
			{
			switch ( getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK )
				{
				case Configuration.UI_MODE_NIGHT_YES:
					s_nSystemDefaultTheme = k_nTheme_Dark;
					break;
				case Configuration.UI_MODE_NIGHT_NO:
					s_nSystemDefaultTheme = k_nTheme_Light;
					break;
				}
			}
		else if ( Build.VERSION.SDK_INT >= 24 )
			{
			s_nSystemDefaultTheme = k_nTheme_Light;
			}
			else
			{
			s_nSystemDefaultTheme = k_nTheme_Dark;
			}
		}

	void resetSystemDefaultTheme()
		{
		s_nSystemDefaultTheme = -1;
		}

	/**
	 * Picks the theme: the customized app's theme when a solution is configured, otherwise the
	 * global setting, otherwise Default; Default then follows the system. Example: setting Default
	 * on an API 29 device in night mode gives Dark (2). The result can be -1 when the system night
	 * mode is undefined.
	 */
	int GetAppDefaultTheme()
		{
		int nTheme;
		if ( (AppConfigBase.getInstance() != null) && AppConfigBase.getInstance().hasSolution() )
			nTheme = AppConfigBase.getInstance().getAppTheme();
		else if ( getSettings() != null )
			nTheme = getSettings().getTheme();
		else
			nTheme = k_nTheme_Default;

		if ( nTheme == k_nTheme_Default )
			{	// follow the system setting
			if ( s_nSystemDefaultTheme < 0 )
				checkSystemDefaultTheme(false);
			nTheme = s_nSystemDefaultTheme;
			}
		return nTheme;
		}

	/**
	 * A design file's own theme wins over the app default; a null file or one set to Default falls
	 * back to GetAppDefaultTheme.
	 */
	int GetRGBValuesTheme(SolutionSettings oDesignFile)
		{
		if ( (oDesignFile != null) && (oDesignFile.getTheme() != k_nTheme_Default) )
			return oDesignFile.getTheme();

		return GetAppDefaultTheme();
		}



	/**
	 * Looks up the settings entry of the design last initialized by the workflow API on the
	 * current server; it returns null when nothing was initialized or no server is current.
	 */
	SolutionSettings GetDesignData()
		{
		final String sFilePath = GetApi().getLastInitializedFilePath();
		if ( sFilePath != null )
			{
    		ServerSettings oServer = getSettings().getCurrentServer();
    		if (oServer != null)
    			return oServer.findFileByName( sFilePath );
    			else
    			return null;
			}
		else 
			return null;
		}
	
	/**
	 * Index layout of the capability array: 0 telephony, 1 SMS, 2 camera, 3 location, 4 NFC;
	 * initDeviceInfos fills it once per process.
	 */
	boolean[] GetDeviceCapabilities()
		{
		initDeviceInfos();
		return s_m_arrDeviceCapabilities;
		}

	boolean IsTelephonyAvailable()
		{
		return GetDeviceCapabilities()[0];
		}
		
	boolean IsSMSAvailable()
		{
		return GetDeviceCapabilities()[1];
		}

	boolean IsCameraAvailable()
		{
		return GetDeviceCapabilities()[2];
		}
	
	boolean IsGeolocationAvailable()
		{
		return GetDeviceCapabilities()[3];
		}

	boolean IsNFCAvailable()
		{
		return GetDeviceCapabilities()[4];
		}

	private static boolean		s_m_bNdkLibraryLoaded = false;



	protected static String					s_m_sDesignFilePathToStart				= null;
	protected static int 					s_m_nServerNameOfDesignFilePathToStart	= -1;
	/**
	 * Cached system theme from checkSystemDefaultTheme; -1 means not determined yet, or undefined
	 * night mode on API 28 and later.
	 */
	static int s_nSystemDefaultTheme = -1;

	static boolean[]	s_m_arrDeviceCapabilities = null;

	/**
	 * Seven controls with three color channels each give 21 values; the layout is described in
	 * getInitRGBValuesOfControls.
	 */
	static final int RGB_VALUES_OF_CONTROL_COUNT = 21;
	/**
	 * Indexed by theme constant. Slot 0 holds the values measured under the activity theme current
	 * at measuring time and is refreshed when that theme object changes; slots 1 and 2 hold the
	 * explicitly measured light and dark values.
	 */
	static int[][]	s_m_arrRGBValuesOfControls	= {
													null,	// per theme: default, light, dark
													null,
													null
													};
	static int	s_m_LabelTextColor = 0;
	static int	s_m_ButtonTextColor = 0;

	/**
	 * Compared by reference in initRGBValuesOfControls; a different Theme object makes slot 0 be
	 * measured again.
	 */
	static Resources.Theme s_m_ThemeOfRGBValuesOfControls = null;	// if themes change, then renew
	static String		s_m_sClientVersion = null;

	public static int s_m_nLightThemeColorFilter = Color.argb(220, 0, 0, 0);

	static MobileTogetherWorkingActivity m_CurrentCalculatingActivity = null;
	static AbsoluteTableLayout m_CurrentCalculatingAbsoluteLayout = null;


	/**
	 * These getters return the shared measurement arrays themselves, not copies, so writes by
	 * callers are seen by every activity.
	 */
	static int[] getXCanvasWithTabsMeasured()
		{
		return m_XCanvasWithTabs_Measured;
		}

	static int[] getXCanvasMeasured()
		{
		return m_XCanvas_Measured;
		}

	static int[] getYCanvasNoTitleBarMeasured()
		{
		return m_YCanvasNoTitleBar_Measured;
		}

	static int[] getYCanvasWithTabsNoTitleBarMeasured()
		{
		return m_YCanvasWithTabsNoTitleBar_Measured;
		}

	static int[] getYCanvasWithTabsMeasured()
		{
		return m_YCanvasWithTabs_Measured;
		}

	static int[] getYCanvasMeasured()
		{
		return m_YCanvas_Measured;
		}

	static int[] getTabHeightMeasured()
		{
		return m_TabHeight_Measured;
		}

	static int[] getTabHeightSaved()
		{
		return m_TabHeight_Saved;
		}

	static int[] getActionBarHeightMeasured()
		{
		return m_ActionBarHeight_Measured;
		}

	static int getLeftRightMarginAndPaddingMeasured()
		{
		return m_LeftRightMarginAndPadding_Measured;
		}

	public ServerSettings GetServerToChangePassword()
		{
		return m_ServerToChangePassword;
		}

	/**
	 * Null clears the selection, which makes the return-license and reset dialogs refuse to open.
	 */
	public void SetServerNameToHandle(String sServerName)
		{	// null is allowed
 		m_sServerNameToHandle = sServerName;
		}

	public void SetServerToChangePassword(ServerSettings oServer)
		{
 		m_ServerToChangePassword = oServer;
		}

	void OnAfterAsyncTaskSendPlaybackResultToServer(boolean bSuccess)
		{

		}

	/**
	 * Called when a task is done; the shared task slot is cleared only if it still holds this
	 * task, which lets the next task start and re-enables touches.
	 */
	protected void OnAfterAsyncTaskFinished(MobileTogetherAsyncTask oTaskOrNull, boolean bInvokeOnKillEvent)
		{
		ResetTask(oTaskOrNull);
		}

	void OnAfterAsyncTaskSendPushNotificationToken(boolean bSuccess)
		{
		}

	/**
	 * On success the chosen server is removed, the selection cleared and the deletion reported. On
	 * failure, unless an authentication-related dialog took over, the error box is shown and then
	 * the dialog asking whether to delete the server anyway.
	 */
	void OnAfterAsyncTaskReturnedLicense(boolean bSuccess)
		{
		if ( bSuccess )
			{
			if ( m_sServerNameToHandle != null )
				{
				getSettings().removeServerByName(m_sServerNameToHandle);
				m_sServerNameToHandle = null;
				OnDeletedServer();
				}
			}
		else if ( !IsShowUsernamePasswordDialogs() )
			showLastErrorMessageBoxWithoutWorkflow(RETURN_LICENSE_FAILED_ASK_DELETE_SERVER_DIALOG_ID);	// something failed, but is not related to no authentication
		}

	/**
	 * A failed license check shows the error from the shared API and finishes the activity once
	 * the box is closed.
	 */
	void OnAfterAsyncTaskCheckLicense(boolean bLicenseOk)
		{
		if ( !bLicenseOk )
			showLastErrorMessageBoxWithoutWorkflow(true);
		}

	/**
	 * Clears the pending server selection in both cases; on success it stores the new password on
	 * the server object, so that object must be non-null, and marks it dirty so the settings get
	 * saved.
	 */
	protected void OnAfterAsyncTaskChangedPassword(boolean bSuccess, ServerSettings oServerToChangePassword, String sNewPassword)
		{
		m_sServerNameToHandle = null;
		m_ServerToChangePassword = null;
		if ( bSuccess )
			{
			oServerToChangePassword.passwordDirty = true;
			oServerToChangePassword.password = sNewPassword;
			showMessageBox(R.string.mobcore_password_changed);
			}
			else
			{
			showLastErrorMessageBoxWithoutWorkflow();
			}
		}

	/**
	 * After a failed send the error is shown; after a successful one
	 * checkTimersAndActionsToContinue lets subclasses resume pending timers and actions.
	 */
	void OnAfterAsyncTaskSendInfosetToEmbeddedServer(boolean bIsSuccessful)
		{
		if ( !bIsSuccessful )
			showLastErrorMessageBox();
			else
			checkTimersAndActionsToContinue();
		}

	void OnAfterAsyncTaskFileDownloaded(String sFileIdentityOrNull, boolean bSuccess, long nServerIndex)
		{
		}

	void OnAfterAsyncTaskGetLoginProviders(long nProvidersCount)
		{

		}

	protected void OnAfterAsyncTaskGetAvailableDesignFilePathAndDescription(long index, boolean bIsGetFirstData)
		{
		}

	protected void FetchDesignInfo(long index)
		{
		}

	/**
	 * The argument is the number of available designs; existing entries are kept because pruning
	 * is off.
	 */
	void OnAfterAsyncTaskGetDesignFileUpdate(long bitNewVersions)
		{
		UpdateDesignFiles(bitNewVersions, false /*bPruneMissing*/);
		}

	void OnAfterReadCalendar()
		{
		}
	void OnAfterReadContacts()
		{
		}

	void OnAfterAsyncTaskUpdateChartsOrImages(long[] arrDecodedImagePointer, long[] arrEmbeddedImages)
		{
		}

	void OnAfterCloseSubpage(long[] arrDecodedImagePointer)
		{
		}

	void OnAfterHandleActions(long[] arrDecodedImagePointer, int nActionResult, boolean bSuccess)
		{
		}

	void OnAfterSubmitAndExitWorkflow(long nServerFormKey, long[] arrDecodedImagePointer)
		{
		}

	/**
	 * Shows the last error first and then overwrites the flags, because showMessageBox_Intern
	 * resets them. When the last id is below k_nFirstError, closing the box ends the workflow and,
	 * unless the working activity is to be reactivated, returns to the overview.
	 */
	void OnAfterSubmitAndExitWorkflow(boolean bReactivateWorkingActivity)
		{
		showLastErrorMessageBox();
		if ( GetApi().getLastErrorId() < k_nFirstError )
			{
			m_bEndWorkflowAfterMessageBox = true;
			m_bGoBackToSolutionsOverviewAfterMessageBox = !bReactivateWorkingActivity;
			}
		}

	/**
	 * Merges the designs the API reports into the current server's file list. A negative count
	 * changes nothing. Example with pruning: old {A,B,C} and server {A,C,D} adds D, loads design
	 * data for all three, removes B and records archive version and newer-design count. The list
	 * is then sorted and saved. With pruning and a count of 0, every old entry is removed.
	 */
	protected void UpdateDesignFiles( long nNewDesignFilePathAndDescriptionCount, boolean bPruneMissing  )
		{

		if ( nNewDesignFilePathAndDescriptionCount >= 0 )
			{
			final AppSettings oSettingsWrapper = getSettings();
			final ServerSettings oServer = oSettingsWrapper.getCurrentServer();

			// get list of all files on server
			//
			final ArrayList<SolutionSettings> oldFiles = bPruneMissing ? (new ArrayList<>( oServer.getFiles( false ) )) : null;

			for ( int index=0; index<nNewDesignFilePathAndDescriptionCount; index++ )
				{
				String sPath = GetApi().GetAvailableDesignFilePath(index);

				SolutionSettings oFile = oServer.findFile( sPath );

				if ( oFile == null )
					{
					oFile = oServer.addFile( sPath );
					}
					else if ( oldFiles != null )
					{
					oldFiles.remove( oFile );		// files left in the list are no longer on the server
					}

				GetApi().loadAvailableDesign( index, oServer, oFile );
				}


			if ( bPruneMissing )
				{
				for ( SolutionSettings oMissingFile : oldFiles )
					{
					oServer.removeFile( oMissingFile, false );
					}


				oServer.setLastArchiveVersion( GetApi().GetCurrentArchiveVersion() );
				oServer.setNewerWorkflows( GetApi().GetAvailableNewerDesignFileCount() );
				oServer.setEmbeddedServer(GetApi().GetAvailableDesignsAreFromEmbeddedServer());
				
				oServer.mustGetDesignFiles = false;
				}
			oServer.sortFiles();

			oSettingsWrapper.saveSettings(true /* bForceSaveSettings */ );
			}
		}

	/**
	 * Derives the entry activity of the customized app from the configured class name by replacing
	 * the last segment, so "x.y.Config" becomes "x.y.MainActivity". If that class cannot be
	 * loaded, stored playback test runs are cleared and the package's launcher intent is started
	 * instead.
	 */
	void RestartCustomizedApp()
		{
		String sClass  = AppConfigBase.getInstance().getClassName();
		sClass = sClass.substring( 0, sClass.lastIndexOf(".")+1 ) + "MainActivity";


		try
			{
			Class actualClass = Class.forName(sClass);
			Intent intent = new Intent( s_m_oApplicationContext, actualClass);
			startActivity(intent);
			}
			catch( ClassNotFoundException ex )
			{
			ex.printStackTrace();
			GetApi().ClearPlaybackTestRuns();
			Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if ( launch != null )
				startActivity(launch);
			}
		}

	/**
	 * Starts the overview first when it is not alive, handing it the saved recreation state, then
	 * closes all working activities and this one, unless this activity is the overview itself.
	 */
	void GoBackToSolutionsOverview()
		{
		if ( !MobileTogetherActivity.IsCreated() )
			{
			Intent intent = AppConfigBase.getInstance().getMainActivityIntent(s_m_oApplicationContext);
			if ( intent != null )
				{
				intent.putExtra("ViewState", MobileTogetherActivity.s_m_oRecreationBundle);
				startActivity(intent);
				}
			}
		if ( !IsSolutionsOverview() )
			{
			MobileTogetherWorkingActivity.finishAll();
			finish();
			}
		}

	/**
	 * Runs the follow-up of a closed message box when it was flagged to finish: the workflow is
	 * ended first, then all working activities and this one are finished, and only after that does
	 * it return to the overview if requested.
	 */
	void VerifyEndWorkflowAfterPlayback()
		{
		if ( m_bFinishActivityAfterMessageBox )
			{
			if ( m_bEndWorkflowAfterMessageBox )
				EndWorkflow();

			MobileTogetherWorkingActivity.finishAll();
			finish();

			if ( m_bGoBackToSolutionsOverviewAfterMessageBox )
				GoBackToSolutionsOverview();
			}
		}

    /**
     * Maps the last error to the dialog that asks for credentials or a decision and returns true
     * when one was shown, so callers skip the generic error box. Insufficient rights is handled
     * only in a customized app without tablet layout, as a message box followed by the
     * change-credentials question.
     */
    protected boolean IsShowUsernamePasswordDialogs()
        {
		int nErrorId = GetApi().getLastErrorId();

		if ( nErrorId ==  k_nErrorMustAuthenticate )
			{
			showDialog( REAUTHENTICATE_DIALOG_ID );
			return true;
			}
        else if ( nErrorId ==  k_nErrorInsufficientRights && AppConfigBase.getInstance().hasSolution() && !AppConfigBase.getInstance().isTabletLayoutEnabled() )
            {
    		showMessageBox(GetApi().getLastErrorString(), CHANGE_USERNAME_PASSWORD_DIALOG_ID );
    		return true;
            }
        else if ( nErrorId ==  k_nErrorUnauthorized )
			{
			showDialog( AUTHENTICATE_WRONG_USERNAME_PASSWORD_DIALOG_ID );
			return true;
			}
        else if ( nErrorId == k_nErrorBadCertificate)
			{
			Bundle oBundle = new Bundle();
			oBundle.putString("msg", GetApi().getLastErrorString() );
			showDialog( BAD_CERTIFICATE_DIALOG_ID, oBundle );
			return true;
			}
        else if ( nErrorId == k_nErrorMustChangePassword)
			{
			showDialog( MUST_CHANGE_PASSWORD_DIALOG_ID );
			return true;
			}
        else if ( (nErrorId == k_nErrorLoadingDesignFile_DoesNotExist) || (nErrorId == k_nErrorClientExecutionNotPossible_SolutionRestart) )
			{
			showMessageBoxCloseOrRestartSolution(GetApi().getLastErrorString());
			return true;
			}
            return false;
        }

	/**
	 * Reads the design bundled as a raw resource, sized by available(), and continues only when
	 * one read returns exactly that many bytes. It hands the bytes to the shared API for the
	 * deployment path's folder on the current server and stores the returned metadata as the file
	 * description. A missing server or file entry skips the call quietly.
	 */
	void SetCustomizedDesignFileContent( boolean bIsOverwriteAllowed, String sAuthToken )
		{
		try
			{
			Resources oResources = getResources();
			InputStream iStream = oResources.openRawResource( AppConfigBase.getInstance().GetResourceID_DesignFileContent() );
			if ( iStream != null )
				{
				int nSize = iStream.available();
				byte[] arrDesignFileContent = new byte[nSize];
				if ( iStream.read( arrDesignFileContent ) == nSize )
					{
					final ServerSettings oServerSettings = getSettings().getCurrentServer();
					if ( oServerSettings != null )
						{
						SolutionSettings oQuery = oServerSettings.findFileByName( AppConfigBase.getInstance().getWorkflowDeploymentPath() );
						if ( oQuery != null )
							{
							final String sDirectory = oServerSettings.getFileDirectory(oQuery);
							final String sDesignfileMetaData = GetApiWithoutWorkflow().SetCustomizedAppDesignFileContent( sDirectory, arrDesignFileContent, AppConfigBase.getInstance().getWorkflowId(), sAuthToken, bIsOverwriteAllowed );
							oServerSettings.setFileDescription( AppConfigBase.getInstance().getWorkflowDeploymentPath(), sDesignfileMetaData );
							}
						}
					}
				iStream.close();
				}
			} catch (Resources.NotFoundException e)
			{
			e.printStackTrace();
			} catch (IOException e)
			{
			e.printStackTrace();
			}
		}

	protected void OnResettedAllSolutions()
		{
		}

    /**
     * Unless a credentials dialog took over, it asks whether to remove a missing design (not on
     * the splash screen) or shows the error. A failed page request keeps the activity open, except
     * a first-page failure when offline mode is supported; every other request type, and any
     * failure on the splash screen, finishes it.
     */
    void OnAfterAsyncTaskFailed( long[] arrDecodedImagePointerOrNull, ServerRequestType nRequestType )
    	{
    	if ( !IsShowUsernamePasswordDialogs() )
	    	{
	    	if ( GetApi().isAskRemoveDesignFile() && !(this instanceof MobileTogetherSplashScreenActivity) )
	    		{
	            showLastErrorMessageBox( ASK_REMOVE_DESIGNFILE_DIALOG_ID );
	            }
	            else
	            {
	            boolean bFinishActivityAfterMessageBox;
	            if ( !(this instanceof MobileTogetherSplashScreenActivity) )
	            	{	// page requests keep the activity open, unless the first page failed while offline mode is supported
	            	boolean bIsPageRequest = (nRequestType == ServerRequestType.k_nGetFirstPage) ||
	            			(nRequestType == ServerRequestType.k_nGetNextPage) ||
	            			(nRequestType == ServerRequestType.k_nGetNextPageViaSend) ||
	            			(nRequestType == ServerRequestType.k_nGetNextSubnavigationPageInstanceData);
	            	bFinishActivityAfterMessageBox = !bIsPageRequest ||
	            			((nRequestType == ServerRequestType.k_nGetFirstPage) && AppConfigBase.getInstance().isOfflineModeSupported());
	            	}
	            	else
	            	bFinishActivityAfterMessageBox = true;

	             showLastErrorMessageBox( bFinishActivityAfterMessageBox );
	            }
	    	}
    	}


	/**
	 * The message arrives through the Bundle because the restart dialog is created once with an
	 * empty message and onPrepareDialog fills it in on each show.
	 */
	void showMessageBoxCloseOrRestartSolution( String sMessage )
		{
		String sTitle = getString( AppConfigBase.getInstance().getThemeResourceId() );
		Bundle bundle = new Bundle();
		bundle.putString("title", sTitle);
		bundle.putString("msg", sMessage);

		showDialog( ASK_RESTART_SOLUTION_DIALOG_ID, bundle);
		}

	void showMessageBoxVerifyPortalLoginAndEnsureDockerRunning( String sMessage )
		{
		String sTitle = getString( AppConfigBase.getInstance().getThemeResourceId() );
		Bundle bundle = new Bundle();
		bundle.putString("title", sTitle);
		bundle.putString("msg", sMessage);

		showDialog( MESSAGEBOX_VERIFY_PORTAL, bundle);
		}

	protected static final int ACTIVITY_SERVERSETTING_LIST = 1;
	protected static final int ACTIVITY_SERVERSETTING = 2;
	protected static final int ACTIVITY_COLOR_THEME = 3;
	static final int ACTIVITY_CHOOSE_IMAGE_CAMERA = 4;
	static final int ACTIVITY_RECORD_VIDEO = 11;
	static final int ACTIVITY_CHOOSE_IMAGE_GALLERY = 5;

    /**
     * A wait-cursor dialog already signals activity, so no spinner is started while it is visible;
     * showing goes through the delay timer, hiding is immediate.
     */
    protected void my_setProgressBarIndeterminateVisibility(boolean visibility)
    	{
		if ( visibility && isShowingWaitCursor() )
			{
    		return;
    		}

		if ( visibility )
			startProgressBarTimer( );
			else
			{
			stopProgressBarTimer();
			}
    	}


  	/**
  	 * On API 24 and 25 only: when the solution, or the global setting for a Default solution, is
  	 * Dark and the delegate's local night mode is not yes (2), the dark app theme and night mode
  	 * are applied again before super.onResume.
  	 */
  	@Override
    protected void onResume()
		{
		LogD("onResume");

		if ( isNeedsDelegate() )
			{
			int version = Build.VERSION.SDK_INT;
			if ((version == Build.VERSION_CODES.N || version == Build.VERSION_CODES.N_MR1))
				{
				if ( (GetApi().getTheme() == k_nTheme_Dark || (GetApi().getTheme() == k_nTheme_Default && getSettings().getTheme() == k_nTheme_Dark))
						&& (getDelegate().getLocalNightMode() != 2))	// night mode "yes"
					{
					setTheme(R.style.AppTheme);
					m_bHasSetSpecificLightTheme = false;

					getDelegate().setLocalNightMode(2);
					}
				}
			}
		super.onResume();


		overridePendingTransition(0,0);
		}

	/**
	 * Writes the keys RestoreInstanceState reads and then saves the running solution unless a
	 * subclass already did. A failed save with an error text shows that error. Exceptions and
	 * OutOfMemoryError are only logged, so super.onSaveInstanceState still runs.
	 */
	@Override
	protected void onSaveInstanceState(Bundle oOutState)
		{
		LogD("onSaveInstanceState");

		oOutState.putBoolean("IsSupportProgressBarIndeterminateVisibility", m_bIsSupportProgressBarIndeterminateVisibility);
		oOutState.putBoolean("bFinishActivityAfterMessageBox", m_bFinishActivityAfterMessageBox);
		oOutState.putBoolean("bEndWorkflowAfterMessageBox", m_bEndWorkflowAfterMessageBox);
		oOutState.putBoolean("bGoBackToSolutionsOverviewAfterMessageBox", m_bGoBackToSolutionsOverviewAfterMessageBox);
		oOutState.putInt("nAdditionalDialogToShow", m_nAdditionalDialogToShow);
		oOutState.putLong("WorkflowKey", m_nWorkflowKey);
		oOutState.putString("ServerNameToHandle", m_sServerNameToHandle);
		oOutState.putBoolean("IsAppiumEnabled", s_m_bIsAppiumEnabled );

		try
			{
			if ( !OnPauseSavedRunningSolutionState() )
				{
				if ( !GetApi().saveRunningSolutionState(getSaveRunningSolutionDirectory(),false) )
					if ( !GetApi().getLastErrorString().isEmpty() )
						showLastErrorMessageBox();
				}
			}
			catch ( Exception ex )
			{
			ex.printStackTrace();
			LogE( "Exception in GetApi().SaveInstanceState" );
			}
			catch ( OutOfMemoryError ex )
			{
			ex.printStackTrace();
			LogE( "OOM Error in GetApi().SaveInstanceState" );
			}

		super.onSaveInstanceState( oOutState );
		}

	/**
	 * Predicate form of IsShowUsernamePasswordDialogs that shows nothing; it has no tablet-layout
	 * condition for insufficient rights and does not include the solution-restart error.
	 */
	boolean IsLastErrorToShowPasswordDialog()
		{
		int nLastErrorId = GetApi().getLastErrorId();
		return (nLastErrorId ==  k_nErrorMustAuthenticate) ||
					  ( (nLastErrorId ==  k_nErrorInsufficientRights) && AppConfigBase.getInstance().hasSolution() ) ||
					  (nLastErrorId ==  k_nErrorUnauthorized) ||
					  (nLastErrorId == k_nErrorBadCertificate) ||
					  (nLastErrorId == k_nErrorMustChangePassword) ||
					  (nLastErrorId == k_nErrorLoadingDesignFile_DoesNotExist);
		}

    protected void showLastErrorMessageBoxWithoutWorkflow()
		{
		showLastErrorMessageBoxWithoutWorkflow(0);
		}
	void showLastErrorMessageBoxWithoutWorkflow(int nAdditionalDialogToShow )
    	{
    	showLastErrorMessageBoxInternal(nAdditionalDialogToShow, false /*bFinishActivityAfterMessageBox*/, false /*bAccessWorkflow*/ );
    	}

    void showLastErrorMessageBoxWithoutWorkflow(boolean bFinishActivityAfterMessageBox)
		{
		showLastErrorMessageBoxInternal(0, bFinishActivityAfterMessageBox, false);
		}

    /**
     * Takes the error from the workflow or shared API. Portal and restart errors get their own
     * dialogs; the restart case reads its text from the workflow API. For other ids the follow-up
     * dialog and finish flag are stored; an expired session (6) also finishes, ends the workflow
     * and returns to the overview. Ids from 2 up get the Error title; 0 and 1 show the text and
     * finish the activity.
     */
    void showLastErrorMessageBoxInternal(int nAdditionalDialogToShow, boolean bFinishActivityAfterMessageBox, boolean bAccessWorkflow )
        {
    	MobileTogetherCoreAPI oAPI = (bAccessWorkflow) ? GetApi() : GetApiWithoutWorkflow();

        if ( oAPI.getLastErrorId() ==  k_nErrorVerifyPortalLoginAndEnsureDockerRunning )
	        {
	        showMessageBoxVerifyPortalLoginAndEnsureDockerRunning(oAPI.getLastErrorString());
	        }
        else if ( oAPI.getLastErrorId() ==  k_nErrorClientExecutionNotPossible_SolutionRestart )
	        {
       		showMessageBoxCloseOrRestartSolution(GetApi().getLastErrorString());
			}
		else
            {
	        m_nAdditionalDialogToShow = nAdditionalDialogToShow;
	        m_bFinishActivityAfterMessageBox = bFinishActivityAfterMessageBox;

	        // an expired server session ends the workflow after the message box
	        boolean bEndWorkflowAfterMessageBox = false;
	        if ( oAPI.getLastErrorId() == k_nErrorClientExecutionNotPossible_ServerSessionExpired )
	        	{
	        	bFinishActivityAfterMessageBox = true;
	        	bEndWorkflowAfterMessageBox = true;
	        	}

	        String sErrorMessage = oAPI.getLastErrorString();

	    	if ( oAPI.getLastErrorId() >=  k_nFirstError)
	    		showMessageBox(R.string.Error, sErrorMessage, bFinishActivityAfterMessageBox, bEndWorkflowAfterMessageBox, bEndWorkflowAfterMessageBox );
    		else 
    			showMessageBox(sErrorMessage, true);
	        }
        }

    /**
     * Starts the intent only if some installed activity resolves it, and shows an error box
     * otherwise; exceptions while starting are shown as well, and the transition animation is
     * suppressed in all cases.
     */
    @Override
	public void startActivityForResult(Intent intent, int requestCode)  {
    	try 
    		{
    		if ((intent != null) && (intent.resolveActivity(getPackageManager()) != null)) 
    			{
    			super.startActivityForResult(intent, requestCode);
    			} 
    		else 
    			{
    			showMessageBox(R.string.Error, R.string.no_app_found_to_start_activity);
    			}
    		}
		catch (Exception ex)
			{
			showMessageBox(R.string.Error, ex.getLocalizedMessage());
			}
        overridePendingTransition(0,0);
      }


	@Override
	public void finish()
		{
		super.finish();

		// Suppresses the closing animation so switching between the app's activities does not
		// animate.
		overridePendingTransition(0,0);
		}

	void checkTimersAndActionsToContinue()
		{
		// do nothing
		}

	void SetLastPreparedDialog(Dialog lastPreparedDialog)
		{
		m_LastPreparedDialog = lastPreparedDialog;
		}

	/**
	 * Returns the same READ_BUFFER_SIZE array on every call, so whatever a previous user wrote
	 * into it is overwritten by the next.
	 */
	final byte[] getByteReadBuffer()
		{
		if ( m_arrByteReadBuffer == null )
			{
			m_arrByteReadBuffer = new byte[ READ_BUFFER_SIZE ];
			}

		return m_arrByteReadBuffer;
		}


	/**
	 * While any activity's task runs, every touch on this activity is consumed without being
	 * delivered, so the user cannot start a second request.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent)
	    {
	    if ( m_Task == null )
	    	return super.dispatchTouchEvent(motionEvent);
	    else
	    	{
	    	LogI("MobileTogether", "MobileTogetherActivityBase-dispatchTouchEvent CANCELED");
	    	return true;	// ignore touches while a task is running
	    	}
	    }

	@Override
	public Object getLastNonConfigurationInstance()
		{
		LogD("getLastNonConfigurationInstance");
		return super.getLastNonConfigurationInstance();
		}



	/**
	 * Adds an untitled item whose action view is a ProgressBar while the spinner flag is set and
	 * returns true so the menu is displayed; otherwise it returns false and no options menu is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
 		{
		boolean bResult = false;
 		if ( m_bIsSupportProgressBarIndeterminateVisibility )
 			{
 	        MenuItem shareItem = menu.add("");
 	        shareItem.setActionView(new ProgressBar(this)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
 	        bResult = true;
 			}

		return bResult;
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
		{
		// Item ids are compared with string resource ids; the home-directory entry opens the file
		// browser on the files folder and then still returns false.
		int nItemId = item.getItemId();
		if ( nItemId == R.string.dump_statistics )
			{
			String sStatistics = GetApi().DumpExecutionTimes();
			showMessageBox("ExecutionDump", (sStatistics != null) ? sStatistics : "");
			return true;
			}
		else if ( nItemId == R.string.clear_statistics )
			{
			GetApi().ClearExecutionTimes();
			Toast.makeText(this, "Cleared statistics", Toast.LENGTH_SHORT).show();
			return true;
			}
		else if ( nItemId == R.string.show_home_directory )
			{
			Intent intent1 = new Intent(this, MobileTogetherOpenOrSaveFileActivity.class);
			intent1.putExtra( "OpenMode", true );
			intent1.putExtra( "CurrentDirectory", getFilesDir().getAbsolutePath() );
			intent1.putExtra( "FileExtensionsLowerCase", "" );
			intent1.putExtra( "SaveFileName", "" );
			startActivity(intent1);
			}

		return false;
		}

	/**
	 * Stops the spinner timer and dismisses the task's dialog only when this activity owns the
	 * task, because the shared task may belong to another activity that is still alive.
	 */
	@Override
	protected void onDestroy()
		{
		LogD("onDestroy");
		super.onDestroy();

		stopProgressBarTimer();
		if ( m_Task != null )
			{
			TaskHolder oParams = m_Task.params;
			if ( oParams != null )
				{
				MobileTogetherActivityBase oOwner = oParams.activity;
				if ( (oOwner != null) && oOwner.equals(this) )
					m_Task.dismissDialog();
				}
			}
		}

	/**
	 * Managed dialogs are created once per id and then reused, so texts that change go into
	 * onPrepareDialog. Each dialog ignores touches outside it, and an id not handled here, or an
	 * authentication case that stops early, falls through to the super implementation.
	 */
	@Override
	protected Dialog onCreateDialog(int nId, Bundle bundle)
		{
		m_nLastCreatedDialogID = nId;
		switch ( nId )
			{
			case AUTHENTICATE_DIALOG_ID:
			case REAUTHENTICATE_DIALOG_ID:
			case AUTHENTICATE_WRONG_USERNAME_PASSWORD_DIALOG_ID:
				{
				// Without a running task or parked parameters there is nothing to authenticate, so
				// no login dialog is built.
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) )
					break;
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				LayoutInflater oInflater = LayoutInflater.from(this);
				View oView;
				if ( nId == AUTHENTICATE_WRONG_USERNAME_PASSWORD_DIALOG_ID )
					oView = oInflater.inflate(R.layout.password_dialog_with_reset, null);
				else
					oView = oInflater.inflate(R.layout.password_dialog, null);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.mobcore_AuthMsgTitle)
						.setView(oView).setPositiveButton(android.R.string.ok, new LoginDialogListener(this, oView))
						.setNegativeButton(android.R.string.cancel, new CancelDialogClickListener(this))
						.setOnCancelListener(new DialogCancelListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case SELECT_SERVER_TO_DEL_DIALOG_ID:
				{
				// The server names are read when the dialog is created; because the dialog is
				// reused, servers added later appear only after it is built again.
				String[] arrServerNames = getSettings().getServerNamesWith(null);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.select_server_to_delete)
						.setIcon(android.R.drawable.ic_dialog_alert).setOnCancelListener(new SelectServerCancelListener(this))
						.setItems(arrServerNames, new ServerDeleteClickListener(this, arrServerNames));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case DEL_SERVER_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.delete_server)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new DialogShowListener2(this))
						.setNegativeButton(R.string.mobcore_MessageBox_No, new DismissClickListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case ASK_RETURN_LICENSE_DIALOG_ID:
				{
				// Returns no dialog while no server is selected, as the title and listeners need a
				// server name.
				if ( m_sServerNameToHandle == null )
					return null;

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(m_sServerNameToHandle).setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage(R.string.mobcore_AskReturnLicense).setOnCancelListener(new RemoveDialogCancelListener(this))
						.setNegativeButton(R.string.mobcore_MessageBox_No, new ServerDeleteListener(this))
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new SettingsDialogListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case RETURN_LICENSE_FAILED_ASK_DELETE_SERVER_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(m_sServerNameToHandle).setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage(R.string.mobcore_ReturnLicenseFailedAskDeleteServer)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new DeleteServerDialogListener(this))
						.setNegativeButton(R.string.mobcore_MessageBox_No, new DismissDialogListener2(this));
				builder.setOnCancelListener(new CancelDialogListener4(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_DIALOG_ID:
				{
				WorkflowDialogListener oListener = new WorkflowDialogListener(this);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// The title and message "1" are placeholders so the alert is built with title and
				// message views; onPrepareDialog replaces them with the Bundle's texts.
				builder.setTitle("1").setMessage("1").setNeutralButton(android.R.string.ok, oListener);
				builder.setOnCancelListener(oListener);
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			// The About text has a "%%s" placeholder that is replaced with the client version, and
			// for intermediate builds also with build information and install date; this happens
			// only for the generic app. Links are black in a light theme and -1, opaque white,
			// otherwise.
			case ABOUT_DIALOG_ID:
				{
				AppConfigBase oAppConfig = AppConfigBase.getInstance();
				View oView = LayoutInflater.from(this).inflate(R.layout.about, null);
				ImageView oIcon = (ImageView) oView.findViewById(R.id.about_icon);
				if ( !oAppConfig.hasSolution() )
					oIcon.setImageResource(oAppConfig.getAppIconResourceId());
				else
					oIcon.setVisibility(View.GONE);

				TextView oInfoText = (TextView) oView.findViewById(R.id.info_text);
				String sInfo = getString(oAppConfig.getAboutTextResourceId());
				if ( !AppConfigBase.getInstance().hasSolution() )
					{
					if ( GetApiWithoutWorkflow().IsIntermediateBuild() )
						{	// also show build information and install date
						String sDate = "";
						try
							{
							PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
							if ( packageInfo != null )
								sDate = DateFormat.getInstance().format(new Date(packageInfo.lastUpdateTime));
							}
							catch (PackageManager.NameNotFoundException e)
							{
							e.printStackTrace();
							}
						sInfo = sInfo.replace("%%s", s_m_sClientVersion + " (" + MobileTogetherCoreAPI.GetBuildInformation() + " " + sDate + ")");
						}
						else
						{
						sInfo = sInfo.replace("%%s", s_m_sClientVersion);
						}
					}

				int nLinkColor = -1;
				if ( isLightTheme() )
					nLinkColor = Color.BLACK;

				oInfoText.setText(Html.fromHtml(sInfo));
				oInfoText.setLinkTextColor(nLinkColor);
				Linkify.addLinks(oInfoText, Linkify.WEB_URLS);

				TextView oLegalText = (TextView) oView.findViewById(R.id.legal_text);
				if ( !AppConfigBase.getInstance().hasSolution() )
					{
					oLegalText.setText(getString(oAppConfig.getLegalTextResourceId()));
					}
					else
					{
					oLegalText.setText(Html.fromHtml(getString(oAppConfig.getLegalTextResourceId())));
					oLegalText.setLinkTextColor(nLinkColor);
					Linkify.addLinks(oLegalText, Linkify.WEB_URLS);
					}

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_info).setTitle(oAppConfig.getAboutTitleResourceId())
						.setView(oView).setNeutralButton(android.R.string.ok, new DismissClickListener2(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case BAD_CERTIFICATE_DIALOG_ID:
				{
				// Like the login dialog, the certificate dialog needs a task or parked parameters
				// so the listeners can retry or open the settings.
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) )
					return super.onCreateDialog(nId, bundle);
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				View oView = LayoutInflater.from(this).inflate(R.layout.bad_certificate_dialog, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(R.string.mobcommon_BadSSLCertificate_Title).setView(oView)
						.setPositiveButton(R.string.menu_settings, new ConnectDialogClickListener(this))
						.setNegativeButton(android.R.string.ok, new DialogClickListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case ADD_USERNAME_PASSWORD_DIALOG_ID:
			case CHANGE_USERNAME_PASSWORD_DIALOG_ID:
				{
				int nMessageId = (nId == CHANGE_USERNAME_PASSWORD_DIALOG_ID) ? R.string.mobcore_ask_change_user_password : R.string.mobcore_ask_add_user_password;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(AppConfigBase.getInstance().getThemeResourceId())
						.setMessage(nMessageId)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new ServerRetryClickListener(this))
						.setNegativeButton(R.string.mobcore_MessageBox_No, new CancelClickListener3(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MUST_CHANGE_PASSWORD_DIALOG_ID:
			case WANT_CHANGE_PASSWORD_DIALOG_ID:
				{
				// The voluntary change-password dialog works without a task; the forced one needs
				// a task or parked parameters like the login dialog.
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) && (nId != WANT_CHANGE_PASSWORD_DIALOG_ID) )
					return super.onCreateDialog(nId, bundle);
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				View oView = LayoutInflater.from(this).inflate(R.layout.change_password_dialog, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(R.string.mobcore_ChangePasswordTitle).setView(oView)
						.setPositiveButton(android.R.string.ok, new DismissClickListener3(this))
						.setNegativeButton(android.R.string.cancel, new CancelDialogClickListener(this))
						.setOnCancelListener(new DialogCancelListener(this));
				AlertDialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				// The show listener receives the dialog and its view, so it can act on the
				// dialog's buttons once the dialog is displayed.
				dialog.setOnShowListener(new ChangePasswordShowListener(this, dialog, oView));
				return dialog;
				}

			case ASK_RESET_SOLUTIONS_DIALOG_ID:
				{
				if ( m_sServerNameToHandle == null )
					return null;

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(R.string.mobcore_ServerConnectionDetails_Button_ResetAllSolutionsData)
						.setMessage(R.string.mobcore_ReallyResetAllSolutionsDataOnServer)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new ResetSolutionsClickListener(this))
						.setNegativeButton(R.string.mobcore_MessageBox_No, new ResetSolutionsNoListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case ASK_RESTART_SOLUTION_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(AppConfigBase.getInstance().getThemeResourceId())
						.setIcon(android.R.drawable.ic_dialog_alert).setMessage("")
						.setPositiveButton(R.string.mobcore_Button_Close, new EndWorkflowClickListener(this))
						.setNegativeButton(R.string.mobcore_Button_Restart, new ConfirmRestartListener(this));
				builder.setOnCancelListener(new EndWorkflowCancelListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_WITH_FINISH_DIALOG_ID:
				{
				DismissCancelListener oListener = new DismissCancelListener(this);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("1").setMessage("1").setNeutralButton(android.R.string.ok, oListener);
				builder.setOnCancelListener(oListener);
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case RESET_AND_FINISH_WORKFLOW_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(AppConfigBase.getInstance().getThemeResourceId());
				builder.setMessage(R.string.mobcore_CustomApp_ResetPersistentData);
				builder.setPositiveButton(R.string.mobcore_MessageBox_Yes, new ResetDataClickListener(this, bundle));
				builder.setNegativeButton(R.string.mobcore_MessageBox_No, new DismissDialogListener(this));
				builder.setOnCancelListener(new DismissOnCancelListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case CHANGE_AUTHENTICATION_AND_RESTART_WORKFLOW_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(AppConfigBase.getInstance().getThemeResourceId());
				builder.setMessage(R.string.mobcore_CustomApp_ChangeAuthorizationData_AndRestart);
				builder.setPositiveButton(R.string.mobcore_MessageBox_Yes, new SaveConfirmListener(this));
				builder.setNegativeButton(R.string.mobcore_MessageBox_No, new CancelClickListener3(this));
				builder.setOnCancelListener(new DismissOnCancelListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case CANNOT_SUSPEND_SOLUTION_IN_MODALDIALOG_DIALOG_ID:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(AppConfigBase.getInstance().getThemeResourceId());
				builder.setMessage(R.string.mobcore_CannotSuspendSolutionInModalDialog);
				builder.setNeutralButton(R.string.mobcore_MessageBox_Ok, new DismissDialogListener(this));
				builder.setOnCancelListener(new DismissOnCancelListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_WITH_INTENT_DIALOG_ID:
				{
				// Intent and request code are read from the Bundle of the showDialog call that
				// creates this dialog and handed to its listener.
				Intent intent = (bundle != null) ? (Intent) bundle.getParcelable("intent") : null;
				int nRequestCode = (bundle != null) ? bundle.getInt("requestCode") : -1;
				StartIntentDialogListener oListener = new StartIntentDialogListener(this, intent, nRequestCode);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("1").setMessage("1").setNeutralButton(android.R.string.ok, oListener);
				builder.setOnCancelListener(oListener);
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_TERMINATE_RUNNING_SOLUTIONS_DIALOG_ID:
				{
				String sServerName = (bundle != null) ? bundle.getString("serverName") : "";
				TerminateSolutionsDialogListener oListener = new TerminateSolutionsDialogListener(this, this, sServerName);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("1").setMessage("1")
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, oListener)
						.setNegativeButton(R.string.mobcore_MessageBox_No, new CancelDialogClickListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_DELETE_SERVER_WITH_RUNNING_SOLUTIONS_DIALOG_ID:
				{
				String sServerName = (bundle != null) ? bundle.getString("serverName") : "";
				ServerSelectDialogListener oListener = new ServerSelectDialogListener(this, sServerName);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("1").setMessage("1")
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, oListener)
						.setNegativeButton(R.string.mobcore_MessageBox_No, new CancelDialogClickListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case MESSAGEBOX_VERIFY_PORTAL:
				{
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("1").setMessage("1").setNeutralButton(android.R.string.ok, new RestartDialogListener(this));
				Dialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				return dialog;
				}

			case WAIT_CURSOR_DIALOG_ID:
				{
				// Closes a wait cursor still shown by any activity before a new one is built, and
				// stores the new one in the static field so static helpers can close it later.
				ensureWaitCursorClosed();
				s_m_WaitCursorDialog = new WaitCursorDialog(this);
				s_m_WaitCursorDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				s_m_WaitCursorDialog.setMessage("1");
				s_m_WaitCursorDialog.setIndeterminate(true);
				s_m_WaitCursorDialog.setOnCancelListener(null);
				s_m_WaitCursorDialog.setCancelable(false);
				s_m_WaitCursorDialog.setCanceledOnTouchOutside(false);
				return s_m_WaitCursorDialog;
				}

			default:
				return super.onCreateDialog(nId, bundle);
			}

		return super.onCreateDialog(nId, bundle);
		}

	/**
	 * Runs on every show: records the dialog for IsShowingDialog and copies the Bundle's texts
	 * into the reused dialog.
	 */
	@Override
	protected void onPrepareDialog(int nId, Dialog dialog, Bundle bundle)
		{
		super.onPrepareDialog(nId, dialog, bundle);
		SetLastPreparedDialog(dialog);

		switch ( nId )
			{
			case AUTHENTICATE_DIALOG_ID:
			case REAUTHENTICATE_DIALOG_ID:
			case AUTHENTICATE_WRONG_USERNAME_PASSWORD_DIALOG_ID:
				{
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) )
					break;
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				TextView oDescription = (TextView) dialog.findViewById(R.id.description);
				EditText oUsername = (EditText) dialog.findViewById(R.id.username_edit);
				EditText oPassword = (EditText) dialog.findViewById(R.id.password_edit);
				ImageButton oResetPassword = (ImageButton) dialog.findViewById(R.id.resetPassword);
				// The user name comes from the selected server when one is set, else from the
				// current server; the password field is emptied each time so an old entry is never
				// shown.
				oUsername.setText(((m_sServerNameToHandle != null) ? getSettings().getServerByName(m_sServerNameToHandle) : getSettings().getCurrentServer()).username);
				oPassword.setText("");
				// First login and re-login request focus on the empty password field; the
				// wrong-credentials variant hints that an empty password stays unchanged and wires
				// the reset button to clear the field.
				if ( nId == AUTHENTICATE_DIALOG_ID )
					{
					oDescription.setText(R.string.mobcore_AuthMsgText);
					oPassword.setHint(null);
					oPassword.requestFocus();
					}
				else if ( nId == REAUTHENTICATE_DIALOG_ID )
					{
					oDescription.setText(R.string.mobcommon_ReAuthMsgText);
					oPassword.setHint(null);
					oPassword.requestFocus();
					}
				else
					{
					oDescription.setText(R.string.mobcommon_WrongUsernameOrPassword);
					oPassword.setHint(R.string.unchanged);
					oResetPassword.setOnClickListener(new ClearTextClickListener(this, oPassword));
					}
				((CheckBox) dialog.findViewById(R.id.mobcore_ServerConnectionDetails_ShowPW_CheckBoxLeft))
						.setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));
				break;
				}

			case BAD_CERTIFICATE_DIALOG_ID:
				{
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) )
					break;
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				((TextView) dialog.findViewById(R.id.description))
						.setText(getString(R.string.mobcommon_BadSSLCertificate_Description)
						.replace("%%s", (bundle != null) ? bundle.getString("msg") : ""));
				break;
				}

			case ASK_RESTART_SOLUTION_DIALOG_ID:
				{
				String sMessage = (bundle != null) ? bundle.getString("msg") : "";
				((AlertDialog) dialog).setMessage(sMessage);
				break;
				}

			case WAIT_CURSOR_DIALOG_ID:
				{
				// The wait text uses the key "msgWait", not "msg"; the prepared dialog is stored
				// again so static helpers close the instance actually shown.
				String sMessage = (bundle != null) ? bundle.getString("msgWait") : "";
				ProgressDialog oProgressDialog = (ProgressDialog) dialog;
				oProgressDialog.setMessage(sMessage);
				s_m_WaitCursorDialog = oProgressDialog;
				break;
				}

			case MUST_CHANGE_PASSWORD_DIALOG_ID:
			case WANT_CHANGE_PASSWORD_DIALOG_ID:
				{
				if ( (m_Task == null) && (m_TaskSettingsSafe == null) && (nId != WANT_CHANGE_PASSWORD_DIALOG_ID) )
					break;
				if ( m_Task != null )
					m_TaskSettingsSafe = m_Task.params;

				TextView oDescription = (TextView) dialog.findViewById(R.id.description);
				EditText oOldPassword = (EditText) dialog.findViewById(R.id.oldpassword_edit);
				EditText oNewPassword = (EditText) dialog.findViewById(R.id.newpassword_edit);
				EditText oRetypePassword = (EditText) dialog.findViewById(R.id.retype_password_edit);
				if ( nId == WANT_CHANGE_PASSWORD_DIALOG_ID )
					{
					oDescription.setVisibility(View.GONE);
					}
					else
					{
					oDescription.setVisibility(View.VISIBLE);
					oDescription.setText(R.string.mobcore_ChangePasswordText);
					}
				oOldPassword.setText("");
				oNewPassword.setText("");
				oRetypePassword.setText("");
				((CheckBox) dialog.findViewById(R.id.mobcore_ServerConnectionDetails_ShowPW_CheckBoxLeft))
						.setOnCheckedChangeListener(new ChangePasswordVisibilityListener(this));
				break;
				}

			// All message boxes built with placeholder texts get their real title and message from
			// the Bundle's "title" and "msg" keys here.
			case MESSAGEBOX_DIALOG_ID:
			case MESSAGEBOX_WITH_FINISH_DIALOG_ID:
			case MESSAGEBOX_WITH_INTENT_DIALOG_ID:
			case MESSAGEBOX_TERMINATE_RUNNING_SOLUTIONS_DIALOG_ID:
			case MESSAGEBOX_DELETE_SERVER_WITH_RUNNING_SOLUTIONS_DIALOG_ID:
			case MESSAGEBOX_VERIFY_PORTAL:
				{
				String sTitle = (bundle != null) ? bundle.getString("title") : "";
				String sMessage = (bundle != null) ? bundle.getString("msg") : "";
				AlertDialog oAlertDialog = (AlertDialog) dialog;
				oAlertDialog.setTitle(sTitle);
				oAlertDialog.setMessage(sMessage);
				break;
				}

			default:
				break;
			}
		}

	/**
	 * Cancels a deferred close that is still pending and dismisses the wait cursor if it is
	 * visible; the dialog reference is kept so it can be shown again.
	 */
	protected static void ensureWaitCursorClosed()
		{
		if ( s_m_EndWaitCursorHandler != null )
			{
			s_m_EndWaitCursorHandler.removeCallbacksAndMessages(null);
			s_m_EndWaitCursorHandler = null;
			}
		if ( (s_m_WaitCursorDialog != null) && s_m_WaitCursorDialog.isShowing() )
			s_m_WaitCursorDialog.dismiss();
		}

	/**
	 * Defers the close to a Runnable posted to the current thread's looper, so it happens after
	 * the current message has been handled; a non-null handler means a close is already pending
	 * and stops a second post.
	 */
	protected static void ensureWaitCursorClosedDelayed()
		{
		if ( (s_m_WaitCursorDialog != null) && s_m_WaitCursorDialog.isShowing() && (s_m_EndWaitCursorHandler == null) )
			{
			s_m_EndWaitCursorHandler = new Handler();
			s_m_EndWaitCursorHandler.post(MobileTogetherActivityBase::ensureWaitCursorClosed);
			}
		}

	protected static boolean isShowingWaitCursor()
		{
		return ( (s_m_WaitCursorDialog != null) && s_m_WaitCursorDialog.isShowing() );
		}

	/**
	 * Checks only the dialog last prepared by this activity, not every dialog it may show.
	 */
	boolean IsShowingDialog()
		{
		return ((m_LastPreparedDialog != null) && m_LastPreparedDialog.isShowing());
		}

   	void myInvalidateOptionsMenu()
    	{
    	super.invalidateOptionsMenu();
    	}


	public static int GetLabelTextColor()
		{
	    return s_m_LabelTextColor;
		}

	/**
	 * Slot 0 is measured again when the activity theme changed since it was last filled.
	 */
	protected int[] GetRGBValuesOfControls()
		{
		initRGBValuesOfControls();
		return s_m_arrRGBValuesOfControls[0];
		}

	/**
	 * Default maps to Light or Dark by the system setting. Values come from the cache or else from
	 * AppSettings; full arrays also update the label text color from indices 15 to 17. When
	 * nothing is stored for that theme, the slot-0 values of the current theme are returned.
	 */
	protected int[] GetRGBValuesOfControls(int nTheme)
		{
		if ( nTheme == k_nTheme_Default )
			nTheme = isSystemLightTheme() ? k_nTheme_Light : k_nTheme_Dark;

		int[] arrRGBValues = s_m_arrRGBValuesOfControls[nTheme];
		if ( arrRGBValues != null )
			return arrRGBValues;

		s_m_arrRGBValuesOfControls[nTheme] = AppSettings.getRgbValues(this, nTheme);
		arrRGBValues = s_m_arrRGBValuesOfControls[nTheme];
		if ( (arrRGBValues != null) && (arrRGBValues.length >= RGB_VALUES_OF_CONTROL_COUNT) )
			s_m_LabelTextColor = Color.rgb(arrRGBValues[15], arrRGBValues[16], arrRGBValues[17]);

		if ( s_m_arrRGBValuesOfControls[nTheme] != null )
			return s_m_arrRGBValuesOfControls[nTheme];

		return GetRGBValuesOfControls();
		}

	/**
	 * Fills each cache once: the version name, then the capability flags, where SMS reuses the
	 * telephony feature; the control colors are checked on every call. Synchronized because
	 * activities may call it from different paths.
	 */
	protected synchronized void initDeviceInfos()
		{
		if ( s_m_sClientVersion == null )
			{
			try
				{
				s_m_sClientVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				}
				catch (PackageManager.NameNotFoundException e)
				{
				e.printStackTrace();
				}
			}

		if ( s_m_arrDeviceCapabilities == null )
			{
			s_m_arrDeviceCapabilities = new boolean[5];
			boolean bHasTelephony = getPackageManager().hasSystemFeature("android.hardware.telephony");
			boolean bHasCamera = getPackageManager().hasSystemFeature("android.hardware.camera")
					|| getPackageManager().hasSystemFeature("android.hardware.camera.front");
			boolean bHasLocation = getPackageManager().hasSystemFeature("android.hardware.location");
			boolean bHasNfc = getPackageManager().hasSystemFeature("android.hardware.nfc");
			s_m_arrDeviceCapabilities[0] = bHasTelephony;
			s_m_arrDeviceCapabilities[1] = bHasTelephony;
			s_m_arrDeviceCapabilities[2] = bHasCamera;
			s_m_arrDeviceCapabilities[3] = bHasLocation;
			s_m_arrDeviceCapabilities[4] = bHasNfc;
			}

		initRGBValuesOfControls();
		}

	/**
	 * Slot 0 is invalidated when the theme object changed, but only on the main thread. The splash
	 * screen first tries the values saved by a previous run; otherwise the values are measured and
	 * saved, except on the splash screen and below API 24 under a light theme.
	 */
	synchronized void initRGBValuesOfControls()
		{
		if ( (s_m_ThemeOfRGBValuesOfControls != getTheme()) && (Looper.getMainLooper().getThread() == Thread.currentThread()) )
			s_m_arrRGBValuesOfControls[0] = null;

		if ( s_m_arrRGBValuesOfControls[0] != null )
			return;

		s_m_ThemeOfRGBValuesOfControls = getTheme();
		if ( this instanceof MobileTogetherSplashScreenActivity )
			{	// use the values saved by a previous run
			s_m_arrRGBValuesOfControls[0] = AppSettings.getRgbValues(this, 0);
			int[] arrRGBValues = s_m_arrRGBValuesOfControls[0];
			if ( (arrRGBValues != null) && (arrRGBValues.length >= RGB_VALUES_OF_CONTROL_COUNT) )
				s_m_LabelTextColor = Color.rgb(arrRGBValues[15], arrRGBValues[16], arrRGBValues[17]);
			}

		if ( s_m_arrRGBValuesOfControls[0] == null )
			{
			s_m_arrRGBValuesOfControls[0] = getInitRGBValuesOfControls();
			if ( !(this instanceof MobileTogetherSplashScreenActivity) && !((Build.VERSION.SDK_INT < 24) && isLightTheme()) )
				AppSettings.saveRgbValues(this, s_m_arrRGBValuesOfControls[0], 0);
			}
		}

	/**
	 * Measures with whatever theme is active at the time and stores the result as the dark values,
	 * in memory and in AppSettings.
	 */
	protected void initRGBValuesOfControls_Dark()
		{
		s_m_arrRGBValuesOfControls[2] = getInitRGBValuesOfControls();
		AppSettings.saveRgbValues(this, s_m_arrRGBValuesOfControls[2], 2);
		}

	/**
	 * Same as the dark variant, storing the measured values as the light ones.
	 */
	protected void initRGBValuesOfControls_Light()
		{
		s_m_arrRGBValuesOfControls[1] = getInitRGBValuesOfControls();
		AppSettings.saveRgbValues(this, s_m_arrRGBValuesOfControls[1], 1);
		}

	/**
	 * Index layout of the 21 values: 0-2 window background, 3-5 button text, 6-8 button
	 * background, 9-11 edit text, 12-14 edit background, 15-17 label text, 18-20 label background.
	 * A color of 0 becomes 1000 in all three channels; 0xFFFAFAFA becomes 250, 250, 250. It also
	 * updates the static button and label text colors.
	 */
	synchronized int[] getInitRGBValuesOfControls()
		{
		// RGB triples of: background, button text, button background, edit text, edit background, label text, label background
		// 1000 means non-set
		int[] arr = new int[RGB_VALUES_OF_CONTROL_COUNT];
		int nBackground;
		// The splash screen of a customized app with a light theme uses a fixed light grey
		// background instead of measuring its own window.
		if ( (this instanceof MobileTogetherSplashScreenActivity) && (AppConfigBase.getInstance() != null) && AppConfigBase.getInstance().hasSolution() && isLightTheme() )
			{
			nBackground = Color.rgb(250, 250, 250);
			}
		else if ( (getWindow() != null) && (getWindow().getDecorView() != null) )
			{
			nBackground = getBackgroundColor(getWindow().getDecorView());
			}
			else
			{
			TypedArray array = getTheme().obtainStyledAttributes(new int[] { android.R.attr.colorBackground });
			nBackground = array.getColor(0, 0xFF00FF);
			array.recycle();
			}
		arr[0] = (nBackground == 0) ? 1000 : Color.red(nBackground);
		arr[1] = (nBackground == 0) ? 1000 : Color.green(nBackground);
		arr[2] = (nBackground == 0) ? 1000 : Color.blue(nBackground);

		TextView oButton = new Button(this);
		int nButtonText = oButton.getTextColors().getDefaultColor();
		s_m_ButtonTextColor = nButtonText;
		arr[3] = (nButtonText == 0) ? 1000 : Color.red(nButtonText);
		arr[4] = (nButtonText == 0) ? 1000 : Color.green(nButtonText);
		arr[5] = (nButtonText == 0) ? 1000 : Color.blue(nButtonText);
		int nButtonBackground = getBackgroundColor(oButton);
		arr[6] = (nButtonBackground == 0) ? 1000 : Color.red(nButtonBackground);
		arr[7] = (nButtonBackground == 0) ? 1000 : Color.green(nButtonBackground);
		arr[8] = (nButtonBackground == 0) ? 1000 : Color.blue(nButtonBackground);

		TextView oEdit = new EditText(this);
		int nEditText = oEdit.getTextColors().getDefaultColor();
		arr[9] = (nEditText == 0) ? 1000 : Color.red(nEditText);
		arr[10] = (nEditText == 0) ? 1000 : Color.green(nEditText);
		arr[11] = (nEditText == 0) ? 1000 : Color.blue(nEditText);
		int nEditBackground = getBackgroundColor(oEdit);
		arr[12] = (nEditBackground == 0) ? 1000 : Color.red(nEditBackground);
		arr[13] = (nEditBackground == 0) ? 1000 : Color.green(nEditBackground);
		arr[14] = (nEditBackground == 0) ? 1000 : Color.blue(nEditBackground);

		// Label text uses the default TextView color in a light theme and the platform's secondary
		// dark text color otherwise.
		if ( isLightTheme() )
			s_m_LabelTextColor = new TextView(this).getTextColors().getDefaultColor();
			else
			s_m_LabelTextColor = getResources().getColor(android.R.color.secondary_text_dark);
		arr[15] = (s_m_LabelTextColor == 0) ? 1000 : Color.red(s_m_LabelTextColor);
		arr[16] = (s_m_LabelTextColor == 0) ? 1000 : Color.green(s_m_LabelTextColor);
		arr[17] = (s_m_LabelTextColor == 0) ? 1000 : Color.blue(s_m_LabelTextColor);
		int nLabelBackground = getBackgroundColor(new TextView(this));
		arr[18] = (nLabelBackground == 0) ? 1000 : Color.red(nLabelBackground);
		arr[19] = (nLabelBackground == 0) ? 1000 : Color.green(nLabelBackground);
		arr[20] = (nLabelBackground == 0) ? 1000 : Color.blue(nLabelBackground);
		return arr;
		}

	/**
	 * Finds the color a view's background shows: Inset wrappers, state lists and the first layer
	 * of a ripple are unwrapped. Gradients and nine-patches are drawn into a bitmap and the center
	 * pixel is read; a ColorDrawable gives its color; any other drawable counts as black, and a
	 * view without background gives 0.
	 */
	@SuppressLint("NewApi")
	private int getBackgroundColor(View view)
		{
		// unwrap inset, state list and ripple drawables to get at the drawable that shows the color
		Drawable background = view.getBackground();
		int nColor = 0;
		if ( background != null )
			{
			if ( background instanceof InsetDrawable )
				background = ((InsetDrawable) background).getDrawable();

			if ( background instanceof StateListDrawable )
				{
				if ( background.getCurrent() != null )
					background = background.getCurrent();
				}

			if ( background instanceof RippleDrawable )
				{
				LayerDrawable oLayers = (RippleDrawable) background;
				if ( oLayers.getNumberOfLayers() > 0 )
					{
					Drawable oFirstLayer = oLayers.getDrawable(0);
					if ( (oFirstLayer instanceof InsetDrawable) && (((InsetDrawable) oFirstLayer).getDrawable() != null) )
						background = ((InsetDrawable) oFirstLayer).getDrawable();
					else if ( (oFirstLayer instanceof StateListDrawable) || (oFirstLayer instanceof NinePatchDrawable) )
						background = oFirstLayer;
					}
				}

			if ( background instanceof StateListDrawable )
				{
				if ( background.getCurrent() != null )
					background = background.getCurrent();
				}

			if ( background instanceof GradientDrawable )
				{
				GradientDrawable oGradient = (GradientDrawable) background;
				// A 10 by 10 bitmap is enough, because only the center pixel at (5,5) is sampled.
				Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				oGradient.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				oGradient.draw(canvas);
				nColor = bitmap.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2);
				bitmap.recycle();
				}
				else
				{
				nColor = Color.BLACK;
				}

			if ( background instanceof NinePatchDrawable )
				{
				NinePatchDrawable oNinePatch = (NinePatchDrawable) background;
				Bitmap bitmap = Bitmap.createBitmap(oNinePatch.getIntrinsicWidth(), oNinePatch.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				oNinePatch.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				oNinePatch.draw(canvas);
				nColor = bitmap.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2);
				bitmap.recycle();
				}

			if ( background instanceof ColorDrawable )
				nColor = ((ColorDrawable) background).getColor();
			}
		return nColor;
		}

	/**
	 * Marks that a light theme was forced, which isLightTheme and isSystemLightTheme report even
	 * while the system is in night mode.
	 */
	void setSpecificLightTheme(int nThemeId)
		{
		m_bHasSetSpecificLightTheme = true;
		setTheme(nThemeId);
		}

	/**
	 * Returns true when it changed the theme. Default clears the local night mode unless it is
	 * already unspecified. Light applies an AppCompat light theme unless the system already counts
	 * as light. Dark is skipped on API 24 and 25 outside theme-color activities, or when night
	 * mode is already yes; otherwise it applies the dark style and sets night mode. Unknown values
	 * return false.
	 */
	protected boolean setWorkingTheme(int nTheme, boolean isDialog)
		{
		if ( nTheme == k_nTheme_Default )
			{
			if ( getDelegate().getLocalNightMode() == -100 )	// night mode unspecified
				return false;

			getDelegate().setLocalNightMode(-100);
			}
		else if ( nTheme == k_nTheme_Light )
			{
			if ( isSystemLightTheme() )
			    return false;

			if ( isDialog )
			    setSpecificLightTheme(R.style.Theme_AppCompat_Light_Dialog);
			else
			    setSpecificLightTheme(R.style.Theme_AppCompat_Light_NoActionBar);
			}
		else if ( nTheme == k_nTheme_Dark )
			{
			int version = Build.VERSION.SDK_INT;
			if ( ((version == Build.VERSION_CODES.N || version == Build.VERSION_CODES.N_MR1) && !isMobileTogetherWorkingThemeColorActivity())
					|| (getDelegate().getLocalNightMode() == 2) )	// night mode "yes"
				return false;

			if ( isDialog )
				setTheme(R.style.SubActivityTheme);
			else
				setTheme(R.style.AppTheme);
			m_bHasSetSpecificLightTheme = false;

			getDelegate().setLocalNightMode(2);
			}
		else
			{
			return false;
			}

		return true;
		}

	/**
	 * Night mode off counts as light; night mode on counts as light only after a specific light
	 * theme was set and from API 24; undefined night mode counts as light from API 24.
	 */
	boolean isSystemLightTheme()
		{
		switch ( getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK )
			{
			case Configuration.UI_MODE_NIGHT_NO:
				return true;
			case Configuration.UI_MODE_NIGHT_YES:
				if ( !m_bHasSetSpecificLightTheme )
					return false;
				return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
			default:
				return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
			}
		}

	/**
	 * With undefined night mode below API 24, the activity counts as light only when it is bound
	 * to a workflow whose solution theme is Light.
	 */
	public boolean isLightTheme()
		{
		switch ( getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK )
			{
			case Configuration.UI_MODE_NIGHT_NO:
				return true;
			case Configuration.UI_MODE_NIGHT_YES:
				return m_bHasSetSpecificLightTheme;
			default:
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
					return true;
				return (m_nWorkflowKey != s_m_k_nInvalidWorkflowKey) && (GetApi() != null) && (GetApi().getTheme() == k_nTheme_Light);
			}
		}

	static Thread.UncaughtExceptionHandler s_m_DefaultUEH = null;
	static Thread.UncaughtExceptionHandler s_m_UEH = null;

	/**
	 * Installed only in intermediate builds and only once; the handler that was the default before
	 * is kept in s_m_DefaultUEH. Synchronized so two activities cannot install it twice.
	 */
	static synchronized void EnsureUncaughtExceptionHandler()
		{
		if ( (s_m_UEH == null) && MobileTogetherActivityBase.GetApiWithoutWorkflow().IsIntermediateBuild() )
			{
			s_m_UEH = new CrashReportHandler();
			s_m_DefaultUEH = Thread.getDefaultUncaughtExceptionHandler();	// keep the platform's handler
			Thread.setDefaultUncaughtExceptionHandler(s_m_UEH);
			}
		}

	protected void resetDisplayMetrics( )
		{
		m_DisplayMetrics = null;
		}

	protected static final int GEOMAP_LOCATION_SERVICE_DISABLED_DIALOG_ID = 46;


    @Override
    protected void onStart()
		{
		LogD("onStart");
		super.onStart();
		}

    @Override
    protected void onStop()
		{
		LogD("onStop");
		super.onStop();    		
		}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
		{
		super.onPostCreate(savedInstanceState);
		LogD("onPostCreate");
		}

	@Override
	protected void onPostResume()
		{
		super.onPostResume();
		LogD("onPostResume");
		}

	/**
	 * Starts the design as playback, refreshing its metadata first, and ends any workflow
	 * currently shown.
	 */
	protected void startPlaybackOfSolution(SolutionSettings oDesignFile)
		{
		startOrRestoreRunningSolutionState(oDesignFile, null, false, true, true, WorkflowEndMode.k_EndWorkflow);
		}

	protected void startOrRestoreRunningSolutionState(SolutionSettings oDesignFile, HashMap values, boolean bIsShortcutStart, boolean bIsRefreshMeta, WorkflowEndMode nWorkflowEndMode)
		{
		startOrRestoreRunningSolutionState( oDesignFile, values, bIsShortcutStart, false, bIsRefreshMeta, nWorkflowEndMode );
		}

	/**
	 * A null design does nothing. If metadata need not be refreshed and the design already runs on
	 * its server, it is initialized again to get its workflow key, the shown workflow is ended or
	 * minimized, the workflow is registered and a fresh working activity is started for it.
	 * Otherwise a start task is queued, which may first ask for a password.
	 */
	protected void startOrRestoreRunningSolutionState(SolutionSettings oDesignFile, HashMap values, boolean bIsShortcutStart, boolean bIsPlayback, boolean bIsRefreshMeta, WorkflowEndMode nWorkflowEndMode)
		{
		if ( oDesignFile == null )
			return;

		final AppSettings 	oSettingsWrapper 			= getSettings();
		final ServerSettings 	oServer_Current 				= oSettingsWrapper.getCurrentServer();


		MobileTogetherActivity.SetLastLoadedDesignFilePath( oDesignFile.getPath() );

		ServerSettings 			oServer_Solution		= oSettingsWrapper.getServerOfSolution( oDesignFile	);
		MobileTogetherCoreAPI 		oAPI 				= GetApi();

		if ( this instanceof MobileTogetherWorkingActivity )
			((MobileTogetherWorkingActivity)this).showLastErrorIfAny();

		if ( !bIsRefreshMeta && (oServer_Solution != null) && (oAPI != null) && oAPI.IsRunningSolution( oServer_Solution.getName(), oDesignFile.getPath() ) )
			{	// resume running workflow
			long[] arrWorkflowKey = new long[1];
			if ( !oAPI.initializeSolution(this, oServer_Solution, oDesignFile.getPath(), getDisplayMetrics(), arrWorkflowKey) )
				{
				LogE("Error calling RestoreRunningSolutionState");
				}
			else
				{
				CheckRunninWorkflowHandling(this, nWorkflowEndMode);
				StoreRecreationBundle();

				long nWorkflowKey = arrWorkflowKey[0];
				String sRunningSolutionStateInfo = (new MobileTogetherCoreAPI(nWorkflowKey)).getRunningSolutionStateInfo();
				final WorkflowState oWorkflowState = new WorkflowState( oServer_Solution.getName(), sRunningSolutionStateInfo );
				WorkflowManager.getInstance().addWorkflow( nWorkflowKey, oWorkflowState );

				boolean bIsRunning = GetApi().IsRunningSolution(oServer_Solution.getName(), oDesignFile.getPath());

				MobileTogetherWorkingActivity.finishAll();

				Intent oIntentToRestartApp = new Intent( this, MobileTogetherWorkingActivity.class);
				oIntentToRestartApp.putExtra( "WorkflowKey", 	nWorkflowKey );
				oIntentToRestartApp.putExtra( "ServerName", 	oServer_Solution.getName() );
				oIntentToRestartApp.putExtra( "DesignPath", 	oDesignFile.getPath());
				// Evaluated after initializeSolution, so a solution that stopped running during
				// initialization is started from the beginning instead of resumed.
				oIntentToRestartApp.putExtra( "StartNotResume", !bIsRunning );
				oIntentToRestartApp.putExtra( "IsShortcutStart", 	bIsShortcutStart );		
				oIntentToRestartApp.putExtra( "PushPayload", 	values );		
				oIntentToRestartApp.putExtra( "IsResumeSuspended", true );
				startActivity(oIntentToRestartApp);

				if ( !IsSolutionsOverview() )
					finish();
				}
			}
			else	// start new workflow
			{
			// An embedded server design with stored test runs always starts as playback: three
			// test runs and bIsPlayback false give true.
			boolean bStartAsPlayback = (!bIsPlayback && oServer_Current.isEmbeddedServer() && (oDesignFile.getTestRuns() > 0)) ? true : bIsPlayback;
			onExecuteAsyncTask( oServer_Current, new MobileTogetherAsyncTask( this, oServer_Current.getName(), oDesignFile.getPath(), values, oSettingsWrapper, MobileTogetherActivityBase.s_m_sInputParametersToStart, getDisplayMetrics(), bIsShortcutStart, bStartAsPlayback, nWorkflowEndMode, GetApi().getWorkflowOpaqueToken() ) );
			}
		}

	/**
	 * Walks the flat server/design pairs while a complete pair remains: with 5 elements the pairs
	 * at 0 and 2 are checked and element 4 is skipped. Each running solution with no matching
	 * server and design in the settings is uninitialized.
	 */
	protected void verifyRunningSolutions()
		{
		// uninitialize running solutions whose design file is no longer in the settings
		String[] arrRunningSolutions = GetApi().GetRunningSolutionFilePaths();
		if ( (arrRunningSolutions != null) && (arrRunningSolutions.length > 1) )
			{
			AppSettings oSettingsWrapper = AppSettings.getInstance();
			int nIndex = 0;
			while ( nIndex < arrRunningSolutions.length - 1 )
				{
				String sServerName = arrRunningSolutions[nIndex++];
				String sDesignPath = arrRunningSolutions[nIndex++];
				if ( !oSettingsWrapper.hasServerAndSolution(sServerName, sDesignPath) )
					GetApi().UnInitializeSolution(sServerName, sDesignPath);
				}
			}
		}

	/**
	 * From API 30: window height minus the top and bottom system bar insets, counted even when the
	 * bars are hidden; 2400 - (80 + 48) gives 2272. Older releases return 0.
	 */
	int getCurrentHeightForCanvasYOnAndroid11()
		{
		int nHeight = 0;
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
			WindowMetrics wm = getWindowManager().getCurrentWindowMetrics();
			Insets systemBarInsets = wm.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
			int nSystemBarTotalHeight = systemBarInsets.top + systemBarInsets.bottom;
			nHeight = wm.getBounds().height() - nSystemBarTotalHeight;
			}
		
		return nHeight;
		}

	/**
	 * Subclasses return true to allow the Dark branch of setWorkingTheme on API 24 and 25 and to
	 * be excluded from the theme choice in onCreate.
	 */
	protected boolean isMobileTogetherWorkingThemeColorActivity()
		{
		return false;
		}

	/**
	 * Default reaction to a removed server is a short toast; subclasses can also refresh their
	 * lists.
	 */
	protected void OnDeletedServer()
		{
		Toast.makeText(this, R.string.deleted, Toast.LENGTH_SHORT).show();
		}

	private Handler m_ProgressBarTimerHandler = null;
	private Runnable m_ProgressBarTimerRunnable = null;


	/**
	 * Schedules the spinner only when nothing is pending; the runnable sets the flag, shows the
	 * spinner and rebuilds the options menu so onCreateOptionsMenu adds the progress item. Handler
	 * and runnable stay set after it runs, so further calls do nothing until stopProgressBarTimer.
	 */
	void startProgressBarTimer( )
		{
		if ( (m_ProgressBarTimerHandler == null) || (m_ProgressBarTimerRunnable == null) )
			{
			m_ProgressBarTimerHandler = new Handler();
			m_ProgressBarTimerRunnable = new Runnable()
				{
				@Override
				public void run()
					{
					m_bIsSupportProgressBarIndeterminateVisibility = true;
					setProgressBarIndeterminateVisibility(true);
					myInvalidateOptionsMenu();	// redraw at once

					}
				};
			m_ProgressBarTimerHandler.postDelayed( m_ProgressBarTimerRunnable, PROGRESSBAR_TIMER_MS );
			}
		}

	/**
	 * Rebuilds the menu only if the spinner was shown and the activity is not finishing, removes a
	 * pending runnable, and clears handler and runnable so the next startProgressBarTimer can
	 * schedule again.
	 */
	void stopProgressBarTimer()
		{
		if ( m_bIsSupportProgressBarIndeterminateVisibility && !isFinishing() )
			myInvalidateOptionsMenu();
		m_bIsSupportProgressBarIndeterminateVisibility = false;
		if ( !isFinishing() )
			{
			setProgressBarIndeterminateVisibility( false );
			}

		if (m_ProgressBarTimerHandler != null)
			{
			m_ProgressBarTimerHandler.removeCallbacks( m_ProgressBarTimerRunnable );
			}

		m_ProgressBarTimerHandler = null;
		m_ProgressBarTimerRunnable = null;

		}
	  }
