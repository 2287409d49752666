/*
 * Empty final class; it declares no fields or methods.
 */
package com.jalnolix.mobiletogether.common;

public final class CommonUtils {
}
