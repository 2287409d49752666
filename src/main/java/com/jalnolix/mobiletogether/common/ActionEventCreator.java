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

		// Fields must be read in exactly the order and types the event writes them; any change on
		// one side must be mirrored on the other.
		e.type2 = (EventType2)source.readSerializable();
		e.type = (EventType)source.readSerializable();
		e.intA = source.readInt();
		e.intB = source.readInt();
		
		// From Android Q on, booleans are read with readBoolean. Before that they are ints where
		// only 1 means true, so the writer must use the same encoding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			e.boolA = source.readBoolean();
			e.boolB = source.readBoolean();
		}
		else
		{
			e.boolA = source.readInt() == 1;
			e.boolB = source.readInt() == 1;
		}
		
		e.longValue = source.readLong();
		e.text = source.readString();
		e.map = (HashMap)source.readSerializable();
		e.nfcMessage = source.readParcelable(MobileTogetherNfcMessage.class.getClassLoader());
		e.stringArray = source.createStringArray();
		e.extraInt = source.readInt();
		
		return e;
	}

	@Override
	public MyAsyncActionEvent[] newArray(int size)
	{
		final MyAsyncActionEvent[] result = new MyAsyncActionEvent[size];
		
		return result;
	}
};
