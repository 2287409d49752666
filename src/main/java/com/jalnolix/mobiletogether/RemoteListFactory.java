package com.jalnolix.mobiletogether;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

/**
 * Supplies the rows of an app widget collection, picking one of four fixed lists by the intent's
 * "ListNum" extra. onCreate must run first: it fills the chosen string list, or for list 2 builds
 * one nested view tree with ten text children. getCount and getViewAt then read that list, with
 * list 2 served as a single row holding the tree, and onDestroy empties the list again.
 */
public class RemoteListFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Stays -1 when the intent has no "ListNum" extra.
     */
    private int listNum = -1;
    private ArrayList<String> largeItems = new ArrayList<>();
    private ArrayList<String> mediumItems = new ArrayList<>();
    private ArrayList<String> smallItems = new ArrayList<>();
    private Context context;
    private RemoteViews rootView = null;

    public RemoteListFactory(Context ctx, Intent i) {
        listNum = i.getIntExtra("ListNum", -1);

        context = ctx;
    }

    /**
     * Returns null for list 2 and for any other number, so callers test for list 2 before using
     * the result.
     */
    private ArrayList<String> currentItems() {
        switch (listNum) {
            case 0: return largeItems;
            case 1: return mediumItems;
            case 3: return smallItems;
            default: return null;
        }
    }

    @Override
    public int getCount() {
        return listNum == 2 ? 1 : currentItems().size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids stay stable because the lists do not change after
        // onCreate.
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the collection fall back to its default loading view.
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {

        if (listNum == 2) {
            return rootView;
        } else {
            // For list 1 at position 5 this row reads "5 of 100".
            String item = currentItems().get(position);

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_listitem);
            rv.setTextViewText(R.id.appwidget_listitem, item);
            return rv;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
        switch (listNum) {
            case 0:
                // Labels count from 0, so the last row of list 0 reads "9999 of 10000".
                for (int i = 0; i < 10000; i++)
                    largeItems.add(i + " of 10000");
                break;
            case 1:
                for (int i = 0; i < 100; i++)
                    mediumItems.add(i + " of 100");
                break;
            case 2:
                rootView = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_root);
                for (int i = 0; i < 10; i++) {
                    RemoteViews child = new RemoteViews(context.getPackageName(), R.layout.appwidget_remoteview_text);
                    rootView.addView(R.id.widget_view_container, child);

                    child.setTextViewText(R.id.appwidget_remoteview_text, "Text " + i);
                }
                break;
            case 3:
                for (int i = 0; i < 20; i++)
                    smallItems.add(i + " of 20");
                break;
        }
    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        // List 2 shows a fixed view tree and has no item list.
        ArrayList<String> items = currentItems();
        if (items != null)
            items.clear();
    }
}
