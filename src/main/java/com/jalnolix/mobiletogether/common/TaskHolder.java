/*
 * Mutable per-task state: connection and server identity, login and device details, cache and
 * timestamps, plus private loading, uploading, workflow-end state and checked-item fields reached
 * through static accessors. The constructor nulls or zeroes most fields, turns autoConnect,
 * enabled and secure on, and sets the state to k_Undefined. The instance methods find the server
 * settings by serverKey in AppSettings, then derive from that record a timeout and an availability
 * check for the solution named serverName.
 */
package com.jalnolix.mobiletogether.common;

import java.util.HashMap;

/*package*/ class TaskHolder {
  /*package*/ ServerRequestType connection;
  private WorkflowEndMode state;
  private boolean loading, uploading;
  private String[] checkedItems;
  /*package*/ String serverName;
  /*package*/ String serverAddress;
  /*package*/ MobileTogetherActivityBase activity;
  /*package*/ long lastTime;
  /*package*/ long[] timestampsA;
  /*package*/ long[] timestampsB;
  /*package*/ String serverKey;
  /*package*/ HashMap cache;
  /*package*/ boolean autoConnect;
  /*package*/ boolean enabled;
  /*package*/ String userName;
  /*package*/ String password;
  /*package*/  String token;
  /*package*/  boolean secure;
  /*package*/ String deviceName;
  /*package*/  String deviceId;
  /*package*/  String language;
  /*package*/  DisplayMetricsHelper serverRecord;
  /*package*/  MobileTogetherCoreAPI api;
  /*package*/  MobileTogetherContacts contacts;
  /*package*/  MobileTogetherCalendar calendar;
  /*package*/  int retryCount;
  TaskHolder()
  {
    super();
    this.activity = null;
    this.lastTime = 0;
    this.timestampsA = null;
    this.timestampsB = null;
    this.serverKey = null;
    this.cache = null;
    this.autoConnect = true;
    this.enabled = true;
    this.userName = null;
    this.password = null;
    this.token = null;
    this.secure = true;
    this.deviceName = null;
    this.deviceId = null;
    this.language = null;
    this.serverRecord = null;
    this.loading = this.uploading = false;
    this.state = WorkflowEndMode.k_Undefined;
    this.checkedItems = null;
    this.api = null;
    this.contacts = null;
    this.calendar = null;
    this.retryCount = 0;
  }
  /**
   * The static accessors take the holder explicitly, and a null holder throws
   * NullPointerException.
   */
  static boolean isLoading( TaskHolder item )
  {
    return item.loading;
  }
  static void setLoading( TaskHolder item, boolean loading )
  {
    item.loading = loading;
  }
  static boolean isUploading( TaskHolder item )
  {
    return item.uploading;
  }
  static void setUploading( TaskHolder item, boolean uploading )
  {
    item.uploading = uploading;
  }
  static WorkflowEndMode getState( TaskHolder item )
  {
    return item.state;
  }
  static void setState( TaskHolder item, WorkflowEndMode state )
  {
    item.state = state;
  }
  static String[] getCheckedItems( TaskHolder item )
  {
    return item.checkedItems;
  }
  static void setCheckedItems( TaskHolder item, String[] checkedItems )
  {
    item.checkedItems = checkedItems;
  }
  /*package*/ ServerSettings getServerRecord()
  {
    // Null when AppSettings has no instance; otherwise whatever getServerByName returns for
    // serverKey.
    AppSettings settings = AppSettings.getInstance();
    if (settings == null)
      return null;
    return settings.getServerByName(this.serverKey);
  }
  /*package*/ int getTimeoutSeconds()
  {
    ServerSettings item = getServerRecord();
    // Falls back to 20 seconds when the server record or the file named serverName is missing. For
    // example, with no AppSettings instance the result is 20.
    SolutionSettings file = item == null ? null : item.findFile( this.serverName );
    return file != null ? file.timeoutSeconds : 20;
  }
  /*package*/ boolean isServerAvailable()
  {
    ServerSettings item = getServerRecord();
    // True only with a server record and a revision above 0 for serverName; a revision of 0 counts
    // as unavailable.
    return item != null && item.getRevision( serverName ) > 0;
  }
}
