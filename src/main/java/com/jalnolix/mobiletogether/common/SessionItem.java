/*
 * Plain holder for a float scale and three integers: offsetX, offsetY and pivot.
 */
package com.jalnolix.mobiletogether.common;

class SessionItem {
  float scale;
  int offsetX, offsetY, pivot;
}
