/*
 * Converts a set of Scope objects into an array holding the String each returns from p(), in the
 * set's iteration order; an empty set gives an empty array.
 */
package com.google.android.gms.common.util;

import app.library.meta.p0_2;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f0_2;

import java.util.Set;

@t0.a_2
public final class z_2 {

    private z_2() {
    }

    @p0_2
    @t0.a_2
    public static String[] a(@p0_2 Set set) {
        f0_2.m(set, "scopes can't be null.");
        // Copying into a Scope[] throws ArrayStoreException if the set holds any element that is
        // not a Scope.
        Scope[] scopeArr = (Scope[]) set.toArray(new Scope[set.size()]);
        f0_2.m(scopeArr, "scopes can't be null.");
        String[] scopeStrings = new String[scopeArr.length];
        for (int i = 0; i < scopeArr.length; i++) {
            scopeStrings[i] = scopeArr[i].p();
        }
        return scopeStrings;
    }
}
