/*
 * Copies a checkbox's checked state into the adapter's checkedStates array. The index comes from
 * the view's tag, which must be an Integer within the array's bounds.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener {
    final MultiSelectSpinnerAdapter holder;

    CheckBoxClickListener(MultiSelectSpinnerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        holder.checkedStates[index] = ((CheckBox) v).isChecked();
    }
}
