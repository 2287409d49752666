package com.jalnolix.mobiletogether;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Serves the list rows of the home-screen widget; each intent gets its own RemoteListFactory.
 */
public class MobileTogetherAppWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RemoteListFactory(this.getApplicationContext(), intent);
    }
}
