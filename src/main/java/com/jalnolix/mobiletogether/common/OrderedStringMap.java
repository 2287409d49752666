/*
 * A raw TreeMap subclass that adds nothing, so keys iterate in sorted order.
 */
package com.jalnolix.mobiletogether.common;

import java.util.TreeMap;

class OrderedStringMap extends TreeMap {
}
