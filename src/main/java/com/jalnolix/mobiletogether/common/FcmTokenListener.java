/*
 * Receives the result of a Firebase messaging token request. On success the token is handed to the
 * API instance that runs without a workflow; on failure only an error is logged.
 */
package com.jalnolix.mobiletogether.common;

class FcmTokenListener implements com.google.android.gms.tasks.OnCompleteListener<String> {
    @Override
    public void onComplete(@androidx.annotation.NonNull com.google.android.gms.tasks.Task<String> task) {
        if (!task.isSuccessful()) {
            activity.LogE("Fetching FCM registration token failed");
            // Failure stops here, so getResult is never called on a failed task.
            return;
        }
        String token = (String) task.getResult();
        MobileTogetherActivityBase.GetApiWithoutWorkflow().SetPushNotificationToken(token);
    }

    final MobileTogetherSplashScreenActivity activity;

    /* package */ FcmTokenListener(MobileTogetherSplashScreenActivity activity)
    {
        this.activity = activity;
    }
}
