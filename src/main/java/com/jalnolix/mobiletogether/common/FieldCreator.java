/*
 * Rebuilds an NFC message Field from a Parcel by reading its integer key, then its text, then its
 * byte array; this order must match the order in which the field was written.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Parcel;
import android.os.Parcelable;

class FieldCreator implements Parcelable.Creator<MobileTogetherNfcMessage.Field>
{
    public MobileTogetherNfcMessage.Field createFromParcel(Parcel parcel)
    {
        MobileTogetherNfcMessage.Field currentField = new MobileTogetherNfcMessage.Field();
        currentField.key = parcel.readInt();
        currentField.text = parcel.readString();
        currentField.bytes = parcel.createByteArray();

        return currentField;
    }
    public MobileTogetherNfcMessage.Field[] newArray(int size) {
        return new MobileTogetherNfcMessage.Field[size];
    }
}
