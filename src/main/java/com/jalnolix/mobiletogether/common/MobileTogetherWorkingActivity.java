package com.jalnolix.mobiletogether.common;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;
import androidx.core.widget.NestedScrollView;

import com.jalnolix.mobiletogether.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/*
 *
 * The activity that runs a solution: it shows the pages the core hands out, owns their controls,
 * passes the controls' events to the core and decodes the command streams (long[]) that come back.
 *
 */

//----------------------------------------------------------------------------

public class MobileTogetherWorkingActivity extends MobileTogetherActivityBase
	{
	// Command codes of the long[] streams returned by the core (HandleActions, GetInstanceDataChanges,
	// the On...() events and the SetValue...() calls). A stream is a sequence of records
	// { code, argument count n, n arguments }; the native stand-in uses the same numbers.
	static final int k_nCmd_None = 0;
	static final int k_nCmd_RefreshControl = 1;		// { id }: the control's value or style changed
	static final int k_nCmd_RebuildPage = 2;		// {}: the page's structure changed
	static final int k_nCmd_ShowMessageBox = 3;		// {}: GetLastMessageBox... holds title and text
	static final int k_nCmd_OpenSubpage = 4;		// {}: GetNextSubpageInstanceData holds the subpage
	static final int k_nCmd_CloseSubpage = 5;		// {}: the current subpage ends
	static final int k_nCmd_EndWorkflow = 6;		// {}: the solution ends
	static final int k_nCmd_ScrollTo = 7;			// { id }: scroll the control into view
	static final int k_nCmd_SetFocus = 8;			// { id }: focus the control
	static final int k_nCmd_ContinueActions = 9;	// {}: run HandleActions again
	static final int k_nCmd_HideKeyboard = 10;		// {}
	static final int k_nCmd_DatePicker = 11;		// { id }
	static final int k_nCmd_TimePicker = 12;		// { id }
	static final int k_nCmd_ShowFullScreenImage = 13;	// {}: GetImageToViewFullScreen holds the image
	static final int k_nCmd_PageTitle = 14;			// {}: GetCurrentPageTitle holds the title
	static final int k_nCmd_NextPage = 15;			// {}: GetNextPageCount turns to the page the core chose (next or back)
	static final int k_nCmd_LeaveWorkflow = 16;		// {}: back to the overview, the solution keeps running
	static final int k_nCmd_SubmitAndExit = 17;		// {}: GetSubmitAndExitWorkflow, then the solution ends
	static final int k_nCmd_SaveAndExit = 18;		// {}: GetSaveAndExitWorkflow, then the solution ends
	static final int k_nCmd_SendInfoset = 19;		// {}: SendInfosetsToEmbeddedServer
	static final int k_nCmd_ProgressShown = 20;		// {}: ends the changes of a progress sub-page (MobileTogetherActivity.HandleProgressInstanceDataChanges):
													//     the core's thread, which waits for them to be shown, goes on
	static final int k_nCmd_WaitCursor = 21;		// { 1 | 0 }: show (GetWaitCursorMessage) or close the wait cursor
	static final int k_nCmd_UpdateChartsOrImages = 22;	// { control ids }: UpdateChartsOrImages draws them anew (MobileTogetherAsyncTask), then they are refreshed
	// in-app purchase (BillingManager): each answer goes back through the billing callbacks below
	static final int k_nCmd_StartInAppPurchase = 50;	// {}: starts the billing service
	static final int k_nCmd_QueryAvailableProducts = 51;	// {}: the products of GetQueryAvailableProducts
	static final int k_nCmd_QueryPurchases = 52;		// {}: the in-app and subscription purchases owned
	static final int k_nCmd_Purchase = 53;			// {}: buys GetPurchase (SKU details JSON, account id, profile id)
	static final int k_nCmd_AcknowledgePurchase = 54;	// {}: acknowledges GetAcknowledgePurchaseToken
	static final int k_nCmd_ConsumePurchase = 55;		// {}: consumes GetAcknowledgePurchaseToken
	// device actions run by DeviceActionHandler (the image of k_nCmd_ShowFullScreenImage too); results go back through the core's setters
	static final int k_nCmd_OpenFile = 60;			// {}: GetLastFileFilter; the file UI (request 7), SetChosenFileContent
	static final int k_nCmd_SaveFile = 61;			// {}: GetLastDefaultFileName, GetLastContentToSave; the file UI, SetChosenFilePath
	static final int k_nCmd_DownloadFile = 62;		// {}: GetLastAudio/VideoCacheUrl into the cache, SetAudioVideoCached
	static final int k_nCmd_ScanBarcode = 63;		// {}: the scanner (request 8), SetScannedBarcode
	static final int k_nCmd_NfcStart = 64;			// {}: tags read go to the core (SetNFC...)
	static final int k_nCmd_NfcPush = 65;			// {}: Android Beam, gone since Android 10
	static final int k_nCmd_SendEmail = 66;			// {}: GetLastSendEmailTo/Cc/Bcc, GetLastEmailSubject/Body
	static final int k_nCmd_Share = 67;				// {}: GetLastShareText/Title
	static final int k_nCmd_SendSMS = 68;			// {}: GetLastSMSNumbers/Text
	static final int k_nCmd_Call = 69;				// {}: GetLastTelephoneNumber
	static final int k_nCmd_OpenURL = 70;			// {}: GetLastOpenInBrowserURL
	static final int k_nCmd_Copy = 71;				// {}: GetLastClipboardText
	static final int k_nCmd_Paste = 72;				// {}: SetPasteFromClipboardText
	static final int k_nCmd_ChooseImage = 73;		// {}: SetChosenImage
	static final int k_nCmd_TakePhoto = 74;			// {}: SetChosenImage
	static final int k_nCmd_RecordVideo = 75;		// {}: SetRecordedVideo
	static final int k_nCmd_ShowOnMap = 76;			// {}: GetClientLocation...ToShowOnMap
	static final int k_nCmd_OpenData = 77;			// {}: GetLastDataToOpen(FileExt)
	static final int k_nCmd_StartSolution = 78;		// {}: GetWorkflowToStart
	static final int k_nCmd_PushTopics = 79;		// {}: GetPushNotificationTopics
	// contacts, calendar, media, speech and location (DeviceDataActions)
	static final int k_nCmd_ReadContacts = 80;		// { 2 (all) | 1 (GetReadContactID), n, n field ids }: MobileTogetherContacts
	static final int k_nCmd_Calendar = 81;			// { 1 calendars | 2 events | 3 add an event, field count (GetCalendarIntField), access filter }
	static final int k_nCmd_Audio = 82;				// { 0 play | 1 stop | 2 seek (GetLastAudioSeekTo), player id, sound (-1: GetLastAudioUrl, 0 to 15: R.raw) }: SoundPlayer
	static final int k_nCmd_RecordAudio = 83;		// { 0 start | 1 stop }: AudioRecorder, GetLastAudioRecording...
	static final int k_nCmd_PlayVideo = 84;			// { 0 play | 1 stop | 2 seek (GetLastVideoSeekTo), video control id }: PlayableVideoView, GetLastVideo...
	static final int k_nCmd_Speak = 85;				// {}: TextToSpeechHelper speaks GetTextToSpeechText
	static final int k_nCmd_Geolocation = 86;		// { 0 start | 1 get | 2 stop, mode | request type }: LocationTracker

	// The step types of a test run played back (GetPlaybackStepType) are the ordinals of UiEventType; the native
	// stand-in uses the same numbers. A step this activity cannot play is recorded as an error:
	static final int k_nPlaybackErrorSeverity_Error = 2;	// RecordPlaybackError's severity
	static final int k_nPlaybackError_NotPlayed = 1;		// the page has no control for the step

	// Control kinds as GetKind answers them; createChildView builds a view for each kind it knows.
	static final int k_nKind_Label = 1;
	static final int k_nKind_Button = 2;
	static final int k_nKind_Edit = 3;
	static final int k_nKind_ComboBox = 5;
	static final int k_nKind_MultiSelectComboBox = 6;	// so tested by AbsoluteTableLayout
	static final int k_nKind_CheckBox = 7;
	static final int k_nKind_RadioButton = 8;
	static final int k_nKind_Switch = 9;
	static final int k_nKind_Slider = 10;
	static final int k_nKind_Date = 11;
	static final int k_nKind_Time = 12;
	static final int k_nKind_RichText = 13;
	static final int k_nKind_Image = 14;
	static final int k_nKind_Line = 15;					// horizontal
	static final int k_nKind_VerticalLine = 16;
	static final int k_nKind_DrawnText = 17;			// drawn by its table (CellStyle), no view of its own
	static final int k_nKind_Table = 26;				// a nested table, so tested by AbsoluteTableLayout

	// Style kinds (GetStyleValueBool, GetHasStyleValue...) beside those AbsoluteTableLayout tests (2 visible, 9 shrink, 18 background, ...)
	static final int k_nStyle_Bold = 3;
	static final int k_nStyle_Italic = 4;
	static final int k_nStyle_TextSize = 5;			// sp
	static final int k_nStyle_Alignment = 6;		// 0 left, 1 center, 2 right
	static final int k_nStyle_Caption = 7;			// text of a check box, radio button or switch
	static final int k_nStyle_TextColor = 16;
	static final int k_nStyle_BackgroundColor = 18;
	static final int k_nKind_GeoMap = 40;
	static final int k_nKind_Signature = 41;
	static final int k_nKind_Video = 42;

	// ------------------------------------------------------------
	// The running instance
	// ------------------------------------------------------------

	private static MobileTogetherWorkingActivity s_m_oCurrentInstance = null;
	private static final ArrayList<MobileTogetherWorkingActivity> s_m_arrInstances = new ArrayList<MobileTogetherWorkingActivity>();
	private static boolean s_m_bDeinitializationRequested = false;
	private static long s_m_nPlaybackWorkflowKey = 0;	// the workflow whose test run is played back,
	private static int s_m_nPlaybackStep = 0;			// and its next step (a sub-page's activity goes on with it)
	static AudioRecorder s_m_oAudioRecorder = null;
	private static BillingManager s_m_oBillingManager = null;	// started when a solution asks, ended with the last working activity

	// ------------------------------------------------------------
	// Flags and scratch buffers shared by the controls
	// ------------------------------------------------------------

	static boolean abortRequested = false;
	static boolean allowClicksWhileBusy = false;
	static boolean finishEditingPending = false;
	static boolean pendingPlayback = false;
	static boolean preventScroll = false;	// set while a signature is drawn, so the scroll views keep still
	static boolean updatingSeekBarProgress = false;		// guards seek bar progress updates against re-entering
	static float displayScale = 1.0f;
	static NfcAdapter nfcAdapter = null;
	static TabHost tabHost = null;
	static Object currentPage = null;

	static final boolean[] booleanBuffer = new boolean[8];
	static final long[] boundsBuffer = new long[8];
	static final int[] colorBuffer = new int[8];
	static final float[] floatBuffer = new float[8];
	static final int[] intBuffer8 = new int[8];
	static final int[] layoutMarginBuffer = new int[4];
	static final int[] marginBuffer = new int[4];
	static final int[] rgbBuffer = new int[3];
	static final double[] sCoordinateScratch = new double[4];
	private static final float[] s_m_k_arrTextSizes = { 10.0f, 12.0f, 14.0f, 16.0f, 18.0f, 22.0f, 26.0f, 32.0f };
	static StyleEntry[] colorTable = createColorTable();
	private static final int s_m_k_nDefaultStyleIndex = 3;

	// ------------------------------------------------------------
	// The page and its controls
	// ------------------------------------------------------------

	final AnimatedViewRegistry controlRegistry = new AnimatedViewRegistry();		// view -> control id
	final HashMap<Long, View> viewRegistry = new HashMap<Long, View>();				// control id -> view
	final ViewHolder[] initialLayouts = { new ViewHolder(null) };
	final ActionEventQueue m_oEventQueue = new ActionEventQueue();

	InlineEditText actionBarHolder = null;
	boolean allowAutoPlay = true;
	final Collection<ViewGroup> cachedPageViews = new HashSet<ViewGroup>();
	final HashMap<Object, TimedFlagEntry> channelStates = new HashMap<Object, TimedFlagEntry>();
	final Rect clipRect = new Rect();
	View contentView = null;
	final Collection<ContextDesignView> contextDesignViews = new ArrayList<ContextDesignView>();
	Dialog currentDialog = null;
	boolean errorShown = false;
	boolean finishing = false;
	boolean finishRequested = false;
	long focusedId = 0;
	View focusedView = null;
	long[] focusIds = null;
	int focusTargetEnd = -1;
	int focusTargetStart = -1;
	CharSequence focusTargetText = null;
	boolean hasResults = false;
	long[] imageCommandIds = null;
	boolean inputLocked = false;
	boolean isCancelled = false;
	boolean isLoadingData = false;
	View keyboardView = null;
	int m_nMaxHeight = -1;
	int m_nMaxHeightPhone = -1;
	int m_nMaxWidth = -1;
	int m_nMaxWidthPhone = -1;
	final Paint measurePaint = new Paint();
	boolean needsRebuild = false;
	boolean paused = false;
	int pendingScrollY = -1;
	final LongSparseArray<Boolean> pendingViews = new LongSparseArray<Boolean>();
	int retryCount = 0;
	final HashMap<NestedScrollView, TimedFlagEntry> scrollStates = new HashMap<NestedScrollView, TimedFlagEntry>();
	TextView statusText = null;
	int subpageHeight = 0;
	int subpageLandscapeHeight = 0;
	int subpageLandscapeWidth = 0;
	int subpageWidth = 0;
	final HashMap<Long, Boolean> tablesToScroll = new HashMap<Long, Boolean>();
	Object playbackHandler = null;

	private boolean m_bBusy = false;
	private boolean m_bActionHandlingPending = false;
	private boolean m_bIgnoreEvents = false;
	private boolean m_bOpeningSubpage = false;
	private boolean m_bPlaybackRunning = false;
	private boolean m_bSuppressTabRefresh = false;
	boolean m_bNfcStarted = false;
	boolean m_bGeolocationStarted = false;
	TextToSpeechHelper m_oTextToSpeech = null;
	private long m_nTimePickerControlId = 0;
	private long m_nDatePickerControlId = 0;
	private int m_nTabIndex = 0;
	private View m_oDatePickerControl = null;
	private View m_oTimePickerControl = null;
	private VerificationState m_nVerificationState = VerificationState.k_nVerificationNone;
	private WorkingScrollView m_oScrollView = null;
	private LinearLayout m_oContentLayout = null;
	private final PendingChangeHandler m_oChangeHandler = new PendingChangeHandler(this);
	private MultiSelectComboCallback m_oMultiSelectComboListener = null;
	private AdapterView.OnItemSelectedListener m_oSpinnerListener = null;
	private View.OnClickListener m_oClickListener = null;
	private View.OnLongClickListener m_oLongClickListener = null;
	private View.OnTouchListener m_oTouchListener = null;
	private boolean m_bSavedRunningSolutionStateOnPause = false;
	private Toolbar m_oToolbar = null;
	private final DeviceActionHandler m_oDeviceActions = new DeviceActionHandler(this);
	private final DeviceDataActions m_oDeviceData = new DeviceDataActions(this);
	// the page's timer (IsReloadPageOnTimer seconds): a dialog of the page holds it, the dialog's listeners start it again
	private final android.os.Handler m_oPageTimerHandler = new android.os.Handler(android.os.Looper.getMainLooper());
	private final Runnable m_oPageTimer = new Runnable()
		{
		@Override
		public void run()
			{
			if ( (currentDialog != null) && currentDialog.isShowing() )
				return;
			if ( !isBusy() )
				handleApiResult(GetApi().reloadPageOnTimer());
			startPageTimer();
			}
		};

	// ------------------------------------------------------------
	// Lifecycle
	// ------------------------------------------------------------

	@Override
	protected void onCreate(Bundle icicle)
		{
		// The workflow key must be known before Base picks the theme from the solution.
		Intent intent = getIntent();
		m_nWorkflowKey = intent.getLongExtra("WorkflowKey", s_m_k_nInvalidWorkflowKey);

		super.onCreate(icicle);

		if ( s_m_bDeinitializationRequested )
			deinitialize();
		s_m_oCurrentInstance = this;
		s_m_arrInstances.add(this);
		displayScale = getTextSizeMedium();
		if ( nfcAdapter == null )
			nfcAdapter = NfcAdapter.getDefaultAdapter(this);

		// a modal subpage gets the sizes the core asked for
		subpageWidth = intent.getIntExtra("Width", 0);
		subpageHeight = intent.getIntExtra("Height", 0);
		subpageLandscapeWidth = intent.getIntExtra("LandscapeWidth", 0);
		subpageLandscapeHeight = intent.getIntExtra("LandscapeHeight", 0);
		if ( isSubActivity() && (subpageWidth > 0) && (subpageHeight > 0) )
			{
			boolean bPortrait = getResources().getDisplayMetrics().heightPixels >= getResources().getDisplayMetrics().widthPixels;
			getWindow().setLayout(bPortrait ? subpageWidth : subpageLandscapeWidth, bPortrait ? subpageHeight : subpageLandscapeHeight);
			}

		// a resumed solution, or a page recreated after the device turned, shows the tab it was left on (as stored
		// on pause), a page started anew its first tab
		WorkflowState oState = WorkflowManager.getInstance().getWorkflow(m_nWorkflowKey);
		boolean bRestoreState = (intent.getBooleanExtra("IsResumeSuspended", false) || ((icicle != null) && !isSubActivity())) && (oState != null);
		tabHost = null;
		m_nTabIndex = bRestoreState ? oState.getTopPageState().getActiveTab() : 0;
		showPage();
		if ( GetApi().isNeedsTextToSpeech() )	// the speech engine binds while the page shows
			m_oTextToSpeech = new TextToSpeechHelper(this);
		if ( bRestoreState && (oState.getTopPageState().getScrollY() > 0) )
			{
			// the page the solution was left on, scrolled as it was
			pendingScrollY = oState.getTopPageState().getScrollY();
			m_oScrollView.post(new Runnable()
				{
				@Override
				public void run()
					{
					m_oScrollView.scrollTo(0, pendingScrollY);
					pendingScrollY = -1;
					}
				});
			}

		if ( (icicle != null) && (m_nWorkflowKey != s_m_k_nInvalidWorkflowKey) )
			{
			// recreated after the device turned: the core draws the page's charts and images anew for the new size
			long[] arrImages = new long[viewRegistry.size()];
			int nImages = 0;
			for ( long nControlId : viewRegistry.keySet() )
				if ( GetApi().hasChartOrImage(nControlId) )
					arrImages[nImages++] = nControlId;
			imageCommandIds = java.util.Arrays.copyOf(arrImages, nImages);
			if ( nImages > 0 )
				onExecuteAsyncTask(new MobileTogetherAsyncTask(this, !isSubActivity(), imageCommandIds));
			}

		if ( intent.getBooleanExtra("ShowLastError", false) )
			showLastErrorIfAny();

		long[] arrActionsToHandle = intent.getLongArrayExtra("ActionsToHandle");
		if ( arrActionsToHandle != null )
			handleApiResult(arrActionsToHandle);
		if ( GetApi().isPlaybackDataAvailable() )	// a solution started to play back a test run
			startPlayback();
		}

	@Override
	void OnAfterHandleActions(long[] arrActions, int nActionResult, boolean bSuccess)
		{
		m_bBusy = false;
		if ( bSuccess )
			handleApiResult(arrActions);
		if ( needsRebuild )	// asked for while the task ran (a device event)
			rebuildPage();
		}

	@Override
	void OnAfterCloseSubpage(long[] arrActions)
		{
		if ( isSubActivity() )
			{
			// the page below shows itself again and handles what the core still has to do
			setResult(RESULT_OK, new Intent().putExtra("ActionsToHandle", arrActions));
			finish();
			return;
			}
		rebuildPage();
		handleApiResult(arrActions);
		}

	@Override
	void OnAfterAsyncTaskUpdateChartsOrImages(long[] arrChangedIds, long[] arrRequestedIds)
		{
		// the charts and images the core drew anew (control ids, not commands)
		imageCommandIds = null;
		if ( arrChangedIds != null )
			for ( long nControlId : arrChangedIds )
				refreshControl(nControlId);
		if ( needsRebuild )
			rebuildPage();
		}

	@Override
	void OnAfterAsyncTaskFailed(long[] arrDecodedImagePointerOrNull, ServerRequestType nRequestType)
		{
		// the solution's stored data cannot be read: offer to reset it (dialog 31), a customized app then starts anew
		if ( GetApi().getLastErrorId() == k_nErrorCorruptPersistentData )
			{
			Bundle oBundle = new Bundle();
			oBundle.putBoolean("CustomApp", AppConfigBase.getInstance().hasSolution());
			showDialog(RESET_AND_FINISH_WORKFLOW_DIALOG_ID, oBundle);
			return;
			}
		super.OnAfterAsyncTaskFailed(arrDecodedImagePointerOrNull, nRequestType);
		}

	@Override
	void OnAfterReadContacts()
		{
		checkTimersAndActionsToContinue();
		}

	@Override
	void OnAfterReadCalendar()
		{
		checkTimersAndActionsToContinue();
		}

	@Override
	void OnAfterSubmitAndExitWorkflow(long nPageCount, long[] arrActions)
		{
		if ( nPageCount < 0 )
			showLastErrorMessageBox();
			else
			finishWorkflow(true);
		}

	@Override
	void checkTimersAndActionsToContinue()
		{
		startPageTimer();
		// the actions the core still holds run on, once the task that asked for this has ended
		getWindow().getDecorView().post(new Runnable()
			{
			@Override
			public void run()
				{
				if ( !isFinishing() )
					onExecuteAsyncTask(new MobileTogetherAsyncTask(MobileTogetherWorkingActivity.this, ServerRequestType.k_nHandleActions));
				}
			});
		}

	@Override
	protected void onActivityResult(int nRequestCode, int nResultCode, Intent data)
		{
		super.onActivityResult(nRequestCode, nResultCode, data);
		if ( nRequestCode == 10 )
			{
			// a modal sub-page closed: this activity comes to the front again
			s_m_oCurrentInstance = this;
			m_bOpeningSubpage = false;
			hasResults = false;
			rebuildPage();
			if ( data != null )
				handleApiResult(data.getLongArrayExtra("ActionsToHandle"));
			maybeStartPlayback();
			}
		else
			m_oDeviceActions.onResult(nRequestCode, nResultCode, data);
		}

	@Override
	public void onRequestPermissionsResult(int nRequestCode, String[] arrPermissions, int[] arrGrantResults)
		{
		super.onRequestPermissionsResult(nRequestCode, arrPermissions, arrGrantResults);
		m_oDeviceActions.onPermissionResult(nRequestCode, arrGrantResults);
		m_oDeviceData.onPermissionResult(nRequestCode, arrGrantResults);
		}

	@Override
	protected void onNewIntent(Intent intent)
		{
		super.onNewIntent(intent);
		// a tag read while NFC reading is started (foreground dispatch): its message goes to the core through the event queue
		MobileTogetherNfcMessage oMessage = new MobileTogetherNfcMessage();
		if ( m_bNfcStarted && oMessage.readTag((android.nfc.Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)) )
			{
			m_oEventQueue.enqueueNfcMessage(oMessage);
			processEventQueue();
			}
		}

	@Override
	void OnAfterAsyncTaskFileDownloaded(String sFileIdentityOrNull, boolean bSuccess, long nServerIndex)
		{
		// k_nDownloadFile: the error text, or null when the file is in the cache
		m_oDeviceActions.onFileDownloaded(sFileIdentityOrNull);
		}

	@Override
	public void onBackPressed()
		{
		if ( isBusy() )
			return;
		if ( GetApi().isPlaybackDataAvailable() )
			{
			// during a playback Back asks whether to stop the test run; the playback waits for the answer
			abortRequested = true;
			m_bBusy = true;
			showDialog(MESSAGEBOX_QUERY_ABORT_TESTRUN);
			return;
			}
		onBackButtonPressed(false);
		}

	@Override
	protected void onResume()
		{
		super.onResume();
		paused = false;
		s_m_oCurrentInstance = this;
		startPageTimer();
		}

	@Override
	protected void onPause()
		{
		paused = true;
		m_oPageTimerHandler.removeCallbacks(m_oPageTimer);	// leaving the page or the solution stops its timer
		// the running solution is saved here, so onSaveInstanceState need not save it again
		if ( (m_nWorkflowKey != s_m_k_nInvalidWorkflowKey) && !isFinishing() )
			storeRunningSolutionStateInfo();
		m_bSavedRunningSolutionStateOnPause = (m_nWorkflowKey != s_m_k_nInvalidWorkflowKey) && !isFinishing()
				&& GetApi().saveRunningSolutionState(getSaveRunningSolutionDirectory(), false);
		super.onPause();
		}

	@Override
	protected void onDestroy()
		{
		s_m_arrInstances.remove(this);
		if ( s_m_oCurrentInstance == this )
			s_m_oCurrentInstance = s_m_arrInstances.isEmpty() ? null : s_m_arrInstances.get(s_m_arrInstances.size() - 1);
		if ( m_CurrentCalculatingActivity == this )
			m_CurrentCalculatingActivity = null;
		m_oDeviceData.stop();
		if ( m_oTextToSpeech != null )
			m_oTextToSpeech.shutdown();
		if ( s_m_arrInstances.isEmpty() && (s_m_oBillingManager != null) )
			{
			s_m_oBillingManager.endConnection();
			s_m_oBillingManager = null;
			}
		super.onDestroy();
		}

	static MobileTogetherWorkingActivity getCurrentInstance()
		{
		return s_m_oCurrentInstance;
		}

	static void finishAll()
		{
		for ( MobileTogetherWorkingActivity oActivity : new ArrayList<MobileTogetherWorkingActivity>(s_m_arrInstances) )
			oActivity.finish();
		}

	public static void stopInstance()
		{
		if ( s_m_oCurrentInstance != null )
			s_m_oCurrentInstance.finish();
		}

	public static void requestDeinitialization()
		{
		// the next working activity starts from the shared defaults
		s_m_bDeinitializationRequested = true;
		}

	private static void deinitialize()
		{
		s_m_bDeinitializationRequested = false;
		abortRequested = false;
		allowClicksWhileBusy = false;
		finishEditingPending = false;
		pendingPlayback = false;
		preventScroll = false;
		updatingSeekBarProgress = false;
		currentPage = null;
		tabHost = null;
		}

	static void initDefaults(Context context)
		{
		colorTable = createColorTable();
		displayScale = colorTable[s_m_k_nDefaultStyleIndex].textSize;
		if ( nfcAdapter == null )
			nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		}

	static void stopLoadingAnimation()
		{
		// the loading animation is the wait cursor
		ensureWaitCursorClosed();
		}

	private static StyleEntry[] createColorTable()
		{
		StyleEntry[] arrTable = new StyleEntry[s_m_k_arrTextSizes.length];
		for ( int nIndex = 0; nIndex < arrTable.length; nIndex++ )
			arrTable[nIndex] = new StyleEntry(s_m_k_arrTextSizes[nIndex]);
		return arrTable;
		}

	// ------------------------------------------------------------
	// Base hooks
	// ------------------------------------------------------------

	@Override
	void EndWorkflow()
		{
		finishWorkflow(false);
		}

	@Override
	boolean OnPauseSavedRunningSolutionState()
		{
		return m_bSavedRunningSolutionStateOnPause;
		}

	@Override
	protected void AfterTerminateRunningSolutionsMessageBox()
		{
		finishAll();
		}

	void finishWorkflow(boolean bGoBackToOverview)
		{
		finishRequested = true;
		setFinishing(this, true);
		WorkflowManager.getInstance().removeWorkflow(m_nWorkflowKey);
		GetApi().unInitialize();
		m_nWorkflowKey = s_m_k_nInvalidWorkflowKey;
		if ( bGoBackToOverview )
			GoBackToSolutionsOverview();
			else
			finishAll();
		}

	void leaveWorkflow()
		{
		// the solution stays running: the overview lists it under Running and a tap resumes it
		// (not from a modal sub-page: its state is not saved with the solution, dialog 44)
		if ( isSubActivity() )
			{
			showDialog(CANNOT_SUSPEND_SOLUTION_IN_MODALDIALOG_DIALOG_ID);
			return;
			}
		saveRunningSolution(false);
		GoBackToSolutionsOverview();
		}

	private void storeRunningSolutionStateInfo()
		{
		// the page's view state goes with the running solution (GetRunningSolutionStateInfo gives it back on resume)
		WorkflowState oState = WorkflowManager.getInstance().getWorkflow(m_nWorkflowKey);
		if ( (oState == null) || (m_oScrollView == null) || isSubActivity() )
			return;
		oState.setTopPageState(new PageState(m_oScrollView.getScrollY(), getCurrentTabIndex(), null, 0, 0));
		GetApi().setRunningSolutionStateInfo(oState.toXml());
		}

	void saveRunningSolution(boolean bFinish)
		{
		storeRunningSolutionStateInfo();
		GetApi().saveRunningSolutionState(getSaveRunningSolutionDirectory(), false);
		if ( bFinish )
			finishAll();
		}

	void showLastErrorIfAny()
		{
		String sError = GetApi().getLastErrorString();
		if ( (sError != null) && (sError.length() > 0) )
			{
			errorShown = true;
			showMessageBox(sError);
			}
		}

	// ------------------------------------------------------------
	// Ex-accessors
	// ------------------------------------------------------------

	static PendingChangeHandler getChangeHandler(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_oChangeHandler;
		}

	static long getTimePickerControlId(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_nTimePickerControlId;
		}

	static long getDatePickerControlId(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_nDatePickerControlId;
		}

	static View getTimePickerControl(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_oTimePickerControl;
		}

	static View getDatePickerControl(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_oDatePickerControl;
		}

	static boolean isTabRefreshSuppressed(MobileTogetherWorkingActivity oActivity)
		{
		return oActivity.m_bSuppressTabRefresh;
		}

	static void setBusy(MobileTogetherWorkingActivity oActivity, boolean bBusy)
		{
		oActivity.m_bBusy = bBusy;
		}

	static void setFinishing(MobileTogetherWorkingActivity oActivity, boolean bFinishing)
		{
		oActivity.finishing = bFinishing;
		}

	static void saveTabIndex(MobileTogetherWorkingActivity oActivity, int nTabIndex)
		{
		oActivity.m_nTabIndex = nTabIndex;
		}

	static void onDatePicked(MobileTogetherWorkingActivity oActivity, View oControl, int nYear, int nMonth, int nDay)
		{
		// a date control's own picker sets its value; a picker the core asked for answers the core
		long nControlId = oActivity.m_nDatePickerControlId;
		oActivity.m_oDatePickerControl = null;
		oActivity.m_nDatePickerControlId = 0;
		if ( nControlId != 0 )
			{
			oActivity.handleApiResult(oActivity.GetApi().setValueDate(nControlId, nYear, nMonth + 1, nDay));
			oActivity.refreshControl(nControlId);	// the date control shows the value the core keeps now
			}
			else
			{
			oActivity.GetApi().setChosenDate(nYear, nMonth + 1, nDay);
			oActivity.checkTimersAndActionsToContinue();
			}
		}

	static void onTimePicked(MobileTogetherWorkingActivity oActivity, View oControl, int nHour, int nMinute)
		{
		long nControlId = oActivity.m_nTimePickerControlId;
		oActivity.m_oTimePickerControl = null;
		oActivity.m_nTimePickerControlId = 0;
		if ( nControlId != 0 )
			{
			oActivity.handleApiResult(oActivity.GetApi().setValueTime(nControlId, nHour, nMinute));
			oActivity.refreshControl(nControlId);
			}
			else
			{
			oActivity.GetApi().setChosenTime(nHour, nMinute);
			oActivity.checkTimersAndActionsToContinue();
			}
		}

	// ------------------------------------------------------------
	// Static helpers
	// ------------------------------------------------------------

	static Drawable createTiledDrawable(MobileTogetherFullScreenImageActivity oActivity, byte[] arrImage)
		{
		Bitmap bitmap = BitmapFactory.decodeByteArray(arrImage, 0, arrImage.length);
		return new BitmapDrawable(oActivity.getResources(), bitmap);
		}

	static float queryMaxTextureSize()
		{
		return new Canvas().getMaximumBitmapWidth();
		}

	static int getDarkGrayColor()
		{
		return Color.DKGRAY;
		}

	static AbsoluteTableLayout findGroupParent(ViewParent oParent)
		{
		while ( (oParent != null) && !(oParent instanceof AbsoluteTableLayout) )
			oParent = oParent.getParent();
		return (AbsoluteTableLayout) oParent;
		}

	static AbsoluteTableLayout getChildTableId(View oView)
		{
		return findGroupParent(oView instanceof ViewParent ? (ViewParent) oView : oView.getParent());
		}

	static AbsoluteTableLayout getNodeInfoForView(MyRichTextView oView)
		{
		return findGroupParent(oView.getParent());
		}

	static AbsoluteTableLayout getParentTableLayout(PlayableVideoView oView)
		{
		return findGroupParent(oView.getParent());
		}

	static boolean hasStoragePermission(MobileTogetherActivity oActivity)
		{
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= 33 )
			return true;
		return oActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		}

	static void requestStoragePermission(MobileTogetherActivity oActivity, int nRequestCode)
		{
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
			oActivity.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, nRequestCode);
		}

	static void setKeyboardStyle(InlineEditText oEdit, int nImeOptions, boolean bShow)
		{
		if ( nImeOptions != -1 )
			oEdit.setImeOptions(nImeOptions);
		InputMethodManager imm = (InputMethodManager) oEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if ( imm == null )
			return;
		if ( bShow )
			imm.showSoftInput(oEdit, InputMethodManager.SHOW_IMPLICIT);
			else
			imm.hideSoftInputFromWindow(oEdit.getWindowToken(), 0);
		}

	static int GetPixelsForTextSize(int nTextSize)
		{
		if ( s_m_oApplicationContext == null )
			return nTextSize;
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nTextSize, s_m_oApplicationContext.getResources().getDisplayMetrics()));
		}

	static void GetControlWidth(long controlKey, String[] controlName, int[] controlWidth)
		{
		MobileTogetherWorkingActivity oActivity = getCurrentInstance();
		View oView = (oActivity != null) ? oActivity.viewRegistry.get(controlKey) : null;
		if ( oView == null )
			return;
		if ( (controlName != null) && (controlName.length > 0) )
			controlName[0] = oView.getClass().getSimpleName();
		if ( (controlWidth != null) && (controlWidth.length > 0) )
			controlWidth[0] = oView.getWidth();
		}

	static Object getControlState(AdapterView oView)
		{
		return oView.getSelectedItem();
		}

	static void releaseRecorder()
		{
		if ( s_m_oAudioRecorder != null )
			{
			s_m_oAudioRecorder.release();
			s_m_oAudioRecorder = null;
			}
		}

	// ------------------------------------------------------------
	// Busy state and pending input
	// ------------------------------------------------------------

	boolean isBusy()
		{
		return m_bBusy || (m_Task != null);
		}

	boolean hasPendingChanges()
		{
		return finishEditingPending;
		}

	boolean isActionHandlingPending()
		{
		return m_bActionHandlingPending;
		}

	void setActionHandlingPending(boolean bPending)
		{
		m_bActionHandlingPending = bPending;
		}

	boolean isIgnoringEvents()
		{
		return m_bIgnoreEvents;
		}

	void commitPendingInput()
		{
		View oFocus = getCurrentFocus();
		if ( oFocus instanceof InlineEditText )
			oFocus.clearFocus();
		}

	void maybeStartPlayback()
		{
		// a control has taken a step's entry: the playback goes on once nothing is left to wait for
		if ( !m_bPlaybackRunning && !isBusy() && GetApi().isPlaybackDataAvailable() )
			startPlayback();
		}

	boolean canRefresh(ViewHolder[] arrHolder)
		{
		if ( isBusy() || hasPendingChanges() || (getCurrentInstance() != this) )
			return false;
		if ( needsRebuild )
			{
			// the page is built anew first: hand out the view that now stands for the control
			long nControlId = controlRegistry.getViewId(arrHolder[0].view);
			rebuildPage();
			View oView = viewRegistry.get(nControlId);
			if ( oView == null )
				return false;
			arrHolder[0].view = oView;
			}
		return true;
		}

	void beginAction()
		{
		m_bBusy = true;
		}

	// ------------------------------------------------------------
	// Results of the core (command streams)
	// ------------------------------------------------------------

	void handleApiResult(long[] arrCommands)
		{
		if ( arrCommands == null )
			return;
		int nPos = 0;
		while ( nPos + 1 < arrCommands.length )
			{
			int nCode = (int) arrCommands[nPos];
			int nCount = (int) arrCommands[nPos + 1];
			if ( nCount < 0 )
				break;
			long nArg = (nCount > 0 && nPos + 2 < arrCommands.length) ? arrCommands[nPos + 2] : 0;
			nPos += 2 + nCount;
			switch ( nCode )
				{
				case k_nCmd_RefreshControl:
					refreshControl(nArg);
					break;
				case k_nCmd_RebuildPage:
					needsRebuild = true;
					break;
				case k_nCmd_ShowMessageBox:
					showDialog(MESSAGEBOXACTION_DIALOG_ID);
					break;
				case k_nCmd_OpenSubpage:	// the page turns show the core's loading and closing messages while they wait, when it asks for them
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nGetNextSubnavigationPageInstanceData, GetApi().getShowLoadingSubpageMessage(), GetApi().getLoadingSubpageMessage()));
					break;
				case k_nCmd_CloseSubpage:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nCloseSubpage, GetApi().getShowClosingSubpageMessage() && GetApi().isCloseSubpageNeedsServerCommunication(), GetApi().getClosingSubpageMessage()));
					break;
				case k_nCmd_EndWorkflow:
					finishWorkflow(true);
					break;
				case k_nCmd_ScrollTo:
				case k_nCmd_SetFocus:
					focusedId = nArg;
					scrollToFocusedAfterLayout();
					break;
				case k_nCmd_ContinueActions:
					m_bActionHandlingPending = true;
					if ( m_oScrollView != null )
						m_oScrollView.invalidate();
					break;
				case k_nCmd_HideKeyboard:
					hideSoftKeyboard(getCurrentFocus());
					break;
				case k_nCmd_NextPage:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nGetNextPage, GetApi().getShowLoadingToppageMessage(), GetApi().getLoadingToppageMessage(), 0));
					break;
				case k_nCmd_LeaveWorkflow:
					leaveWorkflow();
					break;
				case k_nCmd_SubmitAndExit:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nSubmitAndExitWorkflow));
					break;
				case k_nCmd_SaveAndExit:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nSaveAndExitWorkflow));
					break;
				case k_nCmd_SendInfoset:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nSendInfosetToEmbeddedServer));
					break;
				case k_nCmd_ProgressShown:
					if ( needsRebuild )
						rebuildPage();
					MobileTogetherActivity.SyncStopProgressInstanceDataChanges(GetApi());
					break;
				case k_nCmd_WaitCursor:
					if ( nArg != 0 )
						{
						Bundle oBundle = new Bundle();
						oBundle.putString("msgWait", GetApi().getWaitCursorMessage());
						showDialog(WAIT_CURSOR_DIALOG_ID, oBundle);
						}
						else
						ensureWaitCursorClosed();
					break;
				case k_nCmd_StartInAppPurchase:
					getBillingManager();
					checkTimersAndActionsToContinue();
					break;
				case k_nCmd_QueryAvailableProducts:
					getBillingManager().querySkuDetails(GetApi().getQueryAvailableProducts());
					break;
				case k_nCmd_QueryPurchases:
					getBillingManager().queryPurchases();
					break;
				case k_nCmd_Purchase:
					getBillingManager().launchPurchaseFlow(GetApi().getPurchase(), this);
					break;
				case k_nCmd_AcknowledgePurchase:
				case k_nCmd_ConsumePurchase:
					getBillingManager().handlePurchaseToken(GetApi().getAcknowledgePurchaseToken(), nCode == k_nCmd_AcknowledgePurchase);
					break;
				case k_nCmd_ShowFullScreenImage:
				case k_nCmd_OpenFile:
				case k_nCmd_SaveFile:
				case k_nCmd_DownloadFile:
				case k_nCmd_ScanBarcode:
				case k_nCmd_NfcStart:
				case k_nCmd_NfcPush:
				case k_nCmd_SendEmail:
				case k_nCmd_Share:
				case k_nCmd_SendSMS:
				case k_nCmd_Call:
				case k_nCmd_OpenURL:
				case k_nCmd_Copy:
				case k_nCmd_Paste:
				case k_nCmd_ChooseImage:
				case k_nCmd_TakePhoto:
				case k_nCmd_RecordVideo:
				case k_nCmd_ShowOnMap:
				case k_nCmd_OpenData:
				case k_nCmd_StartSolution:
				case k_nCmd_PushTopics:
					// in a playback the test run's next step answers these screens (UiEventType k_n...Result)
					if ( GetApi().isPlaybackDataAvailable() && ((nCode == k_nCmd_ChooseImage) || (nCode == k_nCmd_TakePhoto) || (nCode == k_nCmd_ScanBarcode) || (nCode == k_nCmd_OpenFile) || (nCode == k_nCmd_RecordVideo)) )
						break;
					m_oDeviceActions.run(nCode);
					break;
				case k_nCmd_UpdateChartsOrImages:
					onExecuteAsyncTask(new MobileTogetherAsyncTask(this, java.util.Arrays.copyOfRange(arrCommands, nPos - nCount, nPos)));
					break;
				case k_nCmd_ReadContacts:
				case k_nCmd_Calendar:
				case k_nCmd_Audio:
				case k_nCmd_RecordAudio:
				case k_nCmd_PlayVideo:
				case k_nCmd_Speak:
				case k_nCmd_Geolocation:
					m_oDeviceData.run(java.util.Arrays.copyOfRange(arrCommands, nPos - 2 - nCount, nPos));
					break;
				case k_nCmd_DatePicker:
				case k_nCmd_TimePicker:
					// the picker's answer goes to the core (SetChosenDate/Time); in a playback the test run's next step answers it
					if ( GetApi().isPlaybackDataAvailable() )
						break;
					if ( nCode == k_nCmd_DatePicker )
						{
						m_nDatePickerControlId = 0;
						showDialog(DATE_DIALOG_ID);
						}
						else
						{
						m_nTimePickerControlId = 0;
						showDialog(TIME_DIALOG_ID);
						}
					break;
				case k_nCmd_PageTitle:
					setTitle(GetApi().getValueText(GetApi().getCurrentPageInstanceData(), false));
					if ( !isSubActivity() && (getSupportActionBar() != null) )
						getSupportActionBar().setTitle(getTitle());
					break;
				default:
					break;
				}
			}
		if ( needsRebuild )
			{
			rebuildPage();
			// while a task runs the tables stay empty (AbsoluteTableLayout waits for it): OnAfterHandleActions builds the page again
			needsRebuild = (m_Task != null);
			}
		maybeStartPlayback();	// a playback goes on when the commands have left nothing to wait for
		}

	BillingManager getBillingManager()
		{
		if ( s_m_oBillingManager == null )
			s_m_oBillingManager = new BillingManager(getApplicationContext());
		return s_m_oBillingManager;
		}

	void setChangedInstances(long[] arrActionsToHandle, boolean bReload)
		{
		// the next page: reloaded in place, or built anew
		if ( bReload )
			pendingScrollY = (m_oScrollView != null) ? m_oScrollView.getScrollY() : -1;
		rebuildPage();
		handleApiResult(arrActionsToHandle);
		}

	void handleAsyncResult(boolean bContinue)
		{
		m_bBusy = false;
		startPageTimer();
		if ( bContinue )
			onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nHandleActions));
		}

	void runNavigation(long nControlId, boolean bLongClick)
		{
		beginAction();
		handleApiResult(GetApi().onDesignControlButtonPressed(nControlId, bLongClick));
		m_bBusy = false;
		}

	private void refreshControl(long nControlId)
		{
		View oView = viewRegistry.get(nControlId);
		if ( oView == null )
			{
			needsRebuild = true;
			return;
			}
		while ( (oView instanceof android.widget.ScrollView) || (oView instanceof android.widget.HorizontalScrollView) || (oView instanceof NestedScrollView) )
			oView = ((ViewGroup) oView).getChildAt(0);
		if ( oView instanceof AbsoluteTableLayout )
			{
			// its rows may have changed (a chunk loaded, a row added or deleted): the table is built anew
			AbsoluteTableLayout oTable = (AbsoluteTableLayout) oView;
			oTable.removeAllViews();
			oTable.resetState();
			oTable.buildGroup(nControlId, false);
			}
			else
			applyValue(oView, nControlId);
		oView.invalidate();
		}

	private void applyValue(View oView, long nControlId)
		{
		// the value and styles the core holds now, shown by the view already on screen
		MobileTogetherCoreAPI oApi = GetApi();
		m_bIgnoreEvents = true;
		isCancelled = true;
		if ( oView instanceof android.widget.CompoundButton )
			((android.widget.CompoundButton) oView).setChecked(oApi.getValueBool(nControlId));
		else if ( oView instanceof RangeSeekBar )
			oView.post(new ViewPositionRunnable(this, oView, oApi.getValueLong(nControlId)));
		else if ( oView instanceof WidthAdjustedSpinner )
			{
			WidthAdjustedSpinner oSpinner = (WidthAdjustedSpinner) oView;
			if ( oSpinner.dynamicMode )
				oSpinner.setFilterText(android.text.TextUtils.join(", ", oApi.getMultiSelectComboValues(nControlId)));
				else
				oSpinner.setSelection(oApi.getVisibleComboBoxEntries(nControlId).indexOf(oApi.getValueText(nControlId, false)));
			}
		else if ( oView instanceof MyRichTextView )
			((MyRichTextView) oView).setContent(oApi.getValueRichTextHtml(nControlId));
		else if ( oView instanceof AspectRatioImageView )
			{
			byte[] arrImage = oApi.getChartOrImage(nControlId);
			if ( arrImage != null )
				((AspectRatioImageView) oView).setImageBitmap(BitmapFactory.decodeByteArray(arrImage, 0, arrImage.length));
			}
		else if ( oView instanceof TextLabelView )
			{
			((TextView) oView).setText(getLabelText(nControlId));
			if ( ((TextView) oView).getUrls().length > 0 )
				oView.post(new LinkMovementRunnable2(this, oView));
			}
		else if ( (oView instanceof TextView) && !(oView instanceof LoadingTextView) )
			((TextView) oView).setText(oApi.getValueText(nControlId, false));
		isCancelled = false;
		m_bIgnoreEvents = false;
		applyStyles(oView, nControlId);
		}

	private CharSequence getLabelText(long nControlId)
		{
		// a label's links: spans over the ranges the core gives, else the detection it asks for (Linkify's mask)
		MobileTogetherCoreAPI oApi = GetApi();
		android.text.SpannableString oText = new android.text.SpannableString(oApi.getValueText(nControlId, false));
		int nLinks = oApi.getLabelLinkCount(nControlId, null, false);
		for ( int nLink = 0; nLink < nLinks; nLink++ )
			oText.setSpan(new android.text.style.URLSpan(oApi.getLabelLinkUrl(nLink)), oApi.getLabelLinkBeginOrEnd(nLink, false), oApi.getLabelLinkBeginOrEnd(nLink, true), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if ( (nLinks == 0) && (oApi.getLabelLinkDetection(nControlId) != 0) )
			android.text.util.Linkify.addLinks(oText, oApi.getLabelLinkDetection(nControlId));
		return oText;
		}

	private void applyStyles(View oView, long nControlId)
		{
		MobileTogetherCoreAPI oApi = GetApi();
		oView.setVisibility(oApi.getStyleValueBool(nControlId, 2) ? View.VISIBLE : View.GONE);
		if ( oApi.getHasStyleValueColor(nControlId, k_nStyle_BackgroundColor, colorBuffer) )
			runOnUiThread(new BackgroundUpdater(oView, new android.graphics.drawable.ColorDrawable(GetColorFromRGB(colorBuffer))));
		if ( !(oView instanceof TextView) )
			return;
		TextView oText = (TextView) oView;
		if ( oApi.getHasStyleValueColor(nControlId, k_nStyle_TextColor, colorBuffer) )
			oText.setTextColor(GetColorFromRGB(colorBuffer));
		if ( oApi.getHasStyleValueLong(nControlId, k_nStyle_TextSize, boundsBuffer) )
			oText.setTextSize(boundsBuffer[0]);
		if ( oApi.getHasStyleValueLong(nControlId, k_nStyle_Alignment, boundsBuffer) )
			oText.setGravity(boundsBuffer[0] == 1 ? android.view.Gravity.CENTER_HORIZONTAL : boundsBuffer[0] == 2 ? android.view.Gravity.END : android.view.Gravity.START);
		boolean bBold = oApi.getHasStyleValueBool(nControlId, k_nStyle_Bold, booleanBuffer) && booleanBuffer[0];
		boolean bItalic = oApi.getHasStyleValueBool(nControlId, k_nStyle_Italic, booleanBuffer) && booleanBuffer[0];
		oText.setTypeface(null, (bBold ? android.graphics.Typeface.BOLD : 0) | (bItalic ? android.graphics.Typeface.ITALIC : 0));
		}

	private void rebuildPage()
		{
		showPage();
		}

	private void showPage()
		{
		// the core's current page, built by WorkingTabContentFactory in a tab host with a tab per main page
		needsRebuild = false;
		startPageTimer();
		for ( View oView : viewRegistry.values() )	// a video goes on in the new page (PlayableVideoView.loadState)
			if ( oView instanceof PlayableVideoView )
				((PlayableVideoView) oView).saveState();
		controlRegistry.clear();
		viewRegistry.clear();
		int nTab = getCurrentTabIndex();	// the page built anew stays on the tab it showed
		MyTabHost oTabHost = new MyTabHost(this, null);
		LinearLayout oLayout = new LinearLayout(this);
		oLayout.setOrientation(LinearLayout.VERTICAL);
		TabWidget oTabs = new TabWidget(this);
		oTabs.setId(android.R.id.tabs);
		FrameLayout oContent = new FrameLayout(this);
		oContent.setId(android.R.id.tabcontent);
		oLayout.addView(oTabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		oLayout.addView(oContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		oTabHost.addView(oLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tabHost = oTabHost;
		oTabHost.setup();
		int nPages = Math.max(1, GetApi().getCurrentMainPageCount());
		for ( int nPage = 0; nPage < nPages; nPage++ )
			oTabHost.addTab(oTabHost.newTabSpec(String.valueOf(nPage)).setIndicator(String.valueOf(nPage + 1)).setContent(new WorkingTabContentFactory(nPage, null)));
		if ( (nTab > 0) && (nTab < nPages) )
			oTabHost.setTabDirectly(nTab);
		oTabs.setVisibility(nPages > 1 ? View.VISIBLE : View.GONE);
		if ( nPages > 1 )
			oTabHost.setOnTabChangedListener(new TabChangeListener(this));

		// a main page shows its title in the action bar above it; a sub-page's dialog has its own title
		String sTitle = GetApi().getValueText(GetApi().getCurrentPageInstanceData(), false);
		if ( (sTitle != null) && (sTitle.length() > 0) )
			setTitle(sTitle);
		if ( isSubActivity() )
			{
			setContentView(oTabHost);
			return;
			}
		LinearLayout oRoot = new LinearLayout(this);
		oRoot.setOrientation(LinearLayout.VERTICAL);
		if ( m_oToolbar == null )
			{
			m_oToolbar = new Toolbar(this);
			setSupportActionBar(m_oToolbar);
			}
		else if ( m_oToolbar.getParent() != null )
			((ViewGroup) m_oToolbar.getParent()).removeView(m_oToolbar);
		getSupportActionBar().setTitle(getTitle());
		invalidateOptionsMenu();
		oRoot.addView(m_oToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		oRoot.addView(oTabHost, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(oRoot);
		}

	void startPageTimer()
		{
		m_oPageTimerHandler.removeCallbacks(m_oPageTimer);
		int nSeconds = (paused || isFinishing() || (m_nWorkflowKey == s_m_k_nInvalidWorkflowKey)) ? 0 : GetApi().isReloadPageOnTimer();
		if ( nSeconds > 0 )
			m_oPageTimerHandler.postDelayed(m_oPageTimer, nSeconds * 1000L);
		}

	// ------------------------------------------------------------
	// Control events
	// ------------------------------------------------------------

	void onCheckBoxClick(long nControlId, View oView)
		{
		handleApiResult(GetApi().setValueBool(nControlId, ((android.widget.CompoundButton) oView).isChecked()));
		}

	void onDateClick(View oView)
		{
		m_oDatePickerControl = oView;
		showDatePicker(oView);
		}

	void onTimeClick(View oView)
		{
		m_oTimePickerControl = oView;
		showTimePicker(oView);
		}

	void onRadioButtonClick(long nControlId, View oView)
		{
		handleApiResult(GetApi().setValueBool(nControlId, ((android.widget.CompoundButton) oView).isChecked()));
		}

	void onSwitchClick(long nControlId, View oView)
		{
		handleApiResult(GetApi().setValueBool(nControlId, ((android.widget.CompoundButton) oView).isChecked()));
		}

	// the page's Refresh and Submit buttons in the action bar (IsShowPageRefreshButton, IsShowSubmitButton)
	static final int k_nMenu_Refresh = Menu.FIRST;
	static final int k_nMenu_Submit = Menu.FIRST + 1;

	@Override
	public boolean onCreateOptionsMenu(Menu oMenu)
		{
		if ( GetApi().isShowPageRefreshButton() )
			oMenu.add(Menu.NONE, k_nMenu_Refresh, Menu.NONE, R.string.mobcore_Refresh).setIcon(R.drawable.ic_refresh).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		if ( GetApi().isShowSubmitButton() )
			oMenu.add(Menu.NONE, k_nMenu_Submit, Menu.NONE, R.string.submit).setEnabled(GetApi().isSubmitButtonEnabled()).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(oMenu);
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem oItem)
		{
		if ( oItem.getItemId() == k_nMenu_Refresh )
			m_oEventQueue.enqueueRefreshPressed();
		else if ( oItem.getItemId() == k_nMenu_Submit )
			m_oEventQueue.enqueueSubmitPressed();
		else
			return super.onOptionsItemSelected(oItem);
		processEventQueue();
		return true;
		}

	void onRefreshPressed()
		{
		handleApiResult(GetApi().onPageRefreshButtonPressed());
		}

	void onSubmitPressed()
		{
		handleApiResult(GetApi().onSubmitButtonPressed());
		}

	void onControlClick(long nControlId, boolean bSubmit)
		{
		handleApiResult(GetApi().onDesignControlButtonPressed(nControlId, bSubmit));
		}

	void onBackButtonPressed(boolean bIsSystemBackButton)
		{
		handleApiResult(GetApi().onBackButtonPressed(bIsSystemBackButton));
		}

	void onSeekBarProgress(long nControlId, View oView, int nProgress)
		{
		handleIntegerChange(nControlId, oView, nProgress);
		}

	void handleCheckBoxClick(Long nControlId, View oView)
		{
		GetApi().saveInstanceDataInfo(nControlId, 1);
		m_oEventQueue.enqueueCheckBoxClick();
		processEventQueue();
		}

	void handleRadioButtonClick(Long nControlId, View oView)
		{
		GetApi().saveInstanceDataInfo(nControlId, 1);
		m_oEventQueue.enqueueRadioButtonClick();
		processEventQueue();
		}

	void handleToggleButtonClick(Long nControlId, View oView)
		{
		GetApi().saveInstanceDataInfo(nControlId, 1);
		m_oEventQueue.enqueueSwitchClick();
		processEventQueue();
		}

	void handleIntegerChange(long nControlId, View oView, int nValue)
		{
		// a RangeSeekBar's progress counts from the start of its range
		long nOffset = (oView instanceof RangeSeekBar) ? ((RangeSeekBar) oView).offset : 0;
		handleApiResult(GetApi().setValueLong(nControlId, nValue + nOffset));
		}

	void showTimePicker(View oView)
		{
		m_oTimePickerControl = oView;
		m_nTimePickerControlId = controlRegistry.getViewId(oView);
		showDialog(TIME_DIALOG_ID);
		}

	void showDatePicker(View oView)
		{
		m_oDatePickerControl = oView;
		m_nDatePickerControlId = controlRegistry.getViewId(oView);
		showDialog(DATE_DIALOG_ID);
		}

	@Override
	protected Dialog onCreateDialog(int nId, Bundle bundle)
		{
		switch ( nId )
			{
			case DATE_DIALOG_ID:
				{
				Calendar oDate = Calendar.getInstance();
				long[] arrDate = new long[3];	// year, month, day
				if ( (m_nDatePickerControlId != 0) && (GetApi().getValueDate(m_nDatePickerControlId, arrDate) != null) && (arrDate[0] > 0) )
					oDate.set((int) arrDate[0], (int) arrDate[1] - 1, (int) arrDate[2]);
				DatePickerDialog oDialog = new DatePickerDialog(this, new DatePickerListener(this), oDate.get(Calendar.YEAR), oDate.get(Calendar.MONTH), oDate.get(Calendar.DAY_OF_MONTH));
				oDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DatePickerCancelClickListener(this));
				oDialog.setOnCancelListener(new DatePickerCancelListener(this));
				currentDialog = oDialog;
				return oDialog;
				}

			case TIME_DIALOG_ID:
				{
				Calendar oTime = Calendar.getInstance();
				int[] arrTime = new int[2];	// hour, minute
				int nHour = oTime.get(Calendar.HOUR_OF_DAY);
				int nMinute = oTime.get(Calendar.MINUTE);
				if ( (m_nTimePickerControlId != 0) && (GetApi().getValueTime(m_nTimePickerControlId, arrTime) != null) )
					{
					nHour = arrTime[0];
					nMinute = arrTime[1];
					}
				TimePickerDialog oDialog = new TimePickerDialog(this, new TimeSetListener(this), nHour, nMinute, DateFormat.is24HourFormat(this));
				oDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new TimePickerCancelClickListener(this));
				oDialog.setOnCancelListener(new TimePickerCancelListener(this));
				currentDialog = oDialog;
				return oDialog;
				}

			case LOCATION_SERVICE_DISABLED_DIALOG_ID:
			case LOCATION_SERVICE_GPS_DISABLED_DIALOG_ID:
			case LOCATION_SERVICE_NEEDED_GPS_DISABLED_DIALOG_ID:
			case GEOMAP_LOCATION_SERVICE_DISABLED_DIALOG_ID:
				currentDialog = m_oDeviceData.createLocationDialog(nId);
				return currentDialog;

			case MESSAGEBOXACTION_DIALOG_ID:
				{
				// up to three buttons: positive = 0, negative = 1, neutral = 2
				MobileTogetherCoreAPI oApi = GetApi();
				int nButtonCount = oApi.getLastMessageBoxButtonCount();
				int nBackButton = oApi.getLastMessageBoxBackButton();
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(oApi.getLastMessageBoxMessageTitle()).setMessage(oApi.getLastMessageBoxMessage());
				if ( nButtonCount > 0 )
					builder.setPositiveButton(oApi.getLastMessageBoxButtonText(0), new MessageBoxButtonListener(this, 0));
				if ( nButtonCount > 1 )
					builder.setNegativeButton(oApi.getLastMessageBoxButtonText(1), new MessageBoxButtonListener(this, 1));
				if ( nButtonCount > 2 )
					builder.setNeutralButton(oApi.getLastMessageBoxButtonText(2), new MessageBoxButtonListener(this, 2));
				builder.setOnCancelListener(new MessageBoxCancelListener(this, nBackButton >= 0, nBackButton, nButtonCount));
				m_bBusy = true;
				Dialog oDialog = builder.create();
				currentDialog = oDialog;
				return oDialog;
				}

			case MESSAGEBOX_QUERY_ABORT_TESTRUN:
			case MESSAGEBOX_NEXT_TESTRUN_STEP:
				// Yes plays the next step, No stops the test run
				return new AlertDialog.Builder(this).setMessage((nId == MESSAGEBOX_NEXT_TESTRUN_STEP) ? R.string.playback_query_next_step : R.string.playback_query_abort_testrun)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new TestRunQueryClickListener(this)).setNegativeButton(R.string.mobcore_MessageBox_No, new TestRunQueryClickListener(this)).setCancelable(false).create();

			case MESSAGEBOX_IS_TESTRUN_VALID:
				// the final verification: the user's verdict on what the test run left on the page
				return new AlertDialog.Builder(this).setMessage(R.string.playback_query_testrun_valid)
						.setPositiveButton(R.string.mobcore_MessageBox_Yes, new VerificationDialogListener(this)).setNegativeButton(R.string.mobcore_MessageBox_No, new VerificationDialogListener(this)).setCancelable(false).create();

			default:
				break;
			}
		return super.onCreateDialog(nId, bundle);
		}

	void setVerificationState(VerificationState nState)
		{
		// the test run has ended with the user's verdict (none where the run asks for none): its results go to the server
		m_nVerificationState = nState;
		m_bPlaybackRunning = false;
		GetApi().stopPlayback(true, nState != VerificationState.k_nVerificationNok);
		onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nSendPlaybackResultsToServer));
		}

	@Override
	void OnAfterAsyncTaskSendPlaybackResultToServer(boolean bSuccess)
		{
		// the box says whether the results were sent; then the solution ends and the overview plays the next queued
		// run (nextPlaybackSolution); a batch goes on without waiting for the box
		boolean bBatch = GetApi().IsPlaybackBatchMode();
		showMessageBox_Intern(getWorkflowName(), getString(bSuccess ? R.string.playback_message_results_sent : R.string.playback_message_results_not_sent), true, true, true, bBatch);
		if ( bBatch )
			VerifyEndWorkflowAfterPlayback();
		}

	void showControlPanel(boolean bShow)
		{
		if ( statusText != null )
			statusText.setVisibility(bShow ? View.VISIBLE : View.GONE);
		}

	void updateControlState(AdapterView oView, Object oState, long nControlId)
		{
		if ( oState != null )
			handleApiResult(GetApi().setValueText(nControlId, oState.toString(), false));
		}

	void applyControlStyles(WidthAdjustedSpinner oSpinner, AbsoluteTableLayout oGroup, long nControlId, int nKind)
		{
		oSpinner.setEnabled(oGroup == null || oGroup.isEnabled());
		}

	private void processEventQueue()
		{
		while ( !m_oEventQueue.isEmpty() )
			m_oEventQueue.dispatch(this);
		}

	// ------------------------------------------------------------
	// Media, TTS, NFC and map events: queued, then handed to the core
	// ------------------------------------------------------------

	static void onSoundError(int nAudioId, String sError)
		{
		if ( s_m_oCurrentInstance == null )
			return;
		s_m_oCurrentInstance.m_oEventQueue.enqueueAudioError(nAudioId, sError);
		s_m_oCurrentInstance.processEventQueue();
		}

	void onSoundCompleted(int nAudioId)
		{
		m_oEventQueue.enqueueAudioCompleted(nAudioId);
		processEventQueue();
		}

	void onSoundStarted(int nAudioId)
		{
		m_oEventQueue.enqueueAudioStarted(nAudioId);
		processEventQueue();
		}

	void onVideoCompleted(long nVideoId)
		{
		GetApi().saveInstanceDataInfo(nVideoId, nVideoId);	// the event belongs to the video control
		m_oEventQueue.enqueueVideoCompleted(nVideoId);
		processEventQueue();
		}

	void onVideoError(long nVideoId, String sError)
		{
		GetApi().saveInstanceDataInfo(nVideoId, nVideoId);
		m_oEventQueue.enqueueVideoError(nVideoId, sError);
		processEventQueue();
		}

	void onVideoStarted(long nVideoId)
		{
		// the video has been prepared and started
		GetApi().saveInstanceDataInfo(nVideoId, nVideoId);
		m_oEventQueue.enqueueVideoStarted(nVideoId);
		processEventQueue();
		}

	void onTextToSpeechError(String sError)
		{
		m_oEventQueue.enqueueTextToSpeechError(sError);
		processEventQueue();
		}

	void onGeoMapMarkerClicked(long nMarkerId, int nIndex)
		{
		handleApiResult(GetApi().onGeoMapMarkerClicked(nMarkerId, nIndex));
		}

	void onRecordingError(String sError)
		{
		m_oEventQueue.enqueueAudioRecordingError(sError);
		processEventQueue();
		}

	void onRecordingLimitReached()
		{
		m_oEventQueue.enqueueAudioRecordingCompleted();
		processEventQueue();
		}

	void onRecordingStartFailed(String sError)
		{
		m_oEventQueue.enqueueAudioRecordingError(sError);
		processEventQueue();
		}

	void onTextToSpeechStarted()
		{
		// the text to speech has started
		m_oEventQueue.enqueueTextToSpeechStarted();
		processEventQueue();
		}

	void onTextToSpeechCompleted()
		{
		// the text to speech is done
		m_oEventQueue.enqueueTextToSpeechCompleted();
		processEventQueue();
		}

	void onNfcPushCompleted()
		{
		m_oEventQueue.enqueueNfcPushCompleted();
		processEventQueue();
		}

	void handlePushData(HashMap pushData)
		{
		m_oEventQueue.enqueuePushNotification(pushData);
		processEventQueue();
		}

	// ------------------------------------------------------------
	// Native callbacks (through common/MobileTogetherActivity)
	// ------------------------------------------------------------

	String GetAttributeForPlaybackSnapshot(long nSnapshotKey, String sAttribute)
		{
		View oView = viewRegistry.get(nSnapshotKey);
		if ( oView == null )
			return "";
		if ( "Text".equals(sAttribute) && (oView instanceof TextView) )
			return ((TextView) oView).getText().toString();
		if ( "Visible".equals(sAttribute) )
			return (oView.getVisibility() == View.VISIBLE) ? "1" : "0";
		if ( "Enabled".equals(sAttribute) )
			return oView.isEnabled() ? "1" : "0";
		return "";
		}

	String GetContentOffset(long nControlKey)
		{
		View oView = viewRegistry.get(nControlKey);
		if ( oView == null )
			return null;
		return oView.getScrollX() + "," + oView.getScrollY();
		}

	boolean GetSizeForConstrainedWidth(long[] arrIndexIds)
		{
		if ( arrIndexIds == null || arrIndexIds.length < 3 )
			return false;
		View oView = viewRegistry.get(arrIndexIds[0]);
		if ( oView == null )
			return false;
		oView.measure(View.MeasureSpec.makeMeasureSpec((int) arrIndexIds[1], View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		arrIndexIds[1] = oView.getMeasuredWidth();
		arrIndexIds[2] = oView.getMeasuredHeight();
		return true;
		}

	Object getRecalcMinSizes_WrapContentAutoSize(long[] arrMainCids, float fScreenWidth)
		{
		if ( arrMainCids == null )
			return null;
		long[] arrSizes = new long[arrMainCids.length];
		for ( int nIndex = 0; nIndex < arrMainCids.length; nIndex++ )
			{
			View oView = viewRegistry.get(arrMainCids[nIndex]);
			if ( oView == null )
				continue;
			oView.measure(View.MeasureSpec.makeMeasureSpec((int) fScreenWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			arrSizes[nIndex] = oView.getMeasuredWidth();
			}
		return arrSizes;
		}

	Object MakeAudioCallback(int nPlayerId, int nState)
		{
		// slot 0: error text, slot 1: result
		Object[] arrRet = new Object[] { null, null };
		if ( (nState == 0) || (nState == 3) )
			arrRet[1] = "0";
			else
			arrRet[0] = getString(com.jalnolix.mobiletogether.R.string.mobcore_ErrorAudioPlayerNotStarted);
		return arrRet;
		}

	Object MakeVideoCallback(long nPlayerId, int nState)
		{
		Object[] arrRet = new Object[] { null, null };
		View oView = viewRegistry.get(nPlayerId);
		if ( (nState == 0) || (oView instanceof PlayableVideoView) )
			arrRet[1] = "0";
			else
			arrRet[0] = getString(com.jalnolix.mobiletogether.R.string.mobcore_ErrorAudioPlayerNotStarted);
		return arrRet;
		}

	boolean isNfcStarted()
		{
		return m_bNfcStarted;
		}

	boolean isGeolocationStarted()
		{
		return m_bGeolocationStarted;
		}

	boolean isInAppPurchaseServiceStarted()
		{
		return (s_m_oBillingManager != null) && s_m_oBillingManager.isConnected();
		}

	boolean isLanguageAvailable(String sLocale)
		{
		return (m_oTextToSpeech != null) && m_oTextToSpeech.isLanguageSupported(sLocale);
		}

	boolean isSpeaking()
		{
		return (m_oTextToSpeech != null) && m_oTextToSpeech.isSpeaking();
		}

	// ------------------------------------------------------------
	// Billing callbacks
	// ------------------------------------------------------------

	void setFieldValue(int nResponseCode, String sMessage, String sPurchaseToken)
		{
		// the answer to an acknowledge (no token) or a consume (the consumed token); the actions go on
		GetApi().setAcknowledgePurchaseResponse(nResponseCode, sMessage, sPurchaseToken);
		checkTimersAndActionsToContinue();
		}

	void setListValue(int nResponseCode, String sMessage, String[] arrValues)
		{
		// the product details, 17 strings each
		GetApi().setQueryAvailableProductsResponse(nResponseCode, sMessage, arrValues);
		checkTimersAndActionsToContinue();
		}

	void setArrayValue(int nResponseCode, String sMessage, String[] arrValues)
		{
		// the purchases owned: per purchase its SKU count, the SKUs and twelve fields
		GetApi().setQueryPurchasesResponse(nResponseCode, sMessage, arrValues);
		checkTimersAndActionsToContinue();
		}

	void showDialog2(int nResponseCode, String sMessage, String[] arrSolutionsToActivate)
		{
		// a purchase's outcome (the billing flow's or the store's update) goes to the core through the event queue
		m_oEventQueue.enqueuePurchaseUpdated(nResponseCode, sMessage, arrSolutionsToActivate);
		processEventQueue();
		}

	// ------------------------------------------------------------
	// Workflow, sub-pages, playback, push
	// ------------------------------------------------------------

	void onPushTokenChanged()
		{
		onExecuteAsyncTask(new MobileTogetherAsyncTask(this, ServerRequestType.k_nSendPushNotificationToken));
		}

	String getServerName()
		{
		ServerSettings oServer = getSettings().getCurrentServer();
		return (oServer != null) ? oServer.getName() : "";
		}

	String getWorkflowName()
		{
		String sDesignPath = getIntent().getStringExtra("DesignPath");
		return (sDesignPath != null) ? sDesignPath : "";
		}

	boolean isSubActivity()
		{
		return this instanceof MobileTogetherWorkingSubActivity;
		}

	boolean mustPlaceSubpageInPopup()
		{
		return (subpageWidth > 0) && (subpageHeight > 0);
		}

	void setOpeningSubpage(boolean bOpening)
		{
		m_bOpeningSubpage = bOpening;
		}

	boolean canReloadInPlace()
		{
		return !isFinishing() && !m_bOpeningSubpage && (m_oScrollView != null);
		}

	void prepareSubnavigation()
		{
		// the page shown so far leaves its focus and input behind
		commitPendingInput();
		focusIds = null;
		focusedView = null;
		pendingScrollY = -1;
		}

	void showSubnavigation(long[] arrActionsToHandle)
		{
		// a subpage that is neither modal nor a popup replaces the page in this activity
		m_bOpeningSubpage = false;
		rebuildPage();
		handleApiResult(arrActionsToHandle);
		}

	void startPlayback()
		{
		// the next step of the test run follows after its delay; a test run starts with its first step
		if ( s_m_nPlaybackWorkflowKey != m_nWorkflowKey )
			{
			s_m_nPlaybackWorkflowKey = m_nWorkflowKey;
			s_m_nPlaybackStep = 0;
			}
		m_bPlaybackRunning = true;
		getWindow().getDecorView().postDelayed(new NextPlaybackStepRunnable(this), GetApi().getPlaybackDelayBeforeStep(s_m_nPlaybackStep));
		}

	boolean isPlaybackRunning()
		{
		return m_bPlaybackRunning;
		}

	void executeNextPlaybackStep()
		{
		if ( !m_bPlaybackRunning || abortRequested )
			return;
		m_bPlaybackRunning = false;
		if ( isBusy() )	// a task or a question first: the playback goes on after it (MobileTogetherAsyncTask, maybeStartPlayback)
			return;
		if ( GetApi().isPlaybackModeStepping() )
			{
			// the user lets each step go on
			m_bBusy = true;
			showDialog(MESSAGEBOX_NEXT_TESTRUN_STEP);
			}
			else
			playPlaybackStep();
		}

	void abortRequest()
		{
		// the test run stops: no more steps, no results
		abortRequested = true;
		m_bPlaybackRunning = false;
		m_bBusy = false;
		GetApi().abortPlayback();
		}

	void onPlaybackStopAborted()
		{
		abortRequested = false;
		m_bBusy = false;
		playPlaybackStep();
		}

	private void playPlaybackStep()
		{
		// the page has settled after the step before: its snapshot, then the next step or the test run's end
		MobileTogetherCoreAPI oApi = GetApi();
		int nStep = s_m_nPlaybackStep;
		m_bPlaybackRunning = true;
		if ( nStep > 0 )
			oApi.recordPlaybackSnapshot();
		if ( !oApi.isPlaybackStepAvailable(nStep) )
			{
			if ( oApi.isPlaybackFinalVerificationRequired() )
				showDialog(MESSAGEBOX_IS_TESTRUN_VALID);
				else
				getWindow().getDecorView().post(new VerificationNoneRunnable(this));
			return;
			}
		s_m_nPlaybackStep = nStep + 1;
		oApi.reportPlaybackExecuting(nStep);

		// what the user did, applied to the page's control through the path that a tap or an entry takes
		int nType = oApi.getPlaybackStepType(nStep);
		UiEventType eType = ((nType > 0) && (nType < UiEventType.values().length)) ? UiEventType.values()[nType] : UiEventType.k_nInvalid;
		long nControlId = oApi.getPlaybackStepInstanceData(nStep);
		View oView = viewRegistry.get(nControlId);
		int[] arrValue = new int[3];
		boolean bPlayed = true;
		if ( (oView != null) && oApi.isPlaybackModeScrollToControls() )
			{
			focusedId = nControlId;
			scrollToFocusedControl(m_oScrollView);
			}
		switch ( eType )
			{
			case k_nButtonPress:
				if ( oView == null )
					bPlayed = false;
				else if ( oApi.getPlaybackStepButtonClickIsLong(nStep) )
					oView.performLongClick();
					else
					oView.performClick();
				break;
			case k_nSetValueText:
				{
				int nIndex = oApi.getVisibleComboBoxEntries(nControlId).indexOf(oApi.getPlaybackStepText(nStep));
				if ( oView instanceof InlineEditText )
					{
					// typed, then ended with Done
					((InlineEditText) oView).setText(oApi.getPlaybackStepText(nStep));
					((InlineEditText) oView).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
					}
				else if ( (oView instanceof WidthAdjustedSpinner) && (nIndex >= 0) )
					{
					// chosen: the spinner's listener sends it, then lets the playback go on
					pendingPlayback = nIndex != ((WidthAdjustedSpinner) oView).getSelectedItemPosition();
					((WidthAdjustedSpinner) oView).setSelection(nIndex);
					}
					else
					bPlayed = false;
				break;
				}
			case k_SetValueMultiSelectCombo:
				// chosen in its choice dialog
				if ( oView instanceof WidthAdjustedSpinner )
					getMultiSelectComboListener().onResult((WidthAdjustedSpinner) oView, oApi.getPlaybackStepTextArray(nStep));
					else
					bPlayed = false;
				break;
			case k_nSetValueBool:
				// tapped where its state is not the step's
				if ( !(oView instanceof android.widget.CompoundButton) )
					bPlayed = false;
				else if ( ((android.widget.CompoundButton) oView).isChecked() != (oApi.getPlaybackStepLong(nStep) != 0) )
					oView.performClick();
				break;
			case k_nSetValueImage:
				// drawn: the signature's image, stored as the signature stores it
				if ( oView instanceof SignatureView )
					handleApiResult(oApi.setImageValue(oApi.getPlaybackStepImage(nStep), nControlId));
					else
					bPlayed = false;
				break;
			case k_nSetValueLong:
				// moved to the value
				if ( oView instanceof RangeSeekBar )
					{
					((RangeSeekBar) oView).setOffsetProgress(oApi.getPlaybackStepLong(nStep));
					handleIntegerChange(nControlId, oView, ((RangeSeekBar) oView).getProgress());
					}
					else
					bPlayed = false;
				break;
			case k_nSetValueDate:
			case k_nSetValueTime:
				// picked in its picker: the picker's listener sets it
				if ( oView == null )
					bPlayed = false;
				else if ( eType == UiEventType.k_nSetValueDate )
					{
					oApi.getPlaybackStepDate(nStep, arrValue);	// day, month, year
					m_nDatePickerControlId = nControlId;
					onDatePicked(this, oView, arrValue[2], arrValue[1] - 1, arrValue[0]);
					}
					else
					{
					oApi.getPlaybackStepTime(nStep, arrValue);	// hour, minute
					m_nTimePickerControlId = nControlId;
					onTimePicked(this, oView, arrValue[0], arrValue[1]);
					}
				break;
			case k_GeoMapMarkerClicked:
				if ( oView instanceof GeoMapView )
					onGeoMapMarkerClicked(nControlId, oApi.getPlaybackStepGeoMapMarkerClicked(nStep));
					else
					bPlayed = false;
				break;
			case k_nScanBarcodeResult:
			case k_nChooseImageResult:
			case k_nUserChosenFileResult:
			case k_nChooseDateResult:
			case k_nChooseTimeResult:
			case k_VideoRecordingResult:
				// the user's answer to the screen that a device action opens (not opened in a playback): the actions go on
				if ( eType == UiEventType.k_nScanBarcodeResult )
					oApi.applyPlaybackScannedBarcode(nStep);
				else if ( eType == UiEventType.k_nChooseImageResult )
					oApi.applyPlaybackChooseImage(nStep);
				else if ( eType == UiEventType.k_nUserChosenFileResult )
					oApi.applyPlaybackUserChosenFile(nStep);
				else if ( eType == UiEventType.k_nChooseDateResult )
					oApi.applyPlaybackUserChosenDate(nStep);
				else if ( eType == UiEventType.k_nChooseTimeResult )
					oApi.applyPlaybackUserChosenTime(nStep);
					else
					oApi.applyPlaybackVideoRecording(nStep);
				checkTimersAndActionsToContinue();
				break;
			default:
				bPlayed = false;
				break;
			}
		if ( !bPlayed )
			oApi.recordPlaybackError(k_nPlaybackErrorSeverity_Error, k_nPlaybackError_NotPlayed);
		m_bPlaybackRunning = false;
		if ( !isBusy() && !pendingPlayback )	// nothing to wait for: the next step follows
			startPlayback();
		}

	// ------------------------------------------------------------
	// Building the page
	// ------------------------------------------------------------

	ViewGroup createPageView(long nPageInstanceData)
		{
		WorkingScrollView oScrollView = new WorkingScrollView(this);
		LinearLayout oPage = new LinearLayout(this);
		oPage.setOrientation(LinearLayout.VERTICAL);
		oScrollView.addView(oPage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		updatePageView(nPageInstanceData, oPage, null);
		m_oContentLayout = oPage;
		m_oScrollView = oScrollView;
		return oScrollView;
		}

	void updatePageView(long nPageInstanceData, LinearLayout oPage, View oReuse)
		{
		// the core asks this activity for sizes while the page is measured
		m_CurrentCalculatingActivity = this;
		m_bIgnoreEvents = true;
		oPage.removeAllViews();
		if ( nPageInstanceData != 0 )
			{
			AbsoluteTableLayout oTable = new AbsoluteTableLayout(this);
			onAddView(oTable, nPageInstanceData);
			oPage.addView(oTable.buildGroup(nPageInstanceData, true));
			}
		m_bIgnoreEvents = false;
		}

	View createChildView(long nControlId, AbsoluteTableLayout oParent)
		{
		MobileTogetherCoreAPI oApi = GetApi();
		View oView;
		switch ( oApi.getKind(nControlId) )
			{
			case k_nKind_Label:
				{
				TextLabelView oLabel = new TextLabelView(this);
				oLabel.setText(getLabelText(nControlId));
				if ( oLabel.getUrls().length > 0 )	// a tapped link opens as Android does
					oLabel.post(new LinkMovementRunnable(this, oLabel));
				oLabel.setTextSize(getTextSizeMedium());
				oView = oLabel;
				break;
				}
			case k_nKind_Button:
				{
				TintedButton oButton = new TintedButton(this);
				oButton.setText(oApi.getValueText(nControlId, false));
				oButton.setOnClickListener(getActionHandlingOnClickListener());
				oButton.setOnLongClickListener(getActionHandlingOnLongClickListener());
				oButton.setOnTouchListener(getActionHandlingOnTouchListener());
				oView = oButton;
				break;
				}
			case k_nKind_GeoMap:
				{
				// without Play services the maps library shows its own notice in place of the map (onMapReady never comes)
				GeoMapView oMap = new GeoMapView(this, nControlId);
				oMap.onCreate(null);
				oMap.getMapAsync(oMap);
				oMap.setMinimumHeight(Math.round(200 * getResources().getDisplayMetrics().density));
				// a map that shows the device's location (style 100) while the location service is off: dialog 46 offers its settings
				android.location.LocationManager oLocation = (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
				if ( oApi.getStyleValueBool(nControlId, 100) && !oLocation.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) && !oLocation.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) )
					showDialog(GEOMAP_LOCATION_SERVICE_DISABLED_DIALOG_ID);
				oView = oMap;
				break;
				}
			case k_nKind_Video:
				oView = new PlayableVideoView(this, nControlId);
				break;
			case k_nKind_Signature:
				{
				// each stroke is stored as the control's image value (PNG)
				int nHeight = Math.round(120 * getResources().getDisplayMetrics().density);
				oView = new SignatureView(false, this, nControlId, 2 * nHeight, nHeight);
				oView.setMinimumHeight(nHeight);
				oView.setOnTouchListener(new SignatureTouchListener(this));	// while it is drawn, the page keeps still (preventScroll)
				break;
				}
			case k_nKind_Edit:
				{
				InlineEditText oEdit = new InlineEditText(this, nControlId, false, 0);
				oEdit.setText(oApi.getValueText(nControlId, false));
				oEdit.attachWatcher();
				oView = oEdit;
				break;
				}
			case k_nKind_ComboBox:
			case k_nKind_MultiSelectComboBox:
				{
				// a multi-select combo box opens its ChoiceDialog (dynamic mode); a plain one lists its entries
				boolean bMulti = oApi.getKind(nControlId) == k_nKind_MultiSelectComboBox;
				WidthAdjustedSpinner oSpinner = new WidthAdjustedSpinner(this, false, false, 0, bMulti, nControlId);
				oSpinner.setOnTouchListener(getActionHandlingOnTouchListener());
				oView = oSpinner;
				if ( !bMulti )
					oSpinner.refreshAdapter(nControlId);
				applyValue(oSpinner, nControlId);
				break;
				}
			case k_nKind_CheckBox:
			case k_nKind_RadioButton:
			case k_nKind_Switch:
				{
				int nKind = oApi.getKind(nControlId);
				android.widget.CompoundButton oButton = (nKind == k_nKind_CheckBox) ? new android.widget.CheckBox(this) : (nKind == k_nKind_RadioButton) ? new android.widget.RadioButton(this) : new android.widget.Switch(this);
				oButton.setText(oApi.getHasStyleValueText(nControlId, k_nStyle_Caption));
				oButton.setChecked(oApi.getValueBool(nControlId));
				oButton.setOnClickListener((nKind == k_nKind_CheckBox) ? new CheckBoxControlClickListener(this) : (nKind == k_nKind_RadioButton) ? new RadioClickListener(this) : new SwitchClickListener(this));
				oView = oButton;
				break;
				}
			case k_nKind_Slider:
				{
				RangeSeekBar oSlider = new RangeSeekBar(this);
				java.util.ArrayList arrRange = oApi.getVisibleComboBoxEntries(nControlId);	// minimum, maximum
				if ( arrRange.size() == 2 )
					oSlider.setRange(Long.parseLong(arrRange.get(0).toString()), Long.parseLong(arrRange.get(1).toString()));
				oSlider.setOffsetProgress(oApi.getValueLong(nControlId));
				int nTrigger = oApi.getSliderTriggerAction(nControlId);
				oSlider.setOnSeekBarChangeListener((nTrigger == 2) ? new SeekBarStopListener(this) : (nTrigger == 3) ? new SeekBarTouchListener(this, 500) : new ProgressChangeListener(this));
				oView = oSlider;
				break;
				}
			case k_nKind_Date:
			case k_nKind_Time:
				{
				// the value as text; a tap opens the date (18) or time (19) picker
				TextLabelView oLabel = new TextLabelView(this);
				oLabel.setText(oApi.getValueText(nControlId, false));
				oLabel.setTextSize(getTextSizeMedium());
				oLabel.setOnClickListener((oApi.getKind(nControlId) == k_nKind_Date) ? new DateClickListener(this) : new TimeClickListener(this));
				oView = oLabel;
				break;
				}
			case k_nKind_RichText:
				{
				MyRichTextView oRichText = new MyRichTextView(this);
				oRichText.setContent(oApi.getValueRichTextHtml(nControlId));
				oRichText.setRichTextHeight(getSpToPxInt(getTextSizeMedium()) * 4, true);
				oView = oRichText;
				break;
				}
			case k_nKind_Image:
				{
				byte[] arrImage = oApi.getChartOrImage(nControlId);
				AspectRatioImageView oImage = new AspectRatioImageView(this, nControlId);
				if ( arrImage != null )
					oImage.setImageBitmap(BitmapFactory.decodeByteArray(arrImage, 0, arrImage.length));
				oImage.setAdjustViewBounds(true);
				oImage.setOnClickListener(getActionHandlingOnClickListener());
				oView = oImage;
				break;
				}
			case k_nKind_Line:
			case k_nKind_VerticalLine:
				{
				boolean bHorizontal = oApi.getKind(nControlId) == k_nKind_Line;
				BackgroundView oLine = bHorizontal ? new HorizontalLineView(this) : new VerticalLineView(this);
				oLine.backgroundState.dashMode = oApi.getLineStyle(nControlId);
				oLine.backgroundState.dashSize = getSpToPxInt(2);
				oLine.backgroundState.enabled = true;
				if ( oApi.getHasStyleValueColor(nControlId, k_nStyle_TextColor, colorBuffer) )
					oLine.backgroundState.color = GetColorFromRGB(colorBuffer);
				oLine.applyBackground();
				// the table takes a line's thickness from its layout params
				oLine.setLayoutParams(bHorizontal ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getSpToPxInt(2)) : new ViewGroup.LayoutParams(getSpToPxInt(2), ViewGroup.LayoutParams.WRAP_CONTENT));
				oLine.setMinimumHeight(bHorizontal ? 0 : getSpToPxInt(getTextSizeMedium()) * 3);
				oView = oLine;
				break;
				}
			case k_nKind_DrawnText:
				{
				// drawn by the table from its CellStyle
				CellStyle oCell = oParent.getOrCreateCell(nControlId, oApi.getValueText(nControlId, false));
				if ( oApi.getHasStyleValueColor(nControlId, k_nStyle_TextColor, colorBuffer) )
					oParent.setTextColor(nControlId, GetColorFromRGB(colorBuffer));
				if ( oApi.getHasStyleValueColor(nControlId, k_nStyle_BackgroundColor, colorBuffer) )
					runOnUiThread(new BackgroundUpdater(oParent, nControlId, GetColorFromRGB(colorBuffer)));
				if ( oApi.getHasStyleValueLong(nControlId, k_nStyle_TextSize, boundsBuffer) )
					oParent.setStyleIndex(nControlId, indexForSize(boundsBuffer[0]));
				if ( oApi.getHasStyleValueLong(nControlId, k_nStyle_Alignment, boundsBuffer) )
					{
					oParent.setAlign(nControlId, boundsBuffer[0] == 1 ? Paint.Align.CENTER : boundsBuffer[0] == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
					oParent.setUseAlignment(nControlId, true);
					}
				oParent.setBold(nControlId, oApi.getHasStyleValueBool(nControlId, k_nStyle_Bold, booleanBuffer) && booleanBuffer[0]);
				oParent.setItalic(nControlId, oApi.getHasStyleValueBool(nControlId, k_nStyle_Italic, booleanBuffer) && booleanBuffer[0]);
				oParent.setCellVisible(nControlId, oApi.getStyleValueBool(nControlId, 2));
				return null;
				}
			case k_nKind_Table:
				{
				// a nested table: in a horizontal scroller and/or a scroll area of its own when its table infos ask for them
				AbsoluteTableLayout oTable = new AbsoluteTableLayout(this);
				ViewGroup oGroup = oTable.buildGroup(nControlId, false);
				oView = oGroup;
				if ( oTable.m_hasScrollContainer )
					{
					oTable.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					if ( oTable.m_hasVerticalScroll )
						{
						FixedHeightScrollView oScroll = new FixedHeightScrollView(this);
						oScroll.setFixedHeight(getSpToPxInt(getTextSizeMedium()) * 12);
						oScroll.addView(oView);
						oView = oScroll;
						}
					if ( oTable.m_hasHorizontalScroll )
						{
						HorizontalScroller oScroller = new HorizontalScroller(this);
						oScroller.addView(oView);
						oView = oScroller;
						}
					}
				break;
				}
			default:
				// a kind this activity does not show
				return null;
			}
		applyStyles(oView, nControlId);
		if ( oView instanceof TintedButton )
			((TintedButton) oView).applyStyle(nControlId, false);
		onAddView(oView, nControlId);
		return oView;
		}

	void onAddView(View oView, long nControlId)
		{
		controlRegistry.put(oView, nControlId);
		viewRegistry.put(nControlId, oView);
		}

	void onRemoveView(View oView, long nControlId)
		{
		controlRegistry.remove(oView);
		if ( viewRegistry.get(nControlId) == oView )
			viewRegistry.remove(nControlId);
		}

	void applyLayoutParams(AbsoluteTableLayout oTable, long nControlId, AbsoluteTableLayout oGroup)
		{
		// a nested table or one in a scroll area keeps the params its parent gave it
		if ( (oTable.getParent() != null) && !(oTable.getParent() instanceof LinearLayout) )
			return;
		int[] arrMargins = marginBuffer;
		GetApi().getTopLevelControlMargin(nControlId, arrMargins);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(arrMargins[0], arrMargins[1], arrMargins[2], arrMargins[3]);
		oTable.setLayoutParams(params);
		}

	void getViewMargins(ViewGroup oView, long nControlId, int[] arrMargins)
		{
		GetApi().getTopLevelControlMargin(nControlId, arrMargins);
		}

	void prepareAutoShrink(View oView, AbsoluteTableLayout oTable, long nControlId, int nMinTextSize)
		{
		if ( oView instanceof TextView )
			((TextView) oView).setMinimumHeight(0);
		}

	Pair loadThumbnail(View oView, AbsoluteTableLayout oTable, long nControlId, boolean bThumbnail, int nWidth)
		{
		return new Pair(null, null);
		}

	void setImageContent(ImageHolder oHolder, Bitmap oBitmap, Drawable oDrawable, long nControlId)
		{
		if ( oBitmap != null )
			oHolder.setImageBitmap(oBitmap);
			else
			oHolder.setImageDrawable(oDrawable);
		}

	void adjustScroll(AbsoluteTableLayout oTable, int nRowHeight, int nScrollY)
		{
		if ( m_oScrollView != null && nScrollY >= 0 )
			m_oScrollView.scrollTo(0, nScrollY);
		}

	int indexForSize(float fSize)
		{
		for ( int nIndex = 0; nIndex < colorTable.length; nIndex++ )
			{
			if ( colorTable[nIndex].textSize >= fSize )
				return nIndex;
			}
		return colorTable.length - 1;
		}

	int getDefaultStyleIndex()
		{
		return s_m_k_nDefaultStyleIndex;
		}

	long getRootControlId()
		{
		return GetApi().getCurrentPageInstanceData();
		}

	void resetPendingFocus(AbsoluteTableLayout oTable)
		{
		focusIds = null;
		focusedView = null;
		}

	void hideSoftKeyboard(View oView)
		{
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if ( (imm != null) && (oView != null) )
			imm.hideSoftInputFromWindow(oView.getWindowToken(), 0);
		}

	// a table's listeners (AbsoluteTableLayout): the point a touch went down, then a tap or long press on the drawn cell there (handleTap)
	View.OnClickListener getClickListener()
		{
		return new CheckableClickListener(this);
		}

	View.OnLongClickListener getLongClickListener()
		{
		return new CheckableLongClickListener(this);
		}

	View.OnTouchListener getTouchListener()
		{
		return new TouchTrackingListener(this);
		}

	// the controls' listeners
	View.OnClickListener getActionHandlingOnClickListener()
		{
		if ( m_oClickListener == null )
			m_oClickListener = new ActivityClickHandler(this);
		return m_oClickListener;
		}

	View.OnLongClickListener getActionHandlingOnLongClickListener()
		{
		if ( m_oLongClickListener == null )
			m_oLongClickListener = new ControlLongClickListener(this);
		return m_oLongClickListener;
		}

	View.OnTouchListener getActionHandlingOnTouchListener()
		{
		if ( m_oTouchListener == null )
			m_oTouchListener = new WorkingTouchListener(this);
		return m_oTouchListener;
		}

	AdapterView.OnItemSelectedListener getSpinnerListener()
		{
		if ( m_oSpinnerListener == null )
			m_oSpinnerListener = new ComboSelectionListener(this);
		return m_oSpinnerListener;
		}

	MultiSelectComboCallback getMultiSelectComboListener()
		{
		if ( m_oMultiSelectComboListener == null )
			m_oMultiSelectComboListener = new MultiSelectComboListener(this);
		return m_oMultiSelectComboListener;
		}

	float getTextSizeMedium()
		{
		return colorTable[s_m_k_nDefaultStyleIndex].textSize;
		}

	void saveFocusState(boolean bAutoSave, InlineEditText oEdit, boolean bKeepFocus)
		{
		focusedView = bKeepFocus ? oEdit : null;
		focusTargetText = oEdit.getText();
		focusTargetStart = oEdit.getSelectionStart();
		focusTargetEnd = oEdit.getSelectionEnd();
		}

	void appiumOnClickLabelOfTable(String sTableTitle, String sId, boolean bLongClick)
		{
		try
			{
			long nControlId = Long.parseLong(sId);
			runNavigation(nControlId, bLongClick);
			}
			catch ( NumberFormatException e )
			{
			LogE("appiumOnClickLabelOfTable: " + sTableTitle + " " + sId);
			}
		}

	// ------------------------------------------------------------
	// Layout, scrolling, focus, tabs
	// ------------------------------------------------------------

	View getContentLayout()
		{
		return (m_oContentLayout != null) ? m_oContentLayout : getWindow().getDecorView();
		}

	View getRootView()
		{
		return getWindow().getDecorView().getRootView();
		}

	WorkingScrollView getScrollView()
		{
		return m_oScrollView;
		}

	void checkLayoutChange(int nWidth, int nHeight)
		{
		if ( m_oScrollView != null )
			m_oScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new TableHeightLayoutListener(this, nWidth, nHeight));
		}

	boolean canRelayout()
		{
		return !isBusy() && !isFinishing();
		}

	Rect getLayoutState()
		{
		Rect rect = new Rect();
		if ( m_oScrollView != null )
			m_oScrollView.getDrawingRect(rect);
		return rect;
		}

	void applyLayoutState(Rect oState, boolean bScroll)
		{
		if ( bScroll && (m_oScrollView != null) && (oState != null) )
			m_oScrollView.scrollTo(oState.left, oState.top);
		}

	void relayoutGroup()
		{
		if ( m_oContentLayout != null )
			m_oContentLayout.requestLayout();
		}

	void calculateMaximumAllowedTableHeight(View oRootView, boolean bLandscape, int nWidth, int nHeight)
		{
		setTableScrollableAreaHeightFromPageHeight(nHeight, bLandscape);
		}

	int getPageHeight()
		{
		return (m_oScrollView != null) ? m_oScrollView.getHeight() : 0;
		}

	void setTableScrollableAreaHeightFromPageHeight(int nPageHeight, boolean bLandscape)
		{
		for ( View oView : viewRegistry.values() )
			{
			if ( oView instanceof FixedHeightScrollView )
				oView.requestLayout();
			}
		}

	FixedHeightScrollView findContainerForKey(long nControlId)
		{
		View oView = viewRegistry.get(nControlId);
		while ( oView instanceof android.widget.HorizontalScrollView )	// a nested table is registered by its outermost scroller
			oView = ((ViewGroup) oView).getChildAt(0);
		while ( oView != null )
			{
			if ( oView instanceof FixedHeightScrollView )
				return (FixedHeightScrollView) oView;
			oView = (oView.getParent() instanceof View) ? (View) oView.getParent() : null;
			}
		return null;
		}

	void scrollToFocusedControl(WorkingScrollView oScrollView)
		{
		View oView = viewRegistry.get(focusedId);
		if ( (oView != null) && (oScrollView != null) )
			{
			Rect rect = new Rect();
			oView.getDrawingRect(rect);
			oScrollView.offsetDescendantRectToMyCoords(oView, rect);
			oScrollView.scrollTo(0, rect.top);
			}
		}

	void scrollToFocusedAfterLayout()
		{
		if ( m_oScrollView != null )
			m_oScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
		}

	void restoreScrollPositions()
		{
		if ( m_oScrollView != null )
			m_oScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestorer(this, m_oScrollView, true, true));
		}

	void waitForLayout()
		{
		// the page hides the keyboard once it is laid out (GetCurrentPageHideKeyboard; the caller has a focused control)
		if ( focusedView == null )
			focusedView = getFocusedControl();
		focusedView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHider(this));
		}

	View getFocusedControl()
		{
		return viewRegistry.get(GetApi().loadFocusedInstanceDataInfo());
		}

	View getFocusedView()
		{
		return focusedView;
		}

	int getCurrentTabIndex()
		{
		// the shared tab host counts only while it is this activity's own
		if ( (tabHost != null) && (tabHost.getContext() == this) )
			m_nTabIndex = tabHost.getCurrentTab();
		return m_nTabIndex;
		}

	boolean useMeasureSpecSize()
		{
		return isSubActivity();
		}
	}
