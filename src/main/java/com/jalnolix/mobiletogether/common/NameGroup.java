/*
 * Groups a title and subtitle with three item lists. All three lists are created empty in the
 * constructor, so callers can add to them at once.
 */
package com.jalnolix.mobiletogether.common;

import java.util.ArrayList;

class NameGroup
{
    String title;

    String subtitle;

    ArrayList primaryItems;
    ArrayList secondaryItems;
    ArrayList extraItems;

    NameGroup(String title, String subtitle)
    {
        primaryItems = new ArrayList();
        secondaryItems = new ArrayList();
        extraItems = new ArrayList();

        this.title = title;
        this.subtitle = subtitle;
    }
};
