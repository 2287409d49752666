/*
 * Converts SafeParcelable objects to and from byte arrays through a pooled android.os.Parcel, and
 * stores those bytes in Intents and Bundles. marshal and unmarshal handle one object, while
 * marshalList and unmarshalList write and read a whole typed list in one Parcel. Each put method
 * has a read method that must be used with the same key and the Creator of the stored type. The
 * typed-list pair stores a single byte array, while the deprecated list pair stores a Serializable
 * ArrayList holding one byte array per element.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.annotation.KeepForSdk;
import app.library.meta.NonNull;
import app.library.meta.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.c_2;
import com.google.android.gms.common.util.d0_2;
import com.google.android.gms.internal.common.h_2;

import java.util.ArrayList;
import java.util.Iterator;

@d0_2
@KeepForSdk
public final class ParcelUtils {
    private ParcelUtils() {
    }

    @NonNull
    @KeepForSdk
    public static SafeParcelable fromBase64(@NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        // The bytes c_2.b returns for the string are read with unmarshal; toBase64 builds its
        // string from marshal's output with c_2.e.
        return unmarshal(c_2.b(str), creator);
    }

    @KeepForSdk
    public static void putInIntent(@NonNull SafeParcelable safeParcelable, @NonNull Intent intent, @NonNull String str) {
        intent.putExtra(str, marshal(safeParcelable));
    }

    @Nullable
    @KeepForSdk
    public static SafeParcelable readFromIntent(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(str);
        // A missing key yields null rather than an exception; readTypedListFromIntent gets the
        // same behaviour from unmarshalList.
        if (byteArrayExtra == null) {
            return null;
        }
        return unmarshal(byteArrayExtra, creator);
    }

    @KeepForSdk
    @Nullable
    public static ArrayList<? extends SafeParcelable> readTypedListFromIntent(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        return unmarshalList(intent.getByteArrayExtra(str), creator);
    }

    @Deprecated
    @KeepForSdk
    public static void putListInIntent(@NonNull Iterable<? extends SafeParcelable> iterable, @NonNull Intent intent, @NonNull String str) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends SafeParcelable> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(marshal(it.next()));
        }
        // ArrayList matches only the Serializable overload of putExtra, so this extra must be read
        // back with readListFromIntent, not the typed-list reader.
        intent.putExtra(str, arrayList);
    }

    @KeepForSdk
    public static void putTypedListInIntent(@NonNull Iterable<? extends SafeParcelable> iterable, @NonNull Intent intent, @NonNull String str) {
        intent.putExtra(str, marshalList(iterable));
    }

    @Deprecated
    public static void putListInBundle(@NonNull Iterable<? extends SafeParcelable> iterable, @NonNull Bundle bundle, @NonNull String str) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends SafeParcelable> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(marshal(it.next()));
        }
        bundle.putSerializable(str, arrayList);
    }

    public static void putTypedListInBundle(@NonNull Iterable<? extends SafeParcelable> iterable, @NonNull Bundle bundle, @NonNull String str) {
        bundle.putByteArray(str, marshalList(iterable));
    }

    @KeepForSdk
    @Nullable
    public static ArrayList<? extends SafeParcelable> readTypedListFromBundle(@NonNull Bundle bundle, @NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        return unmarshalList(bundle.getByteArray(str), creator);
    }

    @NonNull
    @KeepForSdk
    public static String toBase64(@NonNull SafeParcelable safeParcelable) {
        return c_2.e(marshal(safeParcelable));
    }

    @KeepForSdk
    @NonNull
    public static byte[] marshal(@NonNull SafeParcelable safeParcelable) {
        // writeToParcel gets flags 0. The Parcel is recycled only after marshall has returned its
        // byte array, so the returned bytes no longer depend on it.
        Parcel parcel = Parcel.obtain();
        safeParcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @NonNull
    @KeepForSdk
    public static SafeParcelable unmarshal(@NonNull byte[] bytes, @NonNull Parcelable.Creator creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // the Creator reads from the start.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        SafeParcelable safeParcelable = (SafeParcelable) creator.createFromParcel(parcel);
        parcel.recycle();
        return safeParcelable;
    }

    @Nullable
    public static ArrayList unmarshalList(@Nullable byte[] bytes, @NonNull Parcelable.Creator creator) {
        // A null array means nothing was stored and gives null, not an empty list. The finally
        // block recycles the Parcel even if the Creator throws.
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, length);
        parcel.setDataPosition(0);
        try {
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            parcel.recycle();
        }
    }

    private static byte[] marshalList(Iterable iterable) {
        Parcel parcel = Parcel.obtain();
        try {
            // All elements go into one Parcel as a single typed list, which is the layout
            // readTypedList in unmarshalList expects.
            parcel.writeTypedList(h_2.l(iterable));
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Deprecated
    @KeepForSdk
    @Nullable
    public static ArrayList<? extends SafeParcelable> readListFromIntent(@NonNull Intent intent, @NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        // The extra must be an ArrayList of byte arrays, as putListInIntent writes it; other
        // content fails with ClassCastException. Each element is unmarshalled on its own.
        ArrayList arrayList = (ArrayList) intent.getSerializableExtra(str);
        if (arrayList == null) {
            return null;
        }
        ArrayList result = new ArrayList(arrayList.size());
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            result.add(unmarshal((byte[]) obj, creator));
        }
        return result;
    }

    @Deprecated
    @Nullable
    public static ArrayList<? extends SafeParcelable> readListFromBundle(@NonNull Bundle bundle, @NonNull String str, @NonNull Parcelable.Creator<? extends SafeParcelable> creator) {
        // Decodes the same way as readListFromIntent, for the layout putListInBundle writes.
        ArrayList arrayList = (ArrayList) bundle.getSerializable(str);
        if (arrayList == null) {
            return null;
        }
        ArrayList result = new ArrayList(arrayList.size());
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            result.add(unmarshal((byte[]) obj, creator));
        }
        return result;
    }
}
