/*
 * Bridges the Android client to a native library: each instance carries a workflow key that names
 * one solution on the native side, and most methods are one-line wrappers that pass that key, plus
 * their own arguments, to a matching native method. loadNativeLibrary has to succeed before any
 * native method is called. initializeApi gathers server settings, app configuration, locale
 * separators, screen metrics and theme colours into one Initialize call; on success it adopts the
 * returned key and registers push notifications under it. initializeSolution makes the same call
 * for a further solution but hands the key back through an array. Available designs are read in
 * two steps: getAvailableDesignFileCount fetches a count, then loadAvailableDesign reads entries
 * by index.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Rect;

import com.google.firebase.messaging.FirebaseMessaging;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class MobileTogetherCoreAPI {
    /**
     * Key that almost every native call receives to select the solution it acts on. The
     * constructor sets it, and only a successful initializeApi replaces it; initializeSolution and
     * unInitialize leave it as it is.
     */
    long workflowKey = 0;

    /**
     * Every wrapper reads the key through this getter at call time, not at construction. Once
     * initializeApi stores a new key, all later calls on the same instance go to the new solution,
     * including calls made by objects that already held this instance.
     */
    long getWorkflowKey() {
        return workflowKey;
    }

    /**
     * The key given here is used by every wrapper until a successful initializeApi replaces it.
     * The log line uses the parameter, so it shows the value the caller passed in.
     */
    public MobileTogetherCoreAPI(long workflowKey) {
        MobileTogetherActivityBase.LogI("MobileTogetherCoreAPI", "created with WorkflowKey="+Long.toString(workflowKey));
        this.workflowKey = workflowKey;
    }

    // -1 = not yet queried, 1 = intermediate build, 0 = release build
    static int intermediateBuildState = -1;
    /**
     * The answer is cached in the static field, which all instances share, so only the first call
     * in the process reaches the native side. For example, if the native call returns false, the
     * state becomes 0 and every later call returns false without another native call. Because
     * IsIntermediateBuild is native, the first call throws UnsatisfiedLinkError if
     * loadNativeLibrary has not yet loaded the library.
     */
    public boolean isIntermediateBuild()
    {
        if(intermediateBuildState == -1) {
            boolean val = IsIntermediateBuild();
            intermediateBuildState = val ? 1 : 0;
        }
        return intermediateBuildState == 1;
    }
    /**
     * The uncached native query. Call isIntermediateBuild instead so the answer is reused.
     */
    native boolean IsIntermediateBuild();

    /**
     * Returns null when the library loaded and the failure's localized message otherwise, so
     * callers test for null rather than catching. No native method in this class can be called
     * before this succeeds; each one would throw UnsatisfiedLinkError.
     */
    public String loadNativeLibrary() {
        String retval = null;

        try
        {
            // On Android, System.loadLibrary maps this name to the platform's shared-library file
            // name and searches the app's library paths.
            System.loadLibrary("JalnolixMobileTogetherClientAndroid");
        } catch (UnsatisfiedLinkError e) {
            retval = e.getLocalizedMessage();
        } catch (SecurityException e) {
            retval = e.getLocalizedMessage();
        } catch (Exception e) {
            retval = e.getLocalizedMessage();
        }

        return retval;
    }

    /**
     * Builds a new ServerInfoBase from three native lookups at the same index. The display name
     * goes to name, the prefix goes to path, and the suffix goes to description, so the field
     * names do not match what they hold. GetLoginProviderCount is the only provider count in this
     * class, and the index is forwarded with no range check.
     */
    public ServerInfoBase getLoginProviderInfo(int index) {
        ServerInfoBase s = new ServerInfoBase();
        s.name = GetLoginProviderDisplayName(index);
        s.path = GetLoginProviderNamePrefix(index);
        s.description = GetLoginProviderNameSuffix(index);
        return s;
    }

    /**
     * A null server sends an empty address and port and useSsl false instead of failing.
     * refreshPushToken only starts an asynchronous token request and does not wait for it, so the
     * count call can run before any new token arrives.
     */
    public int getLoginProviderCountFor(boolean bWorkflow, ServerSettings server) {
        refreshPushToken();
        return GetLoginProviderCount(bWorkflow, server != null ? server.address : "", server != null ? server.port : "", server != null ? server.useSsl : false);
    }
    /**
     * The provider count takes address, port and SSL flag directly, with no workflow key. The
     * three lookups below take only an index.
     */
    native int GetLoginProviderCount(boolean bWorkflow, String address, String port, boolean useSsl);
    native String GetLoginProviderDisplayName(int index);
    native String GetLoginProviderNamePrefix(int index);
    native String GetLoginProviderNameSuffix(int index);

    /**
     * Asks about playback data for this instance's current key. The result can change after
     * initializeApi swaps the key.
     */
    public boolean isPlaybackDataAvailable() {
        return IsPlaybackDataAvailable(getWorkflowKey());
    }
    public native boolean IsPlaybackDataAvailable(long workflowKey);

    /**
     * Reads roughly fifty values from settings, configuration, the default locale, display metrics
     * and the activity, and passes them by position to Initialize with isWorkflow false and the
     * caller's args. On success the key from retval[0] replaces workflowKey and the
     * push-notification map is registered. On failure the field keeps its old value and the map is
     * not used.
     */
    boolean initializeApi(MobileTogetherActivityBase activity,
                          String fileName,HashMap pushNotifications,
                          boolean downloadUpdate, String[] args, DisplayMetricsHelper dm) {
        refreshPushToken();

        // Separators come from the default locale's number format. For an English locale they are
        // '.' and ','; for a German locale they are ',' and '.'. They go to Initialize as separate
        // char arguments.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();

        // One-element array used as an out-parameter for the new key. It is read only when
        // Initialize returns true, so the initial -1 never reaches the field.
        long[] retval = {-1};
        AppSettings settings = MobileTogetherActivityBase.getSettings();
        ServerSettings server = settings.getCurrentServer();
        AppConfigBase config = AppConfigBase.getInstance();
        String appHash = config.getWorkflowHashKey();
        String appName = config.getName();
        long appVersion = config.getVersion();
        SolutionSettings file = server.findFile(fileName);
        // With downloadUpdate true the revision sent is -1; otherwise it is the stored revision
        // for fileName. For example, stored revision 7 with downloadUpdate false sends 7. The
        // maximum revision is sent in both cases.
        int revision = !downloadUpdate ? server.getRevision(fileName) : -1;
        // The theme id is computed once and used both to fetch the control colours and as the
        // rgbThemeId argument, so the colour array and the id sent with it always come from the
        // same theme.
        int rgbThemeId = activity.GetRGBValuesTheme(file);

        // Arguments are matched by position, and neighbours often share a type, such as a dozen
        // ints of panel geometry or several strings for server name, address and id, so a swap
        // still compiles. Matched against the declaration, getPanelTop/getPanelBottom's first flag
        // selects the full-screen parameter and the second selects portrait. xDpi and yDpi fill
        // the parameters named tabletWidth and tabletHeight.
        boolean apiInitialized = Initialize(
                false,
                server.getFileDirectory(file),
                args,
                AppConfigBase.getInstance().isOfflineModeSupported(),
                server.name,
                server.address,
                server.getServerId(),
                server.embeddedServer,
                server.port,
                server.useSsl,
                revision,
                server.getMaxRevision(),
                fileName,
                server.getLoginKey(),
                server.password,
                server.passwordDirty,
                appHash,
                appName,
                appVersion,
                settings.getMobileId(),
                AppSettings.getAndroidVersion(),
                AppSettings.getDeviceName(),
                MobileTogetherActivityBase.s_m_sClientVersion,
                symbols.getDecimalSeparator(),
                symbols.getGroupingSeparator(),
                MobileTogetherActivityBase.getLanguage(),
                dm.widthPixels,
                dm.heightPixels,
                dm.getAvailableWidth(),
                dm.getAvailableHeight(),
                dm.getPanelTop(false, true),
                dm.getPanelBottom(false, true),
                dm.getPanelTop(true, true),
                dm.getPanelBottom(true, true),
                dm.getPanelTop(false, false),
                dm.getPanelBottom(false, false),
                dm.getPanelTop(true, false),
                dm.getPanelBottom(true, false),
                dm.xDpi,
                dm.yDpi,
                dm.portrait,
                activity.GetDeviceCapabilities(),
                activity.GetRGBValuesOfControls(rgbThemeId),
                rgbThemeId,
                activity.GetAppDefaultTheme(),
                dm.density,
                dm.scaledDensity,
                retval
        );

        if(apiInitialized)
        {
            // The key is stored before registerPushNotifications runs because the clear and add
            // wrappers read getWorkflowKey(). Reversing these lines would register the
            // notifications under the previous key.
            workflowKey = retval[0];
            MobileTogetherActivityBase.LogI("MobileTogetherCoreAPI", "Initialized with WorkflowKey="+Long.toString(workflowKey));
            registerPushNotifications(pushNotifications);
        }
        // The caller gets only the native success flag. The new key is visible through
        // getWorkflowKey() afterwards.
        return apiInitialized;
    }

    // the new workflow key is handed back in retval[0]; this instance keeps its own key
    public boolean initializeSolution(MobileTogetherActivityBase activity,
            ServerSettings server, String fileName, DisplayMetricsHelper dm, long[] retval) {
        // Differs from initializeApi in five ways: isWorkflow is true, args is null, the server
        // comes from the caller rather than the current settings, the stored revision is always
        // sent, and no push notifications are registered. The caller's retval needs at least one
        // element, or the success path throws ArrayIndexOutOfBoundsException.
        refreshPushToken();

        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();

        // A local array receives the native output, so the caller's retval is written only on
        // success and keeps its previous contents when Initialize fails.
        long[] result = {-1};
        AppSettings settings = MobileTogetherActivityBase.getSettings();
        AppConfigBase config = AppConfigBase.getInstance();
        String appHash = config.getWorkflowHashKey();
        String appName = config.getName();
        long appVersion = config.getVersion();
        SolutionSettings file = server.findFile(fileName);
        int rgbThemeId = activity.GetRGBValuesTheme(file);

        // Same positional layout as in initializeApi. Any change to the Initialize declaration has
        // to be mirrored in both calls, and in the ReturnLicense and design-count calls that share
        // the geometry block.
        boolean apiInitialized = Initialize(
                true,
                server.getFileDirectory(file),
                null,
                AppConfigBase.getInstance().isOfflineModeSupported(),
                server.name,
                server.address,
                server.getServerId(),
                server.embeddedServer,
                server.port,
                server.useSsl,
                server.getRevision(fileName),
                server.getMaxRevision(),
                fileName,
                server.getLoginKey(),
                server.password,
                server.passwordDirty,
                appHash,
                appName,
                appVersion,
                settings.getMobileId(),
                AppSettings.getAndroidVersion(),
                AppSettings.getDeviceName(),
                MobileTogetherActivityBase.s_m_sClientVersion,
                symbols.getDecimalSeparator(),
                symbols.getGroupingSeparator(),
                MobileTogetherActivityBase.getLanguage(),
                dm.widthPixels,
                dm.heightPixels,
                dm.getAvailableWidth(),
                dm.getAvailableHeight(),
                dm.getPanelTop(false, true),
                dm.getPanelBottom(false, true),
                dm.getPanelTop(true, true),
                dm.getPanelBottom(true, true),
                dm.getPanelTop(false, false),
                dm.getPanelBottom(false, false),
                dm.getPanelTop(true, false),
                dm.getPanelBottom(true, false),
                dm.xDpi,
                dm.yDpi,
                dm.portrait,
                activity.GetDeviceCapabilities(),
                activity.GetRGBValuesOfControls(rgbThemeId),
                rgbThemeId,
                activity.GetAppDefaultTheme(),
                dm.density,
                dm.scaledDensity,
                result
        );

        if(apiInitialized)
        {
            // Only the caller's array receives the new key; this instance keeps addressing its own
            // solution.
            retval[0] = result[0];
            MobileTogetherActivityBase.LogI("MobileTogetherCoreAPI", "Initialized with WorkflowKey="+Long.toString(workflowKey));
        }
        return apiInitialized;
    }

    /**
     * Starts an asynchronous Firebase token request only when the configuration enables the
     * network check, and hands this instance to the completion listener. The token arrives later
     * through PushTokenListener, not before this method returns. Exceptions thrown while setting
     * up the request are printed and swallowed, so the server call that follows still runs.
     */
    void refreshPushToken() {
        if ( AppConfigBase.getInstance() == null || AppConfigBase.getInstance().isNetworkCheckEnabled())
        {
            try {
                if(AppConfigBase.getInstance().isNetworkCheckEnabled()) FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener(this));
            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * One four-slot buffer shared by every instance and every getPaddingRectangle call, which
     * avoids an allocation per call. Its contents are overwritten each time and are meaningful
     * only until the next call.
     */
    static final int[] rectBuffer = new int[4];

    // the buffer passes the rectangle in and receives the padded rectangle back
    Rect getPaddingRectangle(long controlRef, Rect destRect) {
        // Slots follow the Rect field order left, top, right, bottom. For destRect with left 10,
        // top 20, right 110, bottom 220, the buffer holds [10, 20, 110, 220] when the native
        // method is called.
        int[] rect = rectBuffer;
        rect[0] = destRect.left;
        rect[1] = destRect.top;
        rect[2] = destRect.right;
        rect[3] = destRect.bottom;
        // On true, a new Rect is built from whatever the buffer holds after the native call. On
        // false, the result is new Rect() with all four edges 0, not a copy of destRect.
        if(getPaddingRect(controlRef, rect)) {
            return new Rect(rect[0], rect[1], rect[2], rect[3]);
        }
        return new Rect();
    }

    /**
     * Looks up the server by the address configured in AppConfigBase and the file by the
     * configured deployment path, then forwards both to the native portal check. If either lookup
     * fails, no native call is made and the result is a one-element array holding an error text,
     * so the Java side never builds a null result itself.
     */
    String[] verifyPortalLogin(MobileTogetherActivityBase activity) {
        String retval[]=null;
        AppSettings settings = MobileTogetherActivityBase.getSettings();
        String address = AppConfigBase.getInstance().getServerAddress();
        ServerSettings server = settings.getServerByAddress(address);
        String fileName = AppConfigBase.getInstance().getWorkflowDeploymentPath();
        // The file lookup is attempted only when a server was found, which avoids calling findFile
        // on null.
        SolutionSettings file = server != null ? server.findFile(fileName) : null;

        // The portal input parameters are fetched before the lookup result is checked, but they
        // are used only when both server and file exist.
        String[] args = AppConfigBase.getInstance().GetCloudPortalSolutionInputParameters(true);
        // The file's own timeoutSeconds is passed through, so each deployed file can carry its own
        // limit.
        if(server!=null && file!=null)
            retval = VerifyPortalLoginAndEnsureDockerRunning(
                    getWorkflowKey(),
                    args,
                    address,
                    server.port,
                    server.useSsl,
                    server.getServerId(),
                    server.getFileDirectory(file),
                    fileName,
                    file.timeoutSeconds
            );
        else
            retval = new String[]{"Internal error in VerifyPortalLoginAndEnsureDockerRunning"};
        return retval;
    }

    /**
     * All the file's fields are filled from the native list at this index before persistImage,
     * so the server stores the complete new info. The index must refer to the list loaded by the
     * last getAvailableDesignFileCount.
     */
    public void loadAvailableDesign(int index, ServerSettings server, SolutionSettings file) {
        file.description = GetAvailableDesignDescription(index);
        file.timeoutSeconds = GetAvailableDesignClientTimeout(index);
        file.theme = GetAvailableDesignTheme(index);

        // The version and test-run count come from the same index as the description above, so all
        // fields describe one entry of the native list.
        file.standVersion = GetAvailableStandaloneDesignFileVersion(index);
        file.testRuns = GetAvailableAutomatedTestCount(index);
        // The icon is set on the file before persistImage, so the stored image is the one just
        // read from the list.
        file.setScaledImage(GetAvailableDesignIcon(index));
        server.persistImage(file);
        // The directory is derived from the file after its fields are updated. The reset check for
        // persistent data runs before the content is saved into that same directory, and the order
        // of the two calls is kept as shown.
        CheckResetAvailableStandaloneDesignFilePersistentData(index, server.getFileDirectory(file));
        SaveAvailableStandaloneDesignFileContent(index, server.getFileDirectory(file));
    }

    /**
     * Sends the server credentials, device identity and screen geometry to ReturnLicense and
     * returns its flag unchanged. Unlike Initialize, it sends no server name or id, no app hash,
     * and no theme id; the control colours come from the no-argument GetRGBValuesOfControls.
     * refreshPushToken is not called here.
     */
    boolean returnLicenseFor(MobileTogetherActivityBase activity,
        ServerSettings server, DisplayMetricsHelper dm) {

        boolean retval = false;

        AppSettings settings = MobileTogetherActivityBase.getSettings();
        retval = ReturnLicense(
                server.address,
                server.port,
                server.useSsl,
                server.getLoginKey(),
                server.password,
                server.passwordDirty,
                settings.getMobileId(),
                AppSettings.getAndroidVersion(),
                AppSettings.getDeviceName(),
                MobileTogetherActivityBase.s_m_sClientVersion,
                MobileTogetherActivityBase.getLanguage(),
                dm.widthPixels,
                dm.heightPixels,
                dm.getAvailableWidth(),
                dm.getAvailableHeight(),
                dm.getPanelTop(false, true),
                dm.getPanelBottom(false, true),
                dm.getPanelTop(true, true),
                dm.getPanelBottom(true, true),
                dm.getPanelTop(false, false),
                dm.getPanelBottom(false, false),
                dm.getPanelTop(true,false),
                dm.getPanelBottom(true, false),
                dm.xDpi,
                dm.yDpi,
                dm.portrait,
                activity.GetDeviceCapabilities(),
                activity.GetRGBValuesOfControls(),
                dm.density,
                dm.scaledDensity
        );

        return retval;
    }

    /**
     * The parameter named savePassword receives server.passwordDirty from the caller, and
     * androidId receives the settings' mobile id. The names describe position only, so keep the
     * order when editing.
     */
    native boolean ReturnLicense(String address, String port, boolean useSsl, String loginKey, String password, boolean savePassword,
                                 String androidId, String androidRelease, String deviceName, String clientVersion, String language,
                                 int screenSizeX, int screenSizeY, int appAreaSizeX, int appAreaSizeY,
                                 int appAreaTopPortrait, int appAreaBottomPortrait, int appAreaTopPortraitFullScreen, int appAreaBottomPortraitFullScreen,
                                 int appAreaTopLandscape, int appAreaBottomLandscape, int appAreaTopLandscapeFullScreen, int appAreaBottomLandscapeFullScreen,
                                 float tabletWidth, float tabletHeight, boolean deviceInPortraitOrientation, boolean[] deviceCapabilities, int[] rgbValueControls,
                                 float density, float scaledDensity);

    /**
     * Fetches the count of available design files for the server and, when it is positive, updates
     * the stored server id. The other design getters in this class take an index and read from the
     * list this count describes, as the Javadoc on loadAvailableDesign requires.
     */
    int getAvailableDesignFileCount(MobileTogetherActivityBase activity,
            ServerSettings server, DisplayMetricsHelper dm, boolean bWorkflow) {
        int retval = 0;
        AppSettings settings = MobileTogetherActivityBase.getSettings();
        refreshPushToken();
        // With bWorkflow true, the filters and max-revision arrays are null and the standalone max
        // revision is -1. With bWorkflow false, they are the server's selected names, its selected
        // values and its maximum revision. The selected values fill the parameter named
        // maxRevisions.
        retval = GetAvailableDesignFilePathAndDescriptionCount(
                server.address,
                server.port,
                server.useSsl,
                server.getLoginKey(),
                server.password,
                server.passwordDirty,
                bWorkflow ? null : server.getSelectedNames(),
                !bWorkflow ? server.getSelectedValues() : null,
                bWorkflow ? -1 : server.getMaxRevision(),
                settings.getMobileId(),
                AppSettings.getAndroidVersion(),
                AppSettings.getDeviceName(),
                MobileTogetherActivityBase.s_m_sClientVersion,
                MobileTogetherActivityBase.getLanguage(),
                dm.widthPixels,
                dm.heightPixels,
                dm.getAvailableWidth(),
                dm.getAvailableHeight(),
                dm.getPanelTop(false, true),
                dm.getPanelBottom(false, true),
                dm.getPanelTop(true, true),
                dm.getPanelBottom(true, true),
                dm.getPanelTop(false, false),
                dm.getPanelBottom(false, false),
                dm.getPanelTop(true, false),
                dm.getPanelBottom(true, false),
                dm.xDpi,
                dm.yDpi,
                dm.portrait,
                activity.GetDeviceCapabilities(),
                activity.GetRGBValuesOfControls(),
                dm.density,
                dm.scaledDensity
        );
        // Any count below 1, whether 0 or negative, returns at once without reading the server id
        // or saving settings.
        if(retval<1)
            return retval;

        String serverId = GetServerID();
        // Settings are saved only when setServerIdIfChanged reports a change. For example, a count
        // of 3 with a new id from GetServerID saves with saveSettings(false); the same count with
        // an unchanged id saves nothing.
        if(server.setServerIdIfChanged(serverId)) settings.saveSettings(false);
        return retval;
    }

    /**
     * Passes the old and new password explicitly instead of server.password, and does not update
     * server.password on success; any stored copy is left to the caller. A token refresh is
     * started before the request.
     */
    boolean changePassword(ServerSettings server, String oldPassword, String newPassword) {
        refreshPushToken();
        return ChangePassword(server.address, server.port, server.useSsl, server.getLoginKey(), oldPassword, newPassword);
    }
    native boolean ChangePassword(String address, String port, boolean useSsl, String loginKey, String oldPassword, String newPassword);

    boolean isSolutionReady2() {
        // This is true only for a custom app without offline support. It is false when there is no
        // AppConfigBase instance.
        return AppConfigBase.getInstance() != null && AppConfigBase.getInstance().hasSolution() && !AppConfigBase.getInstance().isOfflineModeSupported();
    }
    /**
     * The solution-ready flag is evaluated from AppConfigBase at each call and passed with the
     * directory and force flag.
     */
    boolean ensureApiInitialized(String directory, boolean forceInit) { return EnsureApiInitialized(directory, forceInit, isSolutionReady2()); }
    native boolean EnsureApiInitialized(String directory, boolean forceInit, boolean solutionReady);
    /**
     * Unlike isSolutionReady2, which reads configuration, this asks the native side about this
     * instance's current key, so two instances can answer differently.
     */
    boolean isSolutionReady() {
        return IsRunningSolutionWorkflowKey(getWorkflowKey());
    }
    native boolean IsRunningSolutionWorkflowKey(long workflowKey);
    /**
     * The key field is not cleared afterwards, so wrappers called later still send the same key.
     */
    boolean unInitialize() {
        return UnInitialize(getWorkflowKey());
    }
    /**
     * Getting and setting the token take no workflow key, while sending it to the server does, so
     * the token is not tied to this instance's solution but the send is.
     */
    public native String GetPushNotificationToken();
    native boolean SetPushNotificationToken(String value);
    native boolean SendPushNotificationTokenToServer(long workflowKey);
    /**
     * Pattern used throughout the rest of the class: a package or public lowercase wrapper calls
     * the native method of the same name with getWorkflowKey() prepended and all other arguments
     * unchanged.
     */
    boolean sendPushNotificationTokenToServer() { return SendPushNotificationTokenToServer(getWorkflowKey()); }
    native boolean ClearPushNotifications(long workflowKey);
    boolean clearPushNotifications() { return ClearPushNotifications(getWorkflowKey()); }
    native boolean AddPushNotification(long workflowKey, String key, String value);
    boolean addPushNotification(String key, String value) { return AddPushNotification(getWorkflowKey(), key, value); }

    /**
     * Clears the registrations for the current key first, so the map replaces rather than extends
     * any earlier set. A null map leaves the list cleared. Duplicate keys cannot occur because the
     * source is a map.
     */
    void registerPushNotifications(HashMap pushNotifications) {
        clearPushNotifications();
        if(pushNotifications!=null) {
            // The map is raw, so each key and value is cast to String. A non-String entry throws
            // ClassCastException partway through, after the clear and possibly after some entries
            // were added.
            for( String k : (Set<String>) pushNotifications.keySet() ) {
                addPushNotification(k, (String) pushNotifications.get(k));
            }
        }
    }

    native boolean SetJalnolixInternalInfoSentToServer(String info);
    /**
     * These take an address, a port or nothing at all, never a workflow key, so they act
     * independently of this instance's solution and give the same result from any instance.
     */
    public native boolean UnInitializeAllSolutions();
    public native boolean UnInitializeSolution(String address, String port);
    public native boolean HasRunningSolution(String address);
    public native boolean IsRunningSolution(String address, String port);
    /**
     * Takes a URL with a user and password and returns a string array; the meaning of each element
     * is defined by the native side.
     */
    public native String[] ParseMobileTogetherUrl(String url, String user, String pwd);
    public native String GetServerID();

    /**
     * Product queries come in pairs: a getter for the request and a setter that returns the
     * response code, message and product details. Both read the key at call time, so the reply
     * goes to whichever solution the instance addresses then.
     */
    public native String[] GetQueryAvailableProducts(long workflowKey);
    public String[] getQueryAvailableProducts() { return GetQueryAvailableProducts(getWorkflowKey()); }
    public native void SetQueryAvailableProductsResponse(long workflowKey, int responseCode, String responseMessage, String[] skuProductDetails);
    public void setQueryAvailableProductsResponse(int responseCode, String responseMessage, String[] skuProductDetails) { SetQueryAvailableProductsResponse(getWorkflowKey(), responseCode, responseMessage, skuProductDetails); }

    /**
     * Purchase and acknowledge-token getters are paired with a setter that carries the response
     * code, message and a single details string.
     */
    public native String[] GetPurchase(long workflowKey);
    public String[] getPurchase() { return GetPurchase(getWorkflowKey()); }
    public native String GetAcknowledgePurchaseToken(long workflowKey);
    public String getAcknowledgePurchaseToken() { return GetAcknowledgePurchaseToken(getWorkflowKey()); }
    public native void SetAcknowledgePurchaseResponse(long workflowKey, int responseCode, String responseMessage, String details);
    public void setAcknowledgePurchaseResponse(int responseCode, String responseMessage, String details) { SetAcknowledgePurchaseResponse(getWorkflowKey(), responseCode, responseMessage, details); }

    /**
     * The server-merge calls take no workflow key. QueryMergeServerConfig returns a string and can
     * report a warning through its one-element boolean array.
     */
    public native void TerminateSolutionsForServerMerge();
    public native String QueryMergeServerConfig(boolean[] warning);
    public native void MergeServerConfig();

    /**
     * These playback queries take no key and describe the playback session as a whole. The keyed
     * wrappers from here on query the steps of this instance's solution.
     */
    public native String GetCurrentPlaybackSolutionFilePath();
    public native int GetPlaybackSolutionCount();
    public native int GetPlaybackTestRunCount();
    public native int GetCurrentPlaybackTestRunCount();
    public native void RemoveCurrentPlaybackTestRun();
    public native void ClearPlaybackTestRuns();
    public native int GetCurrentArchiveVersion();
    public native boolean IsPlaybackBatchMode();
    public native boolean IsPlaybackSingleFileMode();
    /**
     * Each step getter forwards its index unchanged with no check on the Java side, so any bounds
     * handling is up to the native method. Step counts come from getPlaybackStepCount.
     */
    public long getPlaybackDelayBeforeStep(int index) { return GetPlaybackDelayBeforeStep(getWorkflowKey(), index); }
    native long GetPlaybackDelayBeforeStep(long workflowKey, int index);
    public int getPlaybackStepCount() { return GetPlaybackStepCount(getWorkflowKey()); }
    native int GetPlaybackStepCount(long workflowKey);
    public boolean getPlaybackStepButtonClickIsLong(int index) { return GetPlaybackStepButtonClickIsLong(getWorkflowKey(), index); }
    native boolean GetPlaybackStepButtonClickIsLong(long workflowKey, int index);
    public int getPlaybackStepGeoMapMarkerClicked(int index) { return GetPlaybackStepGeoMapMarkerClicked(getWorkflowKey(), index); }
    native int GetPlaybackStepGeoMapMarkerClicked(long workflowKey, int index);
    public String getPlaybackStepText(int index) { return GetPlaybackStepText(getWorkflowKey(), index); }
    native String GetPlaybackStepText(long workflowKey, int index);
    public String[] getPlaybackStepTextArray(int index) { return GetPlaybackStepTextArray(getWorkflowKey(), index); }
    native String[] GetPlaybackStepTextArray(long workflowKey, int index);
    /**
     * Step images come back as a raw byte array. Decoding, if any, happens at the caller.
     */
    public byte[] getPlaybackStepImage(int index) { return GetPlaybackStepImage(getWorkflowKey(), index); }
    native byte[] GetPlaybackStepImage(long workflowKey, int index);
    public long getPlaybackStepLong(int index) { return GetPlaybackStepLong(getWorkflowKey(), index); }
    native long GetPlaybackStepLong(long workflowKey, int index);
    public long getPlaybackStepInstanceData(int index) { return GetPlaybackStepInstanceData(getWorkflowKey(), index); }
    native long GetPlaybackStepInstanceData(long workflowKey, int index);
    public int getPlaybackStepType(int index) { return GetPlaybackStepType(getWorkflowKey(), index); }
    native int GetPlaybackStepType(long workflowKey, int index);
    public boolean isPlaybackStepAvailable(int index) { return IsPlaybackStepAvailable(getWorkflowKey(), index); }
    public native boolean IsPlaybackStepAvailable(long workflowKey, int index);
    public boolean isPlaybackFinalVerificationRequired() { return IsPlaybackFinalVerificationRequired(getWorkflowKey()); }
    public native boolean IsPlaybackFinalVerificationRequired(long workflowKey);
    public boolean isPlaybackModeStepping() { return IsPlaybackModeStepping(getWorkflowKey()); }
    public native boolean IsPlaybackModeStepping(long workflowKey);
    public boolean isPlaybackModeScrollToControls() { return IsPlaybackModeScrollToControls(getWorkflowKey()); }
    public native boolean IsPlaybackModeScrollToControls(long workflowKey);
    /**
     * Solution success and test success are reported as two separate flags, so one can pass while
     * the other fails.
     */
    public void stopPlayback(boolean solutionSuccess, boolean testSuccess) { StopPlayback(getWorkflowKey(), solutionSuccess, testSuccess); }
    public native void StopPlayback(long workflowKey, boolean solutionSuccess, boolean testSuccess);
    /**
     * The severity and code are plain ints forwarded unchanged; the boolean result is the native
     * method's.
     */
    public boolean recordPlaybackError(int errorSeverity, int errorCode) { return RecordPlaybackError(getWorkflowKey(), errorSeverity, errorCode); }
    public native boolean RecordPlaybackError(long workflowKey, int errorSeverity, int errorCode);
    public boolean sendPlaybackResultsToServer() { return SendPlaybackResultsToServer(getWorkflowKey()); }
    public native boolean SendPlaybackResultsToServer(long workflowKey);
    public void recordPlaybackSnapshot() { RecordPlaybackSnapshot(getWorkflowKey()); }
    native void RecordPlaybackSnapshot(long workflowKey);
    public void abortPlayback() { AbortPlayback(getWorkflowKey()); }
    public native void AbortPlayback(long workflowKey);
    /**
     * Takes an action index, in the same style as the apply* wrappers further down that take
     * actionIndex.
     */
    public void reportPlaybackExecuting(int actionIndex) { ReportPlaybackExecuting(getWorkflowKey(), actionIndex); }
    native void ReportPlaybackExecuting(long workflowKey, int actionIndex);

    native boolean SetScannedBarcode(long workflowKey, String barcode, int format, String length, boolean removeBarcodesFilter);
    /**
     * The barcode length is passed as a String, not an int, and the last flag asks to remove the
     * barcode filter.
     */
    boolean setScannedBarcode(String barcode, int format, String length, boolean removeBarcodesFilter) { return SetScannedBarcode(getWorkflowKey(), barcode, format, length, removeBarcodesFilter); }
    native void SetQueryPurchasesResponse(long workflowKey, int responseCode, String responseMessage, String[] skuProductDetails);
    void setQueryPurchasesResponse(int responseCode, String responseMessage, String[] skuProductDetails) { SetQueryPurchasesResponse(getWorkflowKey(), responseCode, responseMessage, skuProductDetails); }
    public native void SetPlaybackScannedBarcode(long workflowKey, int actionIndex);
    /**
     * The Java name uses apply while the native name uses Set...; they are the same call with the
     * key prepended.
     */
    public void applyPlaybackScannedBarcode(int actionIndex) { SetPlaybackScannedBarcode(getWorkflowKey(), actionIndex); }
    boolean setAudioVideoCached() { return SetAudioVideoCached(getWorkflowKey()); }
    native boolean SetAudioVideoCached(long workflowKey);
    boolean setFocusedPage(int type) { return SetFocusedPage(getWorkflowKey(), type); }
    native boolean SetFocusedPage(long workflowKey, int type);
    /**
     * Two pairs of parallel arrays, each a set of place ids with their times. The times are typed
     * Object[], so the Java side does not check their element types.
     */
    boolean setClientLocation(int[] daysPlaceIds, Object[] daysPlaceTimes, int[] atPlaceIds, Object[] atPlaceTimes) {
        return SetClientLocation(getWorkflowKey(), daysPlaceIds, daysPlaceTimes, atPlaceIds, atPlaceTimes);
    }
    native boolean SetClientLocation(long workflowKey, int[] daysPlaceIds, Object[] daysPlaceTimes, int[] atPlaceIds, Object[] atPlaceTimes);
    /**
     * Passes an array of control references and returns the native long array unchanged, with no
     * null check.
     */
    long[] updateChartsOrImages(long[] jalnolixControls) {
        return UpdateChartsOrImages(getWorkflowKey(), jalnolixControls);
    }
    native long[] UpdateChartsOrImages(long workflowKey, long[] jalnolixControls);

    /**
     * The running-solution lookups here take no key or take address and port, so they can be
     * called on any instance regardless of its own workflowKey. GetRunningSolutionWorkflowKey
     * returns a long of the same kind the constructor takes.
     */
    public native String[] GetRunningSolutionFilePaths();
    native long[] GetRunningSolutionWorkflowKeys();
    public native long GetRunningSolutionWorkflowKey(String address, String port);
    native String GetRunningSolutionStateInfo(long workflowKey);
    public String getRunningSolutionStateInfo() { return GetRunningSolutionStateInfo(getWorkflowKey()); }
    native boolean SaveRunningSolutionState(long workflowKey, String path, boolean emptyState);
    /**
     * The emptyState flag is forwarded with the path. The boolean result is the native method's.
     */
    public boolean saveRunningSolutionState(String path, boolean emptyState) { return SaveRunningSolutionState(getWorkflowKey(), path, emptyState); }
    boolean setRunningSolutionStateInfo(String info) { return SetRunningSolutionStateInfo(getWorkflowKey(), info); }
    native boolean SetRunningSolutionStateInfo(long workflowKey, String info);
    /**
     * The immediately flag is forwarded unchanged; timing is decided by the native method.
     */
    native boolean SavePersistentSettings(long workflowKey, boolean immediately);
    boolean savePersistentSettings(boolean immediately) { return SavePersistentSettings(getWorkflowKey(), immediately); }
    native boolean SendInfosetsToEmbeddedServer(long workflowKey);
    boolean sendInfosetsToEmbeddedServer() { return SendInfosetsToEmbeddedServer(getWorkflowKey()); }
    native boolean HasWorkflowManagement(long workflowKey);
    public boolean hasWorkflowManagement() { return HasWorkflowManagement(getWorkflowKey()); }

    /**
     * Server configuration is appended one server per call with ten fields. The index getters
     * below read entries back field by field, and GetServerConfigServerCount gives their count.
     * None of these take a workflow key.
     */
    native void SetServerConfigAppendServer(String name, String description, String address, boolean embedded, String user, String password, String loginMethodPrefix, String loginMethodSuffix, String port, boolean ssl);
    native String GetServerConfigServerDataName(int index);
    public native String GetServerConfigServerDataAddress(int index);
    native String GetServerConfigServerDataUserName(int index);
    native String GetServerConfigServerDataPassword(int index);
    native String GetServerConfigServerDataPort(int index);
    native boolean GetServerConfigServerDataSavePassword(int index);
    native boolean GetServerConfigServerDataUseSsl(int index);
    native String GetServerConfigServerDataLoginProviderPrefix(int index);
    native String GetServerConfigServerDataLoginProviderSuffix(int index);
    native String GetServerConfigServerDataLoginProviderDisplayName(int index);
    public native int GetServerConfigServerCount();
    /**
     * The active index and view and refresh flags are set and read as separate calls with no key.
     */
    public native void SetServerConfigActiveServerIndex(int index);
    public native int GetServerConfigActiveServerIndex();
    public native void SetServerConfigDetailsView(boolean solutionView);
    public native boolean GetServerConfigDetailsView();
    public native void SetServerConfigRefreshSolutionsOnStart(boolean refresh);
    public native boolean GetServerConfigRefreshSolutionsOnStart();
    public native void SetServerConfigDeleteAllServers();
    native boolean GetServerConfigDeleteOtherServers();

    native int GetCurrentMainPageCount(long workflowKey);
    int getCurrentMainPageCount() { return GetCurrentMainPageCount(getWorkflowKey()); }

    /**
     * Credentials go to the solution named by the current key; the Java side keeps no copy.
     */
    native void SetWorkflowCredentials(long workflowKey, String user, String password);
    public void setWorkflowCredentials(String user, String password) { SetWorkflowCredentials(getWorkflowKey(), user, password); }

    /**
     * The single native entry point for both initializers. isWorkflow separates the two callers,
     * and the new key is written to retval[0]. Parameter names reflect position, not always the
     * value passed: androidId receives the mobile id, and tabletWidth/tabletHeight receive
     * xDpi/yDpi.
     */
    native boolean Initialize(boolean isWorkflow, String fileDirectory, String[] args, boolean offlineSupported, String name, String address, String serverId, boolean embeddedServer, String port,
                                 boolean useSsl, int revision, int maxRevision, String file, String loginKey, String password, boolean passwordDirty,
                                 String appHash, String appName, long appVersion, String androidId, String androidRelease, String deviceName, String clientVersion, char separator, char groupingSeparator,
                                 String language, int screenSizeX, int screenSizeY, int appAreaSizeX, int appAreaSizeY,
                                 int appAreaTopPortrait, int appAreaBottomPortrait, int appAreaTopPortraitFullScreen, int appAreaBottomPortraitFullScreen,
                                 int appAreaTopLandscape, int appAreaBottomLandscape, int appAreaTopLandscapeFullScreen, int appAreaBottomLandscapeFullScreen,
                                 float tabletWidth, float tabletHeight, boolean deviceInPortraitOrientation, boolean[] deviceCapabilities, int[] rgbValueControls, int rgbTheme, int appDefaultTheme,
                                 float density, float scaledDensity, long[] retval);
    native boolean UnInitialize(long workflowKey);
    /**
     * Takes no key and reports on the native API as a whole, not on this instance's solution.
     */
    native boolean IsApiInitialized();
    public boolean isInitialized() { return IsApiInitialized(); }
    native int TraceInfosetApi(long workflowKey);
    int traceInfosetApi() { return TraceInfosetApi(getWorkflowKey()); }

    /**
     * The static natives need no instance, but they still need the library loaded by
     * loadNativeLibrary.
     */
    static native String GetBuildInformation();

    static native void ClearExecutionTimes();
    /**
     * Section begin takes a name, but end takes none. Each end closes a section begun earlier, and
     * DumpExecutionTimes returns the collected text.
     */
    static native boolean MeasureExecutionTimeSectionBegin(String name);
    static native boolean MeasureExecutionTimeSectionEnd();
    static native boolean MeasureExecutionTimeSetCount(String name, int count);
    static native String DumpExecutionTimes();
    static native String TraceCurrentHttpBodyToPost();
    static native int EnableTracing(boolean enableConsole);

    /**
     * One function serves both directions, selected by the flag.
     */
    static native String EncryptDecrypt(String text, boolean encrypt);
    static native String ConvertFromDouble(double dValue);

    static native String XMLEncode(String text);

    /**
     * Reserve takes a total size. Each chunk call takes its byte count separately from the array,
     * so the count passed is what tells the native side how many bytes the chunk holds.
     */
    static public native boolean ReserveUtf8Response(int size);
    static public native boolean TransferUtf8ResponseChunk(byte[] data, int size);

    /**
     * Returns the native long array unchanged. Many event wrappers below return the same type.
     */
    native long[] HandleActions(long workflowKey);
    long[] handleActions() { return HandleActions(getWorkflowKey()); }
    native long GetActiveInstanceRoot(long workflowKey);
    long getActiveInstanceRoot() { return GetActiveInstanceRoot(getWorkflowKey()); }
    /**
     * layout and replacement are plain ints forwarded in this order.
     */
    native boolean SetActiveInstanceRoot(long workflowKey, int layout, int replacement);
    boolean setActiveInstanceRoot(int layout, int replacement) { return SetActiveInstanceRoot(getWorkflowKey(), layout, replacement); }
    native long[] CloseSubpage(long workflowKey);
    long[] closeSubpage() { return CloseSubpage(getWorkflowKey()); }
    native String[] GetWorkflowRemoteExecutionInfo(long workflowKey);
    String[] getWorkflowRemoteExecutionInfo() { return GetWorkflowRemoteExecutionInfo(getWorkflowKey()); }
    /**
     * The workflow to start and its opaque token are separate string getters on the same key.
     */
    native String GetWorkflowToStart(long workflowKey);
    String getWorkflowToStart() { return GetWorkflowToStart(getWorkflowKey()); }
    native String GetWorkflowOpaqueToken(long workflowKey);
    String getWorkflowOpaqueToken() { return GetWorkflowOpaqueToken(getWorkflowKey()); }

    native int GetCurrentPageCount(long workflowKey);
    int getCurrentPageCount() { return GetCurrentPageCount(getWorkflowKey()); }
    /**
     * The first page count depends on the destination width, the orientation and a caller-supplied
     * unique key string.
     */
    native int GetFirstPageCount(long workflowKey, int destinationWidth, boolean isPortrait, String uniqueKey);
    int getFirstPageCount(int destinationWidth, boolean isPortrait, String uniqueKey) { return GetFirstPageCount(getWorkflowKey(), destinationWidth, isPortrait, uniqueKey); }
    /**
     * Takes a scroll target as a long, while the submit variant takes nothing beyond the key.
     */
    native int GetNextPageCount(long workflowKey, long scrollTo);
    int getNextPageCount(long scrollTo) { return GetNextPageCount(getWorkflowKey(), scrollTo); }
    native int GetNextPageCountViaSubmit(long workflowKey);
    int getNextPageCountViaSubmit() { return GetNextPageCountViaSubmit(getWorkflowKey()); }
    native boolean IsServerAccessModeNever(long workflowKey);
    boolean isServerAccessModeNever() { return IsServerAccessModeNever(getWorkflowKey()); }
    native boolean IsCurrentPageMainPage(long workflowKey);
    boolean isCurrentPageMainPage() { return IsCurrentPageMainPage(getWorkflowKey()); }
    native boolean IsShowSubmitButton(long workflowKey);
    boolean isShowSubmitButton() { return IsShowSubmitButton(getWorkflowKey()); }
    native boolean IsSubmitButtonEnabled(long workflowKey);
    boolean isSubmitButtonEnabled() { return IsSubmitButtonEnabled(getWorkflowKey()); }
    native boolean IsShowPageRefreshButton(long workflowKey);
    boolean isShowPageRefreshButton() { return IsShowPageRefreshButton(getWorkflowKey()); }
    native boolean IsCancelOnSwitchToOtherSolution(long workflowKey);
    boolean isCancelOnSwitchToOtherSolution() { return IsCancelOnSwitchToOtherSolution(getWorkflowKey()); }
    native boolean IsUserCancelAllowed(long workflowKey);
    boolean isUserCancelAllowed() { return IsUserCancelAllowed(getWorkflowKey()); }
    native boolean IsOrientationPortrait(long workflowKey);
    boolean isOrientationPortrait() { return IsOrientationPortrait(getWorkflowKey()); }
    native boolean IsNeedsReadWriteExternalStorage(long workflowKey);
    boolean isNeedsReadWriteExternalStorage() { return IsNeedsReadWriteExternalStorage(getWorkflowKey()); }
    native boolean IsNeedsTextToSpeech(long workflowKey);
    boolean isNeedsTextToSpeech() { return IsNeedsTextToSpeech(getWorkflowKey()); }
    native long GetNextSubpageInstanceData(long workflowKey);
    long getNextSubpageInstanceData() { return GetNextSubpageInstanceData(getWorkflowKey()); }
    native long GetCurrentPageInstanceData(long workflowKey);
    long getCurrentPageInstanceData() { return GetCurrentPageInstanceData(getWorkflowKey()); }
    /**
     * Matched against the call in verifyPortalLogin, externalStorageWorkingDirectory receives the
     * server's file directory and deploymentPath receives the configured deployment path.
     */
    native String[] VerifyPortalLoginAndEnsureDockerRunning(long workflowKey, String[] args, String serverAddress, String port, boolean useSSL, String serverId, String externalStorageWorkingDirectory, String deploymentPath, int timeoutSeconds);
    /**
     * Forwards one received message string to the solution under the current key.
     */
    native void ProgressWebSocketReceivedMessage(long workflowKey, String message);
    void progressWebSocketReceivedMessage(String message) { ProgressWebSocketReceivedMessage(getWorkflowKey(), message); }
    native void SyncStopProgressInstanceDataChanges(long workflowKey);
    void syncStopProgressInstanceDataChanges() { SyncStopProgressInstanceDataChanges(getWorkflowKey()); }


    native byte[] GetChartOrImage(long workflowKey, long chartOrImageRef);
    /**
     * The Java parameter is named jalnolixControlRef and the native one chartOrImageRef; both are
     * the same value forwarded unchanged.
     */
    byte[] getChartOrImage(long jalnolixControlRef) { return GetChartOrImage(getWorkflowKey(), jalnolixControlRef); }

    /**
     * Returns a hash string next to the image bytes, so a caller can compare hashes before
     * fetching the bytes.
     */
    native String GetChartOrImageHash(long workflowKey, long chartOrImageRef);
    String getChartOrImageHash(long jalnolixControlRef) { return GetChartOrImageHash(getWorkflowKey(), jalnolixControlRef); }

    native byte[] GetImageToViewFullScreen(long workflowKey);
    byte[] getImageToViewFullScreen() { return GetImageToViewFullScreen(getWorkflowKey()); }

    native boolean IsAskRemoveDesignFile(long workflowKey);
    boolean isAskRemoveDesignFile() { return IsAskRemoveDesignFile(getWorkflowKey()); }

    native boolean IsLastEmailAsHtml(long workflowKey);
    boolean isLastEmailAsHtml() { return IsLastEmailAsHtml(getWorkflowKey()); }
    native boolean IsLastShareAsHtml(long workflowKey);
    boolean isLastShareAsHtml() { return IsLastShareAsHtml(getWorkflowKey()); }

    native String GetLastErrorString(long workflowKey);
    String getLastErrorString() { return GetLastErrorString(getWorkflowKey()); }
    native int GetLastErrorId(long workflowKey);
    int getLastErrorId() { return GetLastErrorId(getWorkflowKey()); }
    /**
     * Sets the id and message read back by getLastErrorId and getLastErrorString.
     */
    native boolean SetLastError(long workflowKey, int id, String message);
    boolean setLastError(int id, String message) { return SetLastError(getWorkflowKey(), id, message); }

    //----------------------------------------------------------------
    native String[] GetLastFileFilter(long workflowKey);
    /**
     * The Last* getters from here to getLastDataToOpen read values tied to the current key. Two of
     * them take a working directory path from the caller.
     */
    String[] getLastFileFilter() { return GetLastFileFilter(getWorkflowKey()); }
    native String GetLastDefaultFileName(long workflowKey);
    String getLastDefaultFileName() { return GetLastDefaultFileName(getWorkflowKey()); }
    native String GetLastFileToOpen(long workflowKey);
    String getLastFileToOpen() { return GetLastFileToOpen(getWorkflowKey()); }
    native String GetLastInitializedFilePath(long workflowKey);
    String getLastInitializedFilePath() { return GetLastInitializedFilePath(getWorkflowKey()); }
    native String GetLastInitializedServerName(long workflowKey);
    String getLastInitializedServerName() { return GetLastInitializedServerName(getWorkflowKey()); }
    native String[] SaveLastAttachmentsGetUris(long workflowKey, String externalStorageWorkingDirectory);
    /**
     * Takes an external storage directory and returns URIs as strings.
     */
    String[] saveLastAttachmentsGetUris(String externalStorageWorkingDirectory) { return SaveLastAttachmentsGetUris(getWorkflowKey(), externalStorageWorkingDirectory); }
    native String GetLastDataToOpenFileExt(long workflowKey);
    String getLastDataToOpenFileExt() { return GetLastDataToOpenFileExt(getWorkflowKey()); }
    native String GetLastDataToOpen(long workflowKey, String extWorkingDirectory);
    String getLastDataToOpen(String extWorkingDirectory) { return GetLastDataToOpen(getWorkflowKey(), extWorkingDirectory); }
    //----------------------------------------------------------------

    native boolean SetChosenDate(long workflowKey, long year, long month, long day);
    /**
     * Date parts are longs here, while setChosenTime below takes ints.
     */
    boolean setChosenDate(long year, long month, long day) { return SetChosenDate(getWorkflowKey(), year, month, day); }
    native boolean SetChosenTime(long workflowKey, int hour, int minute);
    boolean setChosenTime(int hour, int minute) { return SetChosenTime(getWorkflowKey(), hour, minute); }
    native boolean SetChosenFileContent(long workflowKey, byte[] content, String fileName, int kind);
    /**
     * The content bytes, the file name and an int kind are forwarded together.
     */
    boolean setChosenFileContent(byte[] content, String fileName, int kind) { return SetChosenFileContent(getWorkflowKey(), content, fileName, kind); }
    native boolean SetChosenFilePath(long workflowKey, String path, boolean confirmed);
    /**
     * The confirmed flag travels with the path, as it does with the image below.
     */
    boolean setChosenFilePath(String path, boolean confirmed) { return SetChosenFilePath(getWorkflowKey(), path, confirmed); }
    native boolean SetChosenImage(long workflowKey, byte[] image, boolean confirmed);
    boolean setChosenImage(byte[] image, boolean confirmed) { return SetChosenImage(getWorkflowKey(), image, confirmed); }
    native boolean SetMessageBoxResult(long workflowKey, int result);
    boolean setMessageBoxResult(int result) { return SetMessageBoxResult(getWorkflowKey(), result); }
    native boolean SetPasteFromClipboardText(long workflowKey, String text);
    boolean setPasteFromClipboardText(String text) { return SetPasteFromClipboardText(getWorkflowKey(), text); }

    /**
     * The trailing semicolons after several method bodies in this class are empty declarations and
     * have no effect.
     */
    String getWaitCursorMessage() { return GetWaitCursorMessage(getWorkflowKey()); };
    native String GetWaitCursorMessage(long workflowKey);
    /**
     * One native call serves both dimensions: isWidth picks width or height and isPortrait picks
     * the orientation.
     */
    native int GetSubpageAsModalDialogWidthOrHeight(long workflowKey, boolean isWidth, boolean isPortrait);
    int getSubpageAsModalDialogWidthOrHeight(boolean isWidth, boolean isPortrait) { return GetSubpageAsModalDialogWidthOrHeight(getWorkflowKey(), isWidth, isPortrait); }
    native boolean IsSubpageAsModalDialog(long workflowKey);
    boolean isSubpageAsModalDialog() { return IsSubpageAsModalDialog(getWorkflowKey()); };

    /**
     * Subpage and toppage messages come in pairs: a text getter and a GetShow... flag getter, each
     * a separate native call.
     */
    native String GetClosingSubpageMessage(long workflowKey);
    String getClosingSubpageMessage() { return GetClosingSubpageMessage(getWorkflowKey()); };

    native boolean IsCloseSubpageNeedsServerCommunication(long workflowKey);
    boolean isCloseSubpageNeedsServerCommunication() { return IsCloseSubpageNeedsServerCommunication(getWorkflowKey()); };

    native String GetLoadingToppageMessage(long workflowKey);
    String getLoadingToppageMessage() { return GetLoadingToppageMessage(getWorkflowKey()); };

    native boolean GetShowLoadingToppageMessage(long workflowKey);
    boolean getShowLoadingToppageMessage() { return GetShowLoadingToppageMessage(getWorkflowKey()); };

    native boolean GetShowClosingSubpageMessage(long workflowKey);
    boolean getShowClosingSubpageMessage() { return GetShowClosingSubpageMessage(getWorkflowKey()); };

    native String GetLoadingSubpageMessage(long workflowKey);
    String getLoadingSubpageMessage() { return GetLoadingSubpageMessage(getWorkflowKey()); };

    native boolean GetShowLoadingSubpageMessage(long workflowKey);
    boolean getShowLoadingSubpageMessage() { return GetShowLoadingSubpageMessage(getWorkflowKey()); };

    /**
     * The address is available in two forms, selected by the isColon flag: ForMap passes true and
     * ForMapRaw passes false.
     */
    native boolean IsClientLocationAddressToShowOnMap(long workflowKey);
    boolean isClientLocationAddressToShowOnMap() { return IsClientLocationAddressToShowOnMap(getWorkflowKey()); };
    native String GetClientLocationAddress(long workflowKey);
    String getClientLocationAddress() { return GetClientLocationAddress(getWorkflowKey()); };
    native String GetClientLocationAddressToShowOnMap(long workflowKey, boolean isColon);
    String getClientLocationAddressForMap() { return GetClientLocationAddressToShowOnMap(getWorkflowKey(), true); };
    String getClientLocationAddressForMapRaw() { return GetClientLocationAddressToShowOnMap(getWorkflowKey(), false); };
    native double GetLatitude(long workflowKey, boolean isDebugOutput);
    /**
     * Rounded passes isDebugOutput true and Exact passes false. The longitude pair below follows
     * the same mapping.
     */
    double getLatitudeRounded() { return GetLatitude(getWorkflowKey(), true); };
    double getLatitudeExact() { return GetLatitude(getWorkflowKey(), false); };
    native double GetLongitude(long workflowKey, boolean isDebugOutput);
    double getLongitudeRounded() { return GetLongitude(getWorkflowKey(), true); };
    double getLongitudeExact() { return GetLongitude(getWorkflowKey(), false); };

    native String GetClientLocationLabelToShowOnMap(long workflowKey, boolean isColon);
    /**
     * The same isColon mapping as the address pair: ForMap passes true and Raw passes false.
     */
    String getClientLocationLabelForMap() { return GetClientLocationLabelToShowOnMap(getWorkflowKey(), true); }
    String getClientLocationLabelForMapRaw() { return GetClientLocationLabelToShowOnMap(getWorkflowKey(), false); }

    native int GetClientLocationZoomToShowOnMap(long workflowKey);
    int getClientLocationZoomToShowOnMap() { return GetClientLocationZoomToShowOnMap(getWorkflowKey()); };

    native String GetLastEmailBody(long workflowKey);
    String getLastEmailBody() { return GetLastEmailBody(getWorkflowKey()); };
    native String GetLastEmailSubject(long workflowKey);
    String getLastEmailSubject() { return GetLastEmailSubject(getWorkflowKey()); };
    native String GetLastShareText(long workflowKey);
    String getLastShareText() { return GetLastShareText(getWorkflowKey()); };
    native String GetLastShareTitle(long workflowKey);
    String getLastShareTitle() { return GetLastShareTitle(getWorkflowKey()); };
    /**
     * The recipient lists are string arrays, one native call each for To, Cc and Bcc.
     */
    native String[] GetLastSendEmailTo(long workflowKey);
    String[] getLastSendEmailTo() { return GetLastSendEmailTo(getWorkflowKey()); };
    native String[] GetLastSendEmailCc(long workflowKey);
    String[] getLastSendEmailCc() { return GetLastSendEmailCc(getWorkflowKey()); };
    native String[] GetLastSendEmailBcc(long workflowKey);
    String[] getLastSendEmailBcc() { return GetLastSendEmailBcc(getWorkflowKey()); };
    /**
     * Content to save comes back as raw bytes.
     */
    native byte[] GetLastContentToSave(long workflowKey);
    byte[] getLastContentToSave() { return GetLastContentToSave(getWorkflowKey()); };
    native String GetLastSMSNumbers(long workflowKey);
    String getLastSMSNumbers() { return GetLastSMSNumbers(getWorkflowKey()); };
    native String GetLastSMSText(long workflowKey);
    String getLastSMSText() { return GetLastSMSText(getWorkflowKey()); };
    native String GetLastOpenInBrowserURL(long workflowKey);
    String getLastOpenInBrowserURL() { return GetLastOpenInBrowserURL(getWorkflowKey()); };
    native int GetLastMessageBoxMessageKind(long workflowKey);
    int getLastMessageBoxMessageKind() { return GetLastMessageBoxMessageKind(getWorkflowKey()); };
    native String GetLastMessageBoxMessageTitle(long workflowKey);
    String getLastMessageBoxMessageTitle() { return GetLastMessageBoxMessageTitle(getWorkflowKey()); };
    native String GetLastMessageBoxMessage(long workflowKey);
    String getLastMessageBoxMessage() { return GetLastMessageBoxMessage(getWorkflowKey()); };
    /**
     * A button count and a per-button text getter indexed by nr. The index is forwarded without a
     * range check.
     */
    native int GetLastMessageBoxButtonCount(long workflowKey);
    int getLastMessageBoxButtonCount() { return GetLastMessageBoxButtonCount(getWorkflowKey()); };
    native String GetLastMessageBoxButtonText(long workflowKey, int nr);
    String getLastMessageBoxButtonText(int nr) { return GetLastMessageBoxButtonText(getWorkflowKey(), nr); };
    native int GetLastMessageBoxBackButton(long workflowKey);
    int getLastMessageBoxBackButton() { return GetLastMessageBoxBackButton(getWorkflowKey()); };
    native String GetLastTelephoneNumber(long workflowKey);
    String getLastTelephoneNumber() { return GetLastTelephoneNumber(getWorkflowKey()); };
    native String GetAndroidBeamFile(long workflowKey);
    String getAndroidBeamFile() { return GetAndroidBeamFile(getWorkflowKey()); };

    /**
     * The audio getters read settings tied to the current key; their units and meanings are
     * defined by the native side.
     */
    native String GetLastAudioUrl(long workflowKey);
    String getLastAudioUrl() { return GetLastAudioUrl(getWorkflowKey()); };
    native int GetLastAudioSeekTo(long workflowKey);
    int getLastAudioSeekTo() { return GetLastAudioSeekTo(getWorkflowKey()); };
    native int GetLastAudioPlayFrom(long workflowKey);
    int getLastAudioPlayFrom() { return GetLastAudioPlayFrom(getWorkflowKey()); };
    native int GetLastAudioPlayTo(long workflowKey);
    int getLastAudioPlayTo() { return GetLastAudioPlayTo(getWorkflowKey()); };
    native String GetLastAudioCacheUrl(long workflowKey);
    String getLastAudioCacheUrl() { return GetLastAudioCacheUrl(getWorkflowKey()); };
    native String GetLastAudioRecordingUrl(long workflowKey);
    String getLastAudioRecordingUrl() { return GetLastAudioRecordingUrl(getWorkflowKey()); };
    native int GetLastAudioRecordingFormatAndroid(long workflowKey);
    /**
     * The Java name drops the Android suffix of the native name; the codec wrapper below does the
     * same.
     */
    int getLastAudioRecordingFormat() { return GetLastAudioRecordingFormatAndroid(getWorkflowKey()); };
    native int GetLastAudioRecordingCodecAndroid(long workflowKey);
    int getLastAudioRecordingCodec() { return GetLastAudioRecordingCodecAndroid(getWorkflowKey()); };
    native int GetLastAudioRecordingEncodingBitRate(long workflowKey);
    int getLastAudioRecordingEncodingBitRate() { return GetLastAudioRecordingEncodingBitRate(getWorkflowKey()); };
    /**
     * Duration, file size and sampling rate are longs, while bit rate is an int.
     */
    native long GetLastAudioRecordingMaxDuration(long workflowKey);
    long getLastAudioRecordingMaxDuration() { return GetLastAudioRecordingMaxDuration(getWorkflowKey()); };
    native long GetLastAudioRecordingMaxFileSize(long workflowKey);
    long getLastAudioRecordingMaxFileSize() { return GetLastAudioRecordingMaxFileSize(getWorkflowKey()); };
    native long GetLastAudioRecordingSamplingRate(long workflowKey);
    long getLastAudioRecordingSamplingRate() { return GetLastAudioRecordingSamplingRate(getWorkflowKey()); };

    /**
     * The video getters mirror the audio ones without the recording settings.
     */
    native String GetLastVideoUrl(long workflowKey);
    String getLastVideoUrl() { return GetLastVideoUrl(getWorkflowKey()); };
    native int GetLastVideoPlayFrom(long workflowKey);
    int getLastVideoPlayFrom() { return GetLastVideoPlayFrom(getWorkflowKey()); };
    native int GetLastVideoPlayTo(long workflowKey);
    int getLastVideoPlayTo() { return GetLastVideoPlayTo(getWorkflowKey()); };
    native String GetLastVideoCacheUrl(long workflowKey);
    String getLastVideoCacheUrl() { return GetLastVideoCacheUrl(getWorkflowKey()); };
    native int GetLastVideoSeekTo(long workflowKey);
    int getLastVideoSeekTo() { return GetLastVideoSeekTo(getWorkflowKey()); };
    native String GetLastClipboardText(long workflowKey);
    String getLastClipboardText() { return GetLastClipboardText(getWorkflowKey()); };
    /**
     * The scan filter is returned as a long array.
     */
    native long[] GetLastBarcodeToScanFilter(long workflowKey);
    long[] getLastBarcodeToScanFilter() { return GetLastBarcodeToScanFilter(getWorkflowKey()); };
    native String GetReadContactID(long workflowKey);
    String getReadContactID() { return GetReadContactID(getWorkflowKey()); };

    /**
     * Contacts are sent in three kinds of calls: add a contact by id, add chapters by int, and
     * mark the set complete. The chapter field setters further down take no contact id.
     */
    native boolean AddContact(long workflowKey, String id);
    boolean addContact(String id) { return AddContact(getWorkflowKey(), id); }
    native boolean AddContactChapter(long workflowKey, int chapter);
    boolean addContactChapter(int chapter) { return AddContactChapter(getWorkflowKey(), chapter); }
    native boolean SetContactsComplete(long workflowKey);
    boolean setContactsComplete() { return SetContactsComplete(getWorkflowKey()); }

    /**
     * Calendars and events are added by name or id, while fields, attendees and reminders take no
     * id of their own.
     */
    native boolean AddCalendar(long workflowKey, String name);
    boolean addCalendar(String name) { return AddCalendar(getWorkflowKey(), name); }
    native boolean AddCalendarStringField(long workflowKey, int field, String value);
    boolean addCalendarStringField(int field, String value) { return AddCalendarStringField(getWorkflowKey(), field, value); }
    native boolean AddEvent(long workflowKey, String id);
    boolean addEvent(String id) { return AddEvent(getWorkflowKey(), id); }
    native boolean AddEventAttendee(long workflowKey);
    boolean addEventAttendee() { return AddEventAttendee(getWorkflowKey()); }
    native boolean AddEventReminder(long workflowKey);
    boolean addEventReminder() { return AddEventReminder(getWorkflowKey()); }
    native int GetCalendarIntField(long workflowKey, int field);
    int getCalendarIntField(int field) { return GetCalendarIntField(getWorkflowKey(), field); }
    native String[] GetCalendarStringArrayField(long workflowKey, int field);
    String[] getCalendarStringArrayField(int field) { return GetCalendarStringArrayField(getWorkflowKey(), field); }
    native String GetCalendarStringField(long workflowKey, int field);
    String getCalendarStringField(int field) { return GetCalendarStringField(getWorkflowKey(), field); }
    /**
     * Completion carries a success flag.
     */
    native boolean SetCalendarReadWriteComplete(long workflowKey, boolean success);
    boolean setCalendarReadWriteComplete(boolean success) { return SetCalendarReadWriteComplete(getWorkflowKey(), success); }

    /**
     * Every NFC record getter also takes recordsCount along with its record number, and the byte
     * and string getters take a field number as well.
     */
    native byte[] GetNFCMessageRecordByteArrayField(long workflowKey, int recordsCount, int recordNr, int fieldNr);
    byte[] getNFCMessageRecordByteArray(int recordsCount, int recordNr, int fieldNr) { return GetNFCMessageRecordByteArrayField(getWorkflowKey(), recordsCount, recordNr, fieldNr); }
    native int GetNFCMessageRecordCount(long workflowKey);
    int getNFCMessageRecordCount() { return GetNFCMessageRecordCount(getWorkflowKey()); }
    native int GetNFCMessageRecordTypeDefinition(long workflowKey, int recordsCount, int recordNr);
    int getNFCMessageRecordTypeDefinition(int recordsCount, int recordNr) { return GetNFCMessageRecordTypeDefinition(getWorkflowKey(), recordsCount, recordNr); }
    native String GetNFCMessageRecordStringField(long workflowKey, int recordsCount, int recordNr, int fieldNr);
    String getNFCMessageRecordStringField(int recordsCount, int recordNr, int fieldNr) { return GetNFCMessageRecordStringField(getWorkflowKey(), recordsCount, recordNr, fieldNr); }
    native int GetNFCMessageTypeNameFormat(long workflowKey, int recordsCount, int recordNr);
    int getNFCMessageTypeNameFormat(int recordsCount, int recordNr) { return GetNFCMessageTypeNameFormat(getWorkflowKey(), recordsCount, recordNr); }
    native int GetNFCMessageSmartPosterRecordCount(long workflowKey, int recordsCount);
    int getNFCMessageSmartPosterRecordCount(int recordsCount) { return GetNFCMessageSmartPosterRecordCount(getWorkflowKey(), recordsCount); }

    native String[] GetVisibleComboBoxEntryValues(long workflowKey, long jalnolixControlRef);
    /**
     * Never returns null: a null native result gives an empty list, and otherwise the values are
     * copied in order. For example, ["A","B"] gives [A, B].
     */
    ArrayList getVisibleComboBoxEntries(long jalnolixControlRef) {
        ArrayList<String> retval = new ArrayList<>();
        String[] result = GetVisibleComboBoxEntryValues(getWorkflowKey(), jalnolixControlRef);
        if(result!=null)
            Collections.addAll(retval, result);
        return retval;
    }

    native String[] GetValueMultiSelectCombo(long workflowKey, long jalnolixControlRef);
    /**
     * Same null-to-empty rule as getVisibleComboBoxEntries; each call returns a new list.
     */
    ArrayList getMultiSelectComboValues(long jalnolixControlRef) {
        ArrayList<String> retval = new ArrayList<>();
        String[] result = GetValueMultiSelectCombo(getWorkflowKey(), jalnolixControlRef);
        if(result!=null)
            Collections.addAll(retval, result);
        return retval;
    }
    /**
     * Sets the multi-select value from a string array and returns the native long array unchanged.
     */
    native long[] SetValueMultiSelectCombo(long workflowKey, long jalnolixControlRef, String[] value);
    long[] setValueMultiSelectCombo(long jalnolixControlRef, String[] value) { return SetValueMultiSelectCombo(getWorkflowKey(), jalnolixControlRef, value); }
    /**
     * The contact chapter setters take a field id and a string, bytes or an int label. They carry
     * no contact or chapter reference, only the key.
     */
    native boolean SetContactChapterStringField(long workflowKey, int field, String value);
    boolean setContactChapterStringField(int field, String value) { return SetContactChapterStringField(getWorkflowKey(), field, value); }
    native boolean SetContactChapterByteArrayField(long workflowKey, int field, byte[] value);
    boolean setContactChapterByteArrayField(int field, byte[] value) { return SetContactChapterByteArrayField(getWorkflowKey(), field, value); }
    native boolean SetContactChapterLabelField(long workflowKey, int field, int value);
    boolean setContactChapterLabelField(int field, int value) { return SetContactChapterLabelField(getWorkflowKey(), field, value); }

    /**
     * The message-level setters take a field. The record-level setters also take a record number
     * and an element index.
     */
    native boolean SetNFCMessageByteArrayField(long workflowKey, int field, byte[] value);
    boolean setNFCMessageByteArrayField(int field, byte[] value) { return SetNFCMessageByteArrayField(getWorkflowKey(), field, value); }
    native boolean SetNFCMessageStringField(long workflowKey, int field, String value);
    boolean setNFCMessageStringField(int field, String value) { return SetNFCMessageStringField(getWorkflowKey(), field, value); }

    native boolean SetNFCRecordByteArrayField(long workflowKey, int field, int recordNr, int element, byte[] value);
    boolean setNFCRecordByteArrayField(int field, int recordNr, int element, byte[] value) { return SetNFCRecordByteArrayField(getWorkflowKey(), field, recordNr, element, value); }
    native boolean SetNFCRecordStringField(long workflowKey, int field, int recordNr, int element, String value);
    boolean setNFCRecordStringField(int field, int recordNr, int element, String value) { return SetNFCRecordStringField(getWorkflowKey(), field, recordNr, element, value); }
    /**
     * Completing a message and finishing a push both return the native long array.
     */
    native long[] SetNFCMessageComplete(long workflowKey);
    long[] setNFCMessageComplete() { return SetNFCMessageComplete(getWorkflowKey()); }
    native long[] OnNfcPushMessageCompleted(long workflowKey);
    long[] onNfcPushMessageCompleted() { return OnNfcPushMessageCompleted(getWorkflowKey()); }

    native String GetTextToSpeechText(long workflowKey);
    String getTextToSpeechText() { return GetTextToSpeechText(getWorkflowKey()); }
    native String GetTextToSpeechLanguage(long workflowKey);
    String getTextToSpeechLanguage() { return GetTextToSpeechLanguage(getWorkflowKey()); }

    native int GetShowLocationType(long workflowKey);
    int getShowLocationType() { return GetShowLocationType(getWorkflowKey()); }

    /**
     * Topics come back as a string array for the current key.
     */
    native String[] GetPushNotificationTopics(long workflowKey);
    String[] getPushNotificationTopics() { return GetPushNotificationTopics(getWorkflowKey()); }

    /**
     * The control tree queries take a control reference and the key. GetChildren returns an array
     * of references, and GetParent returns one.
     */
    native long GetID(long workflowKey, long jalnolixControlRef);
    long getID(long jalnolixControlRef) { return GetID(getWorkflowKey(), jalnolixControlRef); }
    native String GetName(long workflowKey, long jalnolixControlRef);
    String getName(long jalnolixControlRef) { return GetName(getWorkflowKey(), jalnolixControlRef); }
    native long GetParent(long workflowKey, long jalnolixControlRef);
    long getParent(long jalnolixControlRef) { return GetParent(getWorkflowKey(), jalnolixControlRef); }
    native long GetDesignData(long workflowKey, long jalnolixControlRef);
    long getDesignData(long jalnolixControlRef) { return GetDesignData(getWorkflowKey(), jalnolixControlRef); }
    native int GetDesignDataKind(long workflowKey, long jalnolixControlRef);
    int getDesignDataKind(long jalnolixControlRef) { return GetDesignDataKind(getWorkflowKey(), jalnolixControlRef); }
    native int GetKind(long workflowKey, long jalnolixControlRef);
    int getKind(long jalnolixControlRef) { return GetKind(getWorkflowKey(), jalnolixControlRef); }
    native boolean IsKindOf(long workflowKey, long jalnolixControlRef, int kind);
    boolean isKindOf(long jalnolixControlRef, int kind) { return IsKindOf(getWorkflowKey(), jalnolixControlRef, kind); }
    native String GetKindName(long workflowKey, long jalnolixControlRef);
    String getKindName(long jalnolixControlRef) { return GetKindName(getWorkflowKey(), jalnolixControlRef); }
    native String GetVisibleKindName(long workflowKey, long jalnolixControlRef);
    String getVisibleKindName(long jalnolixControlRef) { return GetVisibleKindName(getWorkflowKey(), jalnolixControlRef); }
    native long[] GetChildren(long workflowKey, long jalnolixControlRef);
    long[] getChildren(long jalnolixControlRef) { return GetChildren(getWorkflowKey(), jalnolixControlRef); }

    /**
     * getStyleKindsToSet lists kinds as ints. The GetHasStyle... calls take one kind each and an
     * array argument (boolean[], long[] or int[] rgb) next to their boolean result.
     */
    native int[] GetStyleKindsToSet(long workflowKey, long jalnolixControlRef);
    int[] getStyleKindsToSet(long jalnolixControlRef) { return GetStyleKindsToSet(getWorkflowKey(), jalnolixControlRef); }
    native String GetHasStyleValueText(long workflowKey, long jalnolixControlRef, int kind);
    String getHasStyleValueText(long jalnolixControlRef, int kind) { return GetHasStyleValueText(getWorkflowKey(), jalnolixControlRef, kind); }
    native boolean GetHasStyleValueBool(long workflowKey, long jalnolixControlRef, int kind, boolean[] value);
    boolean getHasStyleValueBool(long jalnolixControlRef, int kind, boolean[] value) { return GetHasStyleValueBool(getWorkflowKey(), jalnolixControlRef, kind, value); }
    native boolean GetHasStyleValueLong(long workflowKey, long jalnolixControlRef, int kind, long[] value);
    boolean getHasStyleValueLong(long jalnolixControlRef, int kind, long[] value) { return GetHasStyleValueLong(getWorkflowKey(), jalnolixControlRef, kind, value); }
    native boolean GetHasStyleValueColor(long workflowKey, long jalnolixControlRef, int kind, int[] rgb);
    boolean getHasStyleValueColor(long jalnolixControlRef, int kind, int[] rgb) { return GetHasStyleValueColor(getWorkflowKey(), jalnolixControlRef, kind, rgb); }
    native boolean GetHasStyleVideoDetails(long workflowKey, long jalnolixControlRef);
    boolean getHasStyleVideoDetails(long jalnolixControlRef) { return GetHasStyleVideoDetails(getWorkflowKey(), jalnolixControlRef); }

    /**
     * The plain style getter returns the value directly, with no has-flag.
     */
    native boolean GetStyleValueBool(long workflowKey, long jalnolixControlRef, int kind);
    boolean getStyleValueBool(long jalnolixControlRef, int kind) { return GetStyleValueBool(getWorkflowKey(), jalnolixControlRef, kind); }

    native boolean GetCurrentPageHideKeyboard(long workflowKey);
    boolean getCurrentPageHideKeyboard() { return GetCurrentPageHideKeyboard(getWorkflowKey()); }
    native int GetTheme(long workflowKey);
    int getTheme() { return GetTheme(getWorkflowKey()); }
    native String GetValueRichTextHtml(long workflowKey, long jalnolixControlRef);
    String getValueRichTextHtml(long jalnolixControlRef) { return GetValueRichTextHtml(getWorkflowKey(), jalnolixControlRef); }
    native String GetPersistentTheme(long workflowKey);
    String getPersistentTheme() { return GetPersistentTheme(getWorkflowKey()); }
    native String GetPersistentLanguage(long workflowKey);
    String getPersistentLanguage() { return GetPersistentLanguage(getWorkflowKey()); }

    /**
     * The link count takes a control reference, a syntax string and a rich-text flag. The
     * begin/end and URL getters take only the key and a count index, so these arguments do not
     * choose the control.
     */
    native int GetLabelLinkCount(long workflowKey, long jalnolixControlRef, String appSyntax, boolean toRichText);
    int getLabelLinkCount(long jalnolixControlRef, String appSyntax, boolean toRichText) { return GetLabelLinkCount(getWorkflowKey(), jalnolixControlRef, appSyntax, toRichText); }
    native int GetLabelLinkBeginOrEnd(long workflowKey, int count, boolean end);
    int getLabelLinkBeginOrEnd(int count, boolean end) { return GetLabelLinkBeginOrEnd(getWorkflowKey(), count, end); }
    native String GetLabelLinkUrl(long workflowKey, int count);
    String getLabelLinkUrl(int count) { return GetLabelLinkUrl(getWorkflowKey(), count); }
    native int GetLabelLinkDetection(long workflowKey, long jalnolixControlRef);
    int getLabelLinkDetection(long jalnolixControlRef) { return GetLabelLinkDetection(getWorkflowKey(), jalnolixControlRef); }

    native int GetRouteMode(long workflowKey);
    int getRouteMode() { return GetRouteMode(getWorkflowKey()); }
    native int GetGeoMapType(long workflowKey, long jalnolixControlRef);
    int getGeoMapType(long jalnolixControlRef) { return GetGeoMapType(getWorkflowKey(), jalnolixControlRef); }
    native int GetGeoMapMarkerCount(long workflowKey, long jalnolixControlRef);
    int getGeoMapMarkerCount(long jalnolixControlRef) { return GetGeoMapMarkerCount(getWorkflowKey(), jalnolixControlRef); }
    /**
     * The marker getters take only a marker index: no workflow key and no map reference, unlike
     * GetGeoMapMarkerCount above. They are not tied to this instance's key.
     */
    native double GetGeoMapMarkerLatitudeLongitude(int markerIndex, boolean isLatitude);
    native String GetGeoMapMarkerTitle(int markerIndex);
    native String GetGeoMapMarkerText(int markerIndex);
    native boolean GetHasMapMarkerColor(int markerIndex, int[] rgb);
    native String GetGeoMapMarkerID(int markerIndex);
    /**
     * The viewport is a double array passed next to the boolean result.
     */
    native boolean GetHasGeoMapViewport(long workflowKey, long jalnolixControlRef, double[] viewport);
    boolean getHasGeoMapViewport(long jalnolixControlRef, double[] viewport) { return GetHasGeoMapViewport(getWorkflowKey(), jalnolixControlRef, viewport); }

    native boolean GetHasAnyControlAction(long workflowKey, long jalnolixControlRef, boolean canSwipe);
    boolean getHasAnyControlAction(long jalnolixControlRef, boolean canSwipe) { return GetHasAnyControlAction(getWorkflowKey(), jalnolixControlRef, canSwipe); }
    native long[] GetScrollToControls(long workflowKey, long jalnolixControlRef);
    long[] getScrollToControls(long jalnolixControlRef) { return GetScrollToControls(getWorkflowKey(), jalnolixControlRef); }

    /**
     * The colour array is forwarded with control and chart counts and the x and y dpi.
     */
    native boolean SetControlColors(long workflowKey, int[] rgb, int controlCount, int chartCount, float xDpi, float yDpi);
    boolean setControlColors(int[] rgb, int controlCount, int chartCount, float xDpi, float yDpi) { return SetControlColors(getWorkflowKey(), rgb, controlCount, chartCount, xDpi, yDpi); }

    native boolean SetChangedCanvas(long workflowKey, boolean isPortrait, int appAreaX, int appAreaY, int appAreaTopPortrait, int appAreaBottomPortrait,
                                       int appAreaTopPortraitFullScreen, int appAreaBottomPortraitFullScreen,
                                       int appAreaTopLandscape, int appAreaBottomLandscape, int appAreaTopLandscapeFullScreen, int appAreaBottomLandscapeFullScreen
                                       );
    /**
     * Forwards eleven geometry values by position after the key. They are all ints or flags, so
     * keep the order in step with the native declaration.
     */
    boolean setChangedCanvas(boolean isPortrait, int appAreaX, int appAreaY, int appAreaTopPortrait, int appAreaBottomPortrait,
                             int appAreaTopPortraitFullScreen, int appAreaBottomPortraitFullScreen,
                             int appAreaTopLandscape, int appAreaBottomLandscape, int appAreaTopLandscapeFullScreen, int appAreaBottomLandscapeFullScreen) {
        return SetChangedCanvas(getWorkflowKey(), isPortrait, appAreaX, appAreaY, appAreaTopPortrait, appAreaBottomPortrait,
                appAreaTopPortraitFullScreen, appAreaBottomPortraitFullScreen,
                appAreaTopLandscape, appAreaBottomLandscape, appAreaTopLandscapeFullScreen, appAreaBottomLandscapeFullScreen);
    }
    /**
     * One native call gives width or height, selected by isWidth. The Initial variant below has
     * the same shape.
     */
    native long GetControlWidthOrHeight(long workflowKey, long jalnolixControlRef, boolean isWidth);
    long getControlWidthOrHeight(long jalnolixControlRef, boolean isWidth) { return GetControlWidthOrHeight(getWorkflowKey(), jalnolixControlRef, isWidth); }
    native long GetInitialControlWidthOrHeight(long workflowKey, long jalnolixControlRef, boolean isWidth);
    long getInitialControlWidthOrHeight(long jalnolixControlRef, boolean isWidth) { return GetInitialControlWidthOrHeight(getWorkflowKey(), jalnolixControlRef, isWidth); }

    native long GetParentRowGroupNumber(long workflowKey, long jalnolixControlRef);
    long getParentRowGroupNumber(long jalnolixControlRef) { return GetParentRowGroupNumber(getWorkflowKey(), jalnolixControlRef);}
    native long GetParentTableCreatedRowGroupFrom(long workflowKey, long jalnolixControlRef);
    long getParentTableCreatedRowGroupFrom(long jalnolixControlRef) { return GetParentTableCreatedRowGroupFrom(getWorkflowKey(), jalnolixControlRef); }
    native long GetParentTopLevelTableInstanceData(long workflowKey, long jalnolixControlRef);
    long getParentTopLevelTableInstanceData(long jalnolixControlRef) { return GetParentTopLevelTableInstanceData(getWorkflowKey(), jalnolixControlRef); }
    /**
     * Takes a cell control reference and returns the native long array unchanged.
     */
    native long[] UpdateTableWithNextRowGroupChunk(long workflowKey, long jalnolixCellControlRef);
    long[] updateTableWithNextRowGroupChunk(long jalnolixCellControlRef) { return UpdateTableWithNextRowGroupChunk(getWorkflowKey(), jalnolixCellControlRef); }

    /**
     * The design-list natives take no workflow key. The count method below fills the list, and the
     * index getters read from it.
     */
    public native boolean GetAvailableDesignsAreFromEmbeddedServer();
    native int GetAvailableDesignFileUpdateCount(long workflowKey);
    int getAvailableDesignFileUpdateCount() { return GetAvailableDesignFileUpdateCount(getWorkflowKey()); }
    public native String GetAvailableDesignFilePath(int design);
    /**
     * The call in getAvailableDesignFileCount fills designFileFilters with the selected names,
     * maxRevisions with the selected values, and setStandaloneMaxRevisionTo with the server's max
     * revision or -1.
     */
    native int GetAvailableDesignFilePathAndDescriptionCount(String address, String port,
                                                                    boolean useSsl, String loginKey, String password, boolean savePassword,
                                                                    String[] designFileFilters, int[] maxRevisions,
                                                                    int setStandaloneMaxRevisionTo, String androidId, String androidRelease,
                                                                    String deviceName, String clientVersion,
                                                                    String language,
                                                                    int screenSizeX,
                                                                    int screenSizeY,
                                                                    int appAreaSizeX,
                                                                    int appAreaSizeY,
                                                                    int appAreaTopPortrait,
                                                                    int appAreaBottomPortrait,
                                                                    int appAreaTopPortraitFullScreen,
                                                                    int appAreaBottomPortraitFullScreen,
                                                                    int appAreaTopLandscape,
                                                                    int appAreaBottomLandscape,
                                                                    int appAreaTopLandscapeFullScreen,
                                                                    int appAreaBottomLandscapeFullScreen,
                                                                    float tabletWidth,
                                                                    float tabletHeight,
                                                                    boolean deviceInPortraitOrientation,
                                                                    boolean[] deviceCapabilities,
                                                                    int[] rgbValueControls,
                                                                    float density,
                                                                    float scaledDensity);
    native boolean ResetPersistentXMLAlsoResetsStandaloneDesignFileContent(String storageDir);
    public native int GetAvailableNewerDesignFileCount();
    native String GetAvailableDesignDescription(int index);
    native int GetAvailableDesignClientTimeout(int index);
    native int GetAvailableStandaloneDesignFileVersion(int index);
    native int GetAvailableAutomatedTestCount(int index);
    native byte[] GetAvailableDesignIcon(int index);
    /**
     * Takes a theme file, custom icon bytes, a transparent colour as long, a file name and a reset
     * flag, and returns a string.
     */
    native String SetCustomizedAppDesignFileContent(String themeFile, byte[] customIcon, long themeTransparentColor, String fileName, boolean resetDefaultAppDesignFile);
    native boolean HasCustomizedAppDesignFileContent(String serverId);
    native int GetAvailableDesignTheme(int index);
    /**
     * Both standalone-file calls take an index into the design list and a device folder path;
     * loadAvailableDesign calls the check before the save.
     */
    native boolean CheckResetAvailableStandaloneDesignFilePersistentData(int index, String deviceFolder);
    public native boolean SaveAvailableStandaloneDesignFileContent(int index, String deviceFolder);

    /**
     * Takes a root reference and an int kind and returns one reference as a long.
     */
    native long GetFirstChildOfDesignDataKind(long workflowKey, long rootRef, int kind);
    long getFirstChildOfDesignDataKind(long rootRef, int kind) { return GetFirstChildOfDesignDataKind(getWorkflowKey(), rootRef, kind); }
    native long FindAncestorOrSelfOfDesignDataKind(long workflowKey, long jalnolixControlRef, int kind);
    long findAncestorOrSelfOfDesignDataKind(long jalnolixControlRef, int kind) { return FindAncestorOrSelfOfDesignDataKind(getWorkflowKey(), jalnolixControlRef, kind); }
    native boolean IsOnActiveInstanceRoot(long workflowKey, long jalnolixControlRef);
    boolean isOnActiveInstanceRoot(long jalnolixControlRef) { return IsOnActiveInstanceRoot(getWorkflowKey(), jalnolixControlRef); }

    native boolean IsOnAsyncProgressSubPage(long workflowKey);
    boolean isOnAsyncProgressSubPage() { return IsOnAsyncProgressSubPage(getWorkflowKey()); }

    /**
     * The Java name starts with apply while the native starts with Set...; the eleven geometry
     * values are forwarded after the key in the declared order.
     */
    long applyIsSubPageOrientationPortraitInstanceData(boolean subPageOrientationIsPortrait, int appAreaX, int appAreaY, int appAreaTopPortrait,
                                                         int appAreaBottomPortrait,
                                                          int appAreaTopPortraitFullScreen,
                                                          int appAreaBottomPortraitFullScreen,
                                                          int appAreaTopLandscape,
                                                          int appAreaBottomLandscape,
                                                          int appAreaTopLandscapeFullScreen,
                                                          int appAreaBottomLandscapeFullScreen
    ) { return SetIsSubPageOrientationPortraitInstanceData(getWorkflowKey(), subPageOrientationIsPortrait,
            appAreaX, appAreaY, appAreaTopPortrait, appAreaBottomPortrait,
            appAreaTopPortraitFullScreen, appAreaBottomPortraitFullScreen,
            appAreaTopLandscape, appAreaBottomLandscape,
            appAreaTopLandscapeFullScreen, appAreaBottomLandscapeFullScreen); }
    /**
     * This and the two natives below share the same trailing eleven geometry parameters, so an
     * edit to one list usually applies to all three and to their wrappers.
     */
    native long SetIsSubPageOrientationPortraitInstanceData(
                                                         long workflowKey,
                                                         boolean subPageOrientationIsPortrait,
                                                         int appAreaX,
                                                         int appAreaY,
                                                         int appAreaTopPortrait,
                                                         int appAreaBottomPortrait,
                                                         int appAreaTopPortraitFullScreen,
                                                         int appAreaBottomPortraitFullScreen,
                                                         int appAreaTopLandscape,
                                                         int appAreaBottomLandscape,
                                                         int appAreaTopLandscapeFullScreen,
                                                         int appAreaBottomLandscapeFullScreen);
    native int SetOrientationRemotePageCount(
                                                long workflowKey,
                                                boolean orientationIsPortrait,
                                                int appAreaX,
                                                int appAreaY,
                                                int appAreaTopPortrait,
                                                int appAreaBottomPortrait,
                                                int appAreaTopPortraitFullScreen,
                                                int appAreaBottomPortraitFullScreen,
                                                int appAreaTopLandscape,
                                                int appAreaBottomLandscape,
                                                int appAreaTopLandscapeFullScreen,
                                                int appAreaBottomLandscapeFullScreen);
    native boolean TrySetOrientationLocally(long workflowKey, boolean orientationIsPortrait,
                                                int appAreaX,
                                                int appAreaY,
                                                int appAreaTopPortrait,
                                                int appAreaBottomPortrait,
                                                int appAreaTopPortraitFullScreen,
                                                int appAreaBottomPortraitFullScreen,
                                                int appAreaTopLandscape,
                                                int appAreaBottomLandscape,
                                                int appAreaTopLandscapeFullScreen,
                                                int appAreaBottomLandscapeFullScreen);
    /**
     * Returns the native int unchanged; the geometry is forwarded by position.
     */
    int setOrientationRemotePageCount(boolean orientationIsPortrait,
                                             int appAreaX,
                                             int appAreaY,
                                             int appAreaTopPortrait,
                                             int appAreaBottomPortrait,
                                             int appAreaTopPortraitFullScreen,
                                             int appAreaBottomPortraitFullScreen,
                                             int appAreaTopLandscape,
                                             int appAreaBottomLandscape,
                                             int appAreaTopLandscapeFullScreen,
                                             int appAreaBottomLandscapeFullScreen) {
        return SetOrientationRemotePageCount(getWorkflowKey(), orientationIsPortrait, appAreaX, appAreaY,
            appAreaTopPortrait, appAreaBottomPortrait,
            appAreaTopPortraitFullScreen, appAreaBottomPortraitFullScreen,
            appAreaTopLandscape, appAreaBottomLandscape,
            appAreaTopLandscapeFullScreen, appAreaBottomLandscapeFullScreen); }
    /**
     * Same arguments as setOrientationRemotePageCount, but returns a boolean.
     */
    boolean trySetOrientationLocally(boolean orientationIsPortrait,
                                            int appAreaX,
                                            int appAreaY,
                                            int appAreaTopPortrait,
                                            int appAreaBottomPortrait,
                                            int appAreaTopPortraitFullScreen,
                                            int appAreaBottomPortraitFullScreen,
                                            int appAreaTopLandscape,
                                            int appAreaBottomLandscape,
                                            int appAreaTopLandscapeFullScreen,
                                            int appAreaBottomLandscapeFullScreen){ return TrySetOrientationLocally(getWorkflowKey(), orientationIsPortrait, appAreaX, appAreaY,
                            appAreaTopPortrait, appAreaBottomPortrait,
                            appAreaTopPortraitFullScreen, appAreaBottomPortraitFullScreen,
                            appAreaTopLandscape, appAreaBottomLandscape,
                            appAreaTopLandscapeFullScreen, appAreaBottomLandscapeFullScreen); }
    native boolean IsNewPageCreated(long workflowKey);
    boolean isNewPageCreated() { return IsNewPageCreated(getWorkflowKey()); }

    /**
     * The onlyOnKindChange flag is forwarded unchanged.
     */
    native boolean SetRecordFocusedTabSwitch(long workflowKey, boolean onlyOnKindChange);
    boolean setRecordFocusedTabSwitch(boolean onlyOnKindChange) { return SetRecordFocusedTabSwitch(getWorkflowKey(), onlyOnKindChange); }

    /**
     * The path and the allowUnreferencedFile flag travel together.
     */
    native boolean SetRecordedVideo(long workflowKey, String path, boolean allowUnreferencedFile);
    boolean setRecordedVideo(String path, boolean allowUnreferencedFile) { return SetRecordedVideo(getWorkflowKey(), path, allowUnreferencedFile); }
    native int GetSliderTriggerAction(long workflowKey, long jalnolixSliderRef);
    int getSliderTriggerAction(long jalnolixSliderRef) { return GetSliderTriggerAction(getWorkflowKey(), jalnolixSliderRef); }
    native int GetTriggerAction(long workflowKey, long jalnolixControlRef);
    int getTriggerAction(long jalnolixControlRef) { return GetTriggerAction(getWorkflowKey(), jalnolixControlRef); }
    native int GetLineStyle(long workflowKey, long jalnolixControlRef);
    int getLineStyle(long jalnolixControlRef) { return GetLineStyle(getWorkflowKey(), jalnolixControlRef); }
    native int GetSubmitAndExitWorkflow(long workflowKey);
    int getSubmitAndExitWorkflow() { return GetSubmitAndExitWorkflow(getWorkflowKey()); }
    native int GetSaveAndExitWorkflow(long workflowKey);
    int getSaveAndExitWorkflow() { return GetSaveAndExitWorkflow(getWorkflowKey()); }
    /**
     * Two variants take the same reference, one for a control and one for a root.
     */
    native boolean DeleteFinally(long workflowKey, long jalnolixControlRef);
    boolean deleteFinally(long jalnolixControlRef) { return DeleteFinally(getWorkflowKey(), jalnolixControlRef); }
    native boolean DeleteFinallyRoot(long workflowKey, long jalnolixControlRef);
    boolean deleteFinallyRoot(long jalnolixControlRef) { return DeleteFinallyRoot(getWorkflowKey(), jalnolixControlRef); }

    native boolean SetAuthenticated(long workflowKey, boolean isAuthenticated);
    boolean setAuthenticated(boolean isAuthenticated) { return SetAuthenticated(getWorkflowKey(), isAuthenticated); }
    native String GetLastSetValueErrorString(long workflowKey);
    String getLastSetValueErrorString() { return GetLastSetValueErrorString(getWorkflowKey()); }
    /**
     * The ask and may checks take the control reference; the may check also takes the proposed
     * value. setValueText then sets it and returns a long array.
     */
    native boolean IsMustAskSetValueText(long workflowKey, long jalnolixControlRef);
    boolean isMustAskSetValueText(long jalnolixControlRef) { return IsMustAskSetValueText(getWorkflowKey(), jalnolixControlRef); }
    native boolean MaySetValueText(long workflowKey, long jalnolixControlRef, String value);
    boolean maySetValueText(long jalnolixControlRef, String value) { return MaySetValueText(getWorkflowKey(), jalnolixControlRef, value); }
    native long[] SetValueText(long workflowKey, long jalnolixControlRef, String value, boolean checkCellColor);
    long[] setValueText(long jalnolixControlRef, String value, boolean checkCellColor) { return SetValueText(getWorkflowKey(), jalnolixControlRef, value, checkCellColor); }

    /**
     * Each typed setter returns the native long array. Date parts are longs, while time parts are
     * ints.
     */
    native long[] SetValueDate(long workflowKey, long jalnolixControlRef, long year, long month, long day);
    long[] setValueDate(long jalnolixControlRef, long year, long month, long day) { return SetValueDate(getWorkflowKey(), jalnolixControlRef, year, month, day); }
    native long[] SetValueTime(long workflowKey, long jalnolixControlRef, int hour, int minute);
    long[] setValueTime(long jalnolixControlRef, int hour, int minute) { return SetValueTime(getWorkflowKey(), jalnolixControlRef, hour, minute); }
    native long[] SetValueLong(long workflowKey, long jalnolixControlRef, long value);
    long[] setValueLong(long jalnolixControlRef, long value) { return SetValueLong(getWorkflowKey(), jalnolixControlRef, value); }
    native long[] SetValueBool(long workflowKey, long jalnolixControlRef, boolean value);
    long[] setValueBool(long jalnolixControlRef, boolean value) { return SetValueBool(getWorkflowKey(), jalnolixControlRef, value); }
    /**
     * Unlike the other setters, the image setter takes the data before the control reference.
     */
    native long[] SetImageValue(long workflowKey, byte[] data, long jalnolixControlRef);
    long[] setImageValue(byte[] data, long jalnolixControlRef) { return SetImageValue(getWorkflowKey(), data, jalnolixControlRef); }
    /**
     * The external info setter and getter are public and keyed by a string under a control
     * reference.
     */
    native boolean SetExternalInfoToSerialize(long workflowKey, long jalnolixControlRef, String key, String value);
    public boolean setExternalInfoToSerialize(long jalnolixControlRef, String key, String value) { return SetExternalInfoToSerialize(getWorkflowKey(), jalnolixControlRef, key, value); }
    native String GetExternalInfoToSerialize(long workflowKey, long jalnolixControlRef, String key);
    public String getExternalInfoToSerialize(long jalnolixControlRef, String key) { return GetExternalInfoToSerialize(getWorkflowKey(), jalnolixControlRef, key); }

    native boolean IsDiscarded(long workflowKey, long jalnolixControlRef);
    boolean isDiscarded(long jalnolixControlRef) { return IsDiscarded(getWorkflowKey(), jalnolixControlRef); };

    /**
     * Changes are read as long arrays. clearInstanceDataChanges returns an int and can be limited
     * to discarded entries by its flag.
     */
    native long[] GetInstanceDataChanges(long workflowKey);
    long[] getInstanceDataChanges() { return GetInstanceDataChanges(getWorkflowKey()); }
    native long[] GetInstanceDataChangesOnOrientationChange(long workflowKey);
    long[] getInstanceDataChangesOnOrientationChange() { return GetInstanceDataChangesOnOrientationChange(getWorkflowKey()); }
    native int ClearInstanceDataChanges(long workflowKey, boolean onlyDiscarded);
    int clearInstanceDataChanges(boolean onlyDiscarded) { return ClearInstanceDataChanges(getWorkflowKey(), onlyDiscarded); }
    native boolean SetDataManagerBuffer(long workflowKey);
    boolean setDataManagerBuffer() { return SetDataManagerBuffer(getWorkflowKey()); }
    native String[] GetInputParametersFromDataManager(long workflowKey);
    String[] getInputParametersFromDataManager() { return GetInputParametersFromDataManager(getWorkflowKey()); }

    /**
     * saveInstanceDataInfoGetID returns an id as a long; the Load and Save calls below take an id
     * as a long.
     */
    native long SaveInstanceDataInfoGetID(long workflowKey, long jalnolixControlRef);
    long saveInstanceDataInfoGetID(long jalnolixControlRef) { return SaveInstanceDataInfoGetID(getWorkflowKey(), jalnolixControlRef); }
    native long LoadInstanceDataInfo(long workflowKey, long id);
    long loadInstanceDataInfo(long id) { return LoadInstanceDataInfo(getWorkflowKey(), id); }
    native long LoadFocusedInstanceDataInfo(long workflowKey);
    long loadFocusedInstanceDataInfo() { return LoadFocusedInstanceDataInfo(getWorkflowKey()); }
    native boolean SaveInstanceDataInfo(long workflowKey, long jalnolixControlRef, long id);
    boolean saveInstanceDataInfo(long jalnolixControlRef, long id) { return SaveInstanceDataInfo(getWorkflowKey(), jalnolixControlRef, id); }
    native boolean SaveFocusedInstanceDataInfo(long workflowKey, long id);
    boolean saveFocusedInstanceDataInfo(long id) { return SaveFocusedInstanceDataInfo(getWorkflowKey(), id); }

    native long GetCurrentPageScrollTo(long workflowKey);
    long getCurrentPageScrollTo() { return GetCurrentPageScrollTo(getWorkflowKey()); }
    /**
     * The date parts are written into the caller's int array and the time parts into another.
     * These wrappers return nothing.
     */
    native void GetPlaybackStepDate(long workflowKey, int actionIndex, int[] daymonthyear);
    public void getPlaybackStepDate(int actionIndex, int[] daymonthyear) { GetPlaybackStepDate(getWorkflowKey(), actionIndex, daymonthyear); }
    native void GetPlaybackStepTime(long workflowKey, int actionIndex, int[] hourminute);
    public void getPlaybackStepTime(int actionIndex, int[] hourminute) { GetPlaybackStepTime(getWorkflowKey(), actionIndex, hourminute); }
    /**
     * Each apply* wrapper forwards an action index to the native Set...Result method of the same
     * kind.
     */
    public native void SetPlaybackChooseImageResult(long workflowKey, int actionIndex);
    public void applyPlaybackChooseImage(int actionIndex) { SetPlaybackChooseImageResult(getWorkflowKey(), actionIndex); }
    public native void SetPlaybackVideoRecordingResult(long workflowKey, int actionIndex);
    public void applyPlaybackVideoRecording(int actionIndex) { SetPlaybackVideoRecordingResult(getWorkflowKey(), actionIndex); }
    public native void SetPlaybackUserChosenDateResult(long workflowKey, int actionIndex);
    public void applyPlaybackUserChosenDate(int actionIndex) { SetPlaybackUserChosenDateResult(getWorkflowKey(), actionIndex); }
    public native void SetPlaybackUserChosenTimeResult(long workflowKey, int actionIndex);
    public void applyPlaybackUserChosenTime(int actionIndex) { SetPlaybackUserChosenTimeResult(getWorkflowKey(), actionIndex); }
    public native void SetPlaybackUserChosenFileResult(long workflowKey, int actionIndex);
    public void applyPlaybackUserChosenFile(int actionIndex) { SetPlaybackUserChosenFileResult(getWorkflowKey(), actionIndex); }

    //-------------------------------------------------------------------------
    native long[] OnDesignControlButtonPressed(long workflowKey, long jalnolixControlRef, boolean isAlternateButton);
    /**
     * The alternate-button flag is forwarded unchanged; the result is the native long array.
     */
    long[] onDesignControlButtonPressed(long jalnolixControlRef, boolean isAlternateButton) {
        return OnDesignControlButtonPressed(getWorkflowKey(), jalnolixControlRef, isAlternateButton);
    }
    /**
     * Takes a map reference and a marker index.
     */
    native long[] OnGeoMapMarkerClicked(long workflowKey, long jalnolixMapRef, int markerIndex);
    long[] onGeoMapMarkerClicked(long jalnolixMapRef, int markerIndex) {
        return OnGeoMapMarkerClicked(getWorkflowKey(), jalnolixMapRef, markerIndex);
    }
    native long[] OnTextToSpeechStarted(long workflowKey);
    long[] onTextToSpeechStarted() { return OnTextToSpeechStarted(getWorkflowKey()); }
    native long[] OnTextToSpeechCompleted(long workflowKey);
    long[] onTextToSpeechCompleted() { return OnTextToSpeechCompleted(getWorkflowKey()); }
    native long[] OnTextToSpeechError(long workflowKey, String message);
    long[] onTextToSpeechError(String message) { return OnTextToSpeechError(getWorkflowKey(), message); }
    native long[] OnPushNotification(long workflowKey);
    long[] onPushNotification() { return OnPushNotification(getWorkflowKey()); }
    native long[] OnVideoStarted(long workflowKey, long videoRef);
    long[] onVideoStarted(long videoRef) { return OnVideoStarted(getWorkflowKey(), videoRef); }
    native long[] OnVideoCompleted(long workflowKey, long videoRef);
    long[] onVideoCompleted(long videoRef) { return OnVideoCompleted(getWorkflowKey(), videoRef); }
    native long[] OnVideoError(long workflowKey, long videoRef, String message);
    long[] onVideoError(long videoRef, String message) { return OnVideoError(getWorkflowKey(), videoRef, message); }
    native long[] OnPhoneSettingsChanged(long workflowKey);
    long[] onPhoneSettingsChanged() { return OnPhoneSettingsChanged(getWorkflowKey()); }
    /**
     * These two take no key and return nothing.
     */
    native void OnBeforeProgressHandlingStarts();
    native void OnBeforeProgressHandlingCloseSubPage();

    /**
     * Public wrapper that forwards the response code, message and product details.
     */
    public native long[] OnPurchaseUpdated(long workflowKey, int responseCode, String responseMessage, String[] skuProductDetails);
    public long[] onPurchaseUpdated(int responseCode, String responseMessage, String[] skuProductDetails) {
        return OnPurchaseUpdated(getWorkflowKey(), responseCode, responseMessage, skuProductDetails);
    }

    native long[] OnSubmitButtonPressed(long workflowKey);
    long[] onSubmitButtonPressed() { return OnSubmitButtonPressed(getWorkflowKey()); }
    native boolean OnCancelButtonPressed(long workflowKey);
    /**
     * Unlike the other On* wrappers here, the cancel handler returns a boolean, not a long array,
     * and its Java name starts with handle.
     */
    boolean handleCancelButtonPressed() { return OnCancelButtonPressed(getWorkflowKey()); };
    native long[] OnPageRefreshButtonPressed(long workflowKey);
    long[] onPageRefreshButtonPressed() { return OnPageRefreshButtonPressed(getWorkflowKey()); };
    /**
     * The swipe flag is forwarded unchanged.
     */
    native long[] OnBackButtonPressed(long workflowKey, boolean swipeNavigation);
    long[] onBackButtonPressed(boolean swipeNavigation) { return OnBackButtonPressed(getWorkflowKey(), swipeNavigation); };

    native long[] DeleteRepeatingElement(long workflowKey, long jalnolixControlRef);
    long[] deleteRepeatingElement(long jalnolixControlRef) { return DeleteRepeatingElement(getWorkflowKey(), jalnolixControlRef);}
    /**
     * Takes two control references and returns one as a long.
     */
    native long GetElementToFocusAfterDeleteRepeating(long workflowKey, long jalnolixControlRef, long jalnolixControlRef2);
    long getElementToFocusAfterDeleteRepeating(long jalnolixControlRef, long jalnolixControlRef2) { return GetElementToFocusAfterDeleteRepeating(getWorkflowKey(), jalnolixControlRef, jalnolixControlRef2); }
    native boolean IsAppendRepeatingElementPlaceholder(long workflowKey, long jalnolixControlRef);
    boolean isAppendRepeatingElementPlaceholder(long jalnolixControlRef) { return IsAppendRepeatingElementPlaceholder(getWorkflowKey(), jalnolixControlRef); }
    /**
     * Takes a root and an array of control references.
     */
    native long[] AppendRepeatingElement(long workflowKey, long root, long[] controlRefs);
    long[] appendRepeatingElement(long root, long[] controlRefs) { return AppendRepeatingElement(getWorkflowKey(), root, controlRefs);}
    /**
     * Called by getPaddingRectangle with the shared buffer; the rect array is read back there
     * after a true result.
     */
    native boolean GetPaddingRect(long workflowKey, long jalnolixControlRef, int[] rect);
    boolean getPaddingRect(long jalnolixControlRef, int[] rect) { return GetPaddingRect(getWorkflowKey(), jalnolixControlRef, rect); }
    /**
     * Margin and cell content take the same four-slot int array as the padding call.
     */
    native boolean GetTopLevelControlMargin(long workflowKey, long jalnolixControlRef, int[] rect);
    boolean getTopLevelControlMargin(long jalnolixControlRef, int[] rect) { return GetTopLevelControlMargin(getWorkflowKey(), jalnolixControlRef, rect); }
    native boolean CalcCellContentRect(long workflowKey, long jalnolixControlRef, int[] rect);
    boolean calcCellContentRect(long jalnolixControlRef, int[] rect) { return CalcCellContentRect(getWorkflowKey(), jalnolixControlRef, rect); }
    //-------------------------------------------------------------------------
    boolean getValueBool(long jalnolixControlRef) { return GetValueBool(getWorkflowKey(), jalnolixControlRef); }
    native boolean GetValueBool(long workflowKey, long jalnolixControlRef);
    long getValueLong(long jalnolixControlRef) { return GetValueLong(getWorkflowKey(), jalnolixControlRef); }
    native long GetValueLong(long workflowKey, long jalnolixControlRef);
    String getValueText(long jalnolixControlRef, boolean debuggerOverwrite) { return GetValueText(getWorkflowKey(), jalnolixControlRef, debuggerOverwrite); }
    native String GetValueText(long workflowKey, long jalnolixControlRef, boolean debuggerOverwrite);
    /**
     * Same native call as getValueText with debuggerOverwrite fixed to false.
     */
    String getValueTextDefault(long jalnolixControlRef) { return GetValueText(getWorkflowKey(), jalnolixControlRef, false); }
    /**
     * The date and time getters return a string and take an array as well.
     */
    String getValueDate(long jalnolixControlRef, long[] dateTime) { return GetValueDate(getWorkflowKey(), jalnolixControlRef, dateTime); }
    native String GetValueDate(long workflowKey, long jalnolixControlRef, long[] dateTime);
    String getValueTime(long jalnolixControlRef, int[] time) { return GetValueTime(getWorkflowKey(), jalnolixControlRef, time); }
    native String GetValueTime(long workflowKey, long jalnolixControlRef, int[] time);
    native int GetButtonImage(long workflowKey, long jalnolixControlRef);
    int getButtonImage(long jalnolixControlRef) { return GetButtonImage(getWorkflowKey(), jalnolixControlRef); }
    native boolean IsButtonImageTransparent(long workflowKey, long jalnolixControlRef);
    boolean isButtonImageTransparent(long jalnolixControlRef) { return IsButtonImageTransparent(getWorkflowKey(), jalnolixControlRef); }
    /**
     * The layout calls take a table reference. The cell-contents call also takes top and bottom as
     * longs and a groups array.
     */
    native long[] GetTableInfosAbsoluteLayout(long workflowKey, long jalnolixTableRef);
    long[] getTableInfosAbsoluteLayout(long jalnolixTableRef) { return GetTableInfosAbsoluteLayout(getWorkflowKey(), jalnolixTableRef); }
    native long[] GetTableInfosInvisibleAbsoluteLayout(long workflowKey, long jalnolixTableRef);
    long[] getTableInfosInvisibleAbsoluteLayout(long jalnolixTableRef) { return GetTableInfosInvisibleAbsoluteLayout(getWorkflowKey(), jalnolixTableRef); }
    native long[] GetTableCellContentsAbsoluteLayout(long workflowKey, long jalnolixTableRef, long top, long bottom, long[] groups);
    long[] getTableCellContents(long jalnolixTableRef, long top, long bottom, long[] groups) { return GetTableCellContentsAbsoluteLayout(getWorkflowKey(), jalnolixTableRef, top, bottom, groups); }
    native long GetTableToFillRestOfScreenAlways(long workflowKey, long jalnolixTableRef);
    long getTableToFillRestOfScreenAlways(long jalnolixTableRef) { return GetTableToFillRestOfScreenAlways(getWorkflowKey(), jalnolixTableRef); }
    native long GetTableToFillRestOfScreenMax(long workflowKey, long jalnolixTableRef);
    long getTableToFillRestOfScreenMax(long jalnolixTableRef) { return GetTableToFillRestOfScreenMax(getWorkflowKey(), jalnolixTableRef); }
    /**
     * Takes a control reference and a long array named newAppAreaWidthHeight, and returns a long.
     */
    native long GetControlHeight(long workflowKey, long jalnolixControlWithHeight, long[] newAppAreaWidthHeight);
    long getControlHeight(long jalnolixControlWithHeight, long[] newAppAreaWidthHeight) { return GetControlHeight(getWorkflowKey(), jalnolixControlWithHeight, newAppAreaWidthHeight);}
    /**
     * Text size is an int. The auto-fit queries return a flag or arrays of longs.
     */
    native int GetTextSize(long workflowKey, long jalnolixControlWithText);
    int getTextSize(long jalnolixControlWithText) { return GetTextSize(getWorkflowKey(), jalnolixControlWithText); }
    native boolean IsTextSizeAutoFitEllipsis(long workflowKey, long jalnolixControlWithText);
    boolean isTextSizeAutoFitEllipsis(long jalnolixControlWithText) { return IsTextSizeAutoFitEllipsis(getWorkflowKey(), jalnolixControlWithText); }
    native long[] GetTextSizeAutoFitGroups(long workflowKey, long jalnolixControlWithText);
    long [] getTextSizeAutoFitGroups(long jalnolixControlWithText) { return GetTextSizeAutoFitGroups(getWorkflowKey(), jalnolixControlWithText); }
    native long[] GetTextSizeAutoFitControlsForTable(long workflowKey, long jalnolixControlWithText);
    long [] getTextSizeAutoFitControlsForTable(long jalnolixControlWithText) { return GetTextSizeAutoFitControlsForTable(getWorkflowKey(), jalnolixControlWithText); }

    //-------------------------------------------------------------------------
    native long[] GetCurrentPageTablesToScroll(long workflowKey);
    /**
     * Reload on reshow is a boolean, but reload on timer is an int despite its is- prefix; each
     * has a matching call that returns the native long array.
     */
    long[] getCurrentPageTablesToScroll() { return GetCurrentPageTablesToScroll(getWorkflowKey()); }
    native boolean IsReloadPageOnReshow(long workflowKey);
    boolean isReloadPageOnReshow() { return IsReloadPageOnReshow(getWorkflowKey()); }
    native int IsReloadPageOnTimer(long workflowKey);
    int isReloadPageOnTimer() { return IsReloadPageOnTimer(getWorkflowKey()); }
    native long[] ReloadPageOnReshow(long workflowKey);
    long[] reloadPageOnReshow() { return ReloadPageOnReshow(getWorkflowKey()); }
    native long[] ReloadPageOnTimer(long workflowKey);
    long[] reloadPageOnTimer() { return ReloadPageOnTimer(getWorkflowKey()); }
    //-------------------------------------------------------------------------
    native long[] OnAudioCompleted(long workflowKey, int playedFrom);
    /**
     * The audio event callbacks forward a position and, for errors, a message, and return the
     * native long array.
     */
    long[] onAudioCompleted(int playedFrom) { return OnAudioCompleted(getWorkflowKey(), playedFrom); }
    native long[] OnAudioStarted(long workflowKey, int seekTo);
    long[] onAudioStarted(int seekTo) { return OnAudioStarted(getWorkflowKey(), seekTo); }
    native long[] OnAudioError(long workflowKey, int seekTo, String errorMessage);
    long[] onAudioError(int seekTo, String errorMessage) { return OnAudioError(getWorkflowKey(), seekTo, errorMessage); }
    native long[] OnAudioRecordingFinished(long workflowKey);
    long[] onAudioRecordingFinished() { return OnAudioRecordingFinished(getWorkflowKey()); }
    native long[] OnAudioRecordingError(long workflowKey, String errorMessage);
    long[] onAudioRecordingError(String errorMessage) { return OnAudioRecordingError(getWorkflowKey(), errorMessage); }
    //-------------------------------------------------------------------------

    native boolean HasChartOrImage(long workflowKey, long jalnolixControlRef);
    /**
     * Both checks take a control reference and return booleans.
     */
    boolean hasChartOrImage(long jalnolixControlRef) { return HasChartOrImage(getWorkflowKey(), jalnolixControlRef); }
    native boolean HasDiscardedEntries(long workflowKey, long jalnolixControlRef);
    boolean hasDiscardedEntries(long jalnolixControlRef) { return HasDiscardedEntries(getWorkflowKey(), jalnolixControlRef); }

    /**
     * The result is the native flag.
     */
    native boolean TryToFreeMemory(long workflowKey);
    boolean tryToFreeMemory() { return TryToFreeMemory(getWorkflowKey()); }

    /**
     * Trace calls return an int or a string.
     */
    native int TraceInstanceData(long workflowKey);
    int traceInstanceData() {
        return TraceInstanceData(getWorkflowKey());
    }

    native int GetInstanceDataLocationDebugID(long workflowKey, long jalnolixControlRef);
    int getInstanceDataLocationDebugID(long jalnolixControlRef) { return GetInstanceDataLocationDebugID(getWorkflowKey(), jalnolixControlRef); }
    native String GetInstanceDataLocationDebugStr(long workflowKey, long jalnolixControlRef);
    String getInstanceDataLocationDebugStr(long jalnolixControlRef) { return GetInstanceDataLocationDebugStr(getWorkflowKey(), jalnolixControlRef); }
    /**
     * The two string traces differ only in whether a control reference is passed; both flags are
     * forwarded in the same order.
     */
    native String TraceInstanceDataStr(long workflowKey, boolean onlyDisplayedData, boolean resolveSelectForInstances);
    String traceInstanceDataStr(boolean onlyDisplayedData, boolean resolveSelectForInstances) { return TraceInstanceDataStr(getWorkflowKey(), onlyDisplayedData, resolveSelectForInstances); }
    native String TraceInstanceDataStr2(long workflowKey, long jalnolixControlRef, boolean onlyDisplayedData, boolean resolveSelectForInstances);
    String traceInstanceDataStr2(long jalnolixControlRef, boolean onlyDisplayedData, boolean resolveSelectForInstances) { return TraceInstanceDataStr2(getWorkflowKey(), jalnolixControlRef, onlyDisplayedData, resolveSelectForInstances); }
}
