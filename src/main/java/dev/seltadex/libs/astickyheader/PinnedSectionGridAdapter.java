/*
 * Wraps a ListAdapter for a grid and splices extra section cells among its items: header rows, and
 * empty cells that pad a section's last row. Those cells live in items, keyed by flat grid
 * position. Each per-position query checks isSectionItem first, and toFlatPosition and
 * toWrappedPosition convert between grid and wrapped positions by counting cells. attachGridView
 * must run before setSections, because rebuildItems reads column metrics from the attached grid.
 */
package dev.seltadex.libs.astickyheader;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import dev.seltadex.libs.astickyheader.ui.FillerView;
import dev.seltadex.libs.astickyheader.ui.HeaderLayout;
import dev.seltadex.libs.astickyheader.ui.PinnedSectionGridView;
import dev.seltadex.libs.astickyheader.ui.PinnedSectionItems;

import java.util.Arrays;

public class PinnedSectionGridAdapter extends BaseAdapter implements PinnedSectionItems {

    ListAdapter wrappedAdapter;

    private int titleId;

    private int headerId;

    private Context context;

    private GridView gridView;

    private int headerLayoutId;

    private LayoutInflater inflater;

    /**
     * Maps flat position to Section; SparseArray keeps its keys ascending, so valueAt walks the
     * cells in grid order, which both position converters depend on.
     */
    private SparseArray items = new SparseArray();

    /**
     * Sorted in place by rebuildItems; stays empty until setSections is called.
     */
    private Section[] sections = new Section[0];

    /**
     * The last view the wrapped adapter returned; it is null until that adapter produces one, and
     * every padding cell built afterwards targets it.
     */
    private View lastConvertView;

    private int itemWidth;

    private int itemSpacing;

    private int stretchMode;

    /**
     * While this is false, getCount reports zero even though items may still hold section cells.
     */
    boolean hasData = true;

    private int cachedHeaderWidth;

    private int numColumns;

    private int columnWidth;

    private int horizontalSpacing;

    private int availableWidth;

    /**
     * Values for Section.viewType: TYPE_ITEM is an empty padding cell, TYPE_HEADER is the titled
     * header, and TYPE_FILLER is a header-row cell given zero header width.
     */
    protected static final int TYPE_ITEM = 0;

    protected static final int TYPE_HEADER = 1;

    protected static final int TYPE_FILLER = 2;

    /**
     * Registers an AdapterObserver on the wrapped adapter; hasData starts true without checking
     * whether that adapter is empty.
     */
    public PinnedSectionGridAdapter(Context context, BaseAdapter baseAdapter, int headerLayoutId, int headerId, int titleId) {
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headerLayoutId = headerLayoutId;
        this.headerId = headerId;
        this.titleId = titleId;
        this.wrappedAdapter =  baseAdapter;
        this.context = context;
        baseAdapter.registerDataSetObserver(new AdapterObserver(this));
    }

    private FillerView createFillerView(View view) {
        FillerView result = new FillerView(context);
        result.setTargetView(view);
        return result;
    }

