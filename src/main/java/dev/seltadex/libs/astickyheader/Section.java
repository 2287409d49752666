/*
 * One section cell: its wrapped start position, flat grid position, cell kind (0 by default) and
 * title.
 */
package dev.seltadex.libs.astickyheader;

public class Section {

    int position;

    int flatPosition;

    int viewType = 0;

    CharSequence title;

    public Section(int firstPosition, CharSequence title) {
        this.position = firstPosition;
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
