/*
 * Grid view that, after each draw of itself, starts any pending solution on the activity and
 * clears the pending solution and action. It then runs a new async task for any pending server,
 * built from that server's name, the activity's display metrics and its refresh flag, and clears
 * that server. Work queued on the activity therefore begins only once this view has drawn.
 */
package com.jalnolix.mobiletogether;

import android.content.Context;
import android.graphics.Canvas;

import com.jalnolix.mobiletogether.common.MobileTogetherAsyncTask;

import dev.seltadex.libs.astickyheader.ui.PinnedSectionGridView;

class GridPanelView extends PinnedSectionGridView {
    final MobileTogetherActivity activity;

    public GridPanelView(MobileTogetherActivity mobileTogetherActivity, Context context) {
        super(context, null);
        activity = mobileTogetherActivity;
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        if (MobileTogetherActivity.getPendingSolution(activity) != null)
        {
            activity.startRunningSolution(MobileTogetherActivity.getPendingSolution(activity));
            // Clearing right after the start keeps the next draw from starting the same solution
            // again; the pending server is cleared the same way below.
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
