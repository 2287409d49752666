/*
 * Rebuilds a MobileTogetherNfcMessage.Record from a Parcel. It reads the field list, then the
 * child record list, going through Record.CREATOR again for each child.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Parcel;
import android.os.Parcelable;

class NfcRecordCreator implements Parcelable.Creator
{
    @Override
    public MobileTogetherNfcMessage.Record createFromParcel(Parcel parcel)
    {
        MobileTogetherNfcMessage.Record Record = new MobileTogetherNfcMessage.Record();
        // Parcel data has to be read in the order it was written, so fields must come before
        // children here as well as on the writing side.
        parcel.readTypedList(Record.fields, MobileTogetherNfcMessage.Field.CREATOR);
        parcel.readTypedList(Record.children, MobileTogetherNfcMessage.Record.CREATOR);
        return Record;
    }

    @Override
    public MobileTogetherNfcMessage.Record[] newArray(int i)
    {
        return new MobileTogetherNfcMessage.Record[i];
    }
}
