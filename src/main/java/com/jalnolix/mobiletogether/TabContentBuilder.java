/*
 * Builds the content view for one tab: a vertical layout that, on the favorites and running tabs,
 * first holds a message for when there is nothing to list, followed by a list or a grid chosen by
 * the list-view setting. Exactly one of the message and the list ends up visible.
 */
package com.jalnolix.mobiletogether;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnolix.mobiletogether.common.AppSettings;

class TabContentBuilder implements TabHost.TabContentFactory {
    final MobileTogetherActivity activity;
    TabType tab;

    TabContentBuilder(MobileTogetherActivity mobileTogetherActivity, TabType tab) {
        activity = mobileTogetherActivity;
        this.tab = tab;
    }

    @Override
    public View createTabContent(String tag) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        AppSettings settings = MobileTogetherActivity.getSettings();

        // Only the favorites tab with no favorites on the current server, or the running tab with
        // a null path list, counts as empty; the solutions tab never shows a message.
        boolean showEmpty = (tab == TabType.k_nTabFavorites && !settings.currentServerHasFavorites());
        showEmpty |= (tab == TabType.k_nTabRunninSolutions && activity.GetApi().GetRunningSolutionFilePaths() == null);
        TextView emptyView = null;
        if (tab == TabType.k_nTabFavorites || tab == TabType.k_nTabRunninSolutions)
        {
            emptyView = new TextView(activity);
            emptyView.setText(activity.getString(tab == TabType.k_nTabFavorites ? R.string.mobcore_msg_no_favorites_marked : R.string.mobcore_msg_no_solutions_running));
            // The current gravity is masked with the fill-vertical and center-horizontal bits, so
            // only those of its existing bits remain.
            emptyView.setGravity(
                    emptyView.getGravity() & (Gravity.FILL_VERTICAL | Gravity.CENTER_HORIZONTAL));
            emptyView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            // Fixed ids: 1020 for the favorites message and 1021 for the running message.
            emptyView.setId(tab == TabType.k_nTabFavorites ? 1020 : 1021);
            layout.addView(emptyView);
        }
        AbsListView view;
        if (settings.isShowWorkflowsInListView())
        {
            ListPanelView listView = new ListPanelView(activity, activity);
            view = listView;
        }
        else
        {
            GridPanelView gridView = new GridPanelView(activity, activity);

            // Grid metrics are given in sp and converted to pixels: 80 sp columns, as many as fit,
            // stretched to fill the width, 10 sp top padding, 15 sp row spacing and 20 sp column
            // spacing.
            gridView.setColumnWidth(activity.getSpToPxInt(80.0f));
            gridView.setNumColumns(GridView.AUTO_FIT);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setGravity(Gravity.CENTER);
            gridView.setPadding(gridView.getPaddingLeft(), activity.getSpToPxInt(10.0f), gridView.getPaddingRight(), gridView.getPaddingBottom());
            gridView.setVerticalSpacing(activity.getSpToPxInt(15.0f));
            gridView.setHorizontalSpacing(activity.getSpToPxInt(20.0f));
            gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            view = gridView;
        }
        // Fixed ids: 1000 for solutions, 1001 for favorites and 1002 for running solutions.
        view.setId(tab == TabType.k_nTabFavorites ? 1001 : tab == TabType.k_nTabRunninSolutions ? 1002 : 1000);
        layout.addView(view);

        if (showEmpty)
        {
            if (emptyView != null)
                emptyView.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
        else
        {
            if (emptyView != null)
                emptyView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }

        return layout;
    }

}
