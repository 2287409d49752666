/*
 * Rebuilds a MobileTogetherContacts from a Parcel by reading fields in a fixed order: an int flag,
 * then fourteen serialized lists as column and id pairs for name, address, email, phone, note,
 * organization and website, then a second int flag. Parcel reads are positional, so the writing
 * side must use exactly this order.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("synthetic-access")
class ContactsCreator implements Parcelable.Creator<MobileTogetherContacts> 
{
	@Override
	public MobileTogetherContacts createFromParcel(Parcel source) 
	{
		MobileTogetherContacts contacts = new MobileTogetherContacts();
		// Only the value 1 counts as true; any other int reads as false.
		contacts.allContacts = source.readInt() == 1;
		contacts.nameColumns = (ArrayList)source.readSerializable();
		contacts.nameIds = (ArrayList)source.readSerializable();
		contacts.addressColumns = (ArrayList)source.readSerializable();
		contacts.addressIds = (ArrayList)source.readSerializable();
		contacts.emailColumns = (ArrayList)source.readSerializable();
		contacts.emailIds = (ArrayList)source.readSerializable();
		contacts.phoneColumns = (ArrayList)source.readSerializable();
		contacts.phoneIds = (ArrayList)source.readSerializable();
		contacts.noteColumns = (ArrayList)source.readSerializable();
		contacts.noteIds = (ArrayList)source.readSerializable();
		contacts.organizationColumns = (ArrayList)source.readSerializable();
		contacts.organizationIds = (ArrayList)source.readSerializable();
		contacts.websiteColumns = (ArrayList)source.readSerializable();
		contacts.websiteIds = (ArrayList)source.readSerializable();
		contacts.includePhoto = source.readInt() == 1;
		return contacts;
	}

	@Override
	public MobileTogetherContacts[] newArray(int size) 
	{
		// Array factory required by Parcelable.Creator; the entries start as null.
		return new MobileTogetherContacts[size];
	}
}
