/*
 * Holds an Integer key and an arbitrary object value as mutable fields.
 */
package com.jalnolix.mobiletogether.common;

class IntObjectPair {
	Integer key;
	Object value;

	IntObjectPair(Integer x, Object obj) {
		key= x;
		value= obj;
	}
}
