/*
 * Forwards any tap to the RepeatingButton it was built with, which adds a repeating table for the
 * tapped view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class AddTableClickListener implements View.OnClickListener {

    final RepeatingButton button;

    @Override
    public void onClick(View v) {

        button.addRepeatingTable(v);
    }

    AddTableClickListener(RepeatingButton rb) {
        button = rb;
    }
}
