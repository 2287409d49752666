/*
 * Orders SolutionSettings entries by design file name, ignoring case. The stored ServerSettings is
 * not consulted while comparing.
 */
package com.jalnolix.mobiletogether.common;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final ServerSettings owner;

    NameComparator(ServerSettings serverSettings2)
    {
        owner = serverSettings2;
    }

    public int compareByName(SolutionSettings serverSettings, SolutionSettings serverSettings2)
    {
        // For example, "abc" against "ABD" gives a negative result. A null name on the left side
        // throws NullPointerException.
        return serverSettings.designFileName.compareToIgnoreCase(serverSettings2.designFileName);
    }

    @Override
    public int compare(Object object, Object object2)
    {
        // Any element that is not a SolutionSettings throws ClassCastException.
        return compareByName((SolutionSettings) object, (SolutionSettings) object2);
    }
}
