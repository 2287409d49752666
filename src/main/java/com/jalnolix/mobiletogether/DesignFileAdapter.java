/*
 * Binds solution settings to list or grid rows, showing each design file's name, a description in
 * list mode, and an icon built from the server's file bitmap plus overlays for favorite, running
 * and playback state. In grid mode getView first measures every title against the grid's item
 * width and stores a line count per row, so all titles in a row share one or two lines. On the
 * running-solutions tab in list mode, header items use a second, title-only layout. differsFrom
 * compares two adapters by their settings and contents.
 */
package com.jalnolix.mobiletogether;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalnolix.mobiletogether.common.SolutionSettings;
import com.jalnolix.mobiletogether.common.ServerHeaderItem;
import com.jalnolix.mobiletogether.common.ServerSettings;

import dev.seltadex.libs.astickyheader.PinnedSectionGridAdapter;
import dev.seltadex.libs.astickyheader.ui.PinnedSectionGridView;

import java.util.ArrayList;

class DesignFileAdapter extends ArrayAdapter {
    boolean listMode;
    TabType tab;
    MobileTogetherActivity activity;
    /**
     * Title line count per item, 1 or 2, equal across a grid row; it stays null until a pass
     * inside a PinnedSectionGridView has run.
     */
    int[] lineCounts = null;
    /**
     * Column count and item width used by the last lineCounts pass; a change in either starts a
     * new pass.
     */
    int numColumns = 0;
    int columnWidth = -1;
    /**
     * Supplies resources, the measuring TextView and the running-state check, while activity
     * supplies the inflater and is compared by identity in differsFrom.
     */
    final MobileTogetherActivity hostContext;

    DesignFileAdapter(MobileTogetherActivity mobileTogetherActivity, MobileTogetherActivity activity, ArrayList solutions, boolean listMode, TabType tab) {
        // The base adapter receives the list or grid item layout; getView makes the same choice
        // again when it inflates a row.
        super(activity, listMode ? R.layout.designfilelistitem : R.layout.designfilegriditem, solutions);
        hostContext = mobileTogetherActivity;
        this.activity = activity;
        this.listMode = listMode;
        this.tab = tab;
    }

    /**
     * Returns true at the first mismatch among activity identity, tab, mode, item count, and items
     * compared in order with equals; the same solutions in a new order therefore count as
     * different. other must not be null.
     */
    boolean differsFrom(DesignFileAdapter other) {
        if (activity != other.activity)
            return true;
        if (tab != other.tab)
            return true;
        if (listMode != other.listMode)
            return true;
        if (getCount() != other.getCount())
            return true;
        for (int i = 0; i < getCount(); ++i)
            if (! ((SolutionSettings)getItem(i)).equals(other.getItem(i)))
                return true;
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recalculate the number of title lines per row when the grid layout has changed
        if (parent != null && parent instanceof PinnedSectionGridView)
        {
            PinnedSectionGridView grid = (PinnedSectionGridView) parent;

            if (grid.getAdapter() instanceof PinnedSectionGridAdapter)
            {
                // Recomputes only when the column count, getItemWidth() of the wrapping adapter, or the item
                // count has changed since the last pass.
                if (numColumns != grid.getNumColumns() || columnWidth != ((PinnedSectionGridAdapter) grid.getAdapter()).getItemWidth() || lineCounts == null || lineCounts.length != getCount())
                {
                    // The array is reallocated only when the item count changes; otherwise it is
                    // reused, and the loop below overwrites every entry.
                    if (lineCounts == null || lineCounts.length != getCount())
                        lineCounts = new int[getCount()];

                    numColumns = grid.getNumColumns();
                    columnWidth = ((PinnedSectionGridAdapter) grid.getAdapter()).getItemWidth();

                    TextView tempText = new TextView(hostContext);
                    tempText.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));

                    // Steps over row starts in strides of numColumns: with 7 items and 3 columns,
                    // rows start at 0, 3 and 6, and the i+j bound stops the last row after item 6.
                    for (int i = 0; i < getCount(); i += numColumns)
                    {
                        // Calculate the number of lines for each item in the row...
                        int lines = 1;
                        for (int j = 0; j < numColumns && i+j < getCount(); j++)
                        {
                            tempText.setText( ((SolutionSettings)getItem(i + j)).getDesignFileName() );
                            tempText.measure(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
                            // One title at least as wide as the item width gives the whole row 2
                            // lines, so the rest of that row is not measured.
                            if (tempText.getMeasuredWidth() >= columnWidth)
                            {
                                lines = 2;
                                break;
                            }
                        }
                        //  ...then set the number of lines for the current row
                        for (int j = 0; j < numColumns && i+j < getCount(); j++)
                            lineCounts[i + j] = lines;
                    }
                }
            }
        }

