/*
 * Orders file entries with directories before files. Within each group, entries are sorted by
 * name, ignoring case.
 */
package com.jalnolix.mobiletogether.common;

import java.util.Comparator;

class FileItemComparator implements Comparator
{
    final MobileTogetherOpenOrSaveFileActivity activity;

    public int compareItems(FileEntry lhs, FileEntry rhs)
    {
        if (lhs.isDirectory != rhs.isDirectory)
        {
            // For example, a directory named "zeta" sorts before a file named "alpha", while files
            // "readme" and "Apple" order Apple first.
            return lhs.isDirectory ? -1 : +1;
        }
        else
        {
            return lhs.name.compareToIgnoreCase(rhs.name);
        }
    }

    /**
     * Raw-typed entry point; anything that is not a FileEntry throws ClassCastException at the
     * cast.
     */
    public int compare(Object lhs, Object rhs)
    {
        return compareItems((FileEntry)lhs, (FileEntry)rhs);
    }

    /* package */ FileItemComparator(MobileTogetherOpenOrSaveFileActivity activity)
    {
        this.activity = activity;
    }

}
