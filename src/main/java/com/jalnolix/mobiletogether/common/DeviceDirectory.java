/*
 * Enumerates device folders, each carrying an integer code that
 * MobileTogetherActivity.getDeviceDirectory turns into a path. Constants can also be looked up by
 * ordinal.
 */
package com.jalnolix.mobiletogether.common;

enum DeviceDirectory
{
  CAMERA(    2 ),    // camera folder
  DOWNLOADS( 3 ),    // downloads folder
  MOVIES(    4 ),    // movies folder
  MUSIC(     5 ),    // music folder
  PICTURES(  7 );    // pictures folder
  
  private int code;
  
  DeviceDirectory( int code )
  {
    this.code = code;
  }
  
  static String getDirectoryPath( DeviceDirectory constant )
  {
    return constant.resolveDirectory();
  }
  
  static DeviceDirectory fromOrdinal( int ordinal )
  {
    return byOrdinal( ordinal );
  }
  
  private static DeviceDirectory byOrdinal( int ordinal )
  {
    // Ordinals follow declaration order (CAMERA 0 through PICTURES 4), not the code values. An
    // ordinal outside 0 to 4 throws ArrayIndexOutOfBoundsException.
    return DeviceDirectory.values()[ordinal];
  }
  
  private String resolveDirectory()
  {
    return MobileTogetherActivity.getDeviceDirectory( code );
  }
}
