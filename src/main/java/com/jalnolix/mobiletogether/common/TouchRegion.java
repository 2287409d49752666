/*
 * Holds an id, a bounds rectangle and an index for a touchable area; every new region starts
 * active.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Rect;

class TouchRegion
{
  long id;
  Rect bounds;
  int index;
  boolean active;
  TouchRegion( long id, Rect bounds, int index )
  {
    this.id = id;
    this.bounds = bounds;
    this.index = index;
    this.active = true;
  }
}
