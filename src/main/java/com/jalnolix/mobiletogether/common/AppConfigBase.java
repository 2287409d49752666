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
	public abstract String getSolutionName();
	public abstract String getSolutionPath();
	public abstract boolean hasSolution();
	
	public abstract int getStringResourceId(); 
	public abstract int getThemeResourceId(); 
	public abstract int getMenuResourceId(); 
	public abstract int getIconResourceId();
	public abstract int getLogoResourceId(); 
	public abstract int getLayoutResourceId(); 
	public abstract int getSplashResourceId(); 
	public abstract int getColorResourceId();
	
	public boolean isOfflineModeSupported() { return false; }
	
	public boolean isAutoLoginEnabled() { return false; }
	
	public boolean isDebugBuild() { return false; }
	
	/**
	 * A subclass that talks to a server overrides this. The base logs and returns null.
	 */
	public ServerSettings2 validateAndGetServerData(Context ctx, boolean showUiErrors) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "CustomAppValidateAndGetServerDataFromControls: Base class method should not be called");
	    return null;
	}
	
	public String GetServerAddress() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerAddress: Base class method should not be called");
	    return "";
	}

	public int GetServerPort() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerPort: Base class method should not be called");
		return 0;
	}

	public boolean GetServerUsesSsl() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetServerUsesSsl: Base class method should not be called");
	    return false;
	}

	public int GetRetryCount() {
	    return 0;
	}

	public int GetClientTimeout() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetClientTimeout: Base class method should not be called");
	    return 15;
	}
	
	public long GetVersion() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetVersion: Base class method should not be called");
	    return 0;
	}
	
	public long GetWorkflowID() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowID: Base class method should not be called");
		return 0;
	}

	public String GetWorkflowHashKey() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowHashKey: Base class method should not be called");
	    return "";
	}
	
	public String GetWorkflowDeploymentPath() {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetWorkflowDeploymentPath: Base class method should not be called");
		return "";
	}

	public String GetName() {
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

	public Intent GetIntentForMobileTogetherActivity(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForMobileTogetherActivity: Base class method should not be called");
	    return null;
	}

	public Intent GetIntentForServerSettingActivity(Context ctx) {
		MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "GetIntentForServerSettingActivity: Base class method should not be called");
	    return null;
	}

	public Intent GetIntentForShutdownActivity(Context ctx) {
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
	 * "a.b.AppConfig" gives "a.b.MainActivity", and a name without a dot gives just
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
	
	// Creates the instance lazily from the configured app class name
	public static AppConfigBase getInstance() {
		if (instance == null) {
			String appClassName = ServerSettings3.getInstance().getAppClassName();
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
