/*
 * Fixed set of three anchor positions as enum constants.
 */
package com.jalnolix.mobiletogether.common;

public enum AnchorPosition {
	CENTER, TOP_LEFT, BOTTOM_RIGHT
}
