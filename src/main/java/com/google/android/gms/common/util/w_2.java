/*
 * Single-method predicate: apply tests one object and returns true or false.
 */
package com.google.android.gms.common.util;

import app.library.meta.p0_2;

@t0.a_2
public interface w_2 {
    @t0.a_2
    boolean apply(@p0_2 Object obj);
}
