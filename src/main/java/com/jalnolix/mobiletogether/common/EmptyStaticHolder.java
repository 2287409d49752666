/*
 * Public final class with no declared fields or methods.
 */
package com.jalnolix.mobiletogether.common;

public final class EmptyStaticHolder
{
  
}
