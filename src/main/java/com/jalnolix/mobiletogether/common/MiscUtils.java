/*
 * A public final class that declares no members at all.
 */
package com.jalnolix.mobiletogether.common;

public final class MiscUtils {
}
