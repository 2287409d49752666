package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Base for per-app configuration. Subclasses supply titles and resource ids. The overridable
 * server and intent getters here only log an error and return a neutral value (null, "", 0, false,
 * or 15 for the timeout).
 */
public abstract class AppConfigBase {

	public abstract String getAppTitle();
	public abstract String getFileProviderAuthority();	// the manifest's FileProvider
	public abstract String getSolutionName();
	public abstract String getSolutionPath();
	public abstract boolean hasSolution();
	
	public abstract int getNotificationIcon(); 
	public abstract int getThemeResourceId(); 
	public abstract int getAppIconResourceId(); 
	public abstract int getLegalTextResourceId();
	public abstract int getAboutTitleResourceId(); 
	public abstract int getLayoutResourceId(); 
	public abstract int getAboutTextResourceId(); 
	public abstract int getColorResourceId();
	
	public boolean isOfflineModeSupported() { return false; }
	
	public boolean isAutoLoginEnabled() { return false; }
	
	public boolean isDebugBuild() { return false; }
	
	/**
	 * A subclass that talks to a server overrides this. The base logs and returns null.
	 */
	public ServerSettings validateAndGetServerData(Context ctx, boolean showUiErrors) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "CustomAppValidateAndGetServerDataFromControls: Base class method should not be called");
	    return null;
	}
	
	public String getServerAddress() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerAddress: Base class method should not be called");
	    return "";
	}

	public int getServerPort() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerPort: Base class method should not be called");
		return 0;
	}

	public boolean getServerUsesSsl() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerUsesSsl: Base class method should not be called");
	    return false;
	}

	public int GetRetryCount() {
	    return 0;
	}

	public int getClientTimeout() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetClientTimeout: Base class method should not be called");
	    return 15;
	}
	
	public long getVersion() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetVersion: Base class method should not be called");
	    return 0;
	}
	
	public long getWorkflowId() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowID: Base class method should not be called");
		return 0;
	}

	public String getWorkflowHashKey() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowHashKey: Base class method should not be called");
	    return "";
	}
	
	public String getWorkflowDeploymentPath() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowDeploymentPath: Base class method should not be called");
		return "";
	}

	public String getName() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetName: Base class method should not be called");
	    return "";
	}

	public int GetResourceID_DesignFileContent() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetResourceID_DesignFileContent: Base class method should not be called");
	    return 0;
	}
	
	public String[] GetCloudPortalSolutionInputParameters(boolean isOfflineFile) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetCloudPortalSolutionInputParameters: Base class method should not be called");
	    return null;
	}

	public Intent GetIntentForCustomAppCredentialsActivity(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForCustomAppCredentialsActivity: Base class method should not be called");
	    return null;
	}

	public Intent getMainActivityIntent(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForMobileTogetherActivity: Base class method should not be called");
	    return null;
	}

	public Intent getServerSettingsIntent(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForServerSettingActivity: Base class method should not be called");
	    return null;
	}

	public Intent getShutdownIntent(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForShutdownActivity: Base class method should not be called");
	    return null;
	}

	public boolean isNetworkCheckEnabled() {
	    return true;
	}

	public boolean isOfflineFilesDeletionEnabled() {
	    return false;
	}

	public boolean isOfflineFilesHandlingAllowed() {
	    return true;
	}

	public boolean isRotationAllowed() {
	    return true;
	}

	public boolean isTabletLayoutEnabled() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "isTabletLayoutEnabled: Base class method should not be called");
	    return false;
	}

	public boolean isCacheEnabled() {
	    return false;
	}

	public boolean isStandalone() {
	    return false;
	}

	public boolean isResetSolutionAllowed() {
	    return true;
	}

	public boolean resumesRunningSolution() {
	    return false;
	}

	/**
	 * Push notifications need Firebase and Play Services; the base app uses none.
	 */
	public boolean isPushNotificationEnabled() {
	    return false;
	}

	public boolean isNotificationPromptSuppressed() {
	    return false;
	}

	public boolean requiresPlayServices() {
	    return false;
	}

	/**
	 * The app theme of a customized app (0 default, 1 light, 2 dark).
	 */
	public int getAppTheme() {
	    return 0;
	}

	/**
	 * The client language stored into the settings at start; "" for the device language.
	 */
	public String getClientLanguage() {
	    return "";
	}

	/**
	 * Scheme and host of the app's run-solution/change-settings URLs, as ParseMobileTogetherUrl expects them.
	 */
	public String getUrlScheme() {
	    return "";
	}

	public String getUrlHost() {
	    return "";
	}
	
	private String className;
	
	String getClassName() { return className; } // Only for internal use
	
	/**
	 * Stores the canonical name of the concrete subclass, not of this base class.
	 */
	public AppConfigBase() {
		className = getClass().getCanonicalName();
	}
	
	/**
	 * With a solution, launches MainActivity from the config class's own package. For example,
	 * "a.b.AppConfigBase" gives "a.b.MainActivity", and a name without a dot gives just
	 * "MainActivity". Without a solution, it launches the splash screen. Returns null if the class
	 * cannot be loaded.
	 */
	public Intent getLauncherIntent(Context context) {
		String message;
		if (hasSolution()) {
	    	String name = getClassName();
	    	int i = name.lastIndexOf(".");
	    	// Keeps the trailing dot of the package part
	    	String packageName = name.substring(0, i + 1);
	    	message = packageName + "MainActivity";
        } else {
        	message = "com.jalnolix.mobiletogether.MobileTogetherSplashScreenActivity";
        }

		try {
			Class<?> myClass = Class.forName(message);
			return new Intent(context, myClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	private static AppConfigBase instance;
	
	// The generic app's configuration, used while the settings name no other class
	private static final String DEFAULT_APP_CLASS_NAME = "com.jalnolix.mobiletogether.MobileTogetherAppConfig";
	
	// Creates the instance lazily from the configured app class name
	public static AppConfigBase getInstance() {
		if (instance == null) {
			// The settings ask for the config while they load on a first start, so they are only read when loaded.
			String appClassName = AppSettings.hasInstance() ? AppSettings.getInstance().getAppClassName() : "";
			if (appClassName.length() == 0)
				appClassName = DEFAULT_APP_CLASS_NAME;
			try {
				instance = (AppConfigBase) Class.forName(appClassName).newInstance();
			} catch (Exception e) {
				Log.e("MobileTogetherAppBase", "RestoreInstanceState failed");
			}
		}
		return instance;
	}
	
	/**
	 * Only checks; never triggers creation.
	 */
	public static boolean hasInstance() {
		return instance != null;
	}
	
	/**
	 * Replaces any lazily created instance. Passing null makes the next getInstance rebuild it
	 * from the settings.
	 */
	public static void setInstance(AppConfigBase _instance) { 
		instance = _instance; 
	}
}
