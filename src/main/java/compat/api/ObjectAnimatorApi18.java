package compat.api;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/**
 * Calls to {@link ObjectAnimator} methods that require API level 18.
 *
 */
@RequiresApi(18)
public class ObjectAnimatorApi18 {

    /**
     * Holds static calls only, so it is not instantiated.
     */
    private ObjectAnimatorApi18() {}

    /**
     * Sets whether the ObjectAnimator should automatically cancel.
     *
     * @param animator   The instance of the animator for which to set the auto cancel state.
     * @param autoCancel Flag to set the auto cancel state.
     */
    @DoNotInline
    public static void setAutoCancel(@NonNull final ObjectAnimator animator, final boolean autoCancel) {
        // Call this only on API 18 or later, where setAutoCancel exists. A null animator throws
        // NullPointerException.
        animator.setAutoCancel(autoCancel);
    }

}
