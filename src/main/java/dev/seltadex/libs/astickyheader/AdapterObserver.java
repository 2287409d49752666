/*
 * Forwards change and invalidation events from the wrapped adapter to the grid adapter, setting
 * its hasData flag before notifying it.
 */
package dev.seltadex.libs.astickyheader;

import android.database.DataSetObserver;

class AdapterObserver extends DataSetObserver {

    final PinnedSectionGridAdapter adapter;

    @Override
    public void onChanged() {
        // An empty wrapped adapter clears hasData, which makes the grid adapter's getCount return
        // zero.
        adapter.hasData = !adapter.wrappedAdapter.isEmpty();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.hasData = false;
        adapter.notifyDataSetInvalidated();
    }

    AdapterObserver(PinnedSectionGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
