/*
 * Click handler for the server list that opens the settings screen for the tapped server and
 * passes its index as the ServerNr extra. If the API reports a running solution on that server, a
 * message box is shown first with the same intent and request code. Otherwise the screen opens at
 * once.
 */
package com.jalnolix.mobiletogether;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalnolix.mobiletogether.common.ServerSettings;

class ServerListItemClickListener implements AdapterView.OnItemClickListener {

    final MobileTogetherSettingsListActivity activity;

    ServerListItemClickListener(MobileTogetherSettingsListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
            View view,
            int position,
            long arg3) {
    // The list position serves directly as the server index, so the list order has to match the
    // order in the shared settings.
    int serverNr = position;

    final ServerSettings serverData = MobileTogetherSettingsListActivity.getSettings().getServer(serverNr);

    Intent openServerSettings = new Intent(activity, MobileTogetherServerSettingActivity.class);
    openServerSettings.putExtra("ServerNr", serverNr);

    // Running solutions are looked up by the server's name, not by its index.
    if(this.activity.GetApi().HasRunningSolution(serverData.getName())) {
        this.activity.showMessageBox(R.string.mobcore_ServerConnectionDetails_Message_ChangingServerWillTerminateRunningSolutions, openServerSettings, 2);
    }
    else {
        this.activity.startActivityForResult(openServerSettings, 2);
    }

    }

}
