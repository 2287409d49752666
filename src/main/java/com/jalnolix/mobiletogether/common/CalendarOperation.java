package com.jalnolix.mobiletogether.common;

// Operations on external calendar:
enum CalendarOperation {
	// Reading calendar access call
	k_nReadCalendar,
	// Reading events call
	k_nReadEvents,
	// Writing event
	k_nWriteEvent	
}
