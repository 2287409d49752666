/*
 * Caches the title and subtitle views of one server settings row.
 */
package com.jalnolix.mobiletogether;

import android.widget.TextView;

class TextHolder {
    TextView title;
    TextView subtitle;
}
