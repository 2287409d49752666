/*
 * Caches findViewById results for each view in a SparseArray stored as that view's tag.
 */
package dev.seltadex.libs.astickyheader;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    public static View findCachedView(View view, int resId) {
        // A tag of any other type causes a ClassCastException.
        SparseArray<View> cachedViews = (SparseArray<View>)view.getTag();
        if (cachedViews == null) {
            cachedViews = new SparseArray();
            view.setTag(cachedViews);
        }

        View result = cachedViews.get(resId);
        if (result == null) {
            result = view.findViewById(resId);
            // A missing child is stored as null, so the next call searches for it again.
            cachedViews.put(resId, result);
        }

        return result;
    }
}
