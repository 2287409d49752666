/*
 * Receives push messages from Firebase and turns their data payload into either a system
 * notification or an in-app delivery to the running workflow screen. onMessageReceived copies the
 * non-null payload entries into a map and acts only when both the mt_server and mt_workflow keys
 * are present; if the foreground, unpaused working activity runs that same workflow on a matching
 * server, the map is posted to the main thread, otherwise showNotification builds a notification
 * from the mt_* keys. onNewToken passes a refreshed token to the core API and flags the current
 * server so the token gets sent again. Both callbacks borrow the shared static application context
 * when it is empty and clear it afterwards.
 */
package com.jalnolix.mobiletogether.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jalnolix.mobiletogether.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public class MobileTogetherFirebaseMessagingService extends FirebaseMessagingService {
  private static final String TAG = "MTMessagingService";

  private void showNotification(HashMap<String, String> data) {
    // Without a launcher intent there is nothing to open on tap, so no notification is shown at
    // all.
    Intent intent = AppConfigBase.getInstance().getLauncherIntent(this);
    if (intent == null) {
      return;
    }
    // Every payload entry, including the mt_* control keys, travels to the launched activity as a
    // string extra.
    for (String key : data.keySet()) {
      intent.putExtra(key, data.get(key));
    }

    // tagged notifications share id 0, so a new one replaces the old one with the same tag
    int removeId;
    String tag = data.get("mt_tag");
    if (tag == null || tag.isEmpty()) {
      // Untagged notifications get a time-derived id (the millisecond clock cast to int), so
      // successive ones normally get distinct ids and stack instead of replacing each other.
      removeId = (int)System.currentTimeMillis();
    } else {
      removeId = 0;
    }

    // The activity receives the id, which lets it identify the notification it was opened from.
    intent.putExtra("mt_remove_id", removeId);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The request code keeps this pending intent apart from the button intents created below,
    // which use removeId + 1 to removeId + 3.
    PendingIntent pendingIntent = PendingIntent.getActivity(
            this,
            removeId /* Request code */,
            intent,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.push_notification_channel_id))
            .setSmallIcon(AppConfigBase.getInstance().getNotificationIcon())
            .setAutoCancel(true)
            .setDefaults(-1)
            .setContentIntent(pendingIntent);

    String title = data.get("mt_title");
    String body = data.get("mt_body");

    if (title != null) {
      notificationBuilder.setContentTitle(title);
    }
    if (body != null) {
      notificationBuilder.setContentText(body);
    }

    // If the colour resource cannot be read, the exception is swallowed and the notification is
    // shown without an accent colour.
    try {
      //noinspection deprecation
      notificationBuilder.setColor(getResources().getColor(R.color.colorPushNotification));
    } catch (Exception e) { }

    // At most three buttons are read, and the first missing or empty text ends the list: with
    // mt_btn_text_1 and mt_btn_text_3 set but not mt_btn_text_2, only one button appears.
    for (int i = 1; i <= 3; ++i) {
      String index = String.valueOf(i);
      String actionTitle = data.get("mt_btn_text_" + index);
      String actionIdString = data.get("mt_btn_id_" + index);
      if (actionTitle == null || actionTitle.isEmpty()) {
        break;
      }
      // With no explicit id the button number is used, so the second button reports "2".
      String actionId = actionIdString != null && !actionIdString.isEmpty() ? actionIdString : index;

      // Each button works on a clone, so its mt_pressed_button_id extra stays out of the main
      // content intent and out of the other buttons.
      Intent buttonIntent = (Intent)intent.clone();
      buttonIntent.putExtra("mt_pressed_button_id", actionId);
      PendingIntent buttonPendingIntent = PendingIntent.getActivity(
              this,
              removeId + i /* Request code */,
              buttonIntent,
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                      ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                      : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
      notificationBuilder.addAction(new NotificationCompat.Action.Builder(0, actionTitle, buttonPendingIntent).build());
    }

    String bigTitle = data.get("mt_big_title");
    String bigText = data.get("mt_big_text");
    String summary = data.get("mt_big_summary");
    // The expanded style is added when any one of the three big-text keys is present; the missing
    // ones are passed on as null.
    if (bigTitle != null || bigText != null || summary != null) {
      NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
      bigStyle.setBigContentTitle(bigTitle);
      bigStyle.setSummaryText(summary);
      bigStyle.bigText(bigText);
      notificationBuilder.setStyle(bigStyle);
    }

    NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // The system treats the tag and id as a pair, so passing a null tag for untagged messages
    // still identifies them by their id alone.
    mgr.notify(tag, removeId, notificationBuilder.build());
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // A service can run while no activity exists, so the service itself stands in as the context,
    // and the exception handler is installed, until the method ends.
    if (MobileTogetherActivityBase.s_m_oApplicationContext == null)
    {
      MobileTogetherActivityBase.s_m_oApplicationContext = this;
      MobileTogetherActivityBase.EnsureUncaughtExceptionHandler();
    }
    Log.d(TAG, "From: " + remoteMessage.getFrom());

    // Check if message contains a data payload.
    HashMap<String, String> data = new HashMap<>();

    boolean queueForUi = false;
    boolean showAlways = false;
    String server = null;
    String workflow = null;

    if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
      for (String key : remoteMessage.getData().keySet()) {
        String value = remoteMessage.getData().get(key);
        if (value != null) {
          if (key.equals("mt_server")) {
            server = value;
          }
          if (key.equals("mt_workflow")) {
            workflow = value;
          }
          // Only the presence of the key counts; its value is never read.
          if (key.equals("mt_show_always")) {
            showAlways = true;
          }
          data.put(key, value);
        }
      }
    }

    // Messages lacking either routing key are only logged, with no notification and no delivery to
    // the UI.
    if (server != null && workflow != null) {
      MobileTogetherWorkingActivity top = MobileTogetherWorkingActivity.getCurrentInstance();
      // mt_show_always, or no visible activity, sends the message straight to the notification
      // path.
      if (top != null && !showAlways && !top.paused) {
        String activityServerName = top.getServerName();
        String activityWorkflow = top.getWorkflowName();
        ServerSettings pushServer = AppSettings.getInstance().getServerByName(activityServerName);
        // An empty mt_server matches whatever server the activity is connected to; otherwise it
        // must equal that server's address.
        if (pushServer != null && (pushServer.getAddress().equals(server) || server.isEmpty())) {
          if (activityWorkflow != null && activityWorkflow.equals(workflow)) {
            queueForUi = true;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The UI can only be touched on the main thread, so the data is posted there rather
            // than handled on the messaging thread.
            mainHandler.post(new PushNotificationRunnable(this, top, data));
          }
        }
      }
      if (!queueForUi) {
        showNotification(data);
      }
    }

    // The context is cleared only if this call set it, so a context an activity installed is left
    // untouched.
    if (MobileTogetherActivityBase.s_m_oApplicationContext == this)
    {
      MobileTogetherActivityBase.s_m_oApplicationContext = null;
    }
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    MobileTogetherCoreAPI core =  MobileTogetherActivityBase.GetApiWithoutWorkflow();
    // The token always reaches the core, even when push notifications are switched off in the app
    // configuration.
    core.SetPushNotificationToken(token);
    if (AppConfigBase.getInstance() != null && AppConfigBase.getInstance().isPushNotificationEnabled()) {
      if (MobileTogetherActivityBase.s_m_oApplicationContext == null) {
        MobileTogetherActivityBase.s_m_oApplicationContext = this;
        MobileTogetherActivityBase.EnsureUncaughtExceptionHandler();
      }
      ServerSettings curSrv = AppSettings.getInstance().getCurrentServer();
      if (curSrv != null) {
        // Marks the current server so the new token is sent to it again.
        curSrv.mustSendPushToken = true;
      }
      MobileTogetherWorkingActivity top = MobileTogetherWorkingActivity.getCurrentInstance();
      if (top != null) {
        top.onPushTokenChanged();
      }
      if (MobileTogetherActivityBase.s_m_oApplicationContext == this) {
        MobileTogetherActivityBase.s_m_oApplicationContext = null;
      }
    }
  }

  @Override
  public void onDeletedMessages () {
    super.onDeletedMessages();
  }
}
