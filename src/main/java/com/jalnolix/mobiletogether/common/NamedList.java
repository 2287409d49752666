/*
 * Pairs a name with an untyped, initially empty list of items.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class NamedList
{
    String name;
    ArrayList items = new ArrayList();

    NamedList(String name)
    {
        this.name = name;
    }
}
