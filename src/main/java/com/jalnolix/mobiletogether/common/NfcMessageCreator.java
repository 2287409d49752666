/*
 * Rebuilds a MobileTogetherNfcMessage from a Parcel by reading its fields list and then its
 * records list, so the writing side must write them in that same order.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Parcel;
import android.os.Parcelable;

class NfcMessageCreator implements Parcelable.Creator<MobileTogetherNfcMessage>
{
	@Override
	public MobileTogetherNfcMessage createFromParcel(Parcel source)
	{
		MobileTogetherNfcMessage msg = new MobileTogetherNfcMessage();
		source.readTypedList(msg.fields, MobileTogetherNfcMessage.Field.CREATOR);
		source.readTypedList(msg.records, MobileTogetherNfcMessage.Record.CREATOR);
		return msg;
	}

	@Override
	public MobileTogetherNfcMessage[] newArray(int size)
	{
		return new MobileTogetherNfcMessage[size];
	}
}
