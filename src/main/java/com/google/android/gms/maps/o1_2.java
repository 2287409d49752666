/*
 * Rebuilds a StreetViewPanoramaOptions from a Parcel by reading tagged fields until the parcel
 * position reaches end, dispatching on the id taken from each header. Ids 2 to 11 fill a camera, a
 * String, a LatLng, an Integer, five byte flags and a StreetViewSource. Any field absent from the
 * parcel keeps its default of null or 0. For example, a parcel holding only ids 2 and 6 yields a
 * camera and flag6, with every other argument null or 0.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class o1_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = v0.b_2.i0(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        String str = null;
        LatLng latLng = null;
        Integer num = null;
        StreetViewSource streetViewSource = null;
        byte flag6 = 0;
        byte flag7 = 0;
        byte flag8 = 0;
        byte flag9 = 0;
        byte flag10 = 0;
        // Stops once the read position reaches end; the helpers called in each case advance the
        // position past the field they read.
        while (parcel.dataPosition() < end) {
            int header = v0.b_2.X(parcel);
            switch (v0.b_2.O(header)) {
                case 2:
                    streetViewPanoramaCamera = (StreetViewPanoramaCamera) v0.b_2.C(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = v0.b_2.G(parcel, header);
                    break;
                case 4:
                    latLng = (LatLng) v0.b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    num = v0.b_2.a0(parcel, header);
                    break;
                case 6:
                    flag6 = v0.b_2.R(parcel, header);
                    break;
                case 7:
                    flag7 = v0.b_2.R(parcel, header);
                    break;
                case 8:
                    flag8 = v0.b_2.R(parcel, header);
                    break;
                case 9:
                    flag9 = v0.b_2.R(parcel, header);
                    break;
                case 10:
                    flag10 = v0.b_2.R(parcel, header);
                    break;
                case 11:
                    streetViewSource = (StreetViewSource) v0.b_2.C(parcel, header, StreetViewSource.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 11 go to h0 and leave every local variable unchanged.
                    v0.b_2.h0(parcel, header);
                    break;
            }
        }
        // Called with end after the loop, before the object is built.
        v0.b_2.N(parcel, end);
        // Arguments follow field-id order from 2 to 11, so a new field needs both a case above and
        // a constructor argument in the matching position.
        return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, flag6, flag7, flag8, flag9, flag10, streetViewSource);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }
}
