/*
 * Two-method callback: a takes no argument, b takes a model f_2; h2_2 calls both.
 */
package com.google.android.gms.maps;

public interface l_2 {
    void a();
    void b(@c.p0_2 com.google.android.gms.maps.model.f_2 mapEvent);
}
