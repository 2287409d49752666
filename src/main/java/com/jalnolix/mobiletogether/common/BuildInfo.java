/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalnolix.mobiletogether.common;

public final class BuildInfo
{
}
