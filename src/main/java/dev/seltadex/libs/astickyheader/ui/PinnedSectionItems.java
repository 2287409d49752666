package dev.seltadex.libs.astickyheader.ui;

/**
 * Implemented by adapters whose grid holds inserted header cells.
 */
public interface PinnedSectionItems {

    boolean isItemViewTypePinned(int viewType);

    int getHeaderId();
}
