/*
 * Converts NFC data between Android's NDEF classes and the core API's indexed field model. Reading
 * goes through readTag, which stores tag properties as Field entries and every NDEF record as a
 * Record tree (via convertRecord); writeToApi then pushes that tree into the core one field at a
 * time and finishes with setNFCMessageComplete. Writing goes the other way: buildRecord asks the
 * core for the fields of one record, given a record index and a sub-index (-1 for a top-level
 * record), and assembles an NdefRecord. The object is Parcelable so a scanned message can travel
 * between components before it is written to the core.
 */
package com.jalnolix.mobiletogether.common;

import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

class MobileTogetherNfcMessage implements Parcelable {

  // keys of the record fields
  final static int RECORD_ID = 0;
  /**
   * The RECORD_* keys name the fields of one record, both when reading from the core and when
   * writing to it.
   */
  final static int RECORD_TNF = 1;
  final static int RECORD_TYPE = 2;
  final static int RECORD_EXTERNAL_TYPE = 3;
  final static int RECORD_TEXT = 4;
  final static int RECORD_LANGUAGE = 5;
  final static int RECORD_URI = 6;
  final static int RECORD_PAYLOAD = 7;
  final static int RECORD_MIME_TYPE = 8;
  final static int RECORD_DOMAIN = 9;
  final static int RECORD_APP_NAME = 10;

  // type name formats
  final static int TNF_EMPTY = 0;
  /**
   * Codes 0 to 6 share the values of Android's NdefRecord TNF constants, so the core's type name
   * format can be compared with them directly; 7 is an extra code that asks for an Android
   * application record.
   */
  final static int TNF_WELL_KNOWN = 1;
  final static int TNF_MIME_MEDIA = 2;
  final static int TNF_ABSOLUTE_URI = 3;
  final static int TNF_EXTERNAL_TYPE = 4;
  final static int TNF_UNKNOWN = 5;
  final static int TNF_UNCHANGED = 6;
  final static int TNF_ANDROID_APP = 7;

  // record type definitions
  final static int RTD_ALTERNATIVE_CARRIER = 0;
  /**
   * These are this class's own numbering of the well-known record types, not the NDEF type bytes;
   * recordTypeCode and recordTypeBytes translate in both directions.
   */
  final static int RTD_HANDOVER_CARRIER = 1;
  final static int RTD_HANDOVER_REQUEST = 2;
  final static int RTD_HANDOVER_SELECT = 3;

  final static int RTD_SMART_POSTER = 4;
  final static int RTD_TEXT = 5;
  final static int RTD_URI = 6;

  // keys of the tag fields
  final static int TAG_ID = 0;
  /**
   * Keys for message-level fields that describe the tag itself rather than a record.
   */
  final static int TAG_CAN_MAKE_READ_ONLY = 1;
  final static int TAG_WRITABLE = 2;
  final static int TAG_MAX_SIZE = 3;
  final static int TAG_TYPE = 4;

  /**
   * Message-level entries, such as the tag properties.
   */
  ArrayList<Field> fields;
  /**
   * Top-level records in the order they appear on the tag; smart poster records keep their
   * sub-records as children.
   */
  ArrayList<Record> records;

  static public final Parcelable.Creator CREATOR = new NfcMessageCreator();

  /**
   * Both lists start empty and are filled by readTag.
   */
  public MobileTogetherNfcMessage() {
    fields = new ArrayList<>();
    records = new ArrayList<>();
  }

  /**
   * Returns null for any combination not handled below, so callers must treat null as "record
   * cannot be built".
   */
  static NdefRecord buildRecord(MobileTogetherCoreAPI is, int recordIndex, int sublevelIndex) {
    int nameFormat = is.getNFCMessageTypeNameFormat(recordIndex, sublevelIndex);
    int typeType = is.getNFCMessageRecordTypeDefinition(recordIndex, sublevelIndex);
    // A non-null string for field key -1 switches to a raw record put together from the type code,
    // id and payload bytes, instead of one of the typed factory methods below.
    boolean hasContent = is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, -1) != null;

