/*
 * Reloads the rich text view in two steps: it loads a blank page first, then the bundled
 * richtext_v.html asset.
 */
package com.jalnolix.mobiletogether.common;

class RichTextLoader implements Runnable
{
    @Override
    public void run()
    {
        MyRichTextView richTextView = this.richTextView;

        richTextView.loadUrl("about:blank");
        richTextView.loadUrl("file:///android_asset/richtext_v.html");
    }

    final MyRichTextView richTextView;

    /* package */ RichTextLoader(MyRichTextView richTextView)
    {
        this.richTextView = richTextView;
    }
}
