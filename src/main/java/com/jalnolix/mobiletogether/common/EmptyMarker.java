/*
 * Final class with no members; it cannot be subclassed.
 */
package com.jalnolix.mobiletogether.common;

public final class EmptyMarker {};
