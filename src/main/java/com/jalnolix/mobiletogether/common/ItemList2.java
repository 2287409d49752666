/*
 * Holds one untyped ArrayList, created empty in the constructor.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ItemList2
{
    ArrayList items;
    ItemList2()
    {
        items = new ArrayList();
    }
}
