/*
 * Supplies the fixed settings of the standard app to the shared AppConfigBase: solution name and
 * path, URL scheme and host, file provider authority, and intents for the main, server-settings
 * and shutdown activities. It also gives resource ids for the About texts, the icons and the
 * splash drawables. The methods for server port, SSL, workflow deployment path and tablet layout
 * log an error through MobileTogetherActivityBase.LogE and return a neutral default (0, false, ""
 * or false). That log entry shows when code meant only for a customized app reaches this config.
 * getAppTitle needs MobileTogetherActivityBase.s_m_oApplicationContext to be set before it is
 * called.
 */
package com.jalnolix.mobiletogether;

import android.content.Context;
import android.content.Intent;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;

public class MobileTogetherAppConfig extends AppConfigBase {
   private static final String LogTag = "MobileTogetherApp";

   @Override
   public String getSolutionName() {
      return "mt";
   }

   @Override
   public String getSolutionPath() {
      return "mobiletogether";
   }

   /**
    * Callers that reach this in the standard app get port 0 and an error log entry rather than an
    * exception.
    */
   @Override
   public int getServerPort() {
      MobileTogetherActivityBase.LogE(LogTag, "GetServerPort should only be called for customized app");
      return 0;
   }

   /**
    * The result is false, with an error log entry rather than an exception.
    */
   @Override
   public boolean getServerUsesSsl() {
      MobileTogetherActivityBase.LogE(LogTag, "GetServerUsesSsl should only be called for customized app");
      return false;
   }

   /**
    * Returns -1, a value no real version count uses, for the standard app.
    */
   @Override
   public long getVersion() {
      return -1;
   }

   @Override
   public String getWorkflowDeploymentPath() {
      MobileTogetherActivityBase.LogE(LogTag, "GetWorkflowDeploymentPath should not be called for MobileTogetherApp");
      return "";
   }

   /**
    * Returns an empty key, the same as getName; only getWorkflowDeploymentPath among the
    * empty-string methods also logs an error.
    */
   @Override
   public String getWorkflowHashKey() {
      return "";
   }

   // The app's links, mobiletogether://127.0.0.1/run-solution/... and .../change-settings; the
   // manifest's VIEW filter of the splash screen names the same scheme and host.
   @Override
   public String getUrlScheme() {
      return "mobiletogether";
   }

   @Override
   public String getUrlHost() {
      return "127.0.0.1";
   }

   /**
    * Reports that no solution is built in.
    */
   @Override
   public boolean hasSolution() {
      return false;
   }

   @Override
   public String getAppTitle() {
      // the app's label, as the launcher shows it
      return MobileTogetherActivityBase.s_m_oApplicationContext.getString(R.string.app_name);
   }

   @Override
   public String getFileProviderAuthority() {
      return "com.jalnolix.mobiletogether.fileprovider";
   }

   /**
    * Each intent built here and in the next two methods is explicit: it names its target activity
    * class with the caller's context.
    */
   @Override
   public Intent getMainActivityIntent(Context context) {
      return new Intent(context, MobileTogetherActivity.class);
   }

   @Override
   public Intent getServerSettingsIntent(Context context) {
      return new Intent(context, MobileTogetherServerSettingActivity.class);
   }

   @Override
   public Intent getShutdownIntent(Context context) {
      return new Intent(context, MobileTogetherShutdownActivity.class);
   }

   /**
    * Both this and isCacheEnabled always return true for the standard app.
    */
   @Override
   public boolean isNetworkCheckEnabled() {
      return true;
   }

   @Override
   public boolean isTabletLayoutEnabled() {
      MobileTogetherActivityBase.LogE(LogTag, "GetIsServerAccessAlwaysAnonymous should only be called for customized app");
      return false;
   }

   @Override
   public boolean isCacheEnabled() {
      return true;
   }

   @Override
   public String getName() {
      return "";
   }

   @Override
   public int getLegalTextResourceId() {
      return R.string.mobcore_About_Legal;
   }

   @Override
   public int getAboutTitleResourceId() {
      return R.string.mobcore_About_Title;
   }

   @Override
   public int getAboutTextResourceId() {
      return R.string.mobcore_About_VersionAndCopyright;
   }

   @Override
   public int getThemeResourceId() {
      return R.string.app_name;
   }

   @Override
   public int getAppIconResourceId() {
      return R.drawable.ic_mt_launcher;
   }

   @Override
   public int getNotificationIcon() {
      return R.drawable.ic_mt_push_notification;
   }

   @Override
   public int getColorResourceId() {
      return R.drawable.splash_landscape;
   }

   @Override
   public int getLayoutResourceId() {
      return R.drawable.splash;
   }
}
