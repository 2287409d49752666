/*
 * Starts the app: it loads the native library, syncs the stored client language, clears deployment
 * data when the installed version code changes, and may rebuild app design statics on a background
 * thread. It then checks Play Services and reads the launch intent (push or shortcut extras, a
 * URL, or the app's predefined solution) to start, resume or refuse a solution. Finishing and
 * launching are gated by pendingCount (the two theme-colour activities) and the waiting flag;
 * while either is set, deferFinish and deferLaunch store the request and resumePending replays it.
 * onActivityResult takes request code 6 (credentials), 9 (Play Services resolution) and 3 (theme
 * activities).
 */
package com.jalnolix.mobiletogether.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.jalnolix.mobiletogether.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MobileTogetherSplashScreenActivity extends MobileTogetherActivityBase
{
	/**
	 * Delay before finishing on API levels below 31; from 31 on, onCreate finishes at once.
	 */
	private static final int FINISH_DELAY_MS = 1000;

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at the same activity, so
	 * a newer splash instance is never cleared by an older one.
	 */
	static MobileTogetherSplashScreenActivity instance = null;

	// A pending task to restart once the add server activity has returned
	public static TaskHolder pendingTask = null;

	/**
	 * Request code 6 comes from the credentials activity opened in handleLaunchIntent, 9 from the
	 * Play Services error dialog in checkPlayServices, and 3 lowers pendingCount.
	 */
	@Override
	protected void onActivityResult(int i_nRequestCode, int i_nResultCode, Intent data) {
		super.onActivityResult(i_nRequestCode, i_nResultCode, data);

		if (i_nRequestCode == 6)
		{
			// Only an OK result with stored task parameters resumes the launch; cancelling the
			// credentials screen, or having nothing stored, closes the splash.
			if (i_nResultCode==RESULT_OK && pendingTask != null) {
				// Restart execution of the stored task, since credentials have now been obtained.

				// Store the credentials from the current server into the API.
				ServerSettings serverSettings = getSettings().getCurrentServer();
				// Prefers the API instance stored with the task parameters, falling back to the
				// activity's own API.
				MobileTogetherCoreAPI api = pendingTask.api != null ? pendingTask.api : GetApi();
				api.setWorkflowCredentials(serverSettings.username, serverSettings.password);

				// The stored parameters are attached to this activity before a new task is built
				// from them.
				pendingTask.activity = this;

				onExecuteAsyncTask(getSettings().getCurrentServer(), new MobileTogetherAsyncTask(pendingTask));

			} else {
				finish();
			}
		} else if (i_nRequestCode == 9) {
			finish();

			// After a Play Services resolution the splash closes and the configured launcher
			// intent is opened, if the configuration supplies one.
			Intent launcherIntent = AppConfigBase.getInstance().getLauncherIntent(this);
			if (launcherIntent != null) {
				startActivity(launcherIntent);
			}
		} else if (i_nRequestCode == 3) {
			// When the counter reaches zero and waiting is false, resumePending replays any
			// deferred finish or launch.
			pendingCount--;
			resumePending();
		}
	}

	/**
	 * While a task runs, Back cancels the task instead of leaving; otherwise backPressed makes
	 * finishAndStart skip opening the main activity.
	 */
	@Override
	public void onBackPressed() {
		MobileTogetherAsyncTask mTask = m_Task;
		if (mTask != null)
		{
			mTask.onCancel(null);
		}
		else
		{
			backPressed = true;
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		AppSettings.reinitializeApp();

		if (s_m_oApplicationContext == null) {
			s_m_oApplicationContext = getApplicationContext();
		}

		instance = this;

		MobileTogetherWorkingActivity.initDefaults(s_m_oApplicationContext);

		boolean bPreInstalledVersion = AppSettings.hasServers();

		// Runs before super.onCreate so pendingCount is already 2 when handleLaunchIntent or
		// finishAndStart run later in onCreate; both are then deferred until the theme activities
		// return.
		scheduleThemeSetup();

		// Night mode by API level: below 24 always night, 24 to 28 always day, 29 and up follows
		// the system setting.
		if (Build.VERSION.SDK_INT < 24)
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
		else if (Build.VERSION.SDK_INT <= 28)
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		else
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

		super.onCreate(savedInstanceState);

		if(null != savedInstanceState)
			RestoreInstanceState(savedInstanceState);

		// Drops any task parameters left by an earlier splash instance.
		pendingTask = null;
		final SplashImageView splashView = new SplashImageView(this);

		// Initialize the API.
		String sInitErrorMessage = GetApi().loadNativeLibrary();

		// If the native library fails to load, the message is shown and every later setup step is
		// skipped.
		if(sInitErrorMessage != null) {
			showMessageBox(sInitErrorMessage, true);
		} else {
			MobileTogetherCoreAPI.EnableTracing(false);

			// Store the client language of the app configuration if none or a different one was stored.
			AppSettings settings = AppSettings.getInstance();

			String sClientLanguageInSettings = settings.getClientLanguage();
			String sClientLanguageInAppConfig = AppConfigBase.getInstance().getClientLanguage();
			// An empty stored language, or one that differs from the app configuration, is
			// overwritten and saved.
			if(sClientLanguageInSettings.equals("") || !sClientLanguageInSettings.equals(sClientLanguageInAppConfig))
			{
				settings.setClientLanguage(sClientLanguageInAppConfig);
				settings.saveSettings(false);
			}

			// Skipped when restoring, so running solutions and temporary files survive a
			// configuration change.
			if(null == savedInstanceState) { // Only if the activity is not being restored
				GetApiWithoutWorkflow().ensureApiInitialized(getSaveRunningSolutionDirectory(), true);
				verifyRunningSolutions();
				MobileTogetherWorkingActivity.stopLoadingAnimation();

				DeleteMobileTogetherTempDirectoryContent();
			}

			// A new version is any version code that differs from the stored one; for example
			// stored 41 and installed 42 uninitializes all solutions, clears persistent settings
			// for apps with a predefined solution, and stores 42.
			boolean bNewVersion = false;
			try {

				PackageInfo pkgInfos = getPackageManager().getPackageInfo(getPackageName(), 0);
				if(null != pkgInfos) {
					// New version ? -> clear all deployment data/ local persistent data
					if(settings.getLastAppVersion() != pkgInfos.versionCode) {
						bNewVersion = true;
						// If this is an app with a predefined solution -> clear all persistent settings
						AppConfigBase config = AppConfigBase.getInstance();
						if (null != config && config.hasSolution()) {
							settings.clearPersistentSettings();
						}
						GetApiWithoutWorkflow().UnInitializeAllSolutions();
						settings.setLastAppVersion(pkgInfos.versionCode);
						settings.saveSettings(false);
						bNewVersion = true;
					}
				}
			} catch(PackageManager.NameNotFoundException e){
				e.printStackTrace();
			}

			// For a predefined, non-standalone solution, the design statics are rebuilt when the
			// version changed, when the solution metadata lists a different client language, or
			// when no customized design file exists.
			if (AppConfigBase.getInstance().hasSolution() && !AppConfigBase.getInstance().isStandalone())
			{
				boolean bNeedSetupAppDesignStatics = bNewVersion;

				String sClientLanguage = getLanguage(); //default language

				Pair<ServerSettings, SolutionSettings> pairSolution = settings.findSolution(AppConfigBase.getInstance().getServerAddress(), AppConfigBase.getInstance().getWorkflowDeploymentPath());
				if(null != pairSolution) {

					// Reload statics?
					String sSolutionMetaData = pairSolution.first.readFileSettingsNoResetJson(pairSolution.second.getPath());
					try {
						JSONObject json = new JSONObject(sSolutionMetaData);
						String sPersistentLanguage = json.optString("PersistentLanguage");
						String sMetaDataClientLanguage = json.optString("ClientLanguage");

						// A persistent language replaces the default and skips the language
						// comparison; a metadata parse failure leaves the decision unchanged.
						if (null != sPersistentLanguage && !sPersistentLanguage.isEmpty()) {
							sClientLanguage = sPersistentLanguage;
						}
						else if (!sClientLanguage.equals(sMetaDataClientLanguage)) {
							bNeedSetupAppDesignStatics = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Has customized design file?
					if(!bNeedSetupAppDesignStatics) {
						bNeedSetupAppDesignStatics = !GetApiWithoutWorkflow().HasCustomizedAppDesignFileContent(pairSolution.first.getFileDirectory(pairSolution.second));
					}
				}

				// Need to update the statics?
				if (bNeedSetupAppDesignStatics)
				{
					// waiting stays true until it is cleared again, holding back any finish or
					// launch requested meanwhile.
					setWaiting(true);
					Thread setupThread = new Thread(new SplashContentRunnable(this, bNewVersion, sClientLanguage));
					setupThread.start();
				}
			}

			Intent intent = getIntent(); // intent that has been used to start the app
			initDeviceInfos();
			// On a fresh start, a leftover background task is flagged for cancellation, cancelled
			// without interrupting its thread, and dropped.
			if(m_Task != null && savedInstanceState == null) {	// Check if mobile together background task is already running-> stop it!
				MobileTogetherAsyncTask.setCancelRequested(m_Task, true);

				if(null != m_Task) {
					AsyncTask task = m_Task;
					if(task!= null)
						task.cancel(false);
				}
				m_Task = null;
			}

			// Creates the push notification channel before any notification can arrive.
			createNotificationChannel2();

			// When Play Services is missing, checkPlayServices has already shown a dialog or
			// finished the activity, so the intent is not handled.
			if(checkPlayServices())
			{
				ActivityRequest request = new ActivityRequest();
				// A one-element array lets handleLaunchIntent hand back the solution file name for
				// the starting message.
				String[] mergedParameters = {""};
				request.intent = intent;
				request.solutionName = mergedParameters;
				request.splashView = splashView;
				request.preInstalled = bPreInstalledVersion;
				request.restoring = savedInstanceState != null;

				// Index 0 tells whether a solution launch was attempted, index 1 whether the
				// splash should close.
				boolean[] handleLaunchResults = handleLaunchIntent(request);
				boolean bShouldShowStartingMessage = handleLaunchResults[0];
				boolean bShouldFinishActivity = handleLaunchResults[1];

				if(bShouldFinishActivity) {
					// Below API 31 the finish runs through a posted runnable after
					// FINISH_DELAY_MS; from 31 on it runs at once.
					if(Build.VERSION.SDK_INT < 31) {
						new Handler().postDelayed(new FinishAndStartRunnable(this, true), FINISH_DELAY_MS);
					}
					else
					{
						finishAndStart(true);
					}
				} else if (bShouldShowStartingMessage && !AppConfigBase.getInstance().hasSolution()) {
					SplashImageView.applyStartingMessage(splashView, mergedParameters[0]);
				}
			}
		}
	}

	/**
	 * Dialog 29 first pushes the current settings into the API so QueryMergeServerConfig describes
	 * the merge against them; info[0] false gives a single OK button, true a Yes/No choice.
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		if (id == 29) {
			applySettingsToApi(getSettings());

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			boolean[] info = new boolean[1];
			String dialogMessage = GetApi().QueryMergeServerConfig(info);

			builder.setMessage(dialogMessage)
					.setTitle(R.string.configure_servers_via_url_title)
					.setCancelable(false);

			if (!info[0]) {
				builder.setPositiveButton(R.string.mobcore_MessageBox_Ok, new SplashScreenDialogListener(this));
			} else {
				builder.setPositiveButton(R.string.mobcore_MessageBox_Yes, new SplashYesClickListener(this));
				builder.setNegativeButton(R.string.mobcore_MessageBox_No, new SplashDismissClickListener(this));
			}

			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);

			return dialog;
		} else {
			return super.onCreateDialog(id, args);
		}
	}

	/**
	 * The API's server list is deleted and rebuilt in index order, so server positions in the API
	 * match settings and the active index set first stays meaningful.
	 */
	private void applySettingsToApi(AppSettings settings) {

		MobileTogetherCoreAPI api = GetApi();

		// get main configuration from settings object
		api.SetServerConfigActiveServerIndex(settings.getCurrentServerIndex());
		api.SetServerConfigDetailsView(settings.isShowWorkflowsInListView());
		api.SetServerConfigRefreshSolutionsOnStart(settings.isReloadWorkflowsOnStartup());

		// remove and re-add all servers
		api.SetServerConfigDeleteAllServers();

		int count = settings.getServerCount();
		for (int i = 0; i < count; i++)
		{
			// get server object descriptor from object
			ServerSettings server = settings.getServer(i);

			// add server to API with parameters from server object
			api.SetServerConfigAppendServer(server.name, server.address, server.port, server.useSsl,
					server.loginDisplayName, server.loginPrefix, server.loginSuffix,
					server.username, server.password, server.savePassword);
		}
	}

	/**
	 * Clears the static reference only when it still points at this activity.
	 */
	@Override
	protected void onDestroy() {
		if (instance == this)
			instance = null;

		super.onDestroy();
	}

	/**
	 * Any touch-down closes the splash; the main activity is opened only for the generic app.
	 * Returning true consumes every touch event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				finishAndStart(!AppConfigBase.getInstance().hasSolution());
				break;
		}

		return true;
	}

	/**
	 * Merges the server configuration in the API and copies it back: servers are matched by
	 * address, unknown addresses create new servers, and servers absent from the API are removed.
	 * For example, settings A, B and API A, C leave A updated, C created and B removed.
	 */
	private void mergeServerConfigIntoSettings(AppSettings settings) {

		MobileTogetherCoreAPI api = GetApi();

		api.MergeServerConfig();

		settings.setShowWorkflowsInListView(api.GetServerConfigDetailsView());
		settings.setReloadWorkflowsOnStartup(api.GetServerConfigRefreshSolutionsOnStart());

		int count = api.GetServerConfigServerCount();

		/// get all servers registered in settings and add these to a list of servers which will be removed
		ArrayList<ServerSettings> servers = new ArrayList<ServerSettings>(settings.getServerList());

		for (int i = 0; i < count; i++)
		{
			String address = api.GetServerConfigServerDataAddress(i);
			ServerSettings server = settings.getServerByAddress(address);

			if(server == null)
				// added server? -> create new one
				server = settings.createServer();
			else
				// existing server? -> won't be removed
				servers.remove(server);

			// configure server with parameters received from API
			server.name = api.GetServerConfigServerDataName(i);
			server.address = address;
			server.port = api.GetServerConfigServerDataPort(i);
			server.useSsl = api.GetServerConfigServerDataUseSsl(i);
			server.username = api.GetServerConfigServerDataUserName(i);
			server.password = api.GetServerConfigServerDataPassword(i);
			server.savePassword = api.GetServerConfigServerDataSavePassword(i);
			server.loginDisplayName = api.GetServerConfigServerDataLoginProviderDisplayName(i);
			server.loginPrefix = api.GetServerConfigServerDataLoginProviderPrefix(i);
			server.loginSuffix = api.GetServerConfigServerDataLoginProviderSuffix(i);
		}

		// remove all deprecated servers from settings
		for(ServerSettings server : servers)
			settings.removeServer(server, false);

		// An out-of-range active index, such as 3 with two servers, falls back to the first
		// server; with no servers none is selected.
		int index = api.GetServerConfigActiveServerIndex();
		if (index >= 0 && index < settings.getServerCount()) {
			settings.selectServerByIndex(index);
		} else {
			LogI("UpdateServerConfiguration - Invalid active server number");

			if (settings.getServerCount() > 0) {
				LogI("UpdateServerConfiguration - Setting the first available server");
				settings.selectServerByIndex(0);
			}
		}

		settings.notifyServersChanged();

		settings.saveSettings(true);
	}

	/**
	 * Static bridges let helper classes in this package reach the private setWaiting and
	 * mergeServerConfigIntoSettings.
	 */
	static void setWaitingFor(MobileTogetherSplashScreenActivity mainSplashActivity, boolean v) {
		mainSplashActivity.setWaiting(v);
	}

	static void applyServerConfigMerge(MobileTogetherSplashScreenActivity activity, AppSettings settings) {
		activity.mergeServerConfigIntoSettings(settings);
	}

	/**
	 * Calling resumePending after every change means clearing the flag immediately replays
	 * deferred work.
	 */
	private void setWaiting(boolean w){
		waiting = w;

		resumePending();
	}

	/**
	 * Gate state: pendingCount counts theme activities still to return, waiting marks background
	 * setup, and the remaining fields hold at most one deferred finish and one deferred launch.
	 */
	int pendingCount = 0;
	boolean waiting = false;
	boolean hasPendingResult = false;
	boolean pendingResult = false;
	ActivityRequest pendingLaunch = null;

	/**
	 * Returns true when finishing may proceed now; otherwise it records the argument, and a later
	 * call overwrites an earlier one.
	 */
	boolean deferFinish(boolean bShouldStartNextActivity){

		if(pendingCount != 0 || waiting) {
			hasPendingResult = true;
			pendingResult = bShouldStartNextActivity;
			return false;
		}

		return true;
	}

	/**
	 * Returns true when launching may proceed now; otherwise only the most recent request is kept.
	 */
	boolean deferLaunch(ActivityRequest request) {
		if(pendingCount != 0 || waiting) {
			pendingLaunch = request;
			return false;
		}

		return true;
	}

	/**
	 * The deferred finish runs before the deferred launch; both flags read clear at this point, so
	 * the replayed calls are not deferred again.
	 */
	void resumePending() {
		if(pendingCount == 0 && !waiting) {
			if (hasPendingResult) {
				finishAndStart(pendingResult);
				hasPendingResult = false;
				pendingResult = false;
			}

			if(pendingLaunch != null) {
				handleLaunchIntent(pendingLaunch);
				pendingLaunch = null;
			}
		}
	}

	/**
	 * Sets the counter to 2 for the light (Theme 1) and dark (Theme 2) theme activities, which are
	 * started together 10 ms later; each result with code 3 lowers it by one.
	 */
	void scheduleThemeSetup() {
		pendingCount = 2;

		resetSystemDefaultTheme();

		Intent intentLight = new Intent(MobileTogetherSplashScreenActivity.this, MobileTogetherWorkingThemeColorActivity.class);
		intentLight.putExtra("Theme", 1);

		Intent intentDark = new Intent(MobileTogetherSplashScreenActivity.this, MobileTogetherWorkingThemeColorActivity.class);
		intentDark.putExtra("Theme", 2);

		new Handler().postDelayed(new StartIntentsRunner(MobileTogetherSplashScreenActivity.this, intentLight, intentDark), 10); //start both theme activities after 10ms
	}

	/**
	 * Only Android 8.0 and later have notification channels; the channel name and id come from
	 * string resources.
	 */
	void createNotificationChannel2() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final String channelName = getString(R.string.push_notification_channel_name);
			final String channelId = getString(R.string.push_notification_channel_id);

			final int importance = NotificationManager.IMPORTANCE_DEFAULT;

			NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(channel);
		}
	}

	/**
	 * mFinishing stops a second finish, for example a touch after the delayed finish was posted;
	 * backPressed and suppressStart prevent opening the main activity.
	 */
	private boolean mFinishing = false;
	private boolean backPressed = false;
	private boolean suppressStart = false;

	/**
	 * A deferred call only records its argument and returns; mFinishing is set only when the
	 * finish really happens.
	 */
	protected void finishAndStart(boolean bShouldStartNextActivity) {

		if (mFinishing)
			return;
		if(!deferFinish(bShouldStartNextActivity)) {
			return;
		}

		mFinishing = true;
		finish();
		if (!bShouldStartNextActivity || backPressed || suppressStart)
			return;

		AppConfigBase config = AppConfigBase.getInstance();
		Intent intent = config.getMainActivityIntent(this);
		if (intent != null) startActivity(intent);
	}

	/**
	 * Play Services is checked only when there is no configuration or it needs push or Play
	 * Services; a resolvable error opens a dialog answering with code 9, any other error shows a
	 * toast and finishes. The FCM token is requested whenever push is enabled, even after a failed
	 * check.
	 */
	boolean checkPlayServices() {
		AppConfigBase config = AppConfigBase.getInstance();
		boolean bAvailable = true;
		if((null == config) || (config.isPushNotificationEnabled() || config.requiresPlayServices())) {
			final GoogleApiAvailability c = GoogleApiAvailability.getInstance();
			final int hr =c.isGooglePlayServicesAvailable(this);
			if(hr != ConnectionResult.SUCCESS) {
				if(c.isUserResolvableError(hr)) {
					final Dialog err = c.getErrorDialog(this, hr, 9, new FinishOnCancelListener(this));
					err.show();
				} else {
					Toast.makeText(com.jalnolix.mobiletogether.common.MobileTogetherSplashScreenActivity.this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show();
					finish();
				}

				bAvailable = false;
			}
		}

		if(AppConfigBase.getInstance().isPushNotificationEnabled()) {
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
		}

		return bAvailable;
	}

	static MobileTogetherSplashScreenActivity getInstance() {
		return instance;
	}

	/**
	 * Launch sources by priority: push or shortcut extras naming a server and deployment, then URL
	 * data, then the predefined solution; with none of these, the splash is told to finish.
	 */
	boolean[] handleLaunchIntent(ActivityRequest request) {
		boolean bShouldStartMobileTogether;
		boolean bShouldFinishActivity;

		AppSettings settings = getSettings();

		if (request != null && request.intent != null) {
			String sServerName = null;
			String sServerId = null;
			String sWorkflowPath = null;
			HashMap<String, String> mapOfPush = null;

			// Intent by push notification -> we have to set the params from stored map
			Bundle bundle = request.intent.getExtras();
			// Every String and Integer extra is copied into the push map as a string, while the
			// mt_ keys are also picked out.
			if (bundle != null) {
				mapOfPush = new HashMap<String, String>();
				String sTag = null;
				Integer removeId = null;

				for (String key : bundle.keySet()) {
					Object value = bundle.get(key);

					if (value instanceof String) {
						if (key.equals("mt_server")) {
							sServerName = (String) value;
						}

						if (key.equals("mt_server_id")) {
							sServerId = (String) value;
						}

						if (key.equals("mt_workflow")) {
							sWorkflowPath = (String) value;
						}

						if (key.equals("mt_tag")) {
							sTag = (String) value;
						}

						mapOfPush.put(key, (String) value);
					} else if (value instanceof Integer) {
						if(key.equals("mt_remove_id")){
							removeId = (Integer) value;
						}

						mapOfPush.put(key, String.valueOf((Integer) value));
					}
				}

				// remove the notification that started the app
				if(removeId != null) {
					NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					manager.cancel(sTag, removeId.intValue());
				}

				// Push parameters count only when both server and workflow arrived; otherwise the
				// map is dropped.
				if(sServerName == null || sWorkflowPath == null)
					mapOfPush = null; //sServerName and sWorkflowPath should be available!
			}

			// Shortcut extras are used when the push fields are absent.
			String sServer = sServerName != null ? sServerName : request.intent.getStringExtra("ShortcutServer");
			String sDeployment = sWorkflowPath != null ? sWorkflowPath : request.intent.getStringExtra("ShortcutPath");

			String sSolutionPath = "";
			Pair<ServerSettings, SolutionSettings> solutionServer;
			ServerSettings s;
			boolean bUseExistingRunningSolution;
			boolean bIsShortcut;
			String[] inputParameters;

			// && binds tighter, so this is true when no server name or id is known, or when the
			// deployment is missing.
			if (sServer == null && sServerId == null || sDeployment == null) {
				// Check intent data (standard Android URL)
				Uri d = request.intent.getData();

				if (d != null)
				{
					String scheme = AppConfigBase.getInstance().getUrlScheme();
					String host = AppConfigBase.getInstance().getUrlHost();

					String uri = d.toString();

					// A one-element result is an error message for dialog 30; otherwise it holds
					// scheme, host, action and then arguments. For /run-solution/srv/path/a/b,
					// params[3] is srv, params[4] is path, and a, b become the 2 input parameters
					// (length minus 5).
					String[] params = GetApi().ParseMobileTogetherUrl(uri, scheme, host);

					sServer = "";
					solutionServer = null;
					s = null;
					inputParameters = null;
					bShouldStartMobileTogether = false;
					bShouldFinishActivity = false;

					if (params.length == 1) {
						Bundle args = new Bundle();
						args.putString("title", getString(AppConfigBase.getInstance().getThemeResourceId()));
						args.putString("msg", params[0]);
						showDialog(30, args);
					} else {
						String sScheme = params[0];

						// The scheme is compared ignoring case, the host exactly.
						if (!sScheme.equalsIgnoreCase(scheme)) {
							LogW("HandleUrl", "Ignoring unknown URL scheme " + sScheme);
							bShouldFinishActivity = true;
						} else {
							String sHost = params[1];
							if (!sHost.equals(host)) {
								LogE("HandleUrl", "Host should be '" + host + "', not " + sHost);
								bShouldFinishActivity = true;
							} else {
								String sAction = params[2];

								// run-solution?	/run-solution/{server}/{solpath}/{arg1}...{argN}
								if (sAction.equals("/run-solution")) {
									sServer = params[3];
									sSolutionPath = params[4];
									int nInputParameterCount = params.length - 5;

									// An app with a predefined solution always runs its own server
									// and path, but keeps the arguments from the URL.
									if (AppConfigBase.getInstance().hasSolution()) {
										sServer = AppConfigBase.getInstance().getServerAddress();
									}

									if (AppConfigBase.getInstance().hasSolution()) {
										sSolutionPath = AppConfigBase.getInstance().getWorkflowDeploymentPath();
									}

									inputParameters = new String[nInputParameterCount];
									for (int i = 0; i < nInputParameterCount; ++i) inputParameters[i] = params[i + 5];

									solutionServer = settings.findSolution(sServer, sSolutionPath);
									s = solutionServer != null ? solutionServer.first : null;
									bShouldStartMobileTogether = true;
								}
								else if (!AppConfigBase.getInstance().hasSolution() && sAction.equals("/change-settings")) {
									showDialog(CONFIRM_CHANGE_SETTINGS_VIA_URL_DIALOG_ID);
								} else {
									String message = getString(R.string.unknown_command_in_url).replace("%s", sAction);
									showMessageBox(message, true);
								}
							}
						}
					}

					bUseExistingRunningSolution = false;
					sDeployment = sSolutionPath;
					bIsShortcut = false;
				}
				else if (AppConfigBase.getInstance().hasSolution()) {
					Pair<ServerSettings, SolutionSettings> pair;
					// The current solution is resumed only when the configuration allows it and
					// the API still reports it running; otherwise the configured server and path
					// start fresh.
					if(AppConfigBase.getInstance().resumesRunningSolution() && (pair = settings.getCurrentSolution()) != null) {
						bUseExistingRunningSolution = GetApiWithoutWorkflow().IsRunningSolution(pair.first.getName(), pair.second.getPath());
						if (bUseExistingRunningSolution) {
							s = pair.first;
							sServer = s.getName();
							sSolutionPath = pair.second.getPath();
						} else {
							sServer = "";
							s = null;
						}
					} else {
						sServer = "";
						bUseExistingRunningSolution = false;
						s = null;
					}

					if(!bUseExistingRunningSolution) {
						sServer = AppConfigBase.getInstance().getServerAddress();
						s = settings.getServerByAddress(sServer);
						sSolutionPath = AppConfigBase.getInstance().getWorkflowDeploymentPath();
						// The static input parameters are consumed here and cleared just below, so
						// they are used for one launch only.
						inputParameters = AppConfigBase.getInstance().resumesRunningSolution() ? AppConfigBase.getInstance().GetCloudPortalSolutionInputParameters(false) : s_m_sInputParametersToStart;
					}
					else {
						inputParameters = null;
					}

					s_m_sInputParametersToStart = null;
					sDeployment = sSolutionPath;
					bIsShortcut = false;
					bShouldStartMobileTogether = true;
					bShouldFinishActivity = false;
					solutionServer = null;
				} else {
					sServer = "";
					sDeployment = "";
					solutionServer = null;
					s = null;
					inputParameters = null;
					bUseExistingRunningSolution = false;
					bIsShortcut = false;
					bShouldStartMobileTogether = false;
					bShouldFinishActivity = true;
				}
			} else {
				// Intent by shortcut or push notification
				MobileTogetherActivity.SetIsOriginalSolutionStartedFromShortcut(true);

				if(sServerId != null)
					s = settings.getServerByMobileId(sServerId);
				else
					s = null;

				if(s == null) {
					if (sServerName != null) {
						solutionServer = settings.findSolution(sServerName, sWorkflowPath);
						if(solutionServer != null)
							s = solutionServer.first;
					} else {
						s = settings.getServerByName(sServer);
						solutionServer = null;
					}
				} else {
					solutionServer = null;
				}

				bUseExistingRunningSolution = false;
				bIsShortcut = true;
				bShouldStartMobileTogether = true;
				inputParameters = null;
				bShouldFinishActivity = false;
			}

			if (bShouldStartMobileTogether) {

				// Written before the lookup so the not-found message and the caller's starting
				// message can name the solution.
				request.solutionName[0] = SolutionSettings.fileNameFromPath(sDeployment);

				SolutionSettings workflowFile;
				if (s != null) {
					// The pair from findSolution supplies the file directly; otherwise it is
					// looked up on the server by deployment path.
					workflowFile = solutionServer != null ? solutionServer.second : s.findFile(sDeployment);
				} else {
					workflowFile = null;
				}

				if (workflowFile != null) {
					settings.setCurrentServer(s); //set current server

					// When deferred, the request is stored for resumePending; the splash is shown
					// now and splashView cleared so the replay does not set it again.
					if (deferLaunch(request)) {
						boolean bSolutionStarted;

						// A solution already running with no active task is resumed for shortcuts
						// and for the predefined solution; in any other case it is uninitialized
						// and started fresh.
						if (!request.restoring && GetApi().IsRunningSolution(s.name, sDeployment) && m_Task == null) {
							if (bIsShortcut || bUseExistingRunningSolution) { //Existing running solution!
								MobileTogetherWorkingActivity.stopLoadingAnimation();

								SplashImageView splashView = request.splashView;
								if (splashView != null) {
									setContentView(splashView);
								}

								startOrRestoreRunningSolutionState(workflowFile, mapOfPush, true, false, WorkflowEndMode.k_Undefined);
								bSolutionStarted = true;
							} else {
								GetApi().UnInitializeSolution(s.name, sDeployment);
								WorkflowManager.getInstance().removeNonRunningWorkflows();
								bSolutionStarted = false;
							}
						} else {
							bSolutionStarted = false;
						}

						if (!bSolutionStarted) {
							SplashImageView splashView = request.splashView;
							if (splashView != null) {
								setContentView(splashView);
							}

							if (m_Task == null) {
								MobileTogetherAsyncTask task = new MobileTogetherAsyncTask(this, s.getName(), sDeployment, mapOfPush, settings, inputParameters, getDisplayMetrics(), false, WorkflowEndMode.k_Undefined, null);

								// Three paths: a solution that never accesses the server runs
								// synchronously on this thread; a predefined, not preinstalled,
								// non-standalone app without auto-login stores the parameters and
								// asks for credentials (code 6); anything else runs as a
								// background task.
								if (task.isServerAccessNever()) {
									// Run the task directly on this thread
									ProgressDialog[] res = { null };
									task.onPreExecute();
									task.handlePostExecute(task.doInBackgroundEntry(res));

								} else if (!request.preInstalled && AppConfigBase.getInstance().hasSolution() && !AppConfigBase.getInstance().isAutoLoginEnabled() && !AppConfigBase.getInstance().isStandalone())
								{
									// Defer execution of the task, and log in first.
									pendingTask = task.params;

									Intent addServerIntent = AppConfigBase.getInstance().GetIntentForCustomAppCredentialsActivity(s_m_oApplicationContext);
									if (addServerIntent != null)
									{
										addServerIntent.putExtra("OpenedAutomatically", true);
										startActivityForResult(addServerIntent, 6);
									}
								}
								else
								{
									// Execute the task.
									onExecuteAsyncTask(settings.getCurrentServer(), task);
								}
							}
						}
					} else {
						SplashImageView splashView = request.splashView;
						if (splashView != null) {
							setContentView(splashView);
							request.splashView = null;
						}
					}
				} else {
					SplashImageView splashView = request.splashView;
					if (splashView != null) {
						setContentView(splashView);
					}

					// Message choice: no server found, a solution missing but with newer versions
					// on the server, or a plain not-found; %%1 becomes the solution name and %%2
					// the server.
					String message = s == null ? getString(R.string.mobcore_solution_server_not_found)
							: s.newerWorkflows > 0 ? getString(R.string.mobcore_solution_not_found_new_versions_available)
							: getString(R.string.mobcore_solution_not_found);
					message = message.replace("%%1", request.solutionName[0]).replace("%%2", sServer);
					showMessageBox(message, true);

					MobileTogetherWorkingActivity.stopLoadingAnimation();		// remove animation
				}
			} else {
				SplashImageView splashView = request.splashView;
				if (splashView != null) {
					setContentView(splashView);
				}

				MobileTogetherWorkingActivity.stopLoadingAnimation();
			}
		} else {
			// With no request or intent there is nothing to start, so the splash is closed.
			bShouldFinishActivity = true;
			bShouldStartMobileTogether = false;
		}

		return new boolean[] { bShouldStartMobileTogether, bShouldFinishActivity };
	}
}
