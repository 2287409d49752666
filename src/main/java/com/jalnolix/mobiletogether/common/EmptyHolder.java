/*
 * Declares a public final class with no members, so it carries no state.
 */
package com.jalnolix.mobiletogether.common;

public final class EmptyHolder
{
}
