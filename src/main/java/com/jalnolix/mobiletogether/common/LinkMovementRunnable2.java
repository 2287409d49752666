/*
 * Runnable that installs LinkMovementMethod on a view, making its links clickable. The view must
 * be a TextView or the cast throws ClassCastException, and the stored activity is unused.
 */
package com.jalnolix.mobiletogether.common;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

class LinkMovementRunnable2 implements Runnable {
  final MobileTogetherWorkingActivity activity;
  final View view;
  LinkMovementRunnable2( MobileTogetherWorkingActivity activity, View view )
  {
    this.activity = activity;
    this.view = view;
  }
  @Override
  public void run()
  {
    ((TextView)view).setMovementMethod( LinkMovementMethod.getInstance() );
  }
}