    // Width a header must span to cover every column of the grid; cached until the column count changes.
    private int updateColumnLayout() {
        // A cached width is kept while the column count is unchanged, even if the grid width has
        // changed.
        if (this.cachedHeaderWidth > 0 && this.numColumns == ((PinnedSectionGridView)gridView).getNumColumns()) {
            return this.cachedHeaderWidth;
        }

        if (this.availableWidth != gridView.getWidth() || this.numColumns != ((PinnedSectionGridView)gridView).getNumColumns()) {
            this.stretchMode = gridView.getStretchMode();
            this.availableWidth = ((PinnedSectionGridView)gridView).getAvailableWidth()
                    - (gridView.getPaddingLeft() + gridView.getPaddingRight());
            this.numColumns = ((PinnedSectionGridView)gridView).getNumColumns();
            this.columnWidth = ((PinnedSectionGridView)gridView).getColumnWidth();
            this.horizontalSpacing = ((PinnedSectionGridView)gridView).getHorizontalSpacing();
        }

        // With no columns there is nothing to size; returning early also keeps the per-column
        // division below from dividing by zero.
        if (this.numColumns == 0) return this.cachedHeaderWidth;
        // Leftover width after the columns and gaps: an availableWidth of 1000 with 3 columns of
        // 300 and spacing 20 gives 1000 - 900 - 40 = 60.
        int totalSpace = this.availableWidth - this.numColumns * this.columnWidth
                - (this.numColumns - 1) * this.horizontalSpacing;
        switch (this.stretchMode) {
            case GridView.NO_STRETCH:
                // The row shrinks to its content, 940 in the example.
                this.availableWidth -= totalSpace;
                this.itemWidth = this.columnWidth;
                this.itemSpacing = this.horizontalSpacing;
                break;
            case GridView.STRETCH_SPACING:
                this.itemWidth = this.columnWidth;
                if(this.numColumns > 1) {
                    // The leftover is spread over the gaps with integer division, 20 + 60 / 2 =
                    // 50; a single column takes all of it.
                    this.itemSpacing = this.horizontalSpacing + totalSpace / (this.numColumns - 1);
                }else{
                    this.itemSpacing = this.horizontalSpacing + totalSpace;
                }
                break;
            case GridView.STRETCH_SPACING_UNIFORM:
                this.itemWidth = this.columnWidth;
                this.itemSpacing = this.horizontalSpacing;
                // Content width plus one spacing on each side: 1000 - 60 + 40 = 980.
                this.availableWidth = this.availableWidth - totalSpace + this.horizontalSpacing * 2;
                break;
            case GridView.STRETCH_COLUMN_WIDTH:
                // The leftover is split across the columns: 300 + 60 / 3 = 320.
                this.itemWidth = this.columnWidth + totalSpace / this.numColumns;
                this.itemSpacing = this.horizontalSpacing;
                break;
            default:
                break;
        }

        // STRETCH_COLUMN_WIDTH example: 1000 + 2 * (320 + 20) = 1680; an unknown stretch mode
        // reuses the previous itemWidth and itemSpacing.
        this.cachedHeaderWidth = this.availableWidth
                + (this.numColumns - 1) * (this.itemWidth + this.itemSpacing);
        return this.cachedHeaderWidth;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        Section section = (Section) items.get(viewType);
        return isSectionItem(viewType) && section.viewType != TYPE_ITEM;
    }

