/*
 * Reads requested contact fields from the Android contacts provider and streams them, contact by
 * contact, into MobileTogetherCoreAPI. parseFieldSpec must run first: it decodes a field spec from
 * a long array into per-kind column projections, parallel id lists and the allContacts and
 * includePhoto flags. pushContacts then uses that state to query the Contacts table for matching
 * ids, run one Data query per kind, build a chapter list per contact, and emit the chapters,
 * optional photos and a final completion call. writeToParcel serialises the same state, so parsed
 * specs can travel in a Parcel.
 */
package com.jalnolix.mobiletogether.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Column lists hold projection names and id lists hold the field ids requested from the caller;
 * for each kind the first ids.size() columns pair index by index with the ids, optionally followed
 * by a label column and always by a CONTACT_ID column.
 */
class MobileTogetherContacts implements Parcelable
{
	/**
	 * True when the spec's op value is 2; otherwise pushContacts limits the Contacts query to the
	 * single id returned by getReadContactID.
	 */
	boolean allContacts;
	/**
	 * Projection columns for StructuredName rows; ends with CONTACT_ID whenever any name field was
	 * requested.
	 */
	ArrayList nameColumns = new ArrayList();
	/**
	 * Field ids paired by index with nameColumns and reported as the item keys of name chapters.
	 */
	ArrayList nameIds = new ArrayList();
	/**
	 * Projection for StructuredPostal rows; a TYPE request appends LABEL after the requested
	 * columns and before CONTACT_ID.
	 */
	ArrayList addressColumns = new ArrayList();
	ArrayList addressIds = new ArrayList();
	ArrayList emailColumns = new ArrayList();
	ArrayList emailIds = new ArrayList();
	ArrayList phoneColumns = new ArrayList();
	ArrayList phoneIds = new ArrayList();
	ArrayList noteColumns = new ArrayList();
	ArrayList noteIds = new ArrayList();
	ArrayList organizationColumns = new ArrayList();
	ArrayList organizationIds = new ArrayList();
	ArrayList websiteColumns = new ArrayList();
	ArrayList websiteIds = new ArrayList();
	/**
	 * Set when field 16 appears in a spec; parseFieldSpec only ever sets it to true and never
	 * clears it.
	 */
	boolean includePhoto = false;

    /**
     * Parcelable needs a static CREATOR; it must read the fields in the exact order writeToParcel
     * writes them.
     */
    public static final Creator CREATOR = new ContactsCreator();

    // chapter kinds
    private static final int NAME_KIND = 3;
    /**
     * Passed to addContactChapter when a photo chapter is emitted after the other chapters of a
     * contact.
     */
    private static final int PHOTO_KIND = 4;
    private static final int POSTAL_KIND = 5;
    private static final int ORGANIZATION_KIND = 6;
    private static final int PHONE_KIND = 7;
    private static final int EMAIL_KIND = 8;
    private static final int WEBSITE_KIND = 9;
    private static final int NOTE_KIND = 10;

    // requested field ids
    private static final int NAME_ATTR_11 = 11;
    private static final int NAME_ATTR_12 = 12;
    private static final int NAME_ATTR_13 = 13;
    private static final int NAME_ATTR_14 = 14;
    private static final int NAME_ATTR_15 = 15;
    private static final int PHOTO_ATTR_16 = 16;
    private static final int ADDRESS_ATTR_17 = 17;
    private static final int ADDRESS_ATTR_18 = 18;
    private static final int ADDRESS_ATTR_19 = 19;
    private static final int ADDRESS_ATTR_20 = 20;
    private static final int ADDRESS_ATTR_21 = 21;
    private static final int ORGANIZATION_ATTR_22 = 22;
    private static final int ORGANIZATION_ATTR_23 = 23;
    private static final int ORGANIZATION_ATTR_24 = 24;
    /**
     * Requesting this id adds the Phone TYPE column, whose integer value pushContacts maps to one
     * of the PHONE_TYPE label codes.
     */
    private static final int PHONE_ATTR_25 = 25;
    private static final int PHONE_ATTR_26 = 26;
    private static final int EMAIL_ATTR_27 = 27;
    private static final int EMAIL_ATTR_28 = 28;
    private static final int WEBSITE_ATTR_29 = 29;
    private static final int WEBSITE_ATTR_30 = 30;
    private static final int NOTE_ATTR_31 = 31;

