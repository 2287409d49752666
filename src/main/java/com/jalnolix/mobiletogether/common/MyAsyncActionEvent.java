/*
 * Parcelable carrier for an action event; writeToParcel writes type, event type, index, count,
 * enabled, cancelled, timestamp, text, extras, NFC message, values and mode in a fixed order that
 * the creator must read back identically.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

class MyAsyncActionEvent implements Parcelable
{
	@Override
	public int describeContents(){
		return 0;
	}

	@Override
	public void writeToParcel(Parcel i_oOut, int i_nFlags){
		i_oOut.writeSerializable(type);
		i_oOut.writeSerializable(eventType);
		i_oOut.writeInt(index);
		i_oOut.writeInt(count);
		// Booleans use writeBoolean only on Android 10 and later and are written as 1 or 0 ints
		// before, so the reader must branch the same way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			i_oOut.writeBoolean(enabled);
			i_oOut.writeBoolean(cancelled);
		} else {
			i_oOut.writeInt(enabled ? 1 : 0);
			i_oOut.writeInt(cancelled ? 1 : 0);
		}
		i_oOut.writeLong(timestamp);
		i_oOut.writeString(text);
		i_oOut.writeSerializable(extras);
		i_oOut.writeParcelable(nfcMessage,0);
		i_oOut.writeStringArray(values);
		i_oOut.writeInt(mode);
	}

	public static final Creator CREATOR = new ActionEventCreator();

	EventType2 type;
	EventType eventType;
	int count, index;
	boolean cancelled, enabled;
	long timestamp;
	String text;
	HashMap extras;
	MobileTogetherNfcMessage nfcMessage;
	String[] values = null;
	int mode = 0;
}
