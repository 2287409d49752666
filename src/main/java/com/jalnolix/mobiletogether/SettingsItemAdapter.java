/*
 * Shows one server per row, with the server's name as the title and its address as the subtitle.
 */
package com.jalnolix.mobiletogether;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;
import com.jalnolix.mobiletogether.common.ServerSettings;

class SettingsItemAdapter extends ArrayAdapter {
    final MobileTogetherSettingsListActivity activity;

    int layoutResId;
    Context context;
    ServerSettings[] items;

    SettingsItemAdapter(MobileTogetherSettingsListActivity mobileTogetherSettingsListActivity, Context context, int layoutResId, ServerSettings[] items) {
        super(context, layoutResId, items);
        activity = mobileTogetherSettingsListActivity;
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
    }
    /**
     * A row is inflated only when no recycled view is given, and its two text views are cached in
     * a TextHolder in the row's tag, so recycled rows skip findViewById. The context must be a
     * MobileTogetherActivityBase, because its inflater is used. The layout must contain
     * android.R.id.text1 and text2; otherwise findViewById returns null and setText fails.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        TextHolder holder = null;

        if(row == null)
        {
            LayoutInflater inflater = ((MobileTogetherActivityBase)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new TextHolder();
            holder.title = (TextView) row.findViewById(android.R.id.text1);
            holder.subtitle = (TextView) row.findViewById(android.R.id.text2);

            row.setTag(holder);
        }
        else
        {
            holder = (TextHolder) row.getTag();
        }

        // Binds from the items array given to the constructor, so position must lie within that
        // array.
        ServerSettings note = items[position];
        holder.title.setText(note.getName());
        holder.subtitle.setText(note.getAddress());

        return row;
    }
}
