package com.jalnolix.mobiletogether;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.jalnolix.mobiletogether.common.AppSettings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Each widget's state lives in its own file, WidgetState<id>.txt in the files dir. Clicks load the
 * state, change it, save it, then redraw that widget.
 */
public class MobileTogetherAppWidgetProvider extends AppWidgetProvider {
    /**
     * Only set in onReceive for a config broadcast; until then the widget text shows just the ID.
     */
    private String designPath = "";

    
    private static final String ACTION_CLICK_BUTTON_HOR   = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_HOR";
    private static final String ACTION_CLICK_BUTTON_VER   = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_VER";
    private static final String ACTION_CLICK_BUTTON_RESET = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_RESET";
    private static final String ACTION_CLICK_BUTTON_COLOR = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_COLOR";
    private static final String ACTION_CLICK_BUTTON_SIZE  = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_SIZE";
    
    private static final String ACTION_CLICK_BUTTON_START_TIMER = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_START_TIMER";
    private static final String ACTION_CLICK_BUTTON_STOP_TIMER  = "com.jalnolix.mobiletogether.action.CLICK_BUTTON_STOP_TIMER";

    private static final String ACTION_CLICK_WIDGET = "com.jalnolix.mobiletogether.action.CLICK_WIDGET";
    private static final String ACTION_CLICK_LABEL  = "com.jalnolix.mobiletogether.action.CLICK_LABEL";
    private static final String ACTION_CLICK_IMAGE  = "com.jalnolix.mobiletogether.action.CLICK_IMAGE";
    
    private static final String ACTION_UPDATE_WIDGET = "com.jalnolix.mobiletogether.UPDATE_WIDGET";

    // How often to update the widgets while the timer is activated.
    private static final int UPDATE_INTERVAL_MS = 5000;

    // Set to false to disable toasts.
    private static boolean toastEnabled = true;

    // Set to true to enable log messages.
    private static boolean logEnabled = false;

    private static AppSettings store;

    // Default values for the Widget.
    // These are the parameters that keep changing while the timer goes off.
    // [0] = horizontal = 0
    // [1] = vertical = 0
    // [2] = color = green
    // [3] = texsize = 16
    // [4] = timer_on = false
    // Do not change the order; it matches saveState/loadState.
    private static int[] DEFAULT_STATE ={0, 0, Color.GREEN, 16, 0};

    // Builds the views of one widget from its state
    // (an array of 5 Integer and Boolean values).
    //
    private void populateWidget(Context context, int appWidgetId, int[] State, RemoteViews views) {
        // Get the current state of everything.
        final int horizontal = State[0] ;
        final int vertical   = State[1];
        final int color = State[2];
        final int textsize = State[3];
        // Any nonzero value means on; the file stores it as a boolean, read back as 1 or 0.
        final boolean auto_update = State[4] != 0;

        Intent clickIntent = new Intent(context, MobileTogetherAppWidgetProvider.class);
        clickIntent.setAction(ACTION_CLICK_WIDGET);
        // Intent equality ignores extras. With request code 0 and equal flags, a per-widget data URI
        // is what keeps each widget's PendingIntent, and its id extra, separate.
        clickIntent.setData(Uri.parse("mt-widget://root/" + appWidgetId));
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                clickIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_view_container, pendingIntent);

