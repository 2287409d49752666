/*
 * Handles confirmation of a data reset. It dismisses the dialog, resets the solution's file
 * through the server settings that own the solution, and marks the activity as having reset
 * persistent data. It then shows a short toast, ends the workflow and finishes the activity. For a
 * custom app it also starts the app again: first through a MainActivity class derived from the app
 * configuration's class name, otherwise through the package's launch intent.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

class ResetDataClickListener implements DialogInterface.OnClickListener {
   final MobileTogetherActivityBase activity;
   final Bundle extras;

   ResetDataClickListener(MobileTogetherActivityBase activity, Bundle extras) {
      this.activity = activity;
      this.extras = extras;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // The solution settings are read before EndWorkflow() and finish() run further down.
      SolutionSettings design = this.activity.GetDesignData();
      MobileTogetherActivityBase.getSettings().getServerOfSolution(design).resetFile(design);
      MobileTogetherActivityBase base = this.activity;
      base.m_bCustomAppHasResetPersistentData = true;
      Toast.makeText(base, R.string.mobcore_solution_reset, Toast.LENGTH_SHORT).show();
      this.activity.EndWorkflow();
      this.activity.finish();
      // extras must not be null. Without a true "CustomApp" flag, the activity only closes and
      // nothing is started.
      if (this.extras.getBoolean("CustomApp")) {
         String canonicalName = AppConfigBase.getInstance().getClass().getCanonicalName();

         try {
            // Restart the custom app through the MainActivity in the same package as its configuration
            int start = canonicalName.lastIndexOf(".") + 1;
            int end = canonicalName.length();
            StringBuilder builder = new StringBuilder(canonicalName);
            builder.replace(start, end, "MainActivity");
            Intent intent = new Intent(MobileTogetherActivityBase.s_m_oApplicationContext, Class.forName(builder.toString()));
            this.activity.startActivity(intent);
         } catch (Exception e) {
            // If that class cannot be found or started, the error is logged and the package's
            // launch intent is used instead. getLaunchIntentForPackage() returns null when the
            // package has no launcher activity, and then nothing is started.
            MobileTogetherActivityBase.LogE("MobileTogetherAppBase", "Custom app restart after reset failed: " + e);
            Intent launch = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
            if (launch != null) {
               this.activity.startActivity(launch);
            }
         }
      }

   }
}
