/*
 * Declares a public final class with no fields, methods or constructors.
 */
package com.jalnolix.mobiletogether.common;

public final class UnusedHolder
{
}
