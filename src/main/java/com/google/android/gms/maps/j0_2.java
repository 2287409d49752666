/*
 * Callback receiving a t0_2, which l1_2 and p1_2 create from delegates.
 */
package com.google.android.gms.maps;

public interface j0_2 {
    void a(@c.p0_2 t0_2 streetViewPanorama);
}
