/*
 * Empty final class with no members; it holds no state and runs no code.
 */
package com.jalnolix.mobiletogether.common;

public final class MiscHelper {}
