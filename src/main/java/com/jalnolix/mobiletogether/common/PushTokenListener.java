package com.jalnolix.mobiletogether.common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PushTokenListener implements OnCompleteListener {
    final MobileTogetherCoreAPI api;

    @Override
    public void onComplete(@androidx.annotation.NonNull Task task) {
        // The result is passed on as the push token only when isSuccessful() returns true; otherwise an error
        // is logged and no token is set.
        if (!task.isSuccessful()) {
            Log.e("EnsureFirebaseToken", "Fetching FCM registration token failed");
        } else {
            String token = (String) task.getResult();
            api.SetPushNotificationToken(token);
        }
    }

    PushTokenListener(MobileTogetherCoreAPI api) {
        this.api = api;
    }
}
