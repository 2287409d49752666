/*
 * Groups an Integer code, a Boolean flag and a long start timestamp.
 */
package com.jalnolix.mobiletogether.common;

class TimedFlagEntry {
	Integer code;
	Boolean flag;
	long timestamp;

	TimedFlagEntry(Integer id, Boolean flag_, long startTime) {
		code= id;
		flag= flag_;
		timestamp= startTime;
	}
}
