/*
 * Runs one request per instance, picked by the constructor: a workflow page step, action handling,
 * a design list, a license return, a password change, login providers, a file download, or
 * contacts or calendar work. The constructor records the ServerRequestType and its inputs in a
 * TaskHolder, and several constructors also register a WorkflowState with the WorkflowManager
 * singleton. executeTask sets the progress text, builds the dialog and starts the task.
 * doInBackground switches on the type, calls the core API and packs the answer into a Long[],
 * which handlePostExecute unpacks for the matching activity callback. Cancelling goes from the
 * dialog's listeners to onCancel and cancelTask, which tear down listeners, workflow state and the
 * dialog.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Runs one server or device request chosen by the constructor, using TaskHolder.connection. The
 * meaning of the Long[] result depends on that request type. The task also acts as cancel listener
 * for its own progress dialog.
 */
public class MobileTogetherAsyncTask
        extends AsyncTask<ProgressDialog, Integer , Long[]>
        implements DialogInterface.OnCancelListener {

    /**
     * Intent extra key for the workflow key, put on both the first-page
     * MobileTogetherWorkingActivity intent and the subpage MobileTogetherWorkingSubActivity
     * intent.
     */
    private final static String EXTRA_WORKFLOW_KEY = "WorkflowKey";

    //-------------------------------------- Member variables ---------------------------------------------------
    TaskHolder params = null;
    /**
     * Built by createProgressDialog only when shouldShowDialog holds, and null otherwise.
     * executeTask passes it as the execute argument, and releaseDialog dismisses it and sets it
     * back to null.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Progress dialog text that executeTask picks by request type before createProgressDialog
     * reads it. Request types with no case leave it null, and the dialog then gets no message.
     */
    private String message = null;
    /**
     * Network listener that cancelTask disconnects. While either listener is set, cancelTask never
     * takes its early "ignore" return.
     */
    private MobileTogetherHttpUrlConnection downloadListener = null;
    /**
     * Second transport listener; cancelTask calls its cancel(), in addition to disconnecting
     * downloadListener.
     */
    private OkHttpTransport            secondaryListener     = null;
    /**
     * Becomes true the first time either setter gets a non-null listener and is never set back to
     * false here. cancelTask uses it to tell "a listener was attached and is gone now" apart from
     * "no listener was ever attached".
     */
    private boolean hasListener = false;

    /**
     * Receives each chunk read by the HTTP download loop before the chunk is written to the
     * destination file.
     */
    static final byte[] readBuffer = new byte[8192];

    /**
     * Set by onCancel when a cancel is refused, or through setCancelRequested. handlePostExecute
     * reads it to hide the indeterminate progress bar that onCancel turned on.
     */
    private boolean cancelRequested = false;
    /**
     * Written from the background thread (setAllowCancel in the design-list and first-page
     * branches) and read on the UI thread in onCancel, which is why its accessors are
     * synchronized.
     */
    private boolean allowCancel = true;
    final int initialProgress = 0;
    /**
     * Handler and runnable used to show the progress dialog after a delay on page turns.
     * releaseDialog removes the runnable, so a task that ends within the delay never shows the
     * dialog.
     */
    private Handler handler = null;
    private Runnable pendingRunnable = null;


    /**
     * Keeps the passed TaskHolder itself, not a copy.
     */
    MobileTogetherAsyncTask(TaskHolder params) {
        // No API is initialized and no workflow is registered here. The holder must already carry
        // an activity and a connection type, or doInBackgroundEntry returns a false result.
        this.params = params;
    }

    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, ServerRequestType requestType) {
        // Uses retryCount 0 and enabled true; a k_nHandleActions request later hands both values
        // to OnAfterHandleActions.
        this(activity, requestType, 0, true);
    }

    public MobileTogetherAsyncTask(MobileTogetherActivityBase activity, String design, String serverName, HashMap oCache, AppSettings oServerSettings3, String[] sCheckedActionIDs, DisplayMetricsHelper serverRecord, boolean bIsLoadingState, WorkflowEndMode eState, String sMessageToServer) {
        // Same as the full first-page constructor below with bIsUploadMode fixed to false.
        // oServerSettings3 is passed on but not read there.
        this(activity, design, serverName, oCache, oServerSettings3, sCheckedActionIDs, serverRecord, bIsLoadingState, false, eState, sMessageToServer);
    }

    public MobileTogetherAsyncTask(MobileTogetherActivityBase activity,
                                   String design,
                                   String serverName,
                                   HashMap oCache,
                                   AppSettings oServerSettings3,
                                   String[] sCheckedActionIDs,
                                   DisplayMetricsHelper serverRecord,
                                   boolean bIsLoadingState,
                                   boolean bIsUploadMode,
                                   WorkflowEndMode eState,
                                   String sMessageToServer) {
        // First-page setup. The argument named design goes into serverKey, which later code uses
        // for getServerByName and the "ServerName" extra. The argument named serverName goes into
        // params.serverName, which feeds SetLastLoadedDesignFilePath, initializeApi and the
        // "DesignPath" extra.
        params = new TaskHolder();
        params.connection = ServerRequestType.k_nGetFirstPage;
        params.serverName = serverName;
        params.serverKey = design;
        params.cache = oCache;
        // sMessageToServer is kept in serverAddress, and doInBackground passes it as the third
        // argument of getFirstPageCount.
        params.serverAddress = sMessageToServer;
        params.activity = activity;
        params.serverRecord = serverRecord;
        // The static TaskHolder setters store the loading, upload, end-state and checked-ID
        // values. The first-page paths read them back for initializeApi, getFirstPageCount, the
        // IsShortcutStart extra and the choice to clear playback runs.
        TaskHolder.setLoading(params, bIsLoadingState);
        TaskHolder.setUploading(params, bIsUploadMode);
        TaskHolder.setState(params, eState);
        TaskHolder.setCheckedItems(params, sCheckedActionIDs);

        // BEGIN workflowMgt
        MobileTogetherActivity.SetLastLoadedDesignFilePath( serverName );

        // Gives this task its own API object. Because params.api is now set, getApi returns it
        // instead of the activity's API for the whole life of the task.
        params.api = new MobileTogetherCoreAPI(0L);

        // Must run before getWorkflowKey below so the workflow is registered under the key this
        // initialization produced. cancelTask later removes the workflow by that same key.
        params.api.initializeApi(params.activity, params.serverName, params.cache, TaskHolder.isUploading(params), TaskHolder.getCheckedItems(params), params.serverRecord);

        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(params.serverKey, "");
        oWfMgr.addWorkflow( params.api.getWorkflowKey(), oWorkflow);
        // END workflowMgt
    }

    //-------------------------- Constructor for getting the available designs of a server ------------------------------------------------
    public MobileTogetherAsyncTask(MobileTogetherActivityBase activity,
                                   String serverName, DisplayMetricsHelper serverRecord, boolean bCheckAvailableDesignFilePathOnStartup, boolean bReportTestResults) {

        // Request type by flags: the test flag wins over the startup flag. For example, both flags
        // true gives k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode, and both false
        // gives the plain variant.
        params = new TaskHolder();
        if (bReportTestResults){
            params.connection = ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode;
        } else if (bCheckAvailableDesignFilePathOnStartup) {
            params.connection = ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnStartup;
        } else {
            params.connection = ServerRequestType.k_nGetAvailableDesignFilePathAndDesc;
        }

        // Here the server name goes into serverKey. doInBackground looks it up with
        // getServerByName and uses the result without a null check, so the name must exist in
        // AppSettings.
        params.serverKey = serverName;
        params.activity = activity;
        params.serverRecord = serverRecord;

        // BEGIN workflowMgt
        AppSettings oServerSettings3 = AppSettings.getInstance();
        ServerSettings oServer = null;
        if (oServerSettings3 != null)
            oServer = oServerSettings3.getServerByName( params.serverKey );

        if (oServer != null)
        {
            // Flags the named server with setPendingReset(true) before the fetch starts. An
            // unknown name or missing AppSettings simply skips this step.
            oServer.setPendingReset(true);
        }

        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(serverName, "");
        // Server-level requests register their WorkflowState under key 0 rather than under an API
        // workflow key. The login-provider, password and license constructors below do the same.
        oWfMgr.addWorkflow( 0, oWorkflow);
        // END workflowMgt
    }


    //-------------------------- Constructor for getting the login providers of a server ------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity,
                                   String serverName) {

        params = new TaskHolder();
        // Login-provider request: only the activity and serverKey are filled in. doInBackground
        // asks the API for the provider count of that server.
        params.connection = ServerRequestType.k_nGetLoginProviders;

        params.activity = activity;
        params.serverKey = serverName;

        // BEGIN workflowMgt
        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(serverName, "");
        oWfMgr.addWorkflow( 0, oWorkflow);
        // END workflowMgt
    }

    //-------------------------- Constructor for changing the password ------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, AppSettings pServerSettings,
                            String serverName, String sNewPassword, String sServerToken
    ) {

        params = new TaskHolder();
        // Password change: the new password and token travel in the holder to changePassword, and
        // the token is handed back to OnAfterAsyncTaskChangedPassword afterwards. pServerSettings
        // is not read.
        params.connection = ServerRequestType.k_nChangePassword;

        params.serverKey = serverName;
        params.activity = activity;
        params.password = sNewPassword;
        params.token = sServerToken;

        // BEGIN workflowMgt
        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(serverName, "");
        oWfMgr.addWorkflow( 0, oWorkflow);
        // END workflowMgt
    }

    //-------------------------- Constructor for changing the password ------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, String serverName, String sNewPassword, String sServerToken
                                   ) {

        // Same setup as the overload above, without the AppSettings argument.
        params = new TaskHolder();
        params.connection = ServerRequestType.k_nChangePassword;

        params.serverKey = serverName;
        params.activity = activity;
        params.password = sNewPassword;
        params.token = sServerToken;

        // BEGIN workflowMgt
        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(serverName, "");
        oWfMgr.addWorkflow( 0, oWorkflow);
        // END workflowMgt
    }

    //-------------------------- Constructor for returning the license ------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, AppSettings pServerSettings,
                            String serverName, DisplayMetricsHelper serverRecord
    ) {

        params = new TaskHolder();
        // License return: serverKey and serverRecord are what returnLicenseFor receives in
        // doInBackground.
        params.connection = ServerRequestType.k_nReturnLicense;

        params.serverKey = serverName;
        params.activity = activity;
        params.serverRecord = serverRecord;


        // BEGIN workflowMgt
        WorkflowManager oWfMgr = WorkflowManager.getInstance();
        WorkflowState oWorkflow = new WorkflowState(serverName, "");
        oWfMgr.addWorkflow( 0, oWorkflow);
        // END workflowMgt
    }

    //------------------------------------------ Constructor for changing orientation in main page -------------------------------------------------------------------
    //------------------------------------------ Constructor for changing orientation in subpage -------------------------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, boolean bOrientationChangedOfMainPage, long[] ActionsToHandle){
        // The flag picks the main-page or subpage orientation type. doInBackground handles both
        // like k_nUpdateChartsOrImages. No workflow is registered, and the server name comes from
        // the activity's current workflow or from settings.
        params = new TaskHolder();

        params.connection = bOrientationChangedOfMainPage ? ServerRequestType.k_nSetOrientationChangeMainPage : ServerRequestType.k_nSetOrientationChangeSubPage;

        params.activity = activity;
        params.serverKey = resolveServerName( activity );
        // Kept both as input to updateChartsOrImages and for handlePostExecute, which compares it
        // with the activity's imageCommandIds.
        params.timestampsA = ActionsToHandle;
    }

    //------------------------------------------ Constructor for updating charts and images -------------------------------------------------------------------
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, long[] ActionsToHandle) {
        // Chart and image refresh: timestampsA is the list passed to updateChartsOrImages, and the
        // server name is resolved from the activity.
        params = new TaskHolder();
        params.connection = ServerRequestType.k_nUpdateChartsOrImages;
        params.activity = activity;
        params.serverKey = resolveServerName( activity );
        params.timestampsA = ActionsToHandle;
    }

    /**
     * General constructor for a request type chosen by the caller; retryCount and bEnabled are
     * only read back for k_nHandleActions.
     */
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, ServerRequestType requestType, int retryCount, boolean bEnabled) {
        params = new TaskHolder();

        // what do we need to send to the server?
        params.connection = requestType;
        params.retryCount = retryCount;
        params.enabled = bEnabled;

        params.activity = activity;
        params.serverKey = resolveServerName(activity);

        // When a dialog will show, userName carries the progress text; executeTask copies it into
        // message for the page-turn and exit types.
        if (shouldShowDialog()) {
            params.userName = activity.getString(R.string.mobcore_ContinueWorkflow);
        }

    }


    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, MobileTogetherContacts oC) {
        // Contacts request: doInBackground calls pushContacts on the given object with the
        // activity, and no server or workflow is involved.
        params = new TaskHolder();
        params.connection = ServerRequestType.k_nReadContacts;
        params.activity = activity;
        params.contacts = oC;
    }

    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, MobileTogetherCalendar oC) {
        // Calendar request: doInBackground calls execute on the given object, so the caller sees
        // its changes once the task is done.
        params = new TaskHolder();
        params.connection = ServerRequestType.k_nReadWriteCalendar;
        params.activity = activity;
        // Be careful! This is not a copy!
        params.calendar = oC;
    }

    /**
     * lastTime is the argument for getNextPageCount in a k_nGetNextPage request. autoConnect feeds
     * shouldShowDialog, which returns false when it is false.
     */
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, ServerRequestType requestType, boolean bConnect, String sWorkflowTitle, long lastTime) {
        params = new TaskHolder();

        // what do we need to send to the server?
        params.connection = requestType;
        params.lastTime = lastTime;
        params.autoConnect = bConnect;

        // The workflow title is used as progress dialog text by executeTask for the page-turn and
        // exit request types.
        params.userName = sWorkflowTitle;

        params.activity = activity;
        params.serverKey = resolveServerName(activity);
    }

    //Another constructor for sub pages
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, ServerRequestType requestType, boolean bConnect, String sWorkflowTitle) {
        params = new TaskHolder();

        // what do we need to send to the server?
        params.connection = requestType;
        params.autoConnect = bConnect;

        params.userName = sWorkflowTitle;

        params.activity = activity;
        params.serverKey = resolveServerName(activity);
        // params.api is still null, so getApi falls back to the activity's API here. The activity
        // must be non-null, or getApi returns null and this line throws.
        params.serverName = getApi().getLastInitializedFilePath();
    }

    /**
     * Download request: no workflow is registered, and success or failure comes back through
     * OnAfterAsyncTaskFileDownloaded.
     */
    MobileTogetherAsyncTask(MobileTogetherActivityBase activity, String sFileToDownload, String sDestinationFilename,
                            boolean bCancelDownload, long lastTime) {

        params = new TaskHolder();
        params.connection = ServerRequestType.k_nDownloadFile;

        // save our fields
        params.activity = activity;
        params.lastTime = lastTime;
        // bCancelDownload is kept in params.secure and passed back unchanged to
        // OnAfterAsyncTaskFileDownloaded, together with lastTime.
        params.secure = bCancelDownload;

        // set the file to download and the destination where it's to be saved
        params.deviceName = sFileToDownload;
        params.deviceId = sDestinationFilename;
    }
    //----------------------------------------------------------------------------------------------------------------

    @Override
    public Long[] doInBackground(ProgressDialog... dlg) {

        // The dialog argument is not used; doInBackgroundEntry reaches everything it needs through
        // params.
        return doInBackgroundEntry( dlg );
    }

    public Long[] doInBackgroundEntry(ProgressDialog... dlg) {

        // Without an activity or an API every branch would fail, so both cases return the
        // boolean-false encoding [0] right away.
        if (params.activity == null) {
            Log.e("MobileTogetherAsyncTask", "doInBackground: activity is null");
            return toBooleanResult(false);
        }

        if (getApi() == null) {
            Log.e("MobileTogetherAsyncTask", "doInBackground: API is null");
            return toBooleanResult(false);
        }

        return doInBackgroundCommon( dlg );
    }

    /**
     * Result encodings, by request type: toBooleanResult gives [1] or [0], toResultArray and
     * toSingleResult give one count or value, and toBoxedLongs gives the whole array, with null
     * passed through. Types with no return of their own fall through to [0].
     */
    private Long[] doInBackgroundCommon(ProgressDialog... dlg) {


        // we will use this flag to indicate if an error occurred performing this operation
        boolean bSuccess = true;

        MobileTogetherCoreAPI oApi = getApi();

        switch (params.connection) {

            case k_nUpdateChartsOrImages:
            case k_nSetOrientationChangeMainPage:
            case k_nSetOrientationChangeSubPage:
                // All three types share one call; handlePostExecute tells them apart only by the
                // activity check on imageCommandIds.
                return toBoxedLongs( oApi.updateChartsOrImages( params.timestampsA ) );

            case k_nSendPlaybackResultsToServer:
                return toBooleanResult( oApi.sendPlaybackResultsToServer() );

            case k_nSendPushNotificationToken:
                return toBooleanResult( oApi.sendPushNotificationTokenToServer() );

            case k_nSendInfosetToEmbeddedServer:
                return toBooleanResult( oApi.sendInfosetsToEmbeddedServer() );

            case k_nDownloadFile:
            {
                URL url = null;
                HttpURLConnection urlConnection = null;
                FileOutputStream fileOutput = null;
                InputStream inputStream = null;
                int bufferLength;

                try {
                    String scheme = Uri.parse(params.deviceName).getScheme();
                    if (scheme == null || scheme.startsWith("file")) {
                        String sLocalPath = scheme == null ? params.deviceName : Uri.parse(params.deviceName).getPath();
                        FileInputStream in = new FileInputStream(sLocalPath);
                        inputStream = in;
                        FileOutputStream out = new FileOutputStream(params.deviceId);
                        fileOutput = out;
                        FileChannel inChannel = in.getChannel();
                        FileChannel outChannel = out.getChannel();
                        // Copies from position 0 for inChannel.size() bytes in a single channel
                        // call, with no per-chunk cancel check as in the HTTP loop.
                        inChannel.transferTo(0, inChannel.size(), outChannel);
                        bSuccess = true;
                        in.close();
                        out.close();
                        // Returning from inside try still runs finally, which closes the same
                        // streams again; closing an already closed file stream has no effect.
                        return toBooleanResult( bSuccess );
                    }
                    url = new URL(params.deviceName);
                    urlConnection = (HttpURLConnection) url.openConnection();

                    // A URL that carries user info such as user:pw gets those bytes Base64-encoded
                    // with NO_WRAP and sent as a Basic Authorization header.
                    if (url.getUserInfo() != null) {
                        String sTemp = Base64.encodeToString(url
                                .getUserInfo().getBytes(),
                                Base64.NO_WRAP);
                        urlConnection.setRequestProperty(
                                "Authorization", "Basic " + sTemp);
                    }

                    urlConnection.connect();
                    int code = urlConnection.getResponseCode();
                    // HttpURLConnection follows same-protocol redirects by itself by default, so a
                    // 301, 302 or 303 that reaches here is followed by hand, once. If the second
                    // response is another redirect, it fails the code check below as a non-200.
                    if (code == HttpURLConnection.HTTP_MOVED_PERM
                            || code == HttpURLConnection.HTTP_MOVED_TEMP
                            || code == HttpURLConnection.HTTP_SEE_OTHER) {
                        String location = urlConnection
                                .getHeaderField("Location");
                        // follow a single redirect
                        if (location != null) {
                            urlConnection.disconnect();
                            url = new URL(location);
                            urlConnection = (HttpURLConnection) url
                                    .openConnection();

                            // Credentials are taken only from the redirect target's own URL; the
                            // first URL's Authorization header is not carried over.
                            if (url.getUserInfo() != null) {
                                String sTemp = Base64.encodeToString(url
                                        .getUserInfo().getBytes(),
                                        Base64.NO_WRAP);
                                urlConnection.setRequestProperty(
                                        "Authorization", "Basic " + sTemp);
                            }

                            urlConnection.connect();

                            code = urlConnection.getResponseCode();
                        }
                    }
                    // The error text fills the {url}, {error} and {reason} placeholders.
                    // Credentials are stripped right after {url} is inserted, so user info from
                    // deviceName does not appear in the message kept in params.language.
                    if (code != HttpURLConnection.HTTP_OK) {

                        params.language = params.activity
                                .getString(R.string.mobcore_ErrorDownloadingFile);
                        params.language = params.language.replace("{url}",
                                params.deviceName);
                        params.language = stripCredentials(params.language,
                                url);

                        params.language = params.language.replace("{error}",
                                String.valueOf(code));

                        if (urlConnection.getResponseMessage() != null) {
                            params.language = params.language.replace(
                                    "{reason}",
                                    urlConnection.getResponseMessage());
                        } else {
                            params.language = params.language.replace(
                                    "{reason}", "Unknown connection error");
                        }
                        bSuccess = false;
                        // break leaves the whole switch after finally runs, so the result comes
                        // from the final toResultArray(0), which is [0], the same value as
                        // toBooleanResult(false).
                        break;
                    } // Request OK

                    inputStream = urlConnection.getInputStream();

                    fileOutput = new FileOutputStream(
                            params.deviceId);

                    // download the file
                    while ((bufferLength = inputStream.read(readBuffer)) != -1) {
                        if (isCancelled()) {

                            inputStream.close();
                            fileOutput.close();
                            File file = new File(
                                    params.deviceId);
                            file.delete();
                            return null;
                        }

                        fileOutput.write(readBuffer, 0, bufferLength); // write the buffer to disk
                    } // end while, everything's been downloaded
                } catch (Exception e) {
                    // Any exception from either the local copy or the HTTP path lands here. The
                    // message gets the exception's localized text, or a fixed fallback, on a new
                    // line.
                    params.language = params.activity.getString(R.string.error_downloading_file);
                    params.language = params.language.replace("{url}", params.deviceName);
                    params.language = stripCredentials(params.language, url);

                    if(e.getLocalizedMessage() != null)
                        params.language = params.language + "\n" + e.getLocalizedMessage();
                    else
                        params.language = params.language + "\nUnknown connection error";

                    bSuccess = false;
                } finally {
                    // Close failures are swallowed so that the disconnect below still runs and the
                    // success flag is not changed.
                    try {
                        if (fileOutput != null) {
                            fileOutput.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                        // Nothing to do here, just catch it
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }


                // Reached after a full HTTP download or after the catch; params.language holds an
                // error text only when the catch ran.
                return toBooleanResult( bSuccess );
            }

            case k_nSaveAndExitWorkflow:
            case k_nSubmitAndExitWorkflow:
            {

                int lSubmitResult;
                if ( params.connection == ServerRequestType.k_nSaveAndExitWorkflow ){
                    // Both exit types return the API's int result, which handlePostExecute reads
                    // back as a long page count.
                    lSubmitResult = oApi.getSaveAndExitWorkflow();
                }else {
                    lSubmitResult = oApi.getSubmitAndExitWorkflow();
                }

                return toResultArray( lSubmitResult );

            }

            case k_nCloseSubpage:
            {
                // A null array from closeSubpage stays null through toBoxedLongs, and
                // handlePostExecute then sees no timestamps.
                Long[] iResult = toBoxedLongs( oApi.closeSubpage() );
                return iResult;
            }

            case k_nGetNextPage:
            {
                // Only this variant takes lastTime; the "ViaSend" variant below calls the API
                // without it.
                int lSubmitResult = oApi.getNextPageCount( params.lastTime );
                return toResultArray( lSubmitResult );

            }

            case k_nGetNextPageViaSend:
            {
                int lSubmitResult = oApi.getNextPageCountViaSubmit();
                return toResultArray( lSubmitResult );

            }
            case k_nGetNextSubnavigationPageInstanceData:
            {
                // Any non-zero long counts as success in handlePostExecute; zero goes down the
                // failure path.
                long lSubnavigation = oApi.getNextSubpageInstanceData();
                return toSingleResult( lSubnavigation );
            }
            case k_nHandleActions:     {

                // The action timestamps are returned whole; handlePostExecute checks the first
                // entry and whether the array is empty.
                long[] timestamps = oApi.handleActions();

                return toBoxedLongs(timestamps );
            }

            case k_nReadContacts: {
                // Contacts and calendar work run on the background thread and break out to the
                // default [0]; handlePostExecute does not read that value for these types.
                params.contacts.pushContacts(params.activity);
            }
            break;

            case k_nReadWriteCalendar: {
                params.calendar.execute(params.activity);
            }
            break;

            case k_nGetAvailableDesignFilePathAndDesc_OnStartup:
            case k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode:
            case k_nGetAvailableDesignFilePathAndDesc: {

                ServerSettings oServer = AppSettings.getInstance().getServerByName( params.serverKey );

                // The revision and server ID are taken before the first fetch, so the loop can
                // tell whether the fetch lowered the revision or changed the server ID.
                int max_rev = oServer.getMaxRevision();
                String currentServerID = oServer.getServerId();
                boolean semaphore = false;
                long availableDesignFileCount = -1;

                // repeat once if the server revision dropped or the server id changed
                for(;;) {
                    // At most two fetches. Example: max_rev 5 before, getMaxRevision() 3 after the
                    // first fetch, so the condition fails, semaphore becomes true and the fetch
                    // runs once more with true; the second pass always breaks because semaphore is
                    // true. Unchanged revision and ID, or no ID known before, break after one
                    // fetch.
                    availableDesignFileCount = oApi.getAvailableDesignFileCount(params.activity, oServer, params.serverRecord, semaphore);
                    if( availableDesignFileCount >= 0 )
                    {
                        // Disable the Cancel button of the progress dialog
                        setAllowCancel( false );
                    }

                    // Called on the background thread with the raw count, including negative
                    // values.
                    if (params.activity != null)
                        params.activity.FetchDesignInfo(availableDesignFileCount);

                    if( semaphore || oServer.getMaxRevision() >= max_rev && (currentServerID == null || currentServerID.equals(oApi.GetServerID())) )
                        break;

                    semaphore = true;
                }

                return toSingleResult( availableDesignFileCount );
            }

            case k_nReturnLicense:
            {
                // The server looked up on the background thread is passed with serverRecord to
                // returnLicenseFor, and the boolean result is encoded as [1] or [0].
                ServerSettings oServer = AppSettings.getInstance().getServerByName(params.serverKey);
                bSuccess = oApi.returnLicenseFor(params.activity, oServer, params.serverRecord);
                return toBooleanResult( bSuccess );

            }

            case k_nGetLoginProviders:
            {
                ServerSettings oServer = AppSettings.getInstance().getServerByName(params.serverKey);
                // The provider count, not a boolean, is returned; handlePostExecute passes it on
                // as an int.
                int iProviders = oApi.getLoginProviderCountFor(true, oServer);
                return toResultArray( iProviders );

            }

            case k_nChangePassword:
            {
                ServerSettings oServer = AppSettings.getInstance().getServerByName(params.serverKey);
                bSuccess = oApi.changePassword(oServer, params.password, params.token);
                return toBooleanResult( bSuccess );
            }

            case k_nGetFirstPage: {

                // In offline-capable builds, a server flagged mustGetDesignFiles has its design
                // list fetched first. Cancel is blocked while FetchDesignInfo runs on a
                // non-negative count and allowed again right afterwards.
                if (AppConfigBase.getInstance().isOfflineModeSupported()) {
                    final ServerSettings oServer = AppSettings.getInstance().getServerByName(params.serverKey);
                    if (oServer != null && oServer.mustGetDesignFiles)
                    {
                        long availableDesignFileCount = oApi.getAvailableDesignFileCount(params.activity, oServer, params.serverRecord, false);
                        if (availableDesignFileCount >= 0) {
                            // Disable the Cancel button of the progress dialog
                            setAllowCancel(false);
                        }

                        if (params.activity != null)
                            params.activity.FetchDesignInfo(availableDesignFileCount);

                        setAllowCancel(true);
                    }
                }

                int iPageCount = 0;


                // If the API has no workflow management yet, the constructor's initialization and
                // registration run again under oApi.workflowKey. If it still has none afterwards,
                // the page count stays 0, which handlePostExecute treats as failure.
                if (!oApi.hasWorkflowManagement()) {

                    oApi.initializeApi(params.activity, params.serverName, params.cache, TaskHolder.isUploading(params), TaskHolder.getCheckedItems(params), params.serverRecord);
                    WorkflowManager oWfMgr = WorkflowManager.getInstance();
                    WorkflowState oWorkflow = new WorkflowState(params.serverKey, "");
                    oWfMgr.addWorkflow( oApi.workflowKey, oWorkflow);
                }

                if (oApi.hasWorkflowManagement()) {
                    iPageCount = oApi.
                            getFirstPageCount(
                                    TaskHolder.getState(params).ordinal(),
                                    TaskHolder.isUploading(params),
                                    params.serverAddress
                            );
                }

                // A positive count makes handlePostExecute start the working activity; 0 or less
                // goes down the failure path.
                return toResultArray(iPageCount);
            }

            default:
                break;
        }
        return toResultArray( 0 );
    }

    /**
     * Runs on the UI thread after doInBackground, and also from handleCancelled for some cancelled
     * requests, where iResultBoxed may be null.
     */
    public void handlePostExecute( Long[] iResultBoxed ) {

        // With no activity or no API there is nobody to notify, so the task is only reset with
        // ResetTask and no callback runs.
        if (params.activity == null) {
            Log.e("MobileTogetherAsyncTask", "onPostExecute: activity is null");
            MobileTogetherActivityBase.ResetTask( this );
            return;
        }

        MobileTogetherCoreAPI oApi = getApi();
        if (oApi == null) {
            Log.e("MobileTogetherAsyncTask", "onPostExecute: oApi is null");
            MobileTogetherActivityBase.ResetTask( this );
            return;
        }

        // Pending design-file updates are reported first, whatever the request type.
        int iNewUpdates = oApi.getAvailableDesignFileUpdateCount();
        if (iNewUpdates > 0) {
            params.activity.OnAfterAsyncTaskGetDesignFileUpdate(iNewUpdates);
        }

        boolean cancelled = cancelRequested;

        // onPreExecute showed the indeterminate bar when no dialog was used, and onCancel shows it
        // after a refused cancel; both cases hide it here.
        if ( cancelled || !shouldShowDialog() ) {
            params.activity.my_setProgressBarIndeterminateVisibility(false);
        }

        // bSuccess here means "the result carries actions". Together with bRevealPage it decides
        // at the end whether pending playback may start: only a revealed page with no actions left
        // starts it.
        long[] timestamps = null;
        // true if the result carries actions to handle
        boolean bSuccess = false;
        // true if the current page stays shown after this task
        boolean bRevealPage = false;
        // passed on to OnAfterAsyncTaskFinished
        boolean bResetTask = true;

        switch (params.connection) {

            case k_nUpdateChartsOrImages:
            case k_nSetOrientationChangeMainPage:
            case k_nSetOrientationChangeSubPage:
            {
                // For these types the result is the timestamp array, or null when the API returned
                // none.
                timestamps = toPrimitiveLongs( iResultBoxed );
                bSuccess = timestamps != null && timestamps.length > 0;

                // When the requested IDs equal the activity's imageCommandIds, null is passed as
                // the second callback argument instead of timestampsA.
                boolean bOrientationChanged = params.activity instanceof MobileTogetherWorkingActivity && Arrays.equals(params.timestampsA, ((MobileTogetherWorkingActivity)params.activity).imageCommandIds);

                // notify the activity that we've finished our download/processing
                params.activity.OnAfterAsyncTaskFinished( this, false );
                params.activity.OnAfterAsyncTaskUpdateChartsOrImages( timestamps, bOrientationChanged ? null : params.timestampsA );
                bRevealPage = true;
                break;
            }
            case k_nSendPlaybackResultsToServer:
            {
                // These results come from toBooleanResult, so only [1] means sent.
                boolean bSent = parseBooleanResult( iResultBoxed );
                params.activity.OnAfterAsyncTaskSendPlaybackResultToServer(bSent);
                // With bResetTask false, the closing OnAfterAsyncTaskFinished call still runs for
                // this type, but with false.
                bResetTask = false;
                break;
            }

            case k_nSendPushNotificationToken:
            {
                boolean bSent = parseBooleanResult( iResultBoxed );
                params.activity.OnAfterAsyncTaskSendPushNotificationToken(bSent);
                break;
            }

            case k_nSendInfosetToEmbeddedServer:
            {
                boolean bSent = parseBooleanResult( iResultBoxed );
                params.activity.OnAfterAsyncTaskSendInfosetToEmbeddedServer(bSent);
                break;
            }

            case k_nDownloadFile:
            {
                // notify the activity that we've finished our download
                MobileTogetherActivityBase.ResetTask( this );
                params.activity.OnAfterAsyncTaskFileDownloaded( params.language, params.secure, params.lastTime);
            }
            break;

            case k_nSaveAndExitWorkflow:
            case k_nSubmitAndExitWorkflow: {
                // The int from the API is read back as a long page count and passed on with the
                // API's current instance data changes.
                long lPageCount = parseLongResult( iResultBoxed );

                long[] oHandleAllActions = oApi.getInstanceDataChanges();
                params.activity.OnAfterSubmitAndExitWorkflow(lPageCount, oHandleAllActions );
            }
            break;

            case k_nGetNextPageViaSend:
            case k_nGetNextPage: {

                int iNextPageResult = parseIntResult( iResultBoxed );
                // Zero or a negative count goes to OnAfterAsyncTaskFailed with the pending
                // instance data changes and the request type.
                if ((iNextPageResult <= 0)) {
                    long[] oHandledAllActions = oApi.getInstanceDataChanges();
                    params.activity.OnAfterAsyncTaskFailed(oHandledAllActions, params.connection);
                } else {
                    // A positive result needs a MobileTogetherWorkingActivity, so this cast
                    // assumes page-turn requests come from one.
                    MobileTogetherWorkingActivity oActivity = (MobileTogetherWorkingActivity) params.activity;
                    long[] ActionsToHandle = getApi().getInstanceDataChanges();
                    // A reload happens only when the API asks for a reload on reshow and the
                    // activity says it can reload in place.
                    boolean bReload = getApi().isReloadPageOnReshow() && ((MobileTogetherWorkingActivity) params.activity).canReloadInPlace();
                    bSuccess = ActionsToHandle != null && ActionsToHandle.length > 0;
                    // show the next page once the activity's view is ready
                    oActivity.getWindow().getDecorView().getRootView().post(new WorkflowKeysRunnable(this, ActionsToHandle, oActivity, bReload));
                    showLastErrorIfNeeded();
                    bRevealPage = true;
                    bResetTask = false;
                }
            }
            break;

            case k_nGetNextSubnavigationPageInstanceData:
            {
                long lSubnavigationInstanceData = parseLongResult( iResultBoxed );
                // Zero means no subnavigation was produced and leads to OnAfterAsyncTaskFailed
                // below.
                if( lSubnavigationInstanceData != 0 )
                {
                    MobileTogetherWorkingActivity oActivity = ((MobileTogetherWorkingActivity) params.activity);
                    oActivity.prepareSubnavigation();
                    final long[] ActionsToHandle = oApi.getInstanceDataChanges();
                    bSuccess = ActionsToHandle != null && ActionsToHandle.length > 0;

                    MobileTogetherActivityBase.ResetTask(this);

                    final boolean bIsModalSubNavigation = oApi.isSubpageAsModalDialog();
                    // The popup check applies only to non-modal subpages; inline display happens
                    // only when the subpage is neither modal nor forced into a popup.
                    boolean bMustPlaceInPopup = !bIsModalSubNavigation && oActivity.mustPlaceSubpageInPopup();
                    if( bIsModalSubNavigation==false && bMustPlaceInPopup == false )
                    {
                        oActivity.showSubnavigation( ActionsToHandle );
                        showLastErrorIfNeeded();
                        bRevealPage = true;
                    }
                    else
                    {
                        // A popup takes its four sizes from the activity's subpage fields, and a
                        // modal subpage takes them from the API. The two boolean arguments select
                        // which value is read, paired with the Width, Height, LandscapeWidth and
                        // LandscapeHeight extras in that order.
                        int w = bMustPlaceInPopup ? oActivity.subpageWidth : oApi.getSubpageAsModalDialogWidthOrHeight( true, true );
                        int h  = bMustPlaceInPopup ? oActivity.subpageHeight : oApi.getSubpageAsModalDialogWidthOrHeight( true, false );
                        int lw = bMustPlaceInPopup ? oActivity.subpageLandscapeWidth : oApi.getSubpageAsModalDialogWidthOrHeight( false, true );
                        int lh = bMustPlaceInPopup ? oActivity.subpageLandscapeHeight : oApi.getSubpageAsModalDialogWidthOrHeight( false, false );
                        // Marks the activity as opening a subpage before the sub-activity is
                        // started.
                        if (params.activity instanceof MobileTogetherWorkingActivity) {
                            ((MobileTogetherWorkingActivity) params.activity).setOpeningSubpage(true);
                        }
                        final Intent intent = new Intent(params.activity, MobileTogetherWorkingSubActivity.class);

                            // The sub-activity gets the subnavigation value, the actions, the
                            // workflow key, the server key and the design path, and handles the
                            // actions when the subnavigation closes.
                            intent.putExtra("StartSubnavigation", lSubnavigationInstanceData);
                            intent.putExtra("ActionsToHandle", ActionsToHandle);
                            intent.putExtra(EXTRA_WORKFLOW_KEY, params.activity.m_nWorkflowKey);
                            intent.putExtra("ServerName", params.serverKey);
                            intent.putExtra("DesignPath", params.serverName);
                            intent.putExtra("Width", w);
                            intent.putExtra("Height", h);
                            intent.putExtra("LandscapeWidth", lw);
                            intent.putExtra("LandscapeHeight", lh);

                            // The sub-activity shows the last error itself through this extra,
                            // instead of it being shown on the current activity.
                            if (isErrorToShow())
                                intent.putExtra("ShowLastError", true);

                            // Any dialog the activity is showing is dismissed and cleared before
                            // the sub-activity starts.
                            Dialog oDialog = oActivity.currentDialog;
                            if(oDialog != null)
                            {
                                oDialog.dismiss();
                                oActivity.currentDialog = null;
                            }

                            // hasResults is set before startActivityForResult so the activity
                            // treats the coming result as pending.
                            oActivity.hasResults = true;
                            oActivity.startActivityForResult(intent, 10);

                        // if there are actions to handle then they should be handled on exiting the sub navigation
                    }
                    // Both display routes keep bResetTask false; the type is also excluded from
                    // the closing notification, so no OnAfterAsyncTaskFinished runs for it here.
                    bResetTask = false;

                }
                else
                {
                    long[] oHandledAllActions = oApi.getInstanceDataChanges();
                    params.activity.OnAfterAsyncTaskFailed(oHandledAllActions, params.connection);
                }
            }
            break;


            case k_nHandleActions:

                timestamps = toPrimitiveLongs( iResultBoxed );
                // A null or empty array counts as no actions; the password dialog check below
                // needs at least one entry.
                bSuccess = timestamps != null && timestamps.length > 0;
                // With a non-zero first entry and a pending password dialog, this task's TaskHolder
                // is kept on the activity.
                if ( bSuccess && timestamps[0] != 0 ) {
                    if (params.activity.IsLastErrorToShowPasswordDialog()){
                        params.activity.m_TaskSettingsSafe = params;

                    }
                }
                // Only a null result resets the task, through the closing OnAfterAsyncTaskFinished
                // call with true.
                bResetTask = timestamps == null;

                // notify the activity that we've finished our download/processing
                params.activity.OnAfterAsyncTaskFinished( this, false );
                // retryCount and enabled come straight from the constructor that built this task.
                params.activity.OnAfterHandleActions( timestamps, params.retryCount, params.enabled );
                bRevealPage = true;
                break;

            case k_nCloseSubpage:
                // The task is reset before OnAfterCloseSubpage, and bResetTask is false, so no
                // closing OnAfterAsyncTaskFinished follows for this type.
                timestamps = toPrimitiveLongs( iResultBoxed );

                bSuccess = timestamps != null && timestamps.length > 0;

                MobileTogetherActivityBase.ResetTask(this);
                // notify the activity that we've closed the subnavigation
                (params.activity).OnAfterCloseSubpage( timestamps );
                bRevealPage = true;
                bResetTask = false;
                break;

            case k_nReturnLicense:
            {

                // [1] means the license was returned; the result is handed to
                // OnAfterAsyncTaskReturnedLicense.
                boolean bReturned = parseBooleanResult( iResultBoxed );
                params.activity.OnAfterAsyncTaskReturnedLicense(bReturned);
                break;

            }

            case k_nGetLoginProviders:
            {

                // The value is the login-provider count from doInBackground, not a boolean.
                int bSuccess2 = parseIntResult( iResultBoxed );

                params.activity.OnAfterAsyncTaskGetLoginProviders(bSuccess2);
                break;

            }

            case k_nChangePassword:
            {

                boolean bChanged = parseBooleanResult( iResultBoxed );

                // The server is looked up again on the UI thread and passed with the token to the
                // callback.
                ServerSettings oServer = AppSettings.getInstance().getServerByName(params.serverKey);
                params.activity.OnAfterAsyncTaskChangedPassword(bChanged, oServer, params.token);
                break;
            }

            case k_nReadWriteCalendar: {
                // These types get OnAfterAsyncTaskFinished twice: with false here, and with true
                // at the end, because bResetTask stays true and the types are not excluded there.
                params.activity.OnAfterAsyncTaskFinished(this, false);
                params.activity.OnAfterReadCalendar();
            }
            break;

            case k_nReadContacts: {
                params.activity.OnAfterAsyncTaskFinished(this, false);
                params.activity.OnAfterReadContacts();
            }
            break;
            case k_nGetAvailableDesignFilePathAndDesc_OnStartup:
            case k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode:
            case k_nGetAvailableDesignFilePathAndDesc: {
                // Test for password?
                if (params.activity != null && params.activity.IsLastErrorToShowPasswordDialog()){
                    params.activity.m_TaskSettingsSafe = params;

                }

                MobileTogetherActivityBase.ResetTask(this);

                int iPageCountResult = parseIntResult( iResultBoxed );

                // The count is passed on together with whether this was the automated-test
                // variant.
                params.activity.OnAfterAsyncTaskGetAvailableDesignFilePathAndDescription(iPageCountResult, params.connection == ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode);

            }
            break;

            case k_nGetFirstPage: {

                int iPageCountResult = parseIntResult( iResultBoxed );

                // Success path: running-workflow handling, closing old working activities and
                // clearing playback state when not uploading, in that order, before the new
                // working activity is started.
                if (iPageCountResult > 0) {

                    MobileTogetherActivityBase.CheckRunninWorkflowHandling(params.activity, TaskHolder.getState(params));

                    MobileTogetherWorkingActivity.finishAll();

                    if (!TaskHolder.isUploading(params)) {
                        oApi.ClearPlaybackTestRuns();
                        oApi.abortPlayback();
                    }
                    Intent oIntent = new Intent(params.activity, MobileTogetherWorkingActivity.class );

                    // The intent carries the page count, the actions, the flags, the API's
                    // workflow key, the server key, the design path and whether a cache was given.
                    oIntent.putExtra("GetNextPageCount", iPageCountResult ); // the page we start on

                    oIntent.putExtra("ActionsToHandle", oApi.getInstanceDataChanges() );

                    oIntent.putExtra("IsStandalone", params.isServerAvailable());
                    // A shortcut start is reported when the splash screen is active or the task
                    // was built in loading state.
                    oIntent.putExtra("IsShortcutStart", isSplashScreenActive() || TaskHolder.isLoading(params));

                    oIntent.putExtra(EXTRA_WORKFLOW_KEY, getApi().getWorkflowKey());

                    oIntent.putExtra( "ServerName",  params.serverKey);
                    oIntent.putExtra("DesignPath", params.serverName);
                    oIntent.putExtra("MustPushNotifications", params.cache != null);

                    oIntent.putExtra("StartNotResume", true );

                    // The error is shown on the current activity right away; the ShowLastError
                    // extra is added only when a splash-screen activity exists.
                    boolean bShouldShowLastErrorIfNeeded = showLastErrorIfNeeded();

                    MobileTogetherActivity oSplashScreen = MobileTogetherActivity.GetCreatedActivity();
                    if( oSplashScreen != null ){
                        oSplashScreen.StoreRecreationBundle();
                        if( bShouldShowLastErrorIfNeeded )
                            oIntent.putExtra("ShowLastError", true );
                    }

                    // With the splash screen active, or in offline-capable builds, the new
                    // activity starts a fresh task and the current activity finishes; otherwise it
                    // is started on top of the current one.
                    if (isSplashScreenActive() || AppConfigBase.getInstance().isOfflineModeSupported()) {
                        oIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        oIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        params.activity.startActivity(oIntent);
                        params.activity.finish();
                    } else {
                        params.activity.startActivity(oIntent);
                    }

                    if ( oSplashScreen != null && isSplashScreenActive()) {
                        oSplashScreen.finish();
                    }
                    bResetTask = false;

                } else {

                    // For this one last-error id, the server record drops the file owner of this
                    // design path by setting it to null.
                    if (oApi.getLastErrorId() == 9) {
                        ServerSettings oServer = params.getServerRecord();
                        if (oServer != null)
                            oServer.setFileOwner(params.serverName, null);
                    }

                    long[] oHandledAllActions = oApi.getInstanceDataChanges();
                    // The activity's workflow key is swapped for the API's key only for the
                    // OnAfterAsyncTaskFailed call, then restored.
                    long savedKey = params.activity.m_nWorkflowKey;
                    params.activity.m_nWorkflowKey = oApi.workflowKey;
                    params.activity.OnAfterAsyncTaskFailed(oHandledAllActions, params.connection);
                    params.activity.m_nWorkflowKey = savedKey;
                    if (params.activity instanceof MobileTogetherSplashScreenActivity) {
                        MobileTogetherWorkingActivity.finishAll();
                    }

                    // The failed first page's API is uninitialized after the callback has read its
                    // instance data changes.
                    oApi.unInitialize();
                }
            }
            break;

            default:
                break;
        }

        // The dialog is dismissed here and released again by dismissDialog at the end, which also
        // clears it.
        if (progressDialog != null)
            progressDialog.dismiss();

        // notify the activity that we've finished our download/processing
        if( (params.connection != ServerRequestType.k_nHandleActions) &&
                (params.connection != ServerRequestType.k_nGetNextSubnavigationPageInstanceData)  &&
                (params.connection != ServerRequestType.k_nCloseSubpage)  &&
                (params.connection != ServerRequestType.k_nSetOrientationChangeMainPage)  &&
                (params.connection != ServerRequestType.k_nSetOrientationChangeSubPage) &&
                (params.connection != ServerRequestType.k_nUpdateChartsOrImages) ||
                bResetTask ){

            // Runs when the type is none of the six listed, or when bResetTask is true; && binds
            // tighter than ||, so bResetTask alone is enough. Example: k_nHandleActions with null
            // timestamps already called this with false and now gets a second call with true.
            params.activity.OnAfterAsyncTaskFinished( this, bResetTask );
        }
        if( params.connection != ServerRequestType.k_nHandleActions ){
            // Every type except k_nHandleActions refreshes the options menu.
            params.activity.myInvalidateOptionsMenu();
        }

        // Update the server id!
        String sNewServerId = oApi.GetServerID();

        // Settings are saved only when setServerIdIfChanged reports a change, so an unchanged ID
        // costs no write.
        if ( sNewServerId != null && !sNewServerId.isEmpty() )
        {
            AppSettings oServerSettings3 = AppSettings.getInstance();
            ServerSettings pCurrentServer = oServerSettings3.getServerByName( params.serverKey );
            if ( pCurrentServer != null && pCurrentServer.setServerIdIfChanged(sNewServerId))
                oServerSettings3.saveSettings(false);
        }

        // start pending playback when the page stays shown and no actions are left
        if( bRevealPage && !bSuccess ){
            // Playback starts on the current working activity only if none is running and its API
            // has playback data.
            MobileTogetherWorkingActivity oCurrentMainActivity = MobileTogetherWorkingActivity.getCurrentInstance();
            if( oCurrentMainActivity != null && !oCurrentMainActivity.isPlaybackRunning() && oCurrentMainActivity.GetApi().isPlaybackDataAvailable() )
                oCurrentMainActivity.startPlayback();
        }

        // dismissDialog calls releaseDialog(false), which also sets params.activity to null, so
        // later calls on this task find no activity.
        dismissDialog();
    }

    /**
     * Returns whether the message box was shown; the first-page path uses this to decide on the
     * ShowLastError extra.
     */
    boolean showLastErrorIfNeeded(){

        if( isErrorToShow() )
        {
            params.activity.showLastErrorMessageBox();
            return true;
        }
        return false;
    }

    protected void handleProgressUpdate(Integer... values) {
        values[0].intValue();
        values[1].intValue();
        values[2].intValue();
    }

    /**
     * Sends three progress values: 1 or 0 for indeterminate, the progress and the maximum. It
     * returns true if the task was cancelled before or after publishing, so a caller can stop its
     * loop.
     */
    boolean publishProgressAndCheckCancel( boolean bIndeterminate, int iProgress, int iMax ){

        if (isCancelled())
            return true;

        publishProgress(bIndeterminate ? 1 : 0, iProgress, iMax);

        if (isCancelled())
            return true;

        return false;
    }

    String stripCredentials(String s, URL url) {
        if (url == null && params.deviceName != null) {
            try {
                url = new URL(params.deviceName);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
        }
        if (url != null && url.getUserInfo() != null) {
            // Strip credentials from the string
            String cred = "://" + url.getUserInfo() + "@";
            s = s.replace(cred, "://");
        }
        return s;
    }

    boolean isErrorToShow() {
        // An error is shown only if the API created a new page, its last error id is at least 2,
        // and the task was not cancelled.
        return getApi() != null && getApi().isNewPageCreated() && getApi().getLastErrorId() >= 2 && !isCancelled();
    }

    void setDownloadListener(MobileTogetherHttpUrlConnection listener) {
        // Setting null clears the listener but not hasListener.
        downloadListener = listener;
        if (listener != null)
            hasListener = true;
    }

    void setSecondaryListener(OkHttpTransport listener) {
        secondaryListener = listener;
        if (listener != null)
            hasListener = true;
    }

    OkHttpTransport getSecondaryListener() {
        return secondaryListener;
    }

    /**
     * Paired with the synchronized getter so that the write from the background thread is seen by
     * onCancel on the UI thread.
     */
    synchronized void setAllowCancel(boolean bAllowCancel) {
        allowCancel = bAllowCancel;
    }

    public synchronized boolean isAllowCancel() {
        return allowCancel;
    }

    /**
     * Called when the progress dialog is cancelled. The task is cancelled only if the API is
     * missing or its handleCancelButtonPressed returns true, and cancel is allowed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        final MobileTogetherCoreAPI oApi = getApi();
        if ( oApi == null || oApi.handleCancelButtonPressed() ){
            if (isAllowCancel()) {
                cancelTask(false);
                return;
            }
        }

        // A refused cancel leaves the task running; because the dialog closes on cancel, the
        // indeterminate bar is shown instead, and cancelRequested makes handlePostExecute hide it
        // again.
        MobileTogetherActivityBase.LogW("MobileTogether", "ignore onCancel (not allowed)");
        cancelRequested = true;
        params.activity.my_setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void onPreExecute() {
        // The indeterminate bar stands in for the dialog only when no dialog is used and the
        // server may be accessed.
        final boolean bServerMustBeAccessed = !isServerAccessNever();
        if ( !shouldShowDialog() && bServerMustBeAccessed){
            params.activity.my_setProgressBarIndeterminateVisibility(true);
        }
    }

    void attachActivity(MobileTogetherActivityBase activity) {
        // An activity already set is only logged and then replaced, and a new dialog is built and
        // shown at once.
        if (params.activity != null) {
            MobileTogetherActivityBase.LogE("MobileTogetherAsyncTask", "m_Activity already set!");
        }
        params.activity = activity;
        createProgressDialog(true);
    }

    /**
     * True only for a first-page request whose design path and server key match the given design's
     * designPath and server's name.
     */
    public boolean isGetFirstPageFor(ServerSettings server, SolutionSettings design) {
        if (design != null && server != null) {
            if (params != null && params.connection == ServerRequestType.k_nGetFirstPage) {
                String sDesignPath = params.serverName;
                if (sDesignPath != null && params.serverKey != null && sDesignPath.equals(design.designPath) && params.serverKey.equals(server.name)) {
                    return true;
                }
            }
        }
        return false;
    }


    void executeTask() {

        // Page-turn types wait 200 ms before showing the dialog, so a fast response never shows
        // it.
        int iPageTurnDelay = 0;
        if (params.connection == ServerRequestType.k_nGetNextSubnavigationPageInstanceData ||
                params.connection == ServerRequestType.k_nGetNextPage ||
                params.connection == ServerRequestType.k_nGetNextPageViaSend) {
            iPageTurnDelay = 200;
        }

        switch (params.connection) {
            case k_nCloseSubpage:
            case k_nSubmitAndExitWorkflow:
            case k_nSaveAndExitWorkflow:
            case k_nGetNextSubnavigationPageInstanceData:
            case k_nGetNextPage:
            case k_nGetNextPageViaSend:
                message = params.userName;
                break;
            case k_nGetFirstPage:
                // getCurrentServer() is dereferenced directly, so a current server must exist for
                // a first-page request.
                boolean isEmbeddedServerSelected = AppSettings.getInstance().getCurrentServer().embeddedServer;
                if(isEmbeddedServerSelected) {
                    message = params.activity.getString(R.string.mobcore_WaitingForUserInput);
                } else {
                    message = params.activity.getString(R.string.mobcore_StartingWorkflow);
                }
                break;
            case k_nGetAvailableDesignFilePathAndDesc:
                message = params.activity.getString(R.string.load_available_workflows);
                break;
            case k_nGetLoginProviders:
                message = params.activity.getString(R.string.load_login_providers);
                break;
            case k_nChangePassword:
                message = params.activity.getString(R.string.mobcore_changing_password);
                break;
            case k_nReturnLicense:
                // The license message is formatted with the server key.
                message = String.format( params.activity.getString(R.string.returning_license), params.serverKey);
                break;
            case k_nSendInfosetToEmbeddedServer:
                message = params.activity.getString(R.string.mobcore_SendInfosetToEmbeddedServerDlgMsg);
                break;
            default:
                break;
        }

        // page turns show the dialog only after a delay
        createProgressDialog( iPageTurnDelay == 0 );
        if( iPageTurnDelay != 0 && progressDialog != null ) {
            handler = new Handler();
            pendingRunnable = new ShowDialogTask( this );
            handler.postDelayed( pendingRunnable, iPageTurnDelay);
        }
        // progressDialog may be null here; doInBackground ignores the argument.
        super.execute(progressDialog);
    }

    /**
     * Removes the delayed show first so that a released dialog cannot appear later. A false
     * argument also drops the activity reference.
     */
    void releaseDialog( boolean bTaskStartOn ){

        if (handler != null)
            handler.removeCallbacks( pendingRunnable );
        if ( progressDialog != null )
            progressDialog.dismiss();
        handler = null;
        pendingRunnable = null;
        progressDialog = null;

        if (! bTaskStartOn )
            params.activity = null;
    }

    void dismissDialog(){

        releaseDialog(false);
    }

    static ProgressDialog getDialog(MobileTogetherAsyncTask task) {
        return task.progressDialog;
    }

    static void setCancelRequested(MobileTogetherAsyncTask task, boolean cancelRequested) {
        task.cancelRequested = cancelRequested;
    }

    void createProgressDialog( boolean bShow ) {
        // The Cancel button is added only when the API is missing or allows user cancel. The
        // dialog's cancel listener is this task, and touches outside it do not cancel it.
        if (shouldShowDialog() && params != null) {

            progressDialog = new CancellableProgressDialog(this, params.activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            MobileTogetherCoreAPI oApi = getApi();
            boolean bDisplaysCancelButton = oApi == null || oApi.isUserCancelAllowed();
            if (bDisplaysCancelButton)
                progressDialog.setButton(ProgressDialog.BUTTON_NEUTRAL, params.activity.getText(android.R.string.cancel), new TaskCancelClickListener( this ));
            if (message != null)
                progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setOnCancelListener(this);
            progressDialog.setCanceledOnTouchOutside(false);

            if( bShow )
                progressDialog.show();
        } else
            progressDialog = null;

    }

    @Override
    protected void onCancelled() {
    }

    @Override
    protected void onCancelled( Long[] iResult ) {

        handleCancelled( iResult );
    }

    @Override
    public void onPostExecute( Long[] iResult ) {
        handlePostExecute( iResult );
    }

    @Override
    protected void onProgressUpdate( Integer... values ) {
        handleProgressUpdate( values );
    }

    void cancelTask(boolean bDismissDialog )
    {
        // With the splash screen active, the last loaded design path is cleared to "".
        if( params != null && isSplashScreenActive() ){
            MobileTogetherActivity.SetLastLoadedDesignFilePath( "" );
        }

        // The cancel is ignored when a listener was once attached but both are gone now, no dialog
        // dismissal was asked for, the request is not a first page, an activity exists and the
        // splash screen is not active.
        if (downloadListener == null && secondaryListener == null && hasListener && !bDismissDialog) {
            if ((params == null || params.connection != ServerRequestType.k_nGetFirstPage) && params.activity != null && !isSplashScreenActive()) {
                MobileTogetherActivityBase.LogW("MobileTogether", "ignore onCancel in AsyncTask");

                return;
            }
        }
        // cancel(false) does not interrupt the thread; work stops only where isCancelled is
        // checked, as in the download loop.
        cancel(false);

        if (downloadListener != null) {
            downloadListener.disconnect();
        }

        if( secondaryListener != null ){
            secondaryListener.cancel();
        }

        if (params != null && params.activity != null) {
            // A cancelled first page drops its workflow registration, uninitializes its API and
            // zeroes the key, undoing what the constructor set up.
            if (params.connection == ServerRequestType.k_nGetFirstPage) {
                MobileTogetherCoreAPI oApi = getApi();
                WorkflowManager oWfMgr = WorkflowManager.getInstance();
                oWfMgr.removeWorkflow(oApi.getWorkflowKey());
                oApi.unInitialize();
                oApi.workflowKey = 0L;
            }

            // A cancelled download reports a cancelled message, with credentials stripped, through
            // the same callback as a finished one.
            if (params.connection == ServerRequestType.k_nDownloadFile) {
                String message = params.activity.getString(R.string.mobcore_DownloadingFileCancelled)
                        .replace("{url}",
                                params.deviceName);
                message = stripCredentials(message, null);
                params.activity.OnAfterAsyncTaskFileDownloaded(message, params.secure, params.lastTime);
            }

            Toast.makeText(params.activity, R.string.cancelled,
                    Toast.LENGTH_SHORT).show();

            params.activity.OnAfterAsyncTaskFinished(this, true);

            if ( !shouldShowDialog() )
                params.activity.my_setProgressBarIndeterminateVisibility(false);

            // Cancelling from the active splash screen starts the shutdown intent, if the config
            // provides one, as a new cleared task from the application context.
            if (isSplashScreenActive() && !bDismissDialog){
                Context appContext = params.activity.getApplication();
                Intent pIntent = AppConfigBase.getInstance().getShutdownIntent( appContext );
                if( pIntent != null ){

                    pIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    pIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(pIntent);
                }
            }
        }

        // For action and page-turn types cancelled without dialog dismissal, releaseDialog(true)
        // keeps params.activity, so handleCancelled can still reach the activity; every other case
        // drops it.
        boolean bDismiss =
                params != null && (params.connection == ServerRequestType.k_nHandleActions || params.connection == ServerRequestType.k_nGetNextSubnavigationPageInstanceData ||
                        params.connection == ServerRequestType.k_nGetNextPage || params.connection == ServerRequestType.k_nGetNextPageViaSend) &&
                        !bDismissDialog ;

        releaseDialog( bDismiss );
    }

    protected void handleCancelled( Long[] iResult  ) {

        super.onCancelled( iResult );

        if (params == null || params.activity == null)
            return;

        // dispatch on the ordinal of the request type
        switch (params.connection.ordinal()) {
            case 7: {
                long[] timestamps = toPrimitiveLongs( iResult );
                if ( timestamps!= null ) {
                    // For an array longer than 10 whose second-to-last entry is 1, that entry is
                    // set to 0. Example: with length 12, index 10 equal to 1 becomes 0. The
                    // actions are then handed on with retry count 0.
                    if ( timestamps.length > 10 && timestamps[timestamps.length - 2] == 1 ) {
                        timestamps[timestamps.length - 2] = 0;
                    }
                    params.activity.OnAfterAsyncTaskFinished( this, false );
                    params.activity.OnAfterHandleActions( timestamps, 0, params.enabled );
                }
                break;
            }
            case 1:
            case 2:
            case 3:
                // If the API created a new page despite the cancel, the normal post-execute path
                // runs with the same result.
                if (getApi().isNewPageCreated()) {
                    handlePostExecute( iResult );
                }
                break;
            default:
                break;
        }
    }

    MobileTogetherCoreAPI getApi() {
        // The task's own API, set only by the first-page constructor, wins over the activity's
        // API; with neither there is no API.
        if ((params != null) && (params.api != null))
            return params.api;
        else if ((params != null) && (params.activity != null))
            return params.activity.GetApi();
        else
            return null;
    }

    /**
     * The server comes from the activity's workflow if one is registered, then from the current
     * server in settings, and otherwise the method logs an error and returns "".
     */
    String resolveServerName( MobileTogetherActivityBase activity ){
        if( activity != null )
        {
            // if there is a workflow, use its server name; if there is no workflow
            // get the server name from the user settings
            WorkflowState oState = WorkflowManager.getInstance().getWorkflow( activity.m_nWorkflowKey );
            if( oState != null ){
                return oState.getServer();
            }
            AppSettings pServerSettings3 = MobileTogetherActivityBase.getSettings();
            ServerSettings pServer = pServerSettings3 != null ? pServerSettings3.getCurrentServer() : null;
            if( pServer != null ){
                return pServer.getName();
            }
        }

        Log.e("MobileTogetherAsyncTask", "GetServerName: no server name found!");
        return "";
    }

    public boolean isServerAccessNever() {

        // Without an API this reports false, so the caller treats the server as accessible.
        if( getApi() != null ){

            // if we don't want to access the server then don't!
            boolean bServerMustNeverBeAccessed = getApi().isServerAccessModeNever();
            return bServerMustNeverBeAccessed;
        } else
            Log.e("MobileTogetherAsyncTask", "IsServerAccessModeNever cannot be accessed");

        return false;

    }

    boolean isSplashScreenActive(){
        // Never true in offline-capable builds, whatever the activity is.
        return ! AppConfigBase.getInstance().isOfflineModeSupported() && params.activity != null && params.activity instanceof MobileTogetherSplashScreenActivity;
    }

    public boolean shouldShowDialog() {

        // When server access is "never", only server-bound types can show a dialog, and only while
        // the server is not available. Example: k_nGetNextPage gives false, and k_nGetFirstPage
        // with an available server gives false.
        if (isServerAccessNever()) {

            boolean isServerNeededOperation = (params.connection == ServerRequestType.k_nGetFirstPage) ||
                    (params.connection == ServerRequestType.k_nGetAvailableDesignFilePathAndDesc) ||
                    (params.connection == ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnStartup) ||
                    (params.connection == ServerRequestType.k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode) ||
                    (params.connection == ServerRequestType.k_nReturnLicense) ||
                    (params.connection == ServerRequestType.k_nChangePassword) ||
                    (params.connection == ServerRequestType.k_nGetLoginProviders) ||
                    (params.connection == ServerRequestType.k_nSendInfosetToEmbeddedServer);

            if (!isServerNeededOperation)
                return false;

            if (params.isServerAvailable())
                return false;
        }

        // After that, the checks in order are the wait cursor, playback modes, the splash screen,
        // autoConnect and finally the list of background types; the first one that applies returns
        // false.
        if (MobileTogetherActivityBase.isShowingWaitCursor())
            return false;

        if (getApi() != null) {
            if (getApi().IsPlaybackBatchMode() || getApi().IsPlaybackSingleFileMode() )
                return false;
        }

        if (isSplashScreenActive())
            return false;

        if( !params.autoConnect )
            return false;

        switch (params.connection) {
            case k_nSetOrientationChangeSubPage:
            case k_nSetOrientationChangeMainPage:
            case k_nUpdateChartsOrImages:
            case k_nHandleActions:
            case k_nReadContacts:
            case k_nReadWriteCalendar:
            case k_nGetAvailableDesignFilePathAndDesc_OnStartup:
            case k_nGetAvailableDesignFilePathAndDesc_OnAutomatedTestBatchMode:
            case k_nDownloadFile:
            case k_nSendPlaybackResultsToServer:
            case k_nSendPushNotificationToken:
                return false;
            default:
                break;
        }

        return true;
    }

    boolean showsProgress() {

        // Contacts and calendar requests report no progress; every other type does.
        switch (params.connection) {
            case k_nReadContacts:
            case k_nReadWriteCalendar:
                return false;
            default:
                break;
        }

        return true;
    }

    /**
     * The array must not be null; an empty one gives false, and only exactly 1 gives true.
     */
    boolean parseBooleanResult(Long[] iResult) {
        return iResult.length > 0 && iResult[0].longValue() == 1L;
    }

    /**
     * An empty array gives 0; a value outside the int range is cut to its low 32 bits by intValue.
     */
    int parseIntResult(Long[] iResult) {
        return iResult.length > 0 ? iResult[0].intValue() : 0;
    }

    long parseLongResult(Long[] iResult) {
        return iResult.length > 0 ? iResult[0].longValue() : 0L;
    }

    Long[] toResultArray(int iValue) {
        return new Long[]{(long) iValue};
    }

    Long[] toSingleResult(long lValue) {
        return new Long[]{lValue};
    }

    Long[] toBooleanResult(boolean bValue) {
        return new Long[]{bValue ? 1L : 0L};
    }

    /**
     * Null stays null so that handlePostExecute can tell "no array" apart from an empty one.
     */
    Long[] toBoxedLongs(long[] values) {
        if (values == null) {
            return null;
        }
        Long[] boxed = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }

    /**
     * Each element is unboxed, so the array must not contain null entries.
     */
    long[] toPrimitiveLongs(Long[] values) {
        if (values == null) {
            return null;
        }
        long[] primitives = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            primitives[i] = values[i];
        }
        return primitives;
    }
}
