/*
 * Timer task that commits the captured editable's current text to the owning InlineEditText. It
 * does so only if the field still has an item handle and either auto-commit is on or the activity
 * is busy.
 */
package com.jalnolix.mobiletogether.common;

import android.text.Editable;

import java.util.TimerTask;

class DelayedTextSaveTask extends TimerTask
{
  final InlineEditText owner;
  final MobileTogetherWorkingActivity activity;
  final Editable text;
  @Override
  public void run()
  {
    // A zero item handle skips the commit entirely.
    if ( owner.itemHandle != 0 )
    {
      if ( owner.autoCommit || activity.isBusy() )
      {
        owner.commitValue( text.toString(), false, true, false );
      }
    }
  }
  DelayedTextSaveTask( InlineEditText owner, MobileTogetherWorkingActivity activity, Editable text )
  {
    super();
    this.owner = owner;
    this.activity = activity;
    this.text = text;
  }
}