    if (hasContent) {
      // An unknown type code maps to a null type array here.
      byte[]    type    = recordTypeBytes(typeType);
      byte[]    id      = is.getNFCMessageRecordByteArray  (recordIndex, sublevelIndex, RECORD_ID);
      byte[]    payload = is.getNFCMessageRecordByteArray  (recordIndex, sublevelIndex, RECORD_PAYLOAD);
      return new NdefRecord((short)nameFormat, type, id, payload);
    } else {
      if (nameFormat == NdefRecord.TNF_ABSOLUTE_URI) {
        // Absolute URIs carry the URI itself as the type field, in ASCII, with empty id and
        // payload.
        byte[] uri = is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_URI).getBytes(Charset.forName("US-ASCII"));
        return new NdefRecord(NdefRecord.TNF_ABSOLUTE_URI, uri, new byte[0], new byte[0]);
      } else if (nameFormat == NdefRecord.TNF_EMPTY) {
        return new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null);
      } else if (nameFormat == NdefRecord.TNF_EXTERNAL_TYPE) {
        return NdefRecord.createExternal(is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_DOMAIN), is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_EXTERNAL_TYPE), is.getNFCMessageRecordByteArray(recordIndex, sublevelIndex, RECORD_PAYLOAD));
      } else if (nameFormat == TNF_ANDROID_APP) {
        String appname = is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_APP_NAME);
        if (appname == null || appname.length() == 0) {
          // With no name given, the configured class name minus its last segment is used, so
          // "a.b.Main" becomes "a.b".
          appname = AppConfigBase.getInstance().getClassName();
          int sep = appname.lastIndexOf('.');
          if (sep != -1) {
            appname = appname.substring(0, sep);
          }
        }
        return NdefRecord.createApplicationRecord(appname);
      } else if (nameFormat == NdefRecord.TNF_MIME_MEDIA) {
        return NdefRecord.createMime(is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_MIME_TYPE), is.getNFCMessageRecordByteArray(recordIndex, sublevelIndex, RECORD_PAYLOAD));
      } else if (nameFormat == NdefRecord.TNF_WELL_KNOWN && typeType == RTD_URI) {
        return NdefRecord.createUri(is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_URI));
      } else if (nameFormat == NdefRecord.TNF_WELL_KNOWN && typeType == RTD_TEXT) {
        return NdefRecord.createTextRecord(is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_LANGUAGE), is.getNFCMessageRecordStringField(recordIndex, sublevelIndex, RECORD_TEXT));
      } else if (nameFormat == NdefRecord.TNF_WELL_KNOWN && typeType == RTD_SMART_POSTER && sublevelIndex == -1) {
        int recordCount = is.getNFCMessageSmartPosterRecordCount(recordIndex);
        if (recordCount > 0) {
          NdefRecord[] children = new NdefRecord[recordCount];
          for (int i = 0; i < recordCount; ++i) {
            children[i] = buildRecord(is, recordIndex, i);
            if (children[i] == null) {
              // One child that cannot be built discards the whole smart poster.
              return null;
            }
          }
          NdefMessage childMessage = new NdefMessage(children);
          // The children are serialized as a complete NDEF message and carried as the poster's
          // payload.
          return new NdefRecord((short)NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_SMART_POSTER, null, childMessage.toByteArray());
        }
      }
    }
    return null;
  }

  /**
   * Maps NDEF type bytes to this class's RTD_* codes; null or unrecognized bytes give -1.
   */
  static int recordTypeCode(byte[] type) {
    if (type != null) {
      if (Arrays.equals(type, NdefRecord.RTD_ALTERNATIVE_CARRIER)) {
        return RTD_ALTERNATIVE_CARRIER;
      } else if (Arrays.equals(type, NdefRecord.RTD_HANDOVER_CARRIER)) {
        return RTD_HANDOVER_CARRIER;
      } else if (Arrays.equals(type, NdefRecord.RTD_HANDOVER_REQUEST)) {
        return RTD_HANDOVER_REQUEST;
      } else if (Arrays.equals(type, NdefRecord.RTD_HANDOVER_SELECT)) {
        return RTD_HANDOVER_SELECT;
      } else if (Arrays.equals(type, NdefRecord.RTD_SMART_POSTER)) {
        return RTD_SMART_POSTER;
      } else if (Arrays.equals(type, NdefRecord.RTD_TEXT)) {
        return RTD_TEXT;
      } else if (Arrays.equals(type, NdefRecord.RTD_URI)) {
        return RTD_URI;
      }
    }
    return -1;
  }
  /**
   * Inverse of recordTypeCode; an unknown code gives null.
   */
  static byte[] recordTypeBytes(int typeId) {
    switch(typeId) {
      case RTD_ALTERNATIVE_CARRIER: return NdefRecord.RTD_ALTERNATIVE_CARRIER;
      case RTD_HANDOVER_CARRIER: return NdefRecord.RTD_HANDOVER_CARRIER;
      case RTD_HANDOVER_REQUEST: return NdefRecord.RTD_HANDOVER_REQUEST;
      case RTD_HANDOVER_SELECT: return NdefRecord.RTD_HANDOVER_SELECT;
      case RTD_SMART_POSTER: return NdefRecord.RTD_SMART_POSTER;
      case RTD_TEXT: return NdefRecord.RTD_TEXT;
      case RTD_URI: return NdefRecord.RTD_URI;
    }
    return null;
  }

  /**
   * Returns false only for a null tag; a tag that does not support NDEF still records its id and
   * returns true.
   */
  boolean readTag(Tag tag) {
    Ndef tech = tag != null ? Ndef.get(tag) : null;
    // The cached message is the one read when the tag was discovered, so no further tag I/O takes
    // place here.
    NdefMessage msg = tech != null ? tech.getCachedNdefMessage() : null;
    if (tag != null) {
      byte[] id = tag.getId();
      fields.add(new Field(TAG_ID, id));
      if (tech != null) {
        boolean canBeReadOnly = tech.canMakeReadOnly();
        boolean isWritable = tech.isWritable();
        int maxSize = tech.getMaxSize();
        String type = tech.getType();

        // Booleans are stored as "1" or "0" strings because fields carry only text or bytes.
        fields.add(new Field(TAG_CAN_MAKE_READ_ONLY, canBeReadOnly ? "1" : "0"));
        fields.add(new Field(TAG_WRITABLE, isWritable ? "1" : "0"));
        fields.add(new Field(TAG_MAX_SIZE, String.valueOf(maxSize)));
        fields.add(new Field(TAG_TYPE, type));
      }

      if (msg != null) {
        NdefRecord[] msgrecs = msg.getRecords();
        if (msgrecs != null && msgrecs.length > 0) {
          for (int i = 0; i < msgrecs.length; ++i) {
            records.add(convertRecord(msgrecs[i]));
          }
        }
      }
      return true;
    }
    return false;
  }
  /**
   * Each value becomes a Field only when present and non-empty, except the type name format, which
   * is always recorded; smart poster payloads are unpacked recursively into children.
   */
  Record convertRecord(NdefRecord androidrec) {
    Record mtrec = new Record();
    String mime_type = androidrec.toMimeType();
    Uri uri = androidrec.toUri();
    byte[] type = androidrec.getType();
    byte[] id = androidrec.getId();
    byte[] payload = androidrec.getPayload();
    short nameFormat = androidrec.getTnf();

    mtrec.fields.add(new Field(RECORD_TNF, String.valueOf(nameFormat)));
    if (id != null && id.length > 0) {
      mtrec.fields.add(new Field(RECORD_ID, id));
    }
    if (payload != null && payload.length > 0) {
      mtrec.fields.add(new Field(RECORD_PAYLOAD, payload));
    }
    if (uri != null && uri.toString().length() > 0) {
      mtrec.fields.add(new Field(RECORD_URI, uri.toString()));
    }
    if (mime_type != null && mime_type.length() > 0) {
      mtrec.fields.add(new Field(RECORD_MIME_TYPE, mime_type));
    }
    // The type code is added only for the well-known types this class numbers.
    int typeCode = recordTypeCode(androidrec.getType());
    if (typeCode != -1) {
      mtrec.fields.add(new Field(RECORD_TYPE, String.valueOf(typeCode)));
    }
    if (androidrec.getTnf() == NdefRecord.TNF_EXTERNAL_TYPE) {
      // the external type is "domain:type"
      for (int i = 0; i < type.length; ++i) {
        // Only the first colon splits, so "example.com:kind" yields domain "example.com" and type
        // "kind"; a type with no colon adds neither field.
        if (type[i] == ':') {
          try {
            String domain = new String(type, 0, i, "UTF-8");
            String service = new String(type, i+1, type.length - i - 1, "UTF-8");
            if (domain.length() > 0) {
              mtrec.fields.add(new Field(RECORD_DOMAIN, domain));
            }
            if (service.length() > 0) {
              mtrec.fields.add(new Field(RECORD_EXTERNAL_TYPE, service));
            }
          } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
          }
          break;
        }
      }
    }
    if (androidrec.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(androidrec.getType(), NdefRecord.RTD_SMART_POSTER)) {
      try {
        // A smart poster payload is itself an NDEF message; a malformed one is ignored and the
        // record keeps its raw payload but gets no children.
        NdefMessage childMessage = new NdefMessage(payload);
        NdefRecord[] children = childMessage.getRecords();
        if (children != null && children.length > 0) {
          for (int i = 0; i < children.length; ++i) {
            mtrec.children.add(convertRecord(children[i]));
          }
        }
      } catch(FormatException fex) {
      }
    }
    if (androidrec.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(androidrec.getType(), NdefRecord.RTD_TEXT)) {
      // status byte: bit 7 selects UTF-16, bits 0-5 hold the length of the language code
      byte[] bpayload = androidrec.getPayload();
      if (bpayload != null && bpayload.length > 0) {
        // For a status byte of 0x02 followed by "en", the language is "en" and the remaining bytes
        // are decoded as UTF-8.
        int languageCodeLen = bpayload[0] & 0x3F;
        boolean bUtf16 = (bpayload[0] & 0x80) != 0;
        String encoding = bUtf16 ? "UTF-16" : "UTF-8";
        // The bounds check stops a declared language length longer than the payload from reading
        // past its end; in that case neither language nor text is added.
        if (languageCodeLen + 1 <= bpayload.length) {
          try {
            String languageCode = new String(bpayload, 1, languageCodeLen, "US-ASCII");
            if (languageCode.length() > 0) {
              mtrec.fields.add(new Field(RECORD_LANGUAGE, languageCode));
            }
            String text = new String(bpayload, languageCodeLen + 1, bpayload.length - languageCodeLen - 1, encoding);
            mtrec.fields.add(new Field(RECORD_TEXT, text));
          } catch(UnsupportedEncodingException ex) {
            ex.printStackTrace();
          }
        }
      }
    }
    return mtrec;
  }

  /**
   * Message-level fields must be sent first, then each record by its position with sub-index -1;
   * the core's result is returned unchanged.
   */
  long[] writeToApi(MobileTogetherCoreAPI is) {

    for (int i = 0; i < fields.size(); ++i) {
      Field field = fields.get(i);
      if (field.text != null) {
        is.setNFCMessageStringField(field.key, field.text);
      }
      if (field.bytes != null) {
        is.setNFCMessageByteArrayField(field.key, field.bytes);
      }
    }

    for (int i = 0; i < records.size(); ++i) {
      writeRecord(is, (Record)records.get(i), i, -1);
    }
    return is.setNFCMessageComplete();
  }

  /**
   * Children are written under the parent's index with their own position as the sub-index,
   * matching the indices buildRecord reads.
   */
  void writeRecord(MobileTogetherCoreAPI is, Record mtrec, int index, int sub) {
    for (int i = 0; i < mtrec.fields.size(); ++i) {
      Field field = (Field)mtrec.fields.get(i);
      if (field.text != null) {
        is.setNFCRecordStringField(index, sub, field.key, field.text);
      }
      if (field.bytes != null) {
        is.setNFCRecordByteArrayField(index, sub, field.key, field.bytes);
      }
    }

    for (int i = 0; i < mtrec.children.size(); ++i) {
      writeRecord(is, (Record)mtrec.children.get(i), index, i);
    }
  }

  /**
   * Holds one keyed value as either text or bytes; each value constructor sets exactly one and
   * leaves the other null.
   */
  static class Field implements Parcelable {

    int key;
    String text;
    byte[] bytes;
    static public final Parcelable.Creator CREATOR = new FieldCreator();

    Field() {
      text = null;
      bytes = null;
    }

    Field(int keyIn, String textIn) {
      text = null;
      bytes = null;
      key = keyIn;
      text = textIn;
    }

    Field(int keyIn, byte[] bytesIn) {
      text = null;
      bytes = null;
      key = keyIn;
      bytes = bytesIn;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      // The order key, text, bytes fixes the parcel layout, so whatever reads a Field back must
      // read in the same order.
      parcel.writeInt(key);
      parcel.writeString(text);
      parcel.writeByteArray(bytes);
    }
  }

  /**
   * One NDEF record as a list of Field entries plus child Records for smart posters.
   */
  static class Record implements Parcelable {

    ArrayList fields;
    ArrayList children;

    static public final Parcelable.Creator CREATOR = new NfcRecordCreator();

    Record() {
      fields = new ArrayList();
      children = new ArrayList();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      // Both lists are written as typed lists, fields first, then children, so the reading side
      // must follow the same order.
      parcel.writeTypedList(fields);
      parcel.writeTypedList(children);
    }
  }



  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Message-level fields are written before the records.
    parcel.writeTypedList(fields);
    parcel.writeTypedList(records);
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
