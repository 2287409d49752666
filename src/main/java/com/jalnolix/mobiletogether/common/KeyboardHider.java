package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the on-screen keyboard once a layout process completes.
 */
class KeyboardHider
        implements ViewTreeObserver.OnGlobalLayoutListener
{
    /**
     * The activity whose views are inspected and whose keyboard is hidden.
     */
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onGlobalLayout()
    {
        final View focusedView = this.activity.getFocusedView();

        // Removed first so the listener runs only once per registration; getFocusedView must not
        // be null.
        focusedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.activity.getWindow().setSoftInputMode(3);
        final InputMethodManager inputMethodManager = (InputMethodManager) this.activity
                .getSystemService("input_method");
        final View currentFocus = this.activity.getCurrentFocus();
        // When the layout process terminates, requests the manager to hide the
        // keyboard, using a dummy view if the current focus is not defined.
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(),0);
        // Hides a second time through the current focus, which can be a different window token
        // from the focused view.
        inputMethodManager
                .hideSoftInputFromWindow(
                        (currentFocus == null ? new View(activity) : currentFocus).getWindowToken(),0);
    }

    KeyboardHider(
            final MobileTogetherWorkingActivity activity
    )
    {
        this.activity = activity;
    }
}
