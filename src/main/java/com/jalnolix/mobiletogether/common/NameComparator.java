package com.jalnolix.mobiletogether.common;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final ServerSettings2 owner;

    NameComparator(ServerSettings2 serverSettings2)
    {
        owner = serverSettings2;
    }

    /**
     * Orders by design file name, ignoring case. A null name throws NullPointerException.
     */
    public int compareByName(ServerSettings serverSettings, ServerSettings serverSettings2)
    {
        return serverSettings.designFileName.compareToIgnoreCase(serverSettings2.designFileName);
    }

    @Override
    public int compare(Object object, Object object2)
    {
        // Any element that is not a ServerSettings throws ClassCastException.
        return compareByName((ServerSettings) object, (ServerSettings) object2);
    }
}
