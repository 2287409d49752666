package com.jalnolix.mobiletogether.common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class PushTokenListener implements OnCompleteListener {
    final MobileTogetherCoreAPI api;

    @Override
    public void onComplete(@c.p0_2 Task task) {
        // The result is passed on as the push token only when v() returns true; otherwise an error
        // is logged and no token is set.
        if (!task.v()) {
            Log.e("EnsureFirebaseToken", "Fetching FCM registration token failed");
        } else {
            String token = (String) task.r();
            api.SetPushNotificationToken(token);
        }
    }

    PushTokenListener(MobileTogetherCoreAPI api) {
        this.api = api;
    }
}
