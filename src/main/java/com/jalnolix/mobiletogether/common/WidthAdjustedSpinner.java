/*
 * Spinner for combo box controls that can paint a background fill, measure its widest entry and
 * switch between two adapter modes. In static mode the entries come from getVisibleComboBoxEntries
 * and selection goes to the activity's spinner listener. In dynamic mode one adapter holds only
 * the filter text, and a click opens a ChoiceDialog built from the server's entries and checked
 * values. setAdapter throws in dynamic mode, so the class's own dynamic paths call
 * super.setAdapter. A mode or multiline change rebuilds the adapter, refills it through
 * refreshAdapter and copies the old adapter's style.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

class WidthAdjustedSpinner extends Spinner {
    /**
     * Reused for every fill: its style is set to FILL once in the constructor, and its color on
     * each draw.
     */
    Paint paint = null;
    /**
     * The fill is painted only while showFill is true and hideFill is false.
     */
    boolean showFill, hideFill;
    int fillColor;
    /**
     * Set only by createDynamicAdapter and cleared when switching to static mode.
     */
    private MultiSelectComboCallback comboCallback = null;
    /**
     * Never null, because setFilterText maps null to the empty string.
     */
    private String filterText = "";
    /**
     * The dynamic-mode adapter; it stays null until dynamic mode builds it and is set back to null
     * when leaving that mode.
     */
    private MultiSelectSpinnerAdapter listAdapter = null;
    /**
     * Decides which adapter path every method takes.
     */
    boolean dynamicMode;

    public WidthAdjustedSpinner(
            final MobileTogetherWorkingActivity context,
            boolean hideFill,
            boolean showFill,
            int fillColor,
            boolean dynamicMode,
            long serverId
    ) {
        super(context);
        this.hideFill = hideFill;
        this.showFill = showFill;
        this.fillColor = fillColor;
        this.dynamicMode = dynamicMode;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        // dynamicMode is already assigned here, so the dynamic branch must bypass the throwing
        // setAdapter through super; static mode starts with an empty list that refreshAdapter
        // fills later.
        if (this.dynamicMode) {
            super.setAdapter(this.createDynamicAdapter(serverId));
        } else {
            this.setAdapter(this.createStaticAdapter(serverId, new ArrayList()));
        }
        // The right padding is cut to three quarters and truncated, so 20 px becomes 15 and 21 px
        // also becomes 15.
        this.setPadding(
                this.getPaddingLeft(),
                this.getPaddingTop(),
                (int) ((float) this.getPaddingRight() * 0.75F),
                this.getPaddingBottom()
        );
    }

    /**
     * The fill covers the whole canvas and is drawn before the spinner itself, so it sits
     * underneath.
     */
    public void draw(Canvas c) {
        if(this.showFill && !this.hideFill) {
            this.paint.setColor(this.fillColor);
            c.drawRect(0.0F, 0.0F, (float)c.getWidth(), (float)c.getHeight(), this.paint);
        }
        super.draw(c);
    }

    /**
     * Selects each visible entry in turn, measures with spec -2 and remembers the widest index.
     * For example, widths 80, 120 and 100 pick index 1. That entry is then measured again under an
     * AT_MOST limit of the available display width, which gives the result, and the old selection
     * is restored. The listener's lastSelectedItem is kept in step with each programmatic
     * selection.
     */
    int measureMaxWidth(MobileTogetherCoreAPI api, long serverHandle) {
        ArrayList items = api.getVisibleComboBoxEntries(serverHandle);
        if (items != null && items.size() > 0) {
            int oldSelection = this.getSelectedItemPosition();
            int maxWidth = 0;
            int maxWidthIndex = 0;

            for(int i = 0; i < items.size(); ++i) {
                if (this.getOnItemSelectedListener() != null) {
                    ((ComboSelectionListener)this.getOnItemSelectedListener()).lastSelectedItem = items.get(i).toString();
                }

                this.setSelection(i);
                this.forceLayout();
                this.measure(-2, -2);
                if (this.getMeasuredWidth() > maxWidth) {
                    maxWidth = this.getMeasuredWidth();
                    maxWidthIndex = i;
                }
            }

            if (this.getOnItemSelectedListener() != null) {
                ((ComboSelectionListener)this.getOnItemSelectedListener()).lastSelectedItem = items.get(maxWidthIndex).toString();
            }

            this.setSelection(maxWidthIndex);
            this.forceLayout();
            this.measure(MeasureSpec.makeMeasureSpec(this.getActivity().getDisplayMetrics().getAvailableWidth(), MeasureSpec.AT_MOST), -2);
            maxWidth = this.getMeasuredWidth();
            // When nothing was selected (-1), the listener is not updated, but setSelection(-1) is
            // still called.
            if (this.getOnItemSelectedListener() != null && oldSelection != -1) {
                ((ComboSelectionListener)this.getOnItemSelectedListener()).lastSelectedItem = this.getItemAtPosition(oldSelection).toString();
            }

            this.setSelection(oldSelection);
            return maxWidth;
        } else {
            // For a null or empty list nothing is measured, and the width from the last measure
            // pass is returned.
            return this.getMeasuredWidth();
        }
    }

    /**
     * Creates an empty adapter and keeps it in listAdapter. It also stores the activity's
     * multi-select combo listener as comboCallback, which getComboCallback hands out.
     */
    MultiSelectSpinnerAdapter createDynamicAdapter(long serverId) {
        // The style flag read with id 39 becomes the adapter's multiline setting.
        boolean multiline = this.getApi().getStyleValueBool(serverId, 39);
        this.listAdapter = new MultiSelectSpinnerAdapter(this.getActivity(), new ArrayList(), multiline, false);
        this.comboCallback = this.getActivity().getMultiSelectComboListener();
        return this.listAdapter;
    }

    /**
     * Unlike the dynamic path, this installs the activity's spinner listener and does not set the
     * adapter itself; the local listAdapter shadows the field, which stays unchanged.
     */
    MultiSelectSpinnerAdapter createStaticAdapter(long serverId, ArrayList items) {
        boolean multiline = this.getApi().getStyleValueBool(serverId, 39);
        MultiSelectSpinnerAdapter listAdapter = new MultiSelectSpinnerAdapter(this.getActivity(), items, multiline, false);
        this.setOnItemSelectedListener(this.getActivity().getSpinnerListener());
        return listAdapter;
    }

    /**
     * Sets the current adapter again so the spinner rebuilds its views; dynamic mode has to go
     * through super with the stored listAdapter.
     */
    void reapplyAdapter() {
        if (this.dynamicMode) {
            super.setAdapter(this.listAdapter);
        } else {
            this.setAdapter(this.getAdapter());
        }

    }

    /**
     * Expects the current adapter to be a MultiSelectSpinnerAdapter and does nothing unless its
     * multiline flag differs.
     */
    void updateAdapterMode(boolean multiline, long serverId) {
        MultiSelectSpinnerAdapter oldAdapter = (MultiSelectSpinnerAdapter)this.getAdapter();
        if (oldAdapter.multiline != multiline) {
            if (this.dynamicMode) {
                this.listAdapter = new MultiSelectSpinnerAdapter(this.getActivity(), new ArrayList(), multiline, false);
                this.listAdapter.add(this.filterText);
                super.setAdapter(this.listAdapter);
            } else {
                // Dropping the adapter makes refreshAdapter's instanceof check fail, so a fresh
                // static adapter is created.
                this.setAdapter(null);
            }

            this.refreshAdapter(serverId);
            if (this.getAdapter() != null) {
                ((MultiSelectSpinnerAdapter)this.getAdapter()).copyStyleFrom(oldAdapter);
            }
        }

    }

    /**
     * Does nothing when the mode is unchanged. Going to dynamic removes the selection listener and
     * installs an empty dynamic adapter. Going to static keeps the old adapter, which
     * refreshAdapter then clears and refills because it is a MultiSelectSpinnerAdapter.
     */
    void setDynamicMode(boolean dynamicMode, long serverId) {
        if (dynamicMode != this.dynamicMode) {
            MultiSelectSpinnerAdapter oldAdapter = (MultiSelectSpinnerAdapter)this.getAdapter();
            // This must change before refreshAdapter runs, because that method branches on it.
            this.dynamicMode = dynamicMode;
            if (dynamicMode) {
                this.setOnItemSelectedListener(null);
                super.setAdapter(this.createDynamicAdapter(serverId));
            } else {
                this.listAdapter = null;
                this.comboCallback = null;
                this.setOnItemSelectedListener(this.getActivity().getSpinnerListener());
            }

            this.refreshAdapter(serverId);
            if (this.getAdapter() != null) {
                ((MultiSelectSpinnerAdapter)this.getAdapter()).copyStyleFrom(oldAdapter);
            }
        }

    }

    /**
     * Dynamic mode only, since listAdapter is null otherwise; afterwards the adapter holds exactly
     * one item, the filter text.
     */
    void setFilterText(String filterText) {
        if (filterText == null) {
            filterText = "";
        }

        this.filterText = filterText;
        this.listAdapter.clear();
        this.listAdapter.add(this.filterText);
    }

    /**
     * Static mode refills from getVisibleComboBoxEntries, reusing an existing
     * MultiSelectSpinnerAdapter or building a new static one, and sets it again; dynamic mode
     * keeps its adapter.
     */
    void refreshAdapter(long serverId) {
        if (!this.dynamicMode) {
            ArrayList items = this.getApi().getVisibleComboBoxEntries(serverId);
            ArrayAdapter adapter;
            if (this.getAdapter() != null && this.getAdapter() instanceof MultiSelectSpinnerAdapter) {
                adapter = (MultiSelectSpinnerAdapter)this.getAdapter();
                adapter.clear();
                adapter.addAll(items);
            } else {
                adapter = this.createStaticAdapter(serverId, items);
            }

            this.setAdapter(adapter);
        }

        // Both modes then reapply control styles on the group parent, passing 11 as it stands.
        this.getActivity().applyControlStyles(this, MobileTogetherWorkingActivity.findGroupParent(this.getParent()), serverId, 11);
    }

    /**
     * For a static spinner with layout width -2, the adapter's useSelectedItemPosition flag is on
     * only during super.onMeasure and is reset right after, so it affects this measure pass alone.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MultiSelectSpinnerAdapter adapter = null;
        if (!this.dynamicMode && this.getLayoutParams() != null && this.getLayoutParams().width == -2 && this.getAdapter() instanceof MultiSelectSpinnerAdapter) {
            adapter = (MultiSelectSpinnerAdapter)this.getAdapter();
            adapter.useSelectedItemPosition = true;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (adapter != null) {
            adapter.useSelectedItemPosition = false;
        }

    }

    /**
     * In dynamic mode with a registered control, meaning a non-zero handle, the click opens a
     * ChoiceDialog on a new adapter that copies listAdapter's style and multiline flag and marks
     * the server's current values. It returns true, so the normal dropdown does not open; static
     * mode or a zero handle falls back to the default click.
     */
    public boolean performClick() {
        if (this.dynamicMode) {
            long serverHandle = this.getActivity().controlRegistry.getViewId(this);
            if (serverHandle != 0L) {
                ArrayList items = this.getApi().getVisibleComboBoxEntries(serverHandle);
                MultiSelectSpinnerAdapter adapter = new MultiSelectSpinnerAdapter(this.getContext(), items, this.listAdapter.multiline, true);
                adapter.copyStyleFrom(this.listAdapter);
                adapter.setCheckedItems(this.getApi().getMultiSelectComboValues(serverHandle));
                (new ChoiceDialog(this, this.getContext(), adapter, serverHandle)).show();
                return true;
            }
        }

        return super.performClick();
    }

    /**
     * Any call in dynamic mode throws, and the class's own dynamic paths use super.setAdapter to
     * get past this.
     */
    public void setAdapter(SpinnerAdapter adapter) {
        if (this.dynamicMode) {
            throw new RuntimeException("setAdapter is not supported.");
        } else {
            super.setAdapter(adapter);
        }
    }

    /**
     * Returns null in static mode, because setDynamicMode(false) clears comboCallback.
     */
    static MultiSelectComboCallback getComboCallback(WidthAdjustedSpinner spinner) {
        return spinner.comboCallback;
    }

    MobileTogetherCoreAPI getApi() {
        return this.getActivity().GetApi();
    }

    /**
     * Requires the spinner to have been created with a MobileTogetherWorkingActivity context, as
     * the constructor takes one.
     */
    MobileTogetherWorkingActivity getActivity() {
        return (MobileTogetherWorkingActivity)this.getContext();
    }

    /**
     * Stops draw from painting the fill; the fill color is kept.
     */
    void clearHighlight() {
        this.showFill = false;
    }

    void setFillColor(int color) {
        this.fillColor = color;
    }

    void setHideFill(boolean hideFill) {
        this.hideFill = hideFill;
    }
}
