/*
 * Rebuilds a MobileTogetherCalendar from a Parcel one field at a time. Parcel data holds no field
 * names, so the reads must follow the same order in which the values were written: mode, access
 * filter, then the column names and ids for calendars, attendees and reminders.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class CalendarCreator implements Parcelable.Creator<MobileTogetherCalendar>
{
    public MobileTogetherCalendar createFromParcel(Parcel parcel) {

        MobileTogetherCalendar calendar = new MobileTogetherCalendar();

        calendar.mode = (CalendarOperation)parcel.readSerializable();
        // The access filter is stored as an int, and only 1 reads as true, so 0 or any other value
        // gives false.
        calendar.filterByAccess = parcel.readInt() == 1;

        calendar.calendarColumns = (ArrayList<String>)parcel.readSerializable();
        calendar.calendarColumnIds = (ArrayList<Integer>)parcel.readSerializable();
        calendar.attendeeColumns = (ArrayList<String>)parcel.readSerializable();
        calendar.attendeeColumnIds = (ArrayList<Integer>)parcel.readSerializable();
        calendar.reminderColumns = (ArrayList<String>)parcel.readSerializable();
        calendar.reminderColumnIds = (ArrayList<Integer>)parcel.readSerializable();

        return calendar;
    }

    public MobileTogetherCalendar[] newArray(int size) {
        return new MobileTogetherCalendar[size];
    }
}
