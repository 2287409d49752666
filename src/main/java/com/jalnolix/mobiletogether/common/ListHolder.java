/*
 * Holds a single raw ArrayList, created empty by the constructor.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ListHolder
{
	ArrayList items;

	ListHolder()
	{
		items = new ArrayList();
	}
}
