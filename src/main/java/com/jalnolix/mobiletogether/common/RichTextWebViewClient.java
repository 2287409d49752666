/*
 * When a page finishes loading in a MyRichTextView, marks the view ready, then updates its hint
 * and height and makes it read-only.
 */
package com.jalnolix.mobiletogether.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RichTextWebViewClient extends WebViewClient
{
	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		MyRichTextView view1 = (MyRichTextView)view;
		view1.m_bReady = true;
		view1.updateHint();
		view1.updateHeight();
		view1.setReadOnly();
	}
}
