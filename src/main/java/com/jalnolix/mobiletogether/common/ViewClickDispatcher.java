/*
 * Gate shared by click and long click. A click reaches runNavigation only when the view is
 * enabled, the activity is not busy (unless clicks while busy are allowed), has no pending changes
 * and is the current instance, and the view has a registered id with an action of that click kind.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class ViewClickDispatcher {

    final MobileTogetherWorkingActivity activity;

    void dispatchClick(View v, boolean longClick) {

        if (!v.isEnabled())
            return;

        if (activity.isBusy() && !MobileTogetherWorkingActivity.allowClicksWhileBusy)
            return;
        if (activity.hasPendingChanges())
            return;
        if (MobileTogetherWorkingActivity.getCurrentInstance() != activity)
            return; // ignore actions from non-active (= obsolete) activities
        final long elementId = activity.controlRegistry.getViewId(v);
        if (elementId == 0 || !activity.GetApi().getHasAnyControlAction(elementId, longClick))
            return;

        // The view goes into the first initial-layout slot before canRefresh is called, and the id
        // is then read from that slot rather than from v, so whatever view the slot holds
        // afterward is the one navigated.
        activity.initialLayouts[0].view = v;
        if (activity.canRefresh(activity.initialLayouts)) {
            final View viewForBusy = activity.initialLayouts[0].view;
            final long viewId = activity.controlRegistry.getViewId(viewForBusy);
            activity.runNavigation(viewId, longClick);
        }
        else {
            activity.LogW("IGNORE onClick/onLongClick");
            // A click refused by canRefresh is reported to the change handler only while changes
            // are pending.
            if (activity.hasPendingChanges())
                MobileTogetherWorkingActivity.getChangeHandler(activity).onIgnoredClick(longClick);
        }
    }

    ViewClickDispatcher(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
