/*
 * ListView counterpart of the grid panel: once super.draw has finished, it starts and clears any
 * pending solution together with the pending action. It then launches an async task for any
 * pending server, built from the activity's display metrics and refresh flag, and clears that
 * server. Pending work is therefore handed off only after a draw of this list.
 */
package com.jalnolix.mobiletogether;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ListView;

import com.jalnolix.mobiletogether.common.MobileTogetherAsyncTask;

class ListPanelView extends ListView {
    final MobileTogetherActivity activity;

    ListPanelView(MobileTogetherActivity mobileTogetherActivity, Context context) {
        super(context);
        activity = mobileTogetherActivity;
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        if (MobileTogetherActivity.getPendingSolution(activity) != null)
        {
            activity.startRunningSolution(MobileTogetherActivity.getPendingSolution(activity));
            MobileTogetherActivity.setPendingSolution(activity, null);
            MobileTogetherActivity.setPendingAction(null);
        }
        if (MobileTogetherActivity.getPendingServer(activity) != null)
        {
            activity.onExecuteAsyncTask(MobileTogetherActivity.getPendingServer(activity), new MobileTogetherAsyncTask(activity, MobileTogetherActivity.getPendingServer(activity).getName(), activity.getDisplayMetrics(), MobileTogetherActivity.isRefreshFromServer(activity), false));
            MobileTogetherActivity.setPendingServer(activity, null);
        }
    }
}
