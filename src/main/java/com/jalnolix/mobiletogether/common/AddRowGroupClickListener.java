/*
 * Hands a click on a view to the owning RepeatingButton, which adds a repeating row group for that
 * view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class AddRowGroupClickListener implements View.OnClickListener
{
    final RepeatingButton owner;

    AddRowGroupClickListener(RepeatingButton btn)
    {
        owner = btn;
    }

    @Override
    public void onClick(View view)
    {
        owner.addRepeatingRowGroup(view);
    }
}
