/*
 * Maps each CalendarOperation ordinal to a case number: read calendar gives 1, read events gives 2
 * and write event gives 3. Any other ordinal stays 0. Each NoSuchFieldError is caught, so a
 * missing constant only leaves its slot at 0.
 */
package com.jalnolix.mobiletogether.common;

class CalendarCommandSwitchMap {
    static final int[] $SwitchMap$com$jalnolix$mobiletogether$common$CalendarOperation = new int[CalendarOperation.values().length];

    static {
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$CalendarOperation[CalendarOperation.k_nReadCalendar.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$CalendarOperation[CalendarOperation.k_nReadEvents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jalnolix$mobiletogether$common$CalendarOperation[CalendarOperation.k_nWriteEvent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
