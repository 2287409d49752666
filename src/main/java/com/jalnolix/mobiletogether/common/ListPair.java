/*
 * Holds two raw-typed lists, first and second, each created empty.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class ListPair {
	ArrayList first = new ArrayList();
	ArrayList second = new ArrayList();
	
}