    @Override
    public Object getItem(int position) {
        return isSectionItem(position)
                ? items.get(position) : wrappedAdapter.getItem(toWrappedPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // Section ids count down from Integer.MAX_VALUE by index in items: the first cell gets
        // Integer.MAX_VALUE, the second Integer.MAX_VALUE - 1.
        return isSectionItem(position)
                ? Integer.MAX_VALUE - items.indexOfKey(position) : wrappedAdapter.getItemId(toWrappedPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every section cell shares one view type, one past the wrapped adapter's type indices;
        // this is the slot getViewTypeCount adds.
        return isSectionItem(position)
                ? getViewTypeCount() - 1 : wrappedAdapter.getItemViewType(toWrappedPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if(isSectionItem(position)){
            if(convertView == null){
                view = inflater.inflate(headerLayoutId, parent, false);
            }else{
                view = convertView;
                // Recycled views come from the shared section type and may be any section cell,
                // padding cells included; a view without the header id is inflated again.
                if (view.findViewById(headerId) == null) {
                    view = inflater.inflate(headerLayoutId, parent, false);
                }
            }

            switch(((Section) items.get(position)).viewType)
            {
                case TYPE_HEADER:
                {
                    HeaderLayout headerLayout = (HeaderLayout)view.findViewById(headerId);
                    ((TextView)view.findViewById(titleId)).setText(((Section) items.get(position)).title);
                    headerLayout.setHeaderWidth(updateColumnLayout());
                    break;
                }
                case TYPE_FILLER:
                {
                    HeaderLayout headerLayout = (HeaderLayout)view.findViewById(headerId);
                    ((TextView)view.findViewById(titleId)).setText(((Section) items.get(position)).title);
                    headerLayout.setHeaderWidth(0);
                    break;
                }
                default:
                    // Padding cell: the header view prepared above is dropped, and a FillerView
                    // built on the last wrapped item view is returned instead.
                    view = this.createFillerView(this.lastConvertView);
                    break;
            }
        }else{
            view = wrappedAdapter.getView(toWrappedPosition(position), convertView, parent);
            this.lastConvertView = view;
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return isSectionItem(position) ? false : wrappedAdapter.isEnabled(toWrappedPosition(position));
    }

    /**
     * Adds one for each section cell whose wrapped start is at or before basePosition. With 3
     * columns and sections at 0 and 4, wrapped 3 maps to 3 + 3 = 6, and wrapped 4 maps to 4 + 8 =
     * 12.
     */
    public int toFlatPosition(int basePosition) {
        int filler = 0;

        for(int i = 0; i < items.size() && ((Section) items.valueAt(i)).position <= basePosition; ++i) {
            ++filler;
        }

        return basePosition + filler;
    }

    /**
     * Reverses the mapping by subtracting the section cells at or before flatPosition, so flat 6
     * gives 6 - 3 = 3; a section cell yields -1.
     */
    public int toWrappedPosition(int flatPosition) {
        if(isSectionItem(flatPosition)){
            return -1;
        }else{
            int filler = 0;

            for(int i = 0; i < items.size() && ((Section) items.valueAt(i)).flatPosition <= flatPosition; ++i) {
                --filler;
            }

            return flatPosition + filler;
        }
    }

    /**
     * A grid that is not a PinnedSectionGridView raises IllegalArgumentException. Otherwise the
     * metrics are snapshotted, using the raw width rather than getAvailableWidth.
     */
    public void attachGridView(GridView gridView) {
        if(!(gridView instanceof PinnedSectionGridView)) {
            throw new IllegalArgumentException("Does your grid view extends PinnedSectionGridView?");
        } else {
            this.gridView = gridView;
            this.stretchMode = gridView.getStretchMode();
            this.availableWidth = gridView.getWidth()
                    - (gridView.getPaddingLeft() + gridView.getPaddingRight());
            this.numColumns = ((PinnedSectionGridView)gridView).getNumColumns();
            this.columnWidth = ((PinnedSectionGridView)gridView).getColumnWidth();
            this.horizontalSpacing = ((PinnedSectionGridView)gridView).getHorizontalSpacing();
        }
    }

    // Each header fills a whole row: numColumns - 1 empty header cells precede the titled one,
    // and empty item cells pad the last row of a section before the next header.
    public void rebuildItems() {
        items.clear();
        // Refreshes numColumns for the loops below. With zero columns no header-row filler cells
        // are made, and if a section follows, the modulo throws ArithmeticException.
        updateColumnLayout();
        // Sorting by wrapped start makes the next array entry the next section; the sort changes
        // the array that was given to setSections.
        Arrays.sort(sections, new ItemComparator(this));
        int flatPosition = 0;
        int sectionsIndex = 0;

        while(sectionsIndex < sections.length) {
            Section section = sections[sectionsIndex];

            for(int j = 0; j < numColumns - 1; j++)
            {
                Section filler = new Section(section.position, section.title);
                filler.viewType = TYPE_FILLER;
                // Flat position is the wrapped start plus the cells inserted so far. For a first
                // section at 0 with 3 columns, these cells land at flat 0 and 1 and the header at
                // 2.
                filler.flatPosition = filler.position + flatPosition;
                items.append(filler.flatPosition, filler);
                ++flatPosition;
            }

            section = new Section(section.position, section.title);
            section.viewType = TYPE_HEADER;
            section.flatPosition = section.position + flatPosition;
            items.append(section.flatPosition, section);
            ++flatPosition;
            if(sectionsIndex < sections.length - 1) {
                int wrappedCount = sections[sectionsIndex + 1].position - section.position;
                // Pads the section's last row. With sections at 0 and 4 and 3 columns, 4 % 3 = 1,
                // so 2 empty cells go at 4 + 3 = 7 and 8. A remainder of 0 gives numColumns, so no
                // padding is added. The last section is never padded.
                int fillerCount = numColumns - (wrappedCount % numColumns);
                if(numColumns != fillerCount)
                {
                    for(int j = 0; j < fillerCount; j++)
                    {
                        Section item = new Section(sections[sectionsIndex + 1].position, section.title);
                        item.viewType = TYPE_ITEM;
                        item.flatPosition = sections[sectionsIndex + 1].position + flatPosition;
                        items.append(item.flatPosition, item);
                        ++flatPosition;
                    }
                }
            }
            sectionsIndex++;
        }

        notifyDataSetChanged();
    }

    public void setSections(Section ... sections) {
        this.sections = sections;
        this.rebuildItems();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return this.wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public int getHeaderId() {
        return this.headerId;
    }

    public ListAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    public int getItemWidth() {
        return this.itemWidth;
    }

    @Override
    public int getCount() {
        return this.hasData ? (this.wrappedAdapter.getCount() + this.items.size()) : 0;
    }

    @Override
    public int getViewTypeCount() {
        return this.wrappedAdapter.getViewTypeCount() + 1;
    }

    @Override
    public boolean hasStableIds() {
        return this.wrappedAdapter.hasStableIds();
    }

    public boolean isSectionItem(int position) {
        return this.items.get(position) != null;
    }

    @Override
    public boolean isEmpty() {
        // Looks only at the wrapped adapter; section cells alone never make this false.
        return this.wrappedAdapter.isEmpty();
    }
}
