/*
 * Final class that declares no members of its own.
 */
package com.jalnolix.mobiletogether;

public final class DisplayMetricsHelper {}
