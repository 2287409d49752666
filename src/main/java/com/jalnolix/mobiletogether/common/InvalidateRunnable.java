/*
 * Runnable whose only action is to invalidate a LoadingTextView, requesting a redraw.
 */
package com.jalnolix.mobiletogether.common;

class InvalidateRunnable implements Runnable
{
  final LoadingTextView view;
  @Override
  public void run()
  {
    view.invalidate();
  }
  InvalidateRunnable( LoadingTextView view )
  {
    super();
    this.view = view;
  }
}
