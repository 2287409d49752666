/*
 * An empty final class with no members, so it holds no constants.
 */
package com.jalnolix.mobiletogether.common;

public final class CommonConstants
{
}