        int type = getItemViewType(position);
        ViewHolder view;
        // A new row gets a fresh holder saved in its tag; a recycled row reuses the holder from
        // its tag, which relies on that view having been built by this adapter for the same type.
        if (convertView == null)
        {
            view = new ViewHolder();
            LayoutInflater inflater = activity.getLayoutInflater();
            if (type == 0)
            {
                convertView = inflater.inflate(listMode ? R.layout.designfilelistitem: R.layout.designfilegriditem, parent, false);
                view.title = (TextView) convertView.findViewById(R.id.text1);
                if (listMode)
                    view.subtitle = (TextView) convertView.findViewById(R.id.text2);
                view.icon = (ImageView) convertView.findViewById(R.id.imageView1);
                Resources resources = hostContext.getResources();
                // Drawables are loaded once per inflated row and kept in the holder, so rebinding
                // a recycled row does no resource lookup.
                view.defaultIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_workflow, null);
                view.starIcon = ResourcesCompat.getDrawable(resources, android.R.drawable.btn_star_big_on, null);
                view.favoriteOverlay = ResourcesCompat.getDrawable(resources, R.drawable.ic_favorites_gridview_overlay, null);
                view.runningOverlay = ResourcesCompat.getDrawable(resources, R.drawable.ic_running_solution_overlay, null);
                view.playbackOverlay = ResourcesCompat.getDrawable(resources, R.drawable.ic_playback_overlay, null);
            }
            else if (type == 1)
            {
                // Type 1 is a server header row and gets only a title view.
                convertView = inflater.inflate(R.layout.designfilelistitemserver, parent, false);
                view.title = (TextView) convertView.findViewById(R.id.text1);
            }
            if (convertView != null)
                convertView.setTag(view);
        }
        else
        {
            view = (ViewHolder) convertView.getTag();
        }

        SolutionSettings solution = (SolutionSettings) getItem(position);
        view.title.setText(solution.getDesignFileName());
        if (lineCounts != null && position < lineCounts.length)
        {
            view.title.setLines(lineCounts[position]); 
        }
        // Header rows end after the title; only type 0 rows get a subtitle and an icon.
        if (type == 0)
        {
            if (listMode)
                view.subtitle.setText(solution.getDescription());

            Bitmap bitmap = null;
            // bitmap stays null when the solution has no server in the settings or the server
            // returns none, and the default icon is shown instead.
            ServerSettings srv = MobileTogetherActivity.getSettings().getServerOfSolution(solution);
            if (srv != null)
                bitmap = srv.getFileBitmap(solution);

            // Each overlay is left off on the tab that already implies it: no favorite mark on the
            // favorites tab and no running mark on the running tab.
            boolean isFavorite = tab != TabType.k_nTabFavorites && solution.isFavorite();
            boolean isRunning = tab != TabType.k_nTabRunninSolutions && srv != null && hostContext.isSolutionRunning(srv.getName(), solution.getPath());
            boolean isPlayback = solution.getTestRuns() > 0;
            // The running overlay is also withheld while the shared task is fetching the first
            // page for this same server and solution.
            if (isRunning && MobileTogetherActivity.m_Task != null && MobileTogetherActivity.m_Task.isGetFirstPageFor(srv, solution)) {
                isRunning = false;
            }
            if (isFavorite || isRunning || isPlayback)
            {
                // One base layer plus one layer per active flag; a favorite with test runs gets 3
                // layers: icon, favorite overlay and playback overlay, drawn in that order so
                // overlays sit on top.
                int numLayers = 1;
                if (isFavorite) ++numLayers;
                if (isRunning) ++numLayers;
                if (isPlayback) ++numLayers;
                Resources resources = hostContext.getResources();
                Drawable[] layers = new Drawable[numLayers];
                if (bitmap != null)
                    layers[0] = new BitmapDrawable(resources, bitmap);
                else
                    layers[0] = view.defaultIcon;
                // numLayers is reset and reused as the write index from slot 1, which keeps the
                // fixed order favorite, running, playback.
                numLayers = 1;
                if (isFavorite)
                    layers[numLayers++] = view.favoriteOverlay;
                if (isRunning)
                    layers[numLayers++] = view.runningOverlay;
                if (isPlayback)
                    layers[numLayers++] = view.playbackOverlay;
                LayerDrawable icon = new LayerDrawable(layers);
                view.icon.setImageDrawable(icon);
            }
            else if (bitmap != null)
                view.icon.setImageBitmap(bitmap);
            else
                view.icon.setImageDrawable(view.defaultIcon);
        }

        return convertView;
    }

    @Override public int getItemViewType(int position) {
        //  Return 1 for a ServerHeaderItem in the running solutions list, otherwise 0
        if (listMode && tab == TabType.k_nTabRunninSolutions && getItem(position) instanceof ServerHeaderItem)
            return 1;

        return 0;
    }
    /**
     * Must cover every value getItemViewType can return; it reports 2 only in the one mode where
     * type 1 can occur.
     */
    @Override public int getViewTypeCount() {
        if (listMode && tab == TabType.k_nTabRunninSolutions)
            return 2;

        return 1;
    }
    @Override public boolean isEnabled(int position) {
        // Delegates to the base implementation, which treats every position, header rows included,
        // as enabled.
        return super.isEnabled(position);
    }
}
