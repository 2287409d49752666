/*
 * Hands a click to the owning RepeatingButton, which deletes the repeating table tied to the
 * clicked view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class DeleteTableClickListener implements View.OnClickListener
{
    final RepeatingButton owner;

    DeleteTableClickListener(RepeatingButton btn)
    {
        owner = btn;
    }

    @Override
    public void onClick(View view)
    {
        owner.deleteRepeatingTable(view);
    }
}
