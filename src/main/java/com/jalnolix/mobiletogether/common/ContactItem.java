/*
 * Groups an untyped item list under an Integer key fixed at construction.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ContactItem
{
	ArrayList items = new ArrayList<>();
	Integer key;
	
	ContactItem(Integer _key)
	{
		key = _key;
	}
}
