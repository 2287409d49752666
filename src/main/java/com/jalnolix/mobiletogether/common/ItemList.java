/*
 * A raw ArrayList subclass that adds no members of its own.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ItemList extends ArrayList {
}
