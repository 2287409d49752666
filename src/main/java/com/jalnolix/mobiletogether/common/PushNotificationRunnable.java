/*
 * Runnable that hands a received push data map to the working activity's handlePushData when run.
 * The messaging service reference is stored but not used here.
 */
package com.jalnolix.mobiletogether.common;

import java.util.HashMap;

class PushNotificationRunnable implements Runnable {
  final MobileTogetherFirebaseMessagingService service;
  final MobileTogetherWorkingActivity activity;
  final HashMap map;
  PushNotificationRunnable( MobileTogetherFirebaseMessagingService service, MobileTogetherWorkingActivity activity, HashMap map )
  {
    this.service = service;
    this.activity = activity;
    this.map = map;
  }
  @Override
  public void run()
  {
    this.activity.handlePushData( this.map );
  }
}