    // label values reported for phone types
    private static final int PHONE_TYPE_10 = 10;
    /**
     * The phone switch sends both TYPE_PAGER and TYPE_WORK_PAGER as PHONE_TYPE_16, and
     * PHONE_TYPE_12 has no entry.
     */
    private static final int PHONE_TYPE_11 = 11;
    private static final int PHONE_TYPE_13 = 13;
    private static final int PHONE_TYPE_14 = 14;
    private static final int PHONE_TYPE_15 = 15;
    private static final int PHONE_TYPE_16 = 16;
    private static final int PHONE_TYPE_17 = 17;
    private static final int PHONE_TYPE_18 = 18;
    private static final int PHONE_TYPE_19 = 19;
    private static final int PHONE_TYPE_20 = 20;
    private static final int PHONE_TYPE_21 = 21;
    private static final int PHONE_TYPE_22 = 22;
    private static final int PHONE_TYPE_23 = 23;
    private static final int PHONE_TYPE_24 = 24;
    private static final int PHONE_TYPE_25 = 25;
    private static final int PHONE_TYPE_26 = 26;
    private static final int PHONE_TYPE_27 = 27;
    private static final int PHONE_TYPE_28 = 28;
    private static final int PHONE_TYPE_29 = 29;

    // label values reported for email types
    private static final int EMAIL_HOME_TYPE = 31;
    /**
     * Email TYPE values are mapped onto 31 to 34; TYPE_CUSTOM sends the LABEL text instead of a
     * code.
     */
    private static final int EMAIL_WORK_TYPE = 32;
    private static final int EMAIL_MOBILE_TYPE = 33;
    private static final int EMAIL_OTHER_TYPE = 34;

    // label values reported for website types
    private static final int WEBSITE_TYPE_36 = 36;
    /**
     * Website TYPE values map to 36 and 38 to 43; there is no 37 entry.
     */
    private static final int WEBSITE_TYPE_38 = 38;
    private static final int WEBSITE_TYPE_39 = 39;
    private static final int WEBSITE_TYPE_40 = 40;
    private static final int WEBSITE_TYPE_41 = 41;
    private static final int WEBSITE_TYPE_42 = 42;
    private static final int WEBSITE_TYPE_43 = 43;

    // label values reported for postal types
    private static final int POSTAL_TYPE_44 = 44;
    /**
     * Postal TYPE_HOME maps to 44, TYPE_OTHER to 45 and TYPE_WORK to 46.
     */
    private static final int POSTAL_TYPE_45 = 45;
    private static final int POSTAL_TYPE_46 = 46;


