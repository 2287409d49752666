/*
 * Wraps one raw ArrayList that starts empty and that callers fill and read directly.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ItemHolder
{
  ArrayList items = new ArrayList();
}
