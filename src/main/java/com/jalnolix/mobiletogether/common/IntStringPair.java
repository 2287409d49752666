/*
 * Holds a mutable pair of a boxed integer key and a string value.
 */
package com.jalnolix.mobiletogether.common;

class IntStringPair
{
    Integer key;

    String value;

    IntStringPair(java.lang.Integer key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
