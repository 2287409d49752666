/*
 * Applies the height measured by a rich text callback to that callback's view. It writes the
 * height into the shared layout params and sets them on the view again.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.LinearLayout;

class RichTextHeightUpdater implements Runnable
{
    final LinearLayout.LayoutParams layoutParams;

    final MyRichTextView.MyHtmlCallback callback;

    /* package */ RichTextHeightUpdater(MyRichTextView.MyHtmlCallback callback, LinearLayout.LayoutParams layoutParams)
    {
        this.callback = callback;
        this.layoutParams = layoutParams;
    }

    public void run()
    {
        LinearLayout.LayoutParams layoutParams = this.layoutParams;
        layoutParams.height = callback.m_nHeight;
        // Reassigning the params is what makes the view pick up the new height.
        callback.m_RichTextView.setLayoutParams(layoutParams);
    }
}
