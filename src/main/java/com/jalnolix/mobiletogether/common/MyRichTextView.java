/*
 * Shows HTML rich text in a WebView whose height follows its rendered content. Content, hint and
 * height live in a nested callback object that the page reaches over a JavaScript bridge. The page
 * pulls content and hint through getters, and reports its body height back through setHeight.
 * setHeight converts that height to pixels and schedules layout updates on the UI thread.
 * onMeasure then uses the stored pixel height, and a change in available width triggers a fresh
 * height calculation.
 */
package com.jalnolix.mobiletogether.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class MyRichTextView extends WebView {

    boolean m_bReady = false;
    MyHtmlCallback m_CallBack;

    static class MyHtmlCallback
    {
        MyRichTextView m_RichTextView;

        String m_sContent;
        String m_sHint;

        /**
         * Stays 0 until the page first reports a height, so any nonzero width passed to
         * verifyRichTextHeight before that counts as changed.
         */
        int m_nWidthOfLastCalculatedHeight = 0;     //to check if the webview can be re-calculated (the width is the same)
        int m_nHeight = 0;//in pixel
        float m_nDensity;//for dp -> pixel transform
        boolean m_bFixedHeightSet = false;
        MyHtmlCallback(MyRichTextView richTextView)
        {
            m_RichTextView = richTextView;
            m_nDensity = ((MobileTogetherActivityBase) richTextView.getContext()).getDisplayMetrics().density;
        }

        @JavascriptInterface
        public void setHeight(float dp)
        {
            // Example: 100 dp at density 2.0 gives 200 px; the int cast below truncates any
            // fraction.
            float height = dp * m_nDensity;
            // WebView calls bridge methods off the UI thread, so the layout changes below are
            // posted with runOnUiThread instead of applied directly.
            if (m_nHeight != height) {
                m_nHeight = (int) height;
                // Recording the width here lets verifyRichTextHeight detect when a different width
                // makes this height stale.
                m_nWidthOfLastCalculatedHeight = m_RichTextView.getWidth();

                if (m_RichTextView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) m_RichTextView.getLayoutParams();
                    if (lp != null && m_RichTextView.GetCurrentActiveActivity() != null) {
                        m_RichTextView.GetCurrentActiveActivity().runOnUiThread(new RichTextHeightUpdater(this, lp));
                    }
                }

                final AbsoluteTableLayout nodeInfo = MobileTogetherWorkingActivity.getNodeInfoForView(m_RichTextView);
                if (nodeInfo != null) {
                    if (m_RichTextView.GetCurrentActiveActivity() != null) {
                        m_RichTextView.GetCurrentActiveActivity().runOnUiThread(new RichTextRunnable(this, nodeInfo));
                    }
                }
            }
        }

        @JavascriptInterface
        public String getContent()
        {
            return m_sContent;
        }

        @JavascriptInterface
        public String getHint()
        {
            return m_sHint;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @TargetApi(Build.VERSION_CODES.KITKAT)
    MyRichTextView(Context context)
    {
        super(context);
        m_CallBack = new MyHtmlCallback(this);
        setWebViewClient(new RichTextWebViewClient());
        WebSettings ws = this.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page scripts refer to this bridge name, so renaming it breaks every
        // evaluateJavascript call below.
        addJavascriptInterface(m_CallBack, "m_Callback");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = m_CallBack.m_nHeight;
        // Example: stored height 200 with padding 8 top and 8 bottom asks for 216, which
        // resolveSizeAndState fits to the parent's height spec.
        if (h != 0)
            setMeasuredDimension(getMeasuredWidthAndState(), resolveSizeAndState(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec, 0));
    }

    MobileTogetherWorkingActivity GetCurrentActiveActivity()
    {
        return (MobileTogetherWorkingActivity) getContext();
    }

    void setContent(String sContent)
    {
        m_CallBack.m_sContent = sContent;
        if(m_bReady) {
            updateContent();
        }
        else {
            // Until the page is ready, the content is only stored, and the page is loaded so it
            // can fetch the content through getContent.
            loadUrl("file:///android_asset/richtext_v.html");
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    void updateContent()
    {
        evaluateJavascript("setContent( m_Callback.getContent() );", null);
    }

    void setHint(String sHint)
    {
        m_CallBack.m_sHint = sHint;
        // When the page is not ready, the hint is only stored for the page to read through getHint
        // later.
        if(m_bReady) {
            updateHint();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    void updateHint()
    {
        evaluateJavascript("setPlaceholder( m_Callback.getHint() );", null);
    }

    void setRichTextHeight(int nHeight, boolean bFixedHeightSet)
    {

        m_CallBack.m_nHeight = nHeight;
        m_CallBack.m_bFixedHeightSet = bFixedHeightSet;
        // With no fixed height, the page reports its measured height, which replaces the value
        // just stored.
        updateHeight();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    void updateHeight() {
        //without a fixed height the page reports its own height:
        if (!m_CallBack.m_bFixedHeightSet) {
            evaluateJavascript("m_Callback.setHeight(document.body.getBoundingClientRect().height);", null);
        }
    }

    void verifyRichTextHeight(int nRecentAvailableWidth)
    {
        if(m_bReady) {
            if (nRecentAvailableWidth != m_CallBack.m_nWidthOfLastCalculatedHeight) {
                // Clearing the ready flag makes setContent and setHint store values without
                // pushing them until the reload posted here completes.
                m_bReady = false;
                post(new RichTextLoader(this));
            }
        }
    }

    int getRichTextHeight()
    {
        return m_CallBack.m_nHeight;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    void setReadOnly()
    {
    }
}
