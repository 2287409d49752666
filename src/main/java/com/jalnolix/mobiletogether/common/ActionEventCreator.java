/*
 * Rebuilds a MyAsyncActionEvent from a Parcel by reading each field back in a fixed sequence, and
 * allocates typed arrays for the Parcelable machinery.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

class ActionEventCreator implements Parcelable.Creator<MyAsyncActionEvent>
{
	@Override
	public MyAsyncActionEvent createFromParcel(Parcel source)
	{
		final MyAsyncActionEvent e = new MyAsyncActionEvent();

		// Reads must follow exactly the order in which the fields were written; one shifted read
		// misaligns every later field.
		e.type = (EventType2)source.readSerializable();
		e.eventType = (EventType)source.readSerializable();
		e.index = source.readInt();
		e.count = source.readInt();
		
		// Before Android 10 the two flags are read as ints, and only the value 1 means true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			e.enabled = source.readBoolean();
			e.cancelled = source.readBoolean();
		}
		else
		{
			e.enabled = source.readInt() == 1;
			e.cancelled = source.readInt() == 1;
		}
		
		e.timestamp = source.readLong();
		e.text = source.readString();
		e.extras = (HashMap)source.readSerializable();
		e.nfcMessage = source.readParcelable(MobileTogetherNfcMessage.class.getClassLoader());
		e.values = source.createStringArray();
		e.mode = source.readInt();
		
		return e;
	}

	@Override
	public MyAsyncActionEvent[] newArray(int size)
	{
		final MyAsyncActionEvent[] result = new MyAsyncActionEvent[size];
		
		return result;
	}
};
