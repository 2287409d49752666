/*
 * Plain TextView subclass with only a package-private context constructor.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.widget.TextView;

class TextLabelView extends TextView
{
    TextLabelView(Context context)
    {
        super(context);
    }
}
