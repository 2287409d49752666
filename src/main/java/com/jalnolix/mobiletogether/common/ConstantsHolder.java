/*
 * A public final class that declares no members and has no behavior.
 */
package com.jalnolix.mobiletogether.common;

public final class ConstantsHolder {
}
