package com.jalnolix.mobiletogether.common;

/**
 * Empty final class that declares no fields, methods or constructors.
 */
public final class RequestCodes
{
}
