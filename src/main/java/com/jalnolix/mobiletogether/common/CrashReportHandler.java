/*
 * Builds a crash report from an uncaught throwable, offers it through a send intent, then passes
 * the throwable on to a previously stored default handler. It reads shared static state from
 * MobileTogetherActivityBase: the application context, client version, logcat text and that
 * handler.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Intent;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // Without an application context no activity can be started, so only a log line is
        // written; the forwarding at the end still runs.
        if (MobileTogetherActivityBase.s_m_oApplicationContext != null)
        {
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));

            // Copy the cause
            String cause = "", causeStack = "";
            // With no cause, cause and causeStack stay empty strings in the report.
            Throwable rootThrow = ex.getCause();
            if (rootThrow != null) {
                StringWriter causeErrors = new StringWriter();
                PrintWriter oCausePrinter = new PrintWriter(causeErrors);
                ex.getCause().printStackTrace(oCausePrinter);
                cause = ex.getCause().toString();
                causeStack = causeErrors.toString();
            }

            String finalErrors = "OS version: " + AppSettings.getAndroidVersion() + "\n"+
                    "Manufacturer: " + AppSettings.getDeviceName() +"\n"+
                    "BuildDate: " + AppSettings.getBuildDate() + "\n" +
                    "Version: " + MobileTogetherActivityBase.s_m_sClientVersion + "\n"+
                    "\n\n" + "Stack:\n" + errors.toString() +"\n\n\n"+
                    "Cause: " + cause + "\n" +
                    "CauseStack:\n" + causeStack + "\n\n\n"+
                    "Logcat:\n" + MobileTogetherActivityBase.getLogCat();


            String[] TO_EMAIL = new String[]{"crashreports@vendor.example"};

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("message/rfc822");
            // The application context is not an activity, so the send activity has to start in a
            // new task.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            sendIntent.putExtra(Intent.EXTRA_EMAIL, TO_EMAIL);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "MobileTogether crash");
            sendIntent.putExtra(Intent.EXTRA_TEXT, finalErrors);

            // A failure to start the send activity is only printed, so the forwarding below still
            // happens.
            try {
                MobileTogetherActivityBase.s_m_oApplicationContext.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
        {
            Log.e("MTActivityBase", "No application context set");
        }


        // Forwarding lets the platform's usual crash handling run after the report.
        if (MobileTogetherActivityBase.s_m_DefaultUEH != null)
            MobileTogetherActivityBase.s_m_DefaultUEH.uncaughtException(thread, ex); // next
    }

}
