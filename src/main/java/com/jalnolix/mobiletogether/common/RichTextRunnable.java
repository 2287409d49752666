/*
 * Runnable that triggers a refresh of the given table layout, keeping the rich text callback
 * alongside it.
 */
package com.jalnolix.mobiletogether.common;

class RichTextRunnable implements Runnable
{
    public void run()
    {
        this.renderer.refresh();
    }

    final MyRichTextView.MyHtmlCallback callback;

    final AbsoluteTableLayout renderer;

    /* package */ RichTextRunnable(MyRichTextView.MyHtmlCallback callback, AbsoluteTableLayout renderer)
    {
        this.callback = callback;
        this.renderer = renderer;
    }
}