	/**
	 * Reads values[i0] as the op, values[i0+1] as the count n, then n field ids, and returns the
	 * index just past the last one read. Example: values {2, 3, 12, 14, 26} with i0 = 0 sets
	 * allContacts, gives nameColumns [GIVEN_NAME, FAMILY_NAME, CONTACT_ID] and phoneColumns
	 * [NUMBER, CONTACT_ID], and returns 5. Ids that match no case are still consumed but add
	 * nothing, and id lists keep entries from earlier calls, so new fields are appended after
	 * them.
	 */
	int parseFieldSpec(long[] values, int i0) {
		int i = i0;
		long op = values[i++];
		// Any op other than 2, including 0 or 1, selects the single-contact mode.
		allContacts = op == 2;
		// The count is cast to int; a count larger than the values that remain makes values[i++]
		// throw ArrayIndexOutOfBoundsException.
		int nfields = (int) values[i++];
		// drop label and contact id columns of an earlier spec so new columns pair with their ids
		trimToIds(nameColumns, nameIds);
		trimToIds(addressColumns, addressIds);
		trimToIds(emailColumns, emailIds);
		trimToIds(phoneColumns, phoneIds);
		trimToIds(noteColumns, noteIds);
		trimToIds(organizationColumns, organizationIds);
		trimToIds(websiteColumns, websiteIds);
		// Labels are also needed for TYPE ids kept from earlier specs, since trimToIds dropped
		// their LABEL column along with CONTACT_ID.
		boolean needPhoneLabel        = phoneIds.contains(PHONE_ATTR_25);
		boolean needAddressLabel      = addressIds.contains(ADDRESS_ATTR_17);
		boolean needEmailLabel        = emailIds.contains(EMAIL_ATTR_27);
		boolean needWebsiteLabel      = websiteIds.contains(WEBSITE_ATTR_29);
		// The order of the ids in the spec sets the column order inside each kind, and so the
		// index each value is later read from.
		for (int j = 0; j < nfields; ++j) {
			int field = (int) values[i++];
			switch (field) {
				case NAME_ATTR_11:
					nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.PREFIX);
                    nameIds.add(field);
					break;
				case NAME_ATTR_12:
					nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                    nameIds.add(field);
					break;
				case NAME_ATTR_13:
					nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                    nameIds.add(field);
					break;
				case NAME_ATTR_14:
					nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                    nameIds.add(field);
					break;
				case NAME_ATTR_15:
					nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.SUFFIX);
                    nameIds.add(field);
					break;
				// Every TYPE field also requests the LABEL column, because TYPE_CUSTOM rows carry
				// their text only in LABEL.
				case ADDRESS_ATTR_17:
					addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);
                    addressIds.add(field);
					needAddressLabel = true;
					break;
				case ADDRESS_ATTR_18:
					addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY);
 					addressIds.add(field);
					break;
				case ADDRESS_ATTR_19:
					addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);
 					addressIds.add(field);
					break;
				case ADDRESS_ATTR_20:
					addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.CITY);
 					addressIds.add(field);
					break;
				case ADDRESS_ATTR_21:
					addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.STREET);
 					addressIds.add(field);
					break;
				case ORGANIZATION_ATTR_22:
					organizationColumns.add(ContactsContract.CommonDataKinds.Organization.TITLE);
 					organizationIds.add(field);
					break;
				case ORGANIZATION_ATTR_23:
					organizationColumns.add(ContactsContract.CommonDataKinds.Organization.COMPANY);
 					organizationIds.add(field);
					break;
				case ORGANIZATION_ATTR_24:
					organizationColumns.add(ContactsContract.CommonDataKinds.Organization.DEPARTMENT);
 					organizationIds.add(field);
					break;
				case PHONE_ATTR_25:
					phoneColumns.add(ContactsContract.CommonDataKinds.Phone.TYPE);
 					phoneIds.add(field);
					needPhoneLabel = true;
					break;
				case PHONE_ATTR_26:
					phoneColumns.add(ContactsContract.CommonDataKinds.Phone.NUMBER);
 					phoneIds.add(field);
					break;
				case EMAIL_ATTR_27:
					emailColumns.add(ContactsContract.CommonDataKinds.Email.TYPE);
 					emailIds.add(field);
					needEmailLabel = true;
					break;
				case EMAIL_ATTR_28:
					emailColumns.add(ContactsContract.CommonDataKinds.Email.ADDRESS);
 					emailIds.add(field);
					break;
				case WEBSITE_ATTR_29:
					websiteColumns.add(ContactsContract.CommonDataKinds.Website.TYPE);
 					websiteIds.add(field);
					needWebsiteLabel = true;
					break;
				case WEBSITE_ATTR_30:
					websiteColumns.add(ContactsContract.CommonDataKinds.Website.URL);
 					websiteIds.add(field);
					break;
				case NOTE_ATTR_31:
					noteColumns.add(ContactsContract.CommonDataKinds.Note.NOTE);
 					noteIds.add(field);
					break;
				// The photo is not read through a projection; the flag makes pushContacts open the
				// contact photo stream for each contact instead.
				case PHOTO_ATTR_16:
					includePhoto = true;
					break;
			}
		}
		// the label column follows the requested columns, so its index equals the id list size
		if (needPhoneLabel)
			phoneColumns.add(ContactsContract.CommonDataKinds.Phone.LABEL);
		if (needAddressLabel)
			addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.LABEL);
		if (needEmailLabel)
			emailColumns.add(ContactsContract.CommonDataKinds.Email.LABEL);
		if (needWebsiteLabel)
			websiteColumns.add(ContactsContract.CommonDataKinds.Website.LABEL);
		// CONTACT_ID goes last so requested columns keep index i and the label keeps index
		// ids.size(); a kind with no requested columns gets no CONTACT_ID and is not queried.
		if (!nameColumns.isEmpty())
			nameColumns.add(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID);
		if (!addressColumns.isEmpty())
			addressColumns.add(ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID);
		if (!emailColumns.isEmpty())
			emailColumns.add(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
		if (!phoneColumns.isEmpty())
			phoneColumns.add(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
		if (!noteColumns.isEmpty())
			noteColumns.add(ContactsContract.CommonDataKinds.Note.CONTACT_ID);
		if (!organizationColumns.isEmpty())
			organizationColumns.add(ContactsContract.CommonDataKinds.Organization.CONTACT_ID);
		if (!websiteColumns.isEmpty())
			websiteColumns.add(ContactsContract.CommonDataKinds.Website.CONTACT_ID);
		return i;
	}

	/**
	 * Removes trailing columns until there are as many as ids, which strips the LABEL and
	 * CONTACT_ID entries from the previous spec. Example: columns [TYPE, NUMBER, LABEL,
	 * CONTACT_ID] with two ids shrink to [TYPE, NUMBER]. With no ids the list is emptied.
	 */
	private static void trimToIds(ArrayList columns, ArrayList ids) {
		while (columns.size() > ids.size())
			columns.remove(columns.size() - 1);
	}

	/**
	 * Collects the ids of the chosen contacts, fills an ItemList of chapters per id with one Data
	 * query per kind that has columns, then pushes each contact to the API and finishes with
	 * setContactsComplete. It must follow parseFieldSpec, because every projection and index used
	 * here comes from the lists that call built.
	 */
	void pushContacts(MobileTogetherActivityBase activity) {
		ContentResolver cr = activity.getContentResolver();
		String where = null;
		String [] whereArgs = null;
		// In single-contact mode the selection matches Contacts._ID against the id the API holds,
		// so at most one contact enters the map.
		if (!allContacts) {
			where = BaseColumns._ID + " = ?";
			whereArgs = new String [] { activity.GetApi().getReadContactID() };
		}
		String[] nameProjection = new String[nameColumns.size()];
        String[] addressProjection = new String[addressColumns.size()];
        String[] emailProjection = new String[emailColumns.size()];
        String[] phoneProjection = new String[phoneColumns.size()];
        String[] noteProjection =  new String[noteColumns.size()];
        String[] organizationProjection =  new String[organizationColumns.size()];
        String[] websiteProjection =  new String[websiteColumns.size()];
        // Copying into arrays presized from the lists gives typed String[] projections for
        // ContentResolver.query.
        if (!nameColumns.isEmpty())
            nameColumns.toArray(nameProjection);
        if (!addressColumns.isEmpty())
            addressColumns.toArray(addressProjection);
        if (!emailColumns.isEmpty())
            emailColumns.toArray(emailProjection);
        if (!phoneColumns.isEmpty())
            phoneColumns.toArray(phoneProjection);
        if (!noteColumns.isEmpty())
            noteColumns.toArray(noteProjection);
        if (!organizationColumns.isEmpty())
            organizationColumns.toArray(organizationProjection);
        if (!websiteColumns.isEmpty())
            websiteColumns.toArray(websiteProjection);
        AbstractMap contacts = new OrderedStringMap();
        Cursor contactsCursor;
        // Only the contact _ID is fetched here; the map keys decide which Data rows are kept
        // later.
        String[] contactsProjection = new String [] {  BaseColumns._ID };
        contactsCursor = cr.query(
                ContactsContract.Contacts.CONTENT_URI,contactsProjection,where,whereArgs,null);
        while (contactsCursor.moveToNext())
            contacts.put(contactsCursor.getInt(0), new ItemList());
        contactsCursor.close();

        // With no matching contact all Data queries are skipped, but setContactsComplete is still
        // called below.
        if (!contacts.isEmpty()) {
            if (!nameColumns.isEmpty()) {
                // The Data query filters on MIME type only and returns rows for every contact;
                // rows are matched to contacts through the CONTACT_ID column.
                contactsCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        nameProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE },
                        null);
                // CONTACT_ID was appended last by parseFieldSpec, so looking it up by name returns
                // that final column.
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    // Rows for contacts outside the map are skipped, which in single-contact mode
                    // leaves only the requested contact's rows.
                    if (chapters == null)
                        continue;
                    // Each Data row becomes its own chapter, so a contact with two name rows gets
                    // two name chapters.
                    ContactItem chapter = new ContactItem(NAME_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < nameIds.size(); i++) {
                        try {
                            // Index i is valid here because the first nameIds.size() projection
                            // columns are in the same order as nameIds; null values add no item.
                            String value = contactsCursor.getString(i);
                            if (value != null)
                                chapter.items.add(new IntObjectPair((Integer) nameIds.get(i), value));
                        }
                        catch (Exception ex) {
                            // A failing column read is printed and skipped so the other fields of
                            // the row are still collected.
                            ex.printStackTrace();
                        }
                    }
                    // In single-contact mode the loop stops after the first matching row, so that
                    // contact gets at most one chapter of this kind.
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }

            // Each later block checks contacts again although nothing removes entries after the
            // check at the top.
            if (!contacts.isEmpty() && !addressColumns.isEmpty()) {
                contactsCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        addressProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE },
                        null);
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(POSTAL_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < addressIds.size(); i++) {
                        try {
                            // A TYPE field is sent as a label code, or as text for TYPE_CUSTOM,
                            // instead of as the raw column value.
                            if(ADDRESS_ATTR_17==(int)addressIds.get(i))
                            {
                                // Only the four listed postal types add an item; any other TYPE
                                // value adds nothing for this field.
                                switch (contactsCursor.getInt(i))
                                {
                                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM:
                                        // The LABEL column sits right after the requested columns,
                                        // at index addressIds.size(); example: ids [17, 20] give
                                        // TYPE, CITY, LABEL, CONTACT_ID, so LABEL is read at index
                                        // 2.
                                        String value = contactsCursor.getString(addressIds.size());
                                        chapter.items.add(new IntObjectPair((Integer) addressIds.get(i), value));
                                        break;

                                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                                        chapter.items.add(new IntObjectPair((Integer) addressIds.get(i), POSTAL_TYPE_44));
                                        break;

                                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                                        chapter.items.add(new IntObjectPair((Integer) addressIds.get(i), POSTAL_TYPE_46));
                                        break;

                                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
                                        chapter.items.add(new IntObjectPair((Integer) addressIds.get(i), POSTAL_TYPE_45));
                                        break;
                                }
                            }
                            else {
                                String value = contactsCursor.getString(i);
                                if (value != null)
                                    chapter.items.add(new IntObjectPair((Integer) addressIds.get(i), value));
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }
            if (!contacts.isEmpty() && !emailColumns.isEmpty()) {
                // Email rows come from the Email content URI, and the MIME type filter is applied
                // here as well.
                contactsCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, emailProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE }, null);
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(EMAIL_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < emailIds.size(); i++) {
                        try {
                            if(EMAIL_ATTR_27==(int)emailIds.get(i)) {
                                // TYPE_HOME, TYPE_WORK, TYPE_MOBILE and TYPE_OTHER become label
                                // codes 31 to 34, and TYPE_CUSTOM becomes the LABEL text.
                                switch (contactsCursor.getInt(i)) {
                                    case ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM:
                                        // The label text can be null; a null value is later
                                        // neither a String nor an Integer, so nothing is sent for
                                        // it.
                                        String value = contactsCursor.getString(emailIds.size());
                                        chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), value));
                                        break;
                                    case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
                                        chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), EMAIL_HOME_TYPE));
                                        break;
                                    case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
                                        chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), EMAIL_MOBILE_TYPE));
                                        break;
                                    case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
                                        chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), EMAIL_WORK_TYPE));
                                        break;
                                    case ContactsContract.CommonDataKinds.Email.TYPE_OTHER:
                                        chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), EMAIL_OTHER_TYPE));
                                        break;
                                }
                            }
                            else {
                                String value = contactsCursor.getString(i);
                                if (value != null)
                                    chapter.items.add(new IntObjectPair((Integer) emailIds.get(i), value));

                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }

            if (!contacts.isEmpty() && !phoneColumns.isEmpty()) {
                // Phone rows come from the Phone content URI with the same MIME type filter as the
                // other kinds.
                contactsCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE }, null);
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(PHONE_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < phoneIds.size(); i++) {
                        try {
                            if(PHONE_ATTR_25==(int)phoneIds.get(i)) {
                                // Each Phone TYPE listed here maps to a fixed code; values not
                                // listed add no item for the TYPE field.
                                switch (contactsCursor.getInt(i)) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM:
                                        // The LABEL is read at phoneIds.size(), the column that
                                        // parseFieldSpec placed after the requested phone columns.
                                        String value = contactsCursor.getString(phoneIds.size());
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), value));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_13));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_10));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_17));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_18));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_14));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_PAGER:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_16));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_25));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_19));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_CAR:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_20));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_21));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_ISDN:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_22));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_11));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_15));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_RADIO:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_23));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_TELEX:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_24));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_26));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_27));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER:
                                        // Shares code 16 with TYPE_PAGER, so the receiver cannot
                                        // tell the two pager types apart.
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_16));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_28));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MMS:
                                        chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), PHONE_TYPE_29));
                                        break;
                                }
                            }
                            else
                            {
                                String value = contactsCursor.getString(i);
                                if (value != null)
                                    chapter.items.add(new IntObjectPair((Integer) phoneIds.get(i), value));
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }

            if (!contacts.isEmpty() && !noteColumns.isEmpty()) {
                contactsCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        noteProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE },
                        null);
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(NOTE_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < noteIds.size(); i++) {
                        try {
                            String value = contactsCursor.getString(i);
                            // Notes also skip empty strings, where the other kinds keep any
                            // non-null text.
                            if (value != null && !value.isEmpty())
                                chapter.items.add(new IntObjectPair((Integer) noteIds.get(i), value));
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }

            if (!contacts.isEmpty() && !organizationColumns.isEmpty()) {
                contactsCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        organizationProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE },
                        null);
                // Organization rows use the generic Data URI with TITLE, COMPANY and DEPARTMENT at
                // the indexes given by organizationIds.
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(ORGANIZATION_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < organizationIds.size(); i++) {
                        try {
                            String value = contactsCursor.getString(i);
                            if (value != null)
                                chapter.items.add(new IntObjectPair((Integer) organizationIds.get(i), value));
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }

            if (!contacts.isEmpty() && !websiteColumns.isEmpty()) {
                contactsCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        websiteProjection,
                        ContactsContract.Data.MIMETYPE + " = ?",
                        new String [] { ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE },
                        null);
                int idColumn = contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Website.CONTACT_ID);
                while (contactsCursor.moveToNext()) {
                    int curId = contactsCursor.getInt(idColumn);
                    ItemList chapters = (ItemList) contacts.get(curId);
                    if (chapters == null)
                        continue;
                    ContactItem chapter = new ContactItem(WEBSITE_KIND);
                    chapters.add(chapter);
                    for (int i = 0; i < websiteIds.size(); i++) {
                        try {
                            if(WEBSITE_ATTR_29==(int)websiteIds.get(i)) {
                                // Website TYPE values map to codes 36 and 38 to 43, and
                                // TYPE_CUSTOM sends the LABEL text from index websiteIds.size().
                                switch (contactsCursor.getInt(i)) {
                                    case ContactsContract.CommonDataKinds.Website.TYPE_BLOG:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_38));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM:
                                        String value = contactsCursor.getString(websiteIds.size());
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), value));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_FTP:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_42));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_HOMEPAGE:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_36));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_OTHER:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_43));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_PROFILE:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_39));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_HOME:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_40));
                                        break;
                                    case ContactsContract.CommonDataKinds.Website.TYPE_WORK:
                                        chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), WEBSITE_TYPE_41));
                                        break;
                                }
                            }
                            else
                            {
                                String value = contactsCursor.getString(i);
                                if (value != null)
                                    chapter.items.add(new IntObjectPair((Integer) websiteIds.get(i), value));
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!allContacts)
                        break;
                }
                contactsCursor.close();
            }
        }
        // Each contact is sent as addContact, then each chapter as addContactChapter followed by
        // its fields, so fields always go to the most recently added chapter.
        MobileTogetherCoreAPI api = activity.GetApi();
        for (Map.Entry contact : (Set<Map.Entry>) contacts.entrySet()) {
            // The API takes the contact id as its decimal string, for example 42 becomes "42".
            api.addContact(((Integer) contact.getKey()).toString());
            for (ContactItem chapter : (Iterable<ContactItem>) (ItemList) contact.getValue()) {
                api.addContactChapter(chapter.key);
                for (IntObjectPair chapterItem : (ArrayList<IntObjectPair>)chapter.items) {
                    Object value = chapterItem.value;
                    // Text values, including TYPE_CUSTOM labels, go through the string setter;
                    // mapped type codes go through the label setter; a null value is sent through
                    // neither.
                    if (value instanceof String)
                        api.setContactChapterStringField(chapterItem.key, (String) chapterItem.value);
                    else if (value instanceof Integer)
                        api.setContactChapterLabelField(chapterItem.key, (Integer) chapterItem.value);
                }
            }
            // The photo chapter comes after all other chapters of the same contact, so its field
            // attaches to the chapter just added.
            if (includePhoto) {
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, ((Integer) contact.getKey()).intValue());
                // Passing true asks the provider for the high-resolution photo when there is one;
                // a null stream means the contact has no photo, and no chapter is added.
                InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(cr, contactUri, true);
                if (photoStream != null) {
                    // The buffer comes from the activity, and each read appends only the nread
                    // bytes it filled.
                    byte [] buffer = activity.getByteReadBuffer();
                    ByteArrayOutputStream photoStream2 = new ByteArrayOutputStream();
                    try {
                        for (;;) {
                            int nread = photoStream.read(buffer);
                            // Reads continue until the stream returns -1, so the whole photo is
                            // gathered in memory before it is sent.
                            if (nread == -1)
                                break;
                            photoStream2.write(buffer, 0, nread);
                        }
                        photoStream.close();
                        byte [] byteValue = photoStream2.toByteArray();
                        if (byteValue != null) {
                            // The photo chapter is added only after the stream has been read in
                            // full; if a read throws, the exception is printed and no photo
                            // chapter is added.
                            api.addContactChapter(PHOTO_KIND);
                            api.setContactChapterByteArrayField(PHOTO_ATTR_16, byteValue);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Called once after every contact, even when none matched, so the API can treat the
        // contact list as finished.
        api.setContactsComplete();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(allContacts ? 1 : 0);
		parcel.writeSerializable(nameColumns);
		parcel.writeSerializable(nameIds);
		parcel.writeSerializable(addressColumns);
		parcel.writeSerializable(addressIds);
		parcel.writeSerializable(emailColumns);
		parcel.writeSerializable(emailIds);
		parcel.writeSerializable(phoneColumns);
		parcel.writeSerializable(phoneIds);
		parcel.writeSerializable(noteColumns);
		parcel.writeSerializable(noteIds);
		parcel.writeSerializable(organizationColumns);
		parcel.writeSerializable(organizationIds);
		parcel.writeSerializable(websiteColumns);
		parcel.writeSerializable(websiteIds);
		parcel.writeInt(includePhoto ? 1 : 0);
	}
}
