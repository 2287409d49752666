/*
 * Keeps a map from views to control ids. Lookups return 0 for a view that is not registered. The
 * static helper goes through the private lookup and reaches the same read.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

import java.util.HashMap;

// maps a view to its control id
class AnimatedViewRegistry extends HashMap<View,Long>
{
    long getViewId(View view)
    {
        Long id = super.get(view);
        // A missing view yields 0 rather than unboxing a null Long.
        if (id == null)
            return 0;
        return id;
    }

    static long getViewIdOf(AnimatedViewRegistry paramViewRegistry, View view)
    {
        return paramViewRegistry.lookupViewId(view);
    }

    private long lookupViewId(View view)
    {
        return getViewId(view);
    }
}
