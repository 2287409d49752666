/*
 * Forwards a spinner's selection to the core as that control's text value. The spinner is first
 * mapped to a control id through the activity's registry. A repeat of the remembered item is
 * dropped when the core reports the control as discarded, off the active instance root, or already
 * showing its default text. Whatever happens to the selection, a pending playback flag is checked
 * and consumed at the end.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.AdapterView;

class ComboSelectionListener implements AdapterView.OnItemSelectedListener {
    final MobileTogetherWorkingActivity activity;

    ComboSelectionListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
        this.lastSelectedItem = null;
    }

    String lastSelectedItem;

    @Override
    public void onItemSelected(AdapterView arg0, View arg1, int arg2,
                                          long arg3) {
        long nIndex;

        // Zero means the spinner is not a registered control: no value is sent, but the playback
        // check below still runs.
        nIndex = activity.controlRegistry.getViewId(arg0);
        if (nIndex != 0) {
            String selectedItem;

            selectedItem = arg0.getItemAtPosition(arg2).toString();

            if (lastSelectedItem != null &&
                    lastSelectedItem.equals(selectedItem)
                    && (activity.GetApi().isDiscarded(nIndex)
                    || !activity.GetApi().isOnActiveInstanceRoot(nIndex) ||
                    selectedItem.equals(activity.GetApi().getValueTextDefault(nIndex)))) {
                // selection unchanged, nothing to do
            } else {
                // Cleared before sending, so a later selection of the same item is not treated as
                // a repeat.
                lastSelectedItem = null;

                if (activity.isIgnoringEvents()) {
                    activity.LogW("IGNORE onItemSelected Spinner");
                } else {

                    activity.updateControlState(arg0, MobileTogetherWorkingActivity.getControlState( arg0 ), nIndex);

                    // Input still being edited in another control is committed first, so the core
                    // receives it before this value.
                    activity.commitPendingInput();
                    activity.handleApiResult( activity.GetApi().setValueText(nIndex, selectedItem, false) );
                }
            }
        }
        // Static flag shared by all instances; it is cleared before playback starts, so playback
        // starts only once.
        if (MobileTogetherWorkingActivity.pendingPlayback) {
            MobileTogetherWorkingActivity.pendingPlayback = false;
            activity.maybeStartPlayback();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