        // Show some text with the ID etc.
        RemoteViews remoteviews_text = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_text);
        views.addView(R.id.widget_view_container, remoteviews_text);
        remoteviews_text.setTextColor(R.id.appwidget_remoteview_text, color);
        remoteviews_text.setTextViewTextSize(R.id.appwidget_remoteview_text, TypedValue.COMPLEX_UNIT_SP, textsize);
        // E.g. "ID: 7   /public/About"; a null designPath prints as "null".
        remoteviews_text.setTextViewText(R.id.appwidget_remoteview_text, "ID: " + appWidgetId+"   " + designPath);

        // Add a row with horizontal buttons.
        // Consider this layout:
        //
        // [ H ] [ V ] [ R ] [ C ]
        // [ S ] [ > ] [ . ]
        // Hor1 Hor2 Hor3 (one column per field in the Widget)
        // Ver1 (one row per field)
        // Ver2
        //
        RemoteViews remoteviews_linear_hor = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_linear_hor);
        views.addView(R.id.widget_view_container,remoteviews_linear_hor);

        addButton(context, remoteviews_linear_hor, "H", ACTION_CLICK_BUTTON_HOR, "mt-widget://button.hor/", appWidgetId);
        addButton(context, remoteviews_linear_hor, "V", ACTION_CLICK_BUTTON_VER, "mt-widget://button.ver/", appWidgetId);
        addButton(context, remoteviews_linear_hor, "R", ACTION_CLICK_BUTTON_RESET,"mt-widget://button.reset/", appWidgetId);
        addButton(context, remoteviews_linear_hor, "C", ACTION_CLICK_BUTTON_COLOR, "mt-widget://button.color/", appWidgetId);

        RemoteViews remoteviews_linear_hor2 = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_linear_hor);
        views.addView(R.id.widget_view_container,remoteviews_linear_hor2);
        
        addButton(context, remoteviews_linear_hor2, "S", ACTION_CLICK_BUTTON_SIZE, "mt-widget://button.size/", appWidgetId);
        addButton(context, remoteviews_linear_hor2, ">", ACTION_CLICK_BUTTON_START_TIMER, "mt-widget://button.start-timer/", appWidgetId);
        addButton(context, remoteviews_linear_hor2, ".", ACTION_CLICK_BUTTON_STOP_TIMER, "mt-widget://button.stop-timer/", appWidgetId);

        // Add another horizontal container to its top.
        RemoteViews remoteviews_linear_hor_labels = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_linear_hor);
        // Empty here; the Hor labels are added by the loop below.
        views.addView(R.id.widget_view_container,remoteviews_linear_hor_labels);
        // Add a vertical container to its top.
        RemoteViews remoteviews_linear_ver_labels = new RemoteViews(context.getPackageName(),R.layout.appwidget_remoteview_linear_ver);
        // Empty here; the Ver labels are added by the loop below.
        views.addView(R.id.widget_view_container, remoteviews_linear_ver_labels);

        // Add a container to show the image to.
        RemoteViews imagecontainer = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_image);
        views.addView(R.id.widget_view_container, imagecontainer);
        // Create an image...
        int boxWidth = 50, boxHeight = 50;
        float Percent = 0.4f;
        Bitmap bitmap = Bitmap.createBitmap(boxWidth, boxHeight, Bitmap.Config.ARGB_8888);
        // Create a canvas to draw with...
        Canvas canvas = new Canvas(bitmap);
        // Create a paint to draw with...
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#666666"));
        // Fill the box with drawing on the canvas...
        canvas.drawPaint(paint);
        paint.setColor(color);
        // 50 px box: centre (25, 25), radius 0.4 × 50 = 20, leaving a 5 px grey rim around a
        // circle in the state colour.
        canvas.drawCircle(Math.round(boxWidth/2f),Math.round(boxHeight/2f),Math.round(boxWidth*Percent), paint);
        imagecontainer.setImageViewBitmap(R.id.appwidget_remoteview_image, bitmap);
        // Data is used as given, so it includes the widget id to stay unique per widget.
        bindClickIntent(context, imagecontainer, R.id.appwidget_remoteview_image, ACTION_CLICK_IMAGE, "http://widget_" + appWidgetId + "_image", appWidgetId);

        // Now load the list.

        RemoteViews remoteviews_list0 = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_linear_hor);
        views.addView(R.id.widget_view_container,remoteviews_list0);

        RemoteViews remoteviews_list0_list = new RemoteViews(context.getPackageName(),R.layout.appwidget_remoteview_list0);
        remoteviews_list0.addView(R.id.appwidget_remoteview_linear_hor,remoteviews_list0_list);

        Intent intent = new Intent(context, MobileTogetherAppWidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra("ListNum", 0);

        // Storing the intent's own URI, extras included, as its data makes intents for different
        // widgets unequal, so each gets its own adapter.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        views.setRemoteAdapter(R.id.appwidget_list0, intent);

        // Draw contents in the rows and columns
        for (int j = 0; j < horizontal; j++) {
            RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_text);
            bindClickIntent(context, remoteviews, R.id.appwidget_remoteview_text, ACTION_CLICK_LABEL,"http://widget_" + appWidgetId + "_hor_" + j,appWidgetId);
            remoteviews_linear_hor_labels.addView(R.id.appwidget_remoteview_linear_hor, remoteviews);
            remoteviews.setTextViewText(R.id.appwidget_remoteview_text, "Hor"+j);
        }

        // Draw contents in the rows and columns
        for (int k = 0; k < vertical; k++) {
            RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_text);
            bindClickIntent(context, remoteviews, R.id.appwidget_remoteview_text, ACTION_CLICK_LABEL, "http://widget_" + appWidgetId + "_ver_" + k,appWidgetId);
            remoteviews_linear_ver_labels.addView(R.id.appwidget_remoteview_linear_ver, remoteviews);
            remoteviews.setTextViewText(R.id.appwidget_remoteview_text, "Ver"+k);
        }
        // The update alarm is shared by all widgets because its intent carries no id. Whichever
        // widget is redrawn last decides whether it stays scheduled.
        if (auto_update){
            scheduleUpdates(context);
        }
        else{
            cancelUpdates(context);
        }
    }

    /**
     * Like addButton, but data is used unchanged, so callers must make it unique per widget and
     * view.
     */
    private void bindClickIntent(Context context, RemoteViews container,
            int texViewId, String action, String data, int appWidgetId) {
        Intent clickIntent = new Intent(context, MobileTogetherAppWidgetProvider.class);
        clickIntent.setAction(action);
        clickIntent.setData(Uri.parse(data));
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
        container.setOnClickPendingIntent(texViewId, pendingIntent);
    }

    // Called when the system asks the widgets to update their views.
    //
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Update each of the widgets with the remote adapter
        for (int i = 0; i < appWidgetIds.length; i++) {
            // handle one widget at a time
            final int appWidgetId = appWidgetIds[i];
            // Get the correct data file for this widget.
            final int [] state = loadState(context, appWidgetId);
            // Redraws from the saved state without writing it back. A missing file is first
            // created with defaults.
            pushUpdate(context, appWidgetId, state);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // The last widget is gone, so stop the shared alarm.
        cancelUpdates(context);
    }

    // Handle intents coming in, typically button clicks etc.
    //
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns the standard widget broadcasts into the callbacks above; the custom
        // actions are handled below.
        super.onReceive(context, intent);
        if (intent == null) return;
        // A config broadcast draws the defaults without saving them. A missing id extra gives
        // widget 0.
        final boolean auto_update = intent.getBooleanExtra("FromConfigActivity", false);
        if (auto_update){
           final int appWidgetId = intent.getIntExtra( AppWidgetManager.EXTRA_APPWIDGET_ID,0);
           designPath = intent.getStringExtra("DesignPath");
           pushUpdate(context, appWidgetId, DEFAULT_STATE);
        }
        final String action = intent.getAction();
        if (action == null) return;

        // Action strings are distinct, so at most one of these branches runs.
        if (action.equals(ACTION_CLICK_BUTTON_COLOR)) handleColorClick(context, intent);
        if (action.equals(ACTION_CLICK_BUTTON_HOR))   handleAxisClick(context, intent, true);
        if (action.equals(ACTION_CLICK_BUTTON_RESET)) handleResetClick(context, intent);
        if (action.equals(ACTION_CLICK_BUTTON_SIZE))  handleSizeClick(context, intent);
        if (action.equals(ACTION_CLICK_BUTTON_START_TIMER)) handleStartTimerClick(context, intent);
        if (action.equals(ACTION_CLICK_BUTTON_STOP_TIMER))  handleStopTimerClick(context, intent);
        if (action.equals(ACTION_CLICK_BUTTON_VER))   handleAxisClick(context, intent, false);

        if (action.equals(ACTION_CLICK_WIDGET))
            logMessage(context, "Clicked on widget #" + intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        if (action.equals(ACTION_CLICK_LABEL))
            logMessage(context, "Clicked on label: " + intent.getData().toString());
        if (action.equals(ACTION_CLICK_IMAGE))
            logMessage(context, "Clicked on image");

        // set() fires once, so each update broadcast books the next one, roughly 5 s later.
        if (action.equals(ACTION_UPDATE_WIDGET)) {
            logMessage(context, "Auto-Updating...");
            // Schedule the next update.
            scheduleUpdates(context);
        }
    }

    // Called when the options of a widget change, e.g. when it is resized.
    //
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    // **********************************************************************
    // Private utility methods implemented here-onwards.
    // **********************************************************************

    void addButton(Context context, RemoteViews container, 
    		String caption, String action, String data, int appWidgetId) {
        // The button goes into the row's linear_hor child, so container must be inflated from
        // appwidget_remoteview_linear_hor.
        RemoteViews b = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_button);
        container.addView(R.id.appwidget_remoteview_linear_hor, b);
        b.setTextViewText(R.id.appwidget_remoteview_button, caption);
        // Setup the click handlers.
        Intent clickIntent = new Intent(context, MobileTogetherAppWidgetProvider.class);
        clickIntent.setAction(action);
        clickIntent.setData(Uri.parse(data + appWidgetId));
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
        b.setOnClickPendingIntent(R.id.appwidget_remoteview_button, pendingIntent);
    }

    // Sets the color in the State and in the Widget to green if it was blue,
    // and to blue otherwise.
    //
    private void handleColorClick(Context context, Intent intent) {
        logMessage(context, "Color");
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        final int[] state = loadState(context, appWidgetId);

        final int current_color   = state[2];
        // Any colour but blue, including the green default, becomes blue.
        state[2] = current_color==Color.BLUE?Color.GREEN:Color.BLUE;

        saveState(context, appWidgetId, state);
        pushUpdate(context, appWidgetId, state);
    }

    // Adds one label to the horizontal (true) or vertical (false) container.
    //
    private void handleAxisClick(Context context, Intent intent, boolean horizontal) {
        logMessage(context, horizontal?"Horizontal":"Vertical");
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        final int[] state = loadState(context, appWidgetId);

        int incount    = horizontal?state[0]:state[1];

        incount++;
        // Index 0 for horizontal, 1 for vertical.
        state[horizontal&&true?0:1]=incount;

        saveState(context, appWidgetId, state);
        pushUpdate(context, appWidgetId, state);
    }

    // Resets everything to the defaults.
    //
    private void handleResetClick(Context context, Intent intent) {
        logMessage(context, "Reset");
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        // DEFAULT_STATE itself is passed, not a copy. saveState and populateWidget only read it;
        // anything that wrote to it would change the defaults for every widget.
        saveState(context, appWidgetId, DEFAULT_STATE);
        pushUpdate(context, appWidgetId, DEFAULT_STATE);
    }

    // Sets the size of the text in the Widget (and in the State) to a small
    // font size (16 sp) or a larger font size (24 sp).
    //
    private void handleSizeClick(Context context, Intent intent) {
        logMessage(context, "Size");
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        final int[] state = loadState(context, appWidgetId);

        final int current_size = state[3];
        // Any size but 16, e.g. 24 or an unexpected value, becomes 16.
        state[3] = current_size == 16 ? 24 : 16;
        saveState(context, appWidgetId, state);
        pushUpdate(context, appWidgetId, state);
    }

    // Turn on the auto-update feature.
    //
    private void handleStartTimerClick(Context context, Intent intent) {
        logMessage(context, "Auto-update on");
        // One alarm serves all widgets; the intent's widget id only selects whose state records it.
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        final int[] state = loadState(context, appWidgetId);
        state[4] = 1;
        saveState(context, appWidgetId, state);
        scheduleUpdates(context);
    }

    // Turn off the auto-update feature.
    //
    private void handleStopTimerClick(Context context, Intent intent) {
        logMessage(context, "Auto-update off");
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,0);
        final int[] state = loadState(context, appWidgetId);
        state[4] = 0;
        saveState(context, appWidgetId, state);
        cancelUpdates(context);
    }

    void logMessage(Context context, String msg) {
        // Both flags are static, so they apply to every provider instance.
        if (toastEnabled) {
            Toast.makeText(context, "MT AppWidget: " + msg, Toast.LENGTH_SHORT).show();
        }
        if (logEnabled) {
            Log.e("MT AppWidget: ", msg);
        }
    }

    private int[] loadState(Context context, int appWidgetId) {
        // Values not read from the file keep these defaults.
        final int [] new_state = {0, 0, Color.GREEN, 16, 0};
        final String fName = new String(
                context.getFilesDir().getAbsolutePath() + File.separator + "WidgetState" +
                        appWidgetId + ".txt");
        // First time the widget is used, a file is created with default values.
        if (!(new File(fName)).exists()) {
            logMessage(context, "No data file; creating one with default values");
            saveState(context, appWidgetId, DEFAULT_STATE);
        }
        boolean ok = true;
        // File layout matches saveState: four big-endian ints, then one boolean byte, 17 bytes
        // in all.
        try (FileInputStream fi = new FileInputStream(fName);
             DataInputStream fs = new DataInputStream(fi)) {
            new_state[0] = fs.readInt();
            new_state[1] = fs.readInt();
            new_state[2] = fs.readInt();
            new_state[3] = fs.readInt();
            new_state[4] = fs.readBoolean()?1:0;
        }
        catch (Exception e) {
            ok = false;
        }
        if (!ok) {
            logMessage(context, "Error reading file " + fName);
        }
        return new_state;
    }

    // Rebuilds and updates one of the widgets.
    //
    private void pushUpdate(Context context, int appWidgetId, int[] state) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_root);
        // The whole widget is rebuilt from the state each time, never patched.
        views.removeAllViews(R.id.widget_view_container);
        populateWidget(context, appWidgetId, state, views);
        // updateAppWidget replaces the widget's entire view with this one.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    // Schedule future update by registering with the alarm manager.
    //
    private void scheduleUpdates(Context context) {
        long now = System.currentTimeMillis();
        long updateTime = now + UPDATE_INTERVAL_MS;
        PendingIntent intent = createUpdateIntent(context);
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; setting it again replaces the
        // pending alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, updateTime, intent);
    }

    // Cancel the auto-update feature by getting rid of the scheduled update.
    //
    private void cancelUpdates(Context context) {
        PendingIntent intent = createUpdateIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matches the alarm set in scheduleUpdates because createUpdateIntent builds an equal
        // PendingIntent.
        alarmManager.cancel(intent);
    }

    // Broadcast that triggers an auto-update.
    //
    private PendingIntent createUpdateIntent(Context context) {
        Intent intent = new Intent(context, MobileTogetherAppWidgetProvider.class);
        intent.setAction(ACTION_UPDATE_WIDGET);
        // Same action, component and request code on every call, so schedule and cancel refer to
        // one PendingIntent.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    // Save the state values to the widget's file.
    //
    private void saveState(Context context, int appWidgetId, int[] state) {
        String fName = new String(context.getFilesDir().getAbsolutePath()
                + File.separator + "WidgetState" + appWidgetId + ".txt");
        try {
            // Opening truncates any existing file. On failure only a message is shown, and callers
            // still push the state.
            FileOutputStream fo = new FileOutputStream(fName);
            DataOutputStream ds = new DataOutputStream(fo);
            ds.writeInt(state[0]);
            ds.writeInt(state[1]);
            ds.writeInt(state[2]);
            ds.writeInt(state[3]);
            ds.writeBoolean(state[4] != 0);
            ds.close();
            fo.close();
        } catch (Exception e) {
            logMessage(context, "Error writing file " + fName);
        }
    }


}
