/*
 * An AbsoluteTableLayout built from a context alone, adding nothing else.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;

class ContextDesignView extends AbsoluteTableLayout {

    ContextDesignView(Context context) {
        super(context);
    }
}
