/*
 * Spinner selection handler that asks the server settings screen to refresh its password button
 * each time an item is selected; clearing the selection does nothing.
 */
package com.jalnolix.mobiletogether;

import android.view.View;
import android.widget.AdapterView;

class ProviderItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final MobileTogetherServerSettingActivity activity;
    ProviderItemSelectedListener(MobileTogetherServerSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
        // The selected position and id are not passed on; only the refresh runs.
        this.activity.updatePasswordButtonState();

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
