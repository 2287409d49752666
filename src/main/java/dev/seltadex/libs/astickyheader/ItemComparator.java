/*
 * Orders Section objects by ascending wrapped start position, which is the order rebuildItems
 * needs before it lays out cells.
 */
package dev.seltadex.libs.astickyheader;

import java.util.Comparator;

class ItemComparator implements Comparator {

    final PinnedSectionGridAdapter adapter;

    public int compareSections(Section lhs, Section rhs) {
        return lhs.position == rhs.position ? 0 : (lhs.position < rhs.position ? -1 : 1);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Anything that is not a Section throws ClassCastException.
        return compareSections((Section) lhs, (Section) rhs);
    }

    ItemComparator(PinnedSectionGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
