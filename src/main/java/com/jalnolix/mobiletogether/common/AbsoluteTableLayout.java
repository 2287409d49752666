/*
 * Lays out and draws a table whose structure and geometry come from the core API as flat long
 * arrays. measureMyChildren first builds child views, nested containers and header/footer loading
 * views from getTableInfosAbsoluteLayout. It then positions them, plus and minus buttons and
 * drawn-only text cells from getTableCellContents. Cells without a view live as CellStyle entries
 * in m_id2style and are painted in onDraw, together with background rectangles held in a
 * RectOverlayDrawable and diagonal lines. An optional nested ContextDesignView inside a
 * FixedHeightScrollView holds part of the table, and most lookups fall through to it. Measurement
 * is driven from measureChildren, and onMeasure then reports the table size once it is known;
 * removeView, removeAllViews and resetState undo what building registered.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.AbsoluteLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;
import androidx.collection.LongSparseArray;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Iterator;

class AbsoluteTableLayout extends AbsoluteLayout {
	/**
	 * handleTap hit-tests drawn cells at touchX and touchY, so these must hold the latest touch
	 * position, in this layout's coordinates, before a tap is handled.
	 */
	int touchX;
	int touchY;
	/**
	 * Table control this layout was built for; 0 means unbuilt, which makes measureMyChildren run
	 * its build phase and makes measureChildren skip measuring altogether.
	 */
	long m_controlId = 0L;
	/**
	 * Views that belong to the table, filled by the addView override and by the build phase; null
	 * before the first build and again after removeAllViews, and measureMyChildren treats null as
	 * a request to rebuild.
	 */
	ArrayList<View> cellViews = null;
	/**
	 * Ids of per-row minus cells for which no button was created during a rebuild because style
	 * value 35 read false.
	 */
	ArrayList<Long> pendingIds = new ArrayList<Long>();
	/**
	 * Views grouped by the id of their nearest ancestor-or-self of design kind 22; unregisterView
	 * and removeAllViews remove each group together.
	 */
	final LongSparseArray<ArrayList<View>> viewsById = new LongSparseArray<ArrayList<View>>();
	/**
	 * Set while reading table infos when any row reports a left or right part, and cleared only by
	 * resetState; needsPlusMinusButtons decides from them whether width is reserved for buttons.
	 */
	boolean hasLeftPart = false;
	boolean hasRightPart = false;
	/**
	 * Width and narrow flag of the last full pass; the same width with the same button layout
	 * makes measureMyChildren return early, and -1 forces a new pass.
	 */
	int m_lastWidth = -1;
	boolean m_lastNarrow = false;

	/**
	 * Table size in pixels taken from the cell table (right minus left, bottom minus top); -1
	 * means unknown, and onMeasure then keeps AbsoluteLayout's own result.
	 */
	int m_cellViewWidth = -1;
	int m_contentHeight = -1;
	int m_completeRowHeight = -1;
	/**
	 * Content height of a non-root table captured just before it is overwritten, then handed to an
	 * enclosing FixedHeightScrollView as its fixed height.
	 */
	int m_scrollAdjustment = -1;
	boolean m_cellViewWidthChanged = false;
	boolean m_contentHeightChanged = false;
	/**
	 * Id under which the wrapping scroll view is registered and scroll offsets are stored;
	 * readScrollX, readScrollY and removeAllViews key on it.
	 */
	long m_nested_firstRowControlId = 0L;
	boolean m_hasScrollContainer = false;
	boolean m_hasHorizontalScroll = false;
	boolean m_hasVerticalScroll = false;
	/**
	 * Nested table part hosted in a FixedHeightScrollView child; while set, getCell,
	 * cellBackgroundFor, markCellsStale, invalidate, resetLayout and the removal methods also
	 * reach into it.
	 */
	ContextDesignView m_nestedContainer = null;

	/**
	 * Button size taken from the minus drawable's intrinsic size the first time buttons are
	 * needed; 0 means not measured yet.
	 */
	int m_plusMinusWidth = 0;
	int m_plusMinusHeight = 0;
	/**
	 * Overlay for row and cell background rectangles, created lazily by cellBackgroundFor and
	 * installed as this view's background; clearBackgrounds empties and drops it before each
	 * layout pass.
	 */
	RectOverlayDrawable m_RepeatingGroupsBackground = null;

	/**
	 * Text cells that have no view of their own, keyed by control id; layout fills their bounds,
	 * onDraw paints them and findCellAt hit-tests them in index order.
	 */
	final LongSparseArray<CellStyle> m_id2style = new LongSparseArray<CellStyle>();
	final ArrayList<DiagonalLine> m_diagonalLines = new ArrayList<DiagonalLine>();
	/**
	 * Paint shared by measureCell and onDraw; each sets every attribute it relies on before use,
	 * since the other leaves its own settings behind.
	 */
	TextPaint m_textPaint = new TextPaint();
	/**
	 * Lazily created default typefaces, indexed as getTypeface computes.
	 */
	Typeface m_typefaces[] = null;
	/**
	 * True only while buildGroup runs its initial measurement.
	 */
	boolean m_bInitialDataBinding = false;
	/**
	 * Scratch rectangle that onDraw reuses for each cell's padded text area, so drawing allocates
	 * no Rect per cell.
	 */
	final Rect tmpRect = new Rect();
	/**
	 * Instance info slot this container is matched against when measureMyChildren looks for a
	 * reusable nested container; the outer table asks for the slot one past its own.
	 */
	int m_instanceInfoIndex = -1;
	/**
	 * When set, an UNSPECIFIED width spec still triggers measureMyChildren and the same-width
	 * early return is bypassed; measureChildren clears it after that pass.
	 */
	boolean remeasureNeeded = false;
	/**
	 * Used by onDraw for disabled cells that still carry the default label color.
	 */
	int m_disabled_text_color;

	AbsoluteTableLayout(Context context) {
		super(context);

		// A state set holding the negated enabled attribute asks a default TextView's color list
		// for its disabled text color; the parsed color is the fallback when the list has none for
		// that state.
		int[] myCheckedState = new int[] { - android.R.attr.state_enabled };
		m_disabled_text_color = new TextView(context).getTextColors().getColorForState(myCheckedState, Color.parseColor("#4C4C4C"));
		// ViewGroups skip onDraw unless this flag is cleared, and onDraw is where drawn cells,
		// background rectangles and diagonal lines are painted.
		setWillNotDraw(false);
		// getActivity casts the Context, so this layout must be created with a
		// MobileTogetherWorkingActivity; the same three listeners are reinstalled by resetState.
		MobileTogetherWorkingActivity activity = getActivity();
		setOnTouchListener(activity.getTouchListener());
		setOnClickListener(activity.getClickListener());
		setOnLongClickListener(activity.getLongClickListener());

	}

	/**
	 * Builds the table on the first call for a control and lays it out for a width in pixels,
	 * returning the group to place in the parent: this, a scroll wrapper for a hidden table, the
	 * GridLayout made for a bordered table with a left part, or null when table infos are missing
	 * or no bordered cell occurred. bNarrow decides whether a left part needs buttons; bFitRows
	 * allows per-row font equalization after shrinking. Both long arrays are read strictly
	 * position by position, so every read here must match the producer's layout.
	 */
	private ViewGroup measureMyChildren(long controlId, int cellViewWidth, boolean bNarrow, boolean bFitRows) {
		MobileTogetherWorkingActivity activity = getActivity();
		// Layouts belonging to an activity that is no longer the current instance are left as they
		// are and returned unchanged.
		if (activity != MobileTogetherWorkingActivity.getCurrentInstance()) {
			MobileTogetherActivityBase.LogW("MobileTogether", "ignore measureMyChildren (0)");
			return this;
		}
		MobileTogetherCoreAPI itsMTCoreAPI = activity.GetApi();

		MobileTogetherActivityBase.LogD("MobileTogether", "measureMyChildren");

		// Work happens only while no m_Task is set and the activity is not finishing; otherwise
		// the final else branch logs and returns this.
		if (MobileTogetherActivityBase.m_Task == null && !activity.isFinishing()) {
			if (!itsMTCoreAPI.isOnActiveInstanceRoot(controlId)) {
				MobileTogetherActivityBase.LogW("MobileTogether", "ignore measureMyChildren (2)");
				return this;
			}

			itsMTCoreAPI.setDataManagerBuffer();

			// Example: with only hasLeftPart set, going from narrow to wide turns buttons off,
			// which changes the available width, so the early return below must not apply.
			boolean bSameScreenStyle = (needsPlusMinusButtons(bNarrow) == needsPlusMinusButtons(m_lastNarrow));

			// A built table measured again at the same nonzero width, with the same button layout
			// and no pending remeasure, keeps its previous positions.
			if (cellViews != null && this.m_controlId == controlId) {
				int lastWidth = m_lastWidth;
				if (lastWidth != 0 && bSameScreenStyle && !remeasureNeeded && lastWidth == cellViewWidth) {
					MobileTogetherActivityBase.LogW("MobileTogether", "ignore measureMyChildren (3)");
					return this; // if total width same, then all sizes are the same
				}
			}

			// When style value 2 reads false the table is registered but hidden; if it has no
			// parent yet, it is wrapped in the scroll views that
			// getTableInfosInvisibleAbsoluteLayout asks for, and the caller receives the outermost
			// wrapper.
			if (!itsMTCoreAPI.getStyleValueBool(controlId, 2)) {
				MobileTogetherActivityBase.LogW("MobileTogether", "ignore measureMyChildren (4)");
				this.m_controlId = controlId;
				activity.onAddView(this, controlId);
				setVisibility(View.GONE);
				if (getParent() == null) {
					long[] scrollInfos = itsMTCoreAPI.getTableInfosInvisibleAbsoluteLayout(controlId);
					m_hasScrollContainer = scrollInfos[0] == 1L;
					m_hasHorizontalScroll = scrollInfos[1] == 1L;
					m_hasVerticalScroll = scrollInfos[2] == 1L;
					if (m_hasScrollContainer) {
						HorizontalScrollView horizontalScroll = null;
						NestedScrollView verticalScroll = null;
						if (m_hasHorizontalScroll)
							horizontalScroll = new HorizontalScroller(activity);
						if (m_hasVerticalScroll)
							verticalScroll = new FixedHeightScrollView(activity);
						// With both directions the vertical scroller sits inside the horizontal
						// one and holds this table.
						if (horizontalScroll != null && verticalScroll != null) {
							horizontalScroll.addView(verticalScroll);
							verticalScroll.addView(this);
							return horizontalScroll;
						}
						if (horizontalScroll != null) {
							horizontalScroll.addView(this);
							return horizontalScroll;
						}
						if (verticalScroll != null) {
							verticalScroll.addView(this);
							return verticalScroll;
						}
					}
				}
				return this;
			}

			// Stored before building so the next call with the same width and style can return
			// early.
			m_lastWidth = cellViewWidth;
			m_lastNarrow = bNarrow;
			long availableWidth = cellViewWidth;

			boolean bActualRebuild;

			// Build phase, run while no views exist or no control is set. tableInfos holds the
			// nested first-row id at 0, header and footer ids at 1 and 2, three scroll flags at 3
			// to 5, the row count at 6, then for each row five values followed by its cell slots.
			if (cellViews == null || this.m_controlId == 0L) {
				this.m_controlId = controlId;
				MobileTogetherActivityBase.LogI("1", "GetTableInfosAbsoluteLayout");
				long[] tableInfos = itsMTCoreAPI.getTableInfosAbsoluteLayout(controlId);
				MobileTogetherActivityBase.LogI("1", "GetTableInfosAbsoluteLayout END");
				// Without table infos the caller receives null, and buildGroup then applies layout
				// params to this layout itself.
				if (tableInfos == null) {
					return null;
				}
				m_nested_firstRowControlId = tableInfos[0];
				// header and footer placeholder ids
				long[] headerFooterIds = { 0L, 0L };
				headerFooterIds[0] = tableInfos[1];
				headerFooterIds[1] = tableInfos[2];
				boolean[] headerFooterAdded = { false, false };
				m_hasScrollContainer = tableInfos[3] == 1L;
				m_hasHorizontalScroll = tableInfos[4] == 1L;
				m_hasVerticalScroll = tableInfos[5] == 1L;
				// Read cursor into tableInfos; the first row record starts right after the seven
				// fixed values.
				int rowid = 7;
				long rowCount = tableInfos[6];
				cellViews = new ArrayList<View>();
				for (int row = 0; row < rowCount; row++) {
					if (tableInfos[rowid++] == 1L)
						hasLeftPart = true;
					if (tableInfos[rowid++] == 1L)
						hasRightPart = true;
					// Each row record is: left flag, right flag, cell rows, cell columns, nested
					// flag; the left and right flags only ever turn the fields on.
					long nrows = tableInfos[rowid++];
					long ncols = tableInfos[rowid++];
					boolean bNested = tableInfos[rowid++] == 1L;

					boolean bAppendEmptyScrollableArea;
					boolean bHidden;
					// An empty first row (0 by 0) without a right part carries one extra marker:
					// 999 switches to append mode, while 998 hides the table for this row; any
					// other value is logged and handled like 998.
					if (nrows == 0L && ncols == 0L && row == 0 && !hasRightPart) {
						long marker = tableInfos[rowid++];
						if (marker != 998L && marker != 999L)
							activity.LogE("INVALID AppendEmptyScrollableArea value");
						bAppendEmptyScrollableArea = marker == 999L;
						bHidden = !bAppendEmptyScrollableArea;
					} else {
						bAppendEmptyScrollableArea = false;
						bHidden = false;
					}

					if (!bHidden) {
						setVisibility(View.VISIBLE);
						ContextDesignView container = bNested ? m_nestedContainer : null;

						// The loop reads the cell grid once and reads again only when the trailing
						// marker is 999, so it runs at most twice; the final break leaves it.
						while (true) {
							// in append mode only the first real cell is read
							cells:
							for (int cellRow = 0; cellRow < nrows || bAppendEmptyScrollableArea; cellRow++) {
								// In append mode both loop conditions stay true, so the loops end
								// only through the labeled break after the first slot that is not
								// -1.
								for (int cellCol = 0; cellCol < ncols || bAppendEmptyScrollableArea; cellCol++) {
									// Each slot starts with an int marker: -1 is an empty slot
									// with nothing more to read, -2 opens a nested container, -3
									// adds header/footer loading views, -4 does both; any other
									// value is an ordinary cell, and every slot except -1 then
									// carries a control id and a display type.
									int cellMarker = (int) tableInfos[rowid++];
									if (cellMarker == -1)
										continue;

									// Unless instance infos 4 and 3 are both nonzero and the
									// focused view sits directly in a ContextDesignView, the
									// container for slot m_instanceInfoIndex + 1 is created when
									// that slot reads 0, or found among the activity's
									// ContextDesignViews by that index.
									if (cellMarker == -2 || cellMarker == -4) {
										long firstInstanceData = itsMTCoreAPI.loadInstanceDataInfo(4L);
										long secondInstanceData = itsMTCoreAPI.loadInstanceDataInfo(3L);
										View focusedView = activity.focusedView;
										ViewParent focusedParent = focusedView != null ? focusedView.getParent() : null;

										NestedScrollView scrollView;
										if (firstInstanceData == 0L || secondInstanceData == 0L || activity.focusedView == null
												|| focusedParent == null || !(focusedParent instanceof ContextDesignView)) {
											int instanceInfoIndex = m_instanceInfoIndex + 1;
											if (itsMTCoreAPI.loadInstanceDataInfo(instanceInfoIndex) == 0L) {
												// A new container goes into a FixedHeightScrollView
												// added to this layout and registered under the
												// nested first-row id.
												container = new ContextDesignView(activity);
												scrollView = new FixedHeightScrollView(activity);
												scrollView.addView(container);
												addView(scrollView);
												activity.onAddView(scrollView, m_nested_firstRowControlId);
											} else {
												// reuse an existing nested container of the same instance
												FixedHeightScrollView reusedScroll = null;
												Iterator iterator = activity.contextDesignViews.iterator();
												while (iterator.hasNext()) {
													ContextDesignView candidate = (ContextDesignView) iterator.next();
													if (candidate.m_instanceInfoIndex == instanceInfoIndex) {
														reusedScroll = (FixedHeightScrollView) candidate.getParent();
														// The reused container and its scroll view are reset
														// so this pass builds their content anew.
														candidate.resetState();
														reusedScroll.resetScroll();
														container = candidate;
														break;
													}
												}
												scrollView = reusedScroll;
											}
										} else {
											// Otherwise the container that holds the focused view,
											// together with its scroll parent, is reset and
											// reused.
											ContextDesignView reused = (ContextDesignView) focusedParent;
											FixedHeightScrollView reusedScroll = (FixedHeightScrollView) reused.getParent();
											reused.resetState();
											reusedScroll.resetScroll();
											scrollView = reusedScroll;
											container = reused;
										}
										// From here on the delegating methods reach the nested
										// container, and a saved vertical offset is queued for its
										// scroll view.
										m_nestedContainer = container;
										TimedFlagEntry scrollState = readScrollY();
										if (scrollState != null)
											activity.scrollStates.put(scrollView, scrollState);
									}

									// Loading views for header (index 0, inserted first) and
									// footer (appended last); when both exist the second is
									// chained as the first one's nextView and marked unattached.
									// With a nested container they go into it and are also listed
									// in this layout's cellViews, which unregisterView later
									// cleans up from the nested side.
									if (cellMarker == -3 || cellMarker == -4) {
										LoadingTextView first = null;
										for (int i = 0; i < 2; i++) {
											if (headerFooterIds[i] != 0L) {
												LoadingTextView loadingView = new LoadingTextView(activity, this, headerFooterIds[i], i == 0);
												if (first == null)
													first = loadingView;
												else {
													first.nextView = loadingView;
													loadingView.attached = false;
												}
												if (m_nestedContainer != null)
													cellViews.add(loadingView);
												AbsoluteTableLayout target = m_nestedContainer;
												if (target == null)
													target = this;
												target.addView(loadingView, i == 0 ? 0 : -1);
												activity.onAddView(loadingView, headerFooterIds[i]);
												headerFooterAdded[i] = true;
											}
										}
										// Cells after these loading views are added to this
										// layout, not to the nested container.
										container = null;
									}

									long cellControlId = tableInfos[rowid++];
									long displayType = tableInfos[rowid++];
									// Display type 3 creates no view, and append mode reads its
									// slot without creating one.
									if (displayType != 3L && !bAppendEmptyScrollableArea) {
										View view = activity.createChildView(cellControlId, container != null ? container : this);
										if (view != null) {
											// While the activity needs a rebuild, views are
											// created and listed but not attached.
											if (!activity.needsRebuild) {
												if (container != null)
													container.addView(view);
												else
													addView(view);
											}
											// A view added to this layout was already listed by
											// the addView override, and the contains check avoids
											// a second entry; views placed in the nested container
											// or left unattached are listed here.
											if (!cellViews.contains(view))
												cellViews.add(view);
											// unregisterView looks these groups up by a
											// RepeatingButton's registered id and removes each
											// group as a whole.
											long groupId = itsMTCoreAPI.findAncestorOrSelfOfDesignDataKind(cellControlId, 22);
											if (groupId != 0L) {
												ArrayList<View> rowViews = viewsById.get(groupId);
												if (rowViews == null) {
													rowViews = new ArrayList<View>();
													viewsById.put(groupId, rowViews);
												}
												rowViews.add(view);
											}
										}
									}
									if (bAppendEmptyScrollableArea)
										break cells;
								}
							}

							if (!bAppendEmptyScrollableArea) {
								// After a normal pass a 998 or 999 marker follows the grid; 999
								// re-enters the while loop in append mode to read one more cell.
								long marker = tableInfos[rowid++];
								if (marker != 998L && marker != 999L)
									activity.LogE("INVALID AppendEmptyScrollableArea value");
								bAppendEmptyScrollableArea = marker == 999L;
								if (bAppendEmptyScrollableArea)
									continue;
							}

							// On the last non-nested row, header and footer ids not yet placed by
							// a -3 or -4 slot are added the same way, so each appears once.
							if (!bNested && row == rowCount - 1L) {
								LoadingTextView first = null;
								for (int i = 0; i < 2; i++) {
									if (!headerFooterAdded[i] && headerFooterIds[i] != 0L) {
										LoadingTextView loadingView = new LoadingTextView(activity, this, headerFooterIds[i], i == 0);
										if (first == null)
											first = loadingView;
										else {
											first.nextView = loadingView;
											loadingView.attached = false;
										}
										if (m_nestedContainer != null)
											cellViews.add(loadingView);
										AbsoluteTableLayout target = m_nestedContainer;
										if (target == null)
											target = this;
										target.addView(loadingView, i == 0 ? 0 : -1);
										activity.onAddView(loadingView, headerFooterIds[i]);
									}
								}
							}
							break;
						}
					} else {
						setVisibility(View.GONE);
					}
				}
				// Tells the layout phase whether buttons and wrappers must be created or only
				// fetched from the view registry and moved.
				bActualRebuild = true;
			} else {
				bActualRebuild = false;
			}

			// One button column is reserved: the minus drawable is measured once, tinted for the
			// light theme, and its width is subtracted from the width passed to the core.
			if (needsPlusMinusButtons(bNarrow)) {
				if (m_plusMinusWidth == 0 || m_plusMinusHeight == 0) {
					View tmp = new RepeatingButton(activity);
					tmp.setBackgroundResource(com.jalnolix.mobiletogether.R.drawable.minus);
					if (activity.isLightTheme())
						tmp.getBackground()
						.setColorFilter(MobileTogetherActivityBase.s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
					else
						tmp.getBackground().setColorFilter(null);

					if (tmp.getBackground() != null) {
						m_plusMinusHeight = tmp.getBackground().getIntrinsicHeight();
						m_plusMinusWidth = tmp.getBackground().getIntrinsicWidth();
					}
					// A drawable without a positive intrinsic size falls back to 74 by 54, which
					// keeps both values nonzero so this measurement is not repeated.
					if (m_plusMinusWidth <= 0 || m_plusMinusHeight <= 0) {
						activity.LogE("error measuring MyPlusMinusButton width & height");
						m_plusMinusWidth = 74;
						m_plusMinusHeight = 54;
					}
				}
				availableWidth -= (long) m_plusMinusWidth;
			}

			int scrollRowHeight;
			int scrollY;
			ViewGroup groupingParent;

			if (cellViews != null) {
				ArrayList<CellStyle> textSet = new ArrayList<CellStyle>();

				// Natural sizes of every cell view and drawn cell go to the core as triples; see
				// getTopLevelSizes.
				long[] sizes = getTopLevelSizes();
				// These statics name this activity and layout only for the duration of
				// getTableCellContents and are cleared right after it returns.
				MobileTogetherActivityBase.m_CurrentCalculatingActivity = activity;
				MobileTogetherActivityBase.m_CurrentCalculatingAbsoluteLayout = this;
				MobileTogetherActivityBase.LogI("1", "GetTableCellContentsAbsoluteLayout");
				long[] pCellTable = itsMTCoreAPI.getTableCellContents(controlId, availableWidth,
						m_plusMinusHeight, sizes);
				MobileTogetherActivityBase.LogI("1", "GetTableCellContentsAbsoluteLayout END");

				MobileTogetherActivityBase.m_CurrentCalculatingActivity = null;
				MobileTogetherActivityBase.m_CurrentCalculatingAbsoluteLayout = null;

				// Old background rectangles are dropped before the cell records add new ones.
				clearBackgrounds();

				// pCellTable[0] is the index just past the last cell record. In each record w and
				// h are the right and bottom edges, so a cell with x 10 and w 110 is 100 pixels
				// wide.
				long end = pCellTable[0];
				groupingParent = null;
				int rowid = 1;
				boolean bShrunk = false;
				scrollRowHeight = 0;
				scrollY = 0;

				// cell backgrounds/info
				while (rowid < end) {
					long cellControlId = pCellTable[rowid++];
					long cellType = pCellTable[rowid++];
					boolean bHasBorder = pCellTable[rowid++] == 1L;
					int x = (int) pCellTable[rowid++];
					int y = (int) pCellTable[rowid++];
					int w = (int) pCellTable[rowid++];
					int h = (int) pCellTable[rowid++];
					// Rect mode -1 carries no rectangle; otherwise an RGB triple follows for mode
					// 1, then left, top, right and bottom, making a record 8, 12 or 15 values
					// long. Modes 0 and 1 add the rectangle to the background, mode 0 in black
					// with the visibility flag false; other modes only consume the values.
					long rectMode = pCellTable[rowid++];
					Rect rect;
					if (rectMode != -1L) {
						boolean bWithColor = rectMode == 1L;
						boolean bPlain = rectMode == 0L;
						int red;
						int green;
						int blue;
						if (bWithColor) {
							red = (int) pCellTable[rowid++];
							green = (int) pCellTable[rowid++];
							blue = (int) pCellTable[rowid++];
						} else {
							red = 0;
							green = 0;
							blue = 0;
						}
						int left = (int) pCellTable[rowid++];
						int top = (int) pCellTable[rowid++];
						int right = (int) pCellTable[rowid++];
						int bottom = (int) pCellTable[rowid++];
						rect = new Rect(left, top, right, bottom);
						if (bWithColor || bPlain) {
							cellBackgroundFor(cellControlId).addRectWithVisibility(cellControlId, rect, Color.rgb(red, green, blue), bWithColor);
						}
					} else {
						rect = null;
					}

					if (cellType == 3L) { // row paint
						int[] colorBuffer = MobileTogetherWorkingActivity.colorBuffer;
						// Style value 18 writes the row color into the shared colorBuffer; rows
						// without it get no rectangle.
						if (itsMTCoreAPI.getHasStyleValueColor(cellControlId, 18, colorBuffer)) {
							Rect bounds = new Rect(x, y, w, h);
							final int color = MobileTogetherActivityBase.GetColorFromRGB(colorBuffer);

							RectOverlayDrawable grid = cellBackgroundFor(cellControlId);
							if (!grid.hasRect(cellControlId, bounds, color, true)) { // this allows a style to paint rows but override specific ones
								grid.addRect(cellControlId, bounds, color);
							}
						}
						// The record for the table's own control gives its overall size: x 0, y 0,
						// w 360 and h 480 make the table 360 by 480 and set both height fields.
						if (controlId == cellControlId) {
							this.m_cellViewWidth = w - x;
							this.m_completeRowHeight = this.m_contentHeight = h - y;
							activity.applyLayoutParams(this, controlId, this);
						}
					} else if (cellType == 22L) { // plus / minus buttons
						// The append placeholder gets a plus button bound to add a row group; when
						// style value 35 reads false, a hidden TextView registered under the id
						// takes its place during a rebuild, and nothing is done on later passes.
						if (itsMTCoreAPI.isAppendRepeatingElementPlaceholder(cellControlId)) {
							boolean[] mArray = MobileTogetherWorkingActivity.booleanBuffer;
							if (itsMTCoreAPI.getHasStyleValueBool(cellControlId, 35, mArray) && !mArray[0]) {
								if (bActualRebuild) {
									View view = new TextView(activity);
									view.setVisibility(View.GONE);
									activity.onAddView(view, cellControlId);
									addView(view);
								}
							} else {
								View view;
								if (bActualRebuild) {
									RepeatingButton button = new RepeatingButton(activity);
									view = button;
									view.setBackgroundResource(com.jalnolix.mobiletogether.R.drawable.plus);
									if (activity.isLightTheme())
										view.getBackground().setColorFilter(MobileTogetherActivityBase.s_m_nLightThemeColorFilter,
												PorterDuff.Mode.SRC_ATOP);
									else
										view.getBackground().setColorFilter(null);

									activity.onAddView(view, cellControlId);
									button.bindAddRowGroupListener();
								} else {
									// Without a rebuild the button created earlier is fetched from
									// the registry and only moved.
									view = (View) activity.viewRegistry.get(cellControlId);
								}

								if (view != null) {
									// The left edge sits one button width inside cellViewWidth,
									// and the top is (y + h - buttonHeight) / 2: for y 0, h 100
									// and height 54 the top is 23, so the button spans 23 to 77.
									AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
											m_plusMinusWidth, m_plusMinusHeight, cellViewWidth - m_plusMinusWidth,
											(y + h - m_plusMinusHeight) / 2);
									// sameLayout avoids setLayoutParams when nothing changed,
									// since setting params requests a new layout.
									if (bActualRebuild) {
										addView(view, lp);
									} else if (!sameLayout(lp, view.getLayoutParams())) {
										view.setLayoutParams(lp);
									}
								}
							}
						} else {
							// Other kind-22 cells get a minus button bound to delete their row
							// group, placed at the row's right edge w; when style value 35 reads
							// false during a rebuild no button is made and the id goes to
							// pendingIds.
							View view;
							if (bActualRebuild) {
								boolean[] mArray = MobileTogetherWorkingActivity.booleanBuffer;
								if (itsMTCoreAPI.getHasStyleValueBool(cellControlId, 35, mArray) && !mArray[0]) {
									pendingIds.add(Long.valueOf(cellControlId));
									view = null;
								} else {
									RepeatingButton button = new RepeatingButton(activity);
									view = button;
									view.setBackgroundResource(com.jalnolix.mobiletogether.R.drawable.minus);
									if (activity.isLightTheme())
										view.getBackground().setColorFilter(MobileTogetherActivityBase.s_m_nLightThemeColorFilter,
												PorterDuff.Mode.SRC_ATOP);
									else
										view.getBackground().setColorFilter(null);

									button.bindDeleteRowGroupListener();
									activity.onAddView(view, cellControlId);
								}
							} else {
								view = (View) activity.viewRegistry.get(cellControlId);
							}

							if (view != null) {
								AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
										m_plusMinusWidth, m_plusMinusHeight, w,
										(y + h - m_plusMinusHeight) / 2);
								if (bActualRebuild) {
									addView(view, lp);
								} else if (!sameLayout(lp, view.getLayoutParams())) {
									view.setLayoutParams(lp);
								}
							}
						}
					} else if (cellType == 26L) { // child table
						// With a nested container the child-table rectangle positions its scroll
						// view. A non-root table fixes the scroll height to that rectangle's
						// height; for the root, an existing fixed height is added to the content
						// height and the scroll view's y is kept for adjustScroll.
						if (m_nestedContainer != null) {
							long rootControl = activity.getRootControlId();
							final AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(rect.width(), rect.height(), rect.left, rect.top);
							FixedHeightScrollView scroll = (FixedHeightScrollView) m_nestedContainer.getParent();
							scroll.setLayoutParams(lp2);
							if (this.m_controlId != rootControl) {
								scroll.setFixedHeight(rect.height());
							} else if (rootControl != 0L) {
								scrollRowHeight = scroll.getFixedHeight();
								if (scroll.hasFixedHeight()) {
									this.m_contentHeight += scrollRowHeight;
									scrollY = ((AbsoluteLayout.LayoutParams) scroll.getLayoutParams()).y;
								}
							}
							ContextDesignView nested = m_nestedContainer;
							// The nested container takes the record's size and measures again with
							// it.
							nested.m_cellViewWidth = w - x;
							nested.m_contentHeight = h - y;
							nested.requestLayout();
						} else {
							// Without a nested container the record resizes this table; the
							// changed flags record whether width or height differ from the
							// previous pass.
							int newWidth = w - x;
							m_cellViewWidthChanged = m_cellViewWidth != newWidth;
							int newHeight = h - y;
							m_contentHeightChanged = m_contentHeight != newHeight;
							long rootControl = activity.getRootControlId();
							// For a non-root table the old content height is captured before being
							// overwritten; that value becomes the fixed height of an enclosing
							// FixedHeightScrollView.
							if (this.m_controlId != rootControl)
								m_scrollAdjustment = m_contentHeight;
							m_cellViewWidth = newWidth;
							m_contentHeight = newHeight;

							ViewParent parent = getParent();
							if (parent instanceof FixedHeightScrollView) {
								((FixedHeightScrollView) parent).setFixedHeight(m_scrollAdjustment);
								requestLayout();
							} else if (parent instanceof HorizontalScrollView) {
								requestLayout();
							}
							// Resizes this table's own background rectangle, if an overlay exists,
							// to the new size.
							setCellOffset(this.m_controlId, m_cellViewWidth, m_contentHeight);
						}
					} else {
						// Any bordered ordinary cell makes this layout the returned grouping
						// parent unless a GridLayout wrapper replaces it below.
						if (bHasBorder) {
							groupingParent = this;
						}

						// On a rebuild with a bordered cell and a left part, this table goes into
						// a one-row, two-column GridLayout (or the one it already sits in) with a
						// delete-table minus button in column 1, aligned to the end and centered
						// vertically. A new wrapper takes this table's index in its parent, and
						// LinearLayout margins move to the table's grid params.
						if (bActualRebuild && bHasBorder && hasLeftPart) {
							final RepeatingButton tmp = new RepeatingButton(activity);
							tmp.setBackgroundResource(com.jalnolix.mobiletogether.R.drawable.minus);
							if (activity.isLightTheme())
								tmp.getBackground().setColorFilter(
										MobileTogetherActivityBase.s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
							else
								tmp.getBackground().setColorFilter(null);

							tmp.setHeight(m_plusMinusHeight);
							tmp.setWidth(m_plusMinusWidth);
							tmp.bindDeleteTableListener(controlId);

							GridLayout grid;
							if (getParent() != null && getParent() instanceof GridLayout) {
								grid = (GridLayout) getParent();
								groupingParent = grid;
							} else {
								grid = new GridLayout(activity);
								groupingParent = grid;
								if (getParent() != null && getParent() instanceof ViewGroup) {
									ViewGroup vgparent = (ViewGroup) getParent();
									int index = vgparent.indexOfChild(this);
									vgparent.removeView(this);
									vgparent.addView(groupingParent, index);
								}
								groupingParent.addView(this);
							}
							grid.setColumnCount(2);
							grid.setRowCount(1);

							GridLayout.LayoutParams p = new GridLayout.LayoutParams(GridLayout.spec(0, 1,
									GridLayout.FILL), GridLayout.spec(0, 1, GridLayout.FILL));

							if (getLayoutParams() != null && getLayoutParams() instanceof LinearLayout.LayoutParams) {
								LinearLayout.LayoutParams origParams = (LinearLayout.LayoutParams) getLayoutParams();
								p.leftMargin = origParams.leftMargin;
								p.topMargin = origParams.topMargin;
								p.rightMargin = origParams.rightMargin;
								p.bottomMargin = origParams.bottomMargin;
							}

							setLayoutParams(p);

							GridLayout.LayoutParams p2 = new GridLayout.LayoutParams(GridLayout.spec(0),
									GridLayout.spec(1));
							p2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
							groupingParent.addView(tmp, p2);
						}

						// Cells with a view get absolute params of (w - x) by (h - y) at (x, y);
						// drawn-only cells only have their bounds stored.
						View view = (View) activity.viewRegistry.get(cellControlId);
						if (view != null) {
							int width = w - x;
							final AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(width, h - y, x, y);

							// An image without a drawable, or one marked selected, reloads its
							// thumbnail at the cell width; the selected mark is cleared only when
							// a bitmap or drawable came back.
							if (view instanceof ImageHolder) {
								ImageHolder imageHolder = (ImageHolder) view;
								if (imageHolder.getDrawable() == null || imageHolder.selected) {
									Object thumbnail = activity.loadThumbnail(view, this, cellControlId, true, width).second;
									Pair pair = (Pair) thumbnail;
									if (pair.first != null || pair.second != null) {
										activity.setImageContent(imageHolder, (Bitmap) pair.first,
												(Drawable) pair.second, cellControlId);
										imageHolder.selected = false;
									}
								}
							}

							// Under style value 9, text views and spinners are resized by
							// fitTextToWidth before their params are set, and the pass is marked
							// as having shrunk text.
							if ((view instanceof TextView || view instanceof WidthAdjustedSpinner)
									&& itsMTCoreAPI.getStyleValueBool(cellControlId, 9)) {
								fitTextToWidth(activity, cellControlId, view, width);
								bShrunk = true;
							}

							if (!sameLayout(lp, view.getLayoutParams()))
								view.setLayoutParams(lp);

							if (view instanceof MyRichTextView) {
								((MyRichTextView) view).verifyRichTextHeight(lp.width);
							}
						} else {
							if (itsMTCoreAPI.getStyleValueBool(cellControlId, 9)) {
								// Drawn cells under style value 9 may get a smaller style index;
								// cells whose index changed are collected in textSet.
								shrinkCellText(activity, cellControlId, w - x, textSet);
								bShrunk = true;
							}

							setCellBounds(cellControlId, x, y, w, h);
						}
					}
				}

				// A 999 sentinel closes each section of the cell table; a mismatch is only logged
				// and parsing goes on.
				if (pCellTable[rowid++] != 999L)
					activity.LogE("measureMyChildren: Internal error");

				// markCellsStale turns alignment on and gravity off for every drawn cell, so it
				// must run before the loops below switch gravity back on for shrunk cells and for
				// listed ids.
				markCellsStale();
				for (CellStyle cell : textSet) {
					cell.applyGravity = true;
				}

				// Rows are brought to their smallest font only when something shrank in this pass.
				if (bFitRows && bShrunk && cellViews != null) {
					fitRowText(activity, itsMTCoreAPI.getTextSizeAutoFitControlsForTable(this.m_controlId), 0);
				}

				// cells without alignment
				long count = pCellTable[rowid++];
				for (int n = 0; n < count; n++) {
					setUseAlignment(pCellTable[rowid++], false);
				}

				if (pCellTable[rowid++] != 999L)
					activity.LogE("measureMyChildren: Internal error");

				// Section: a count, then ids of drawn cells whose vertical gravity onDraw applies.
				count = pCellTable[rowid++];
				for (int n = 0; n < count; n++) {
					CellStyle cell = getCell(pCellTable[rowid++]);
					if (cell != null) {
						cell.applyGravity = true;
					}
				}

				if (pCellTable[rowid++] != 999L)
					activity.LogE("measureMyChildren: Internal error");

				// Diagonal lines are rebuilt each pass, for this layout and the nested container
				// alike.
				m_diagonalLines.clear();
				if (m_nestedContainer != null)
					m_nestedContainer.m_diagonalLines.clear();

				// Each line record holds left, top, right, bottom, dash size, dash mode, a nested
				// flag and a color flag; unless the flag is -1 an RGB triple follows. Nested lines
				// go to the nested container's list when one exists.
				count = pCellTable[rowid++];
				for (int n = 0; n < count; n++) {
					DiagonalLine drw = new DiagonalLine();
					Rect bounds = drw.bounds;
					bounds.left = (int) pCellTable[rowid++];
					bounds.top = (int) pCellTable[rowid++];
					bounds.right = (int) pCellTable[rowid++];
					bounds.bottom = (int) pCellTable[rowid++];
					drw.dashSize = (int) pCellTable[rowid++];
					drw.dashMode = (int) pCellTable[rowid++];
					boolean bNested = pCellTable[rowid++] == 1L;
					boolean clr = pCellTable[rowid++] != -1L;
					if (clr) { // only written if set
						int c1 = (int) pCellTable[rowid++];
						int c2 = (int) pCellTable[rowid++];
						int c3 = (int) pCellTable[rowid++];
						drw.color = Color.rgb(c1, c2, c3);
					}
					drw.applyTo(this);
					if (m_nestedContainer != null && bNested)
						m_nestedContainer.m_diagonalLines.add(drw);
					else
						m_diagonalLines.add(drw);
				}
				if (pCellTable[rowid] != 999L)
					activity.LogE("measureMyChildren: Internal error");
			} else {
				scrollRowHeight = 0;
				groupingParent = null;
				scrollY = 0;
			}

			if (scrollY != 0) {
				// Set only when the root table's fixed-height scroll view contributed, so the
				// activity adjusts the scroll by that row height and position.
				activity.adjustScroll(this, scrollRowHeight, scrollY);
			}

			return groupingParent;
		} else {
			MobileTogetherActivityBase.LogW("MobileTogether", "ignore measureMyChildren (1)");
			return this;
		}
	}

	/**
	 * Undoes the bookkeeping for a child leaving this layout; removeView calls it before detaching
	 * the view, and removeAllViews uses it to empty cellViews.
	 */
	private void unregisterView(View view) {
		MobileTogetherWorkingActivity activity = getActivity();

		// A RepeatingButton's registered id keys its row group; every view of the group except the
		// activity's content view is removed, which re-enters this method for each of them, and
		// the group entry is dropped.
		if (view instanceof RepeatingButton) {
			long controlId = activity.controlRegistry.getViewId(view);

			if (controlId != 0L) {
				ArrayList<View> rowViews = viewsById.get(controlId);
				if (rowViews != null) {
					for (int cnt2 = 0; cnt2 < rowViews.size(); ++cnt2) {
						View rowView = rowViews.get(cnt2);
						if (rowView != activity.contentView) {
							removeView(rowView);
						}
					}
					rowViews.clear();
				}
				viewsById.remove(controlId);
			}
		}
		// Loading views are detached; when this layout is a nested ContextDesignView, the view is
		// also dropped from the nearest enclosing table's cellViews, where measureMyChildren
		// listed it.
		if (view instanceof LoadingTextView) {
			((LoadingTextView) view).detach();
			if (this instanceof ContextDesignView) {
				for (ViewParent w = getParent(); w != null; w = w.getParent()) {
					if (w instanceof AbsoluteTableLayout) {
						ArrayList<View> parentViews = ((AbsoluteTableLayout) w).cellViews;
						if (parentViews != null)
							parentViews.remove(view);
						break;
					}
				}
			}
		}

		activity.onRemoveView(view, activity.controlRegistry.getViewId(view));

		// Removes a single occurrence per call; removeAllViews relies on each call shrinking the
		// list.
		if (cellViews != null)
			cellViews.remove(view);
	}

	/**
	 * Stores the values as left, top, right and bottom, the edge convention of the cell table;
	 * unknown ids are ignored.
	 */
	private void setCellBounds(long controlId, long x, long y, long w, long h) {
		CellStyle cellStyle = getCell(controlId);
		if (cellStyle != null)
			cellStyle.bounds.set((int) x, (int) y, (int) w, (int) h);
	}

	/**
	 * Fits a drawn cell into width pixels by changing its style index. Example: font 20 and
	 * current width 300 for a 200-pixel cell give ratio 1.5 and a first guess of (int)(20 / 1.5 +
	 * 0.5) = 13. The size then steps down by 1 while too wide, stopping at 1, or, if it already
	 * fits, steps up until it no longer does and settles one below. A zero width or a cell already
	 * narrow enough is left alone.
	 */
	private final void shrinkCellText(MobileTogetherWorkingActivity iActivity, long itemId, int width,
			ArrayList<CellStyle> table) {

		if (width == 0)
			return;

		CellStyle cell = getCell(itemId);
		if (cell != null) {
			final float density = iActivity.getDisplayMetrics().density;
			float size = cell.getFontSize();
			float ratio = (float) cell.bounds.width() / width;
			if (ratio > 1.0F) {
				int n = cell.styleIndex;
				float sz = (int) (size / ratio + 0.5);

				cell.styleIndex = iActivity.indexForSize(sz);
				measureCellDefault(cell, density, true);
				int w = cell.bounds.width();
				if (w > width) {
					for (; w > width && sz > 1.0F; w = cell.bounds.width()) {
						sz -= 1.0F;
						cell.styleIndex = iActivity.indexForSize(sz);
						measureCellDefault(cell, density, true);
					}
				} else {
					for (; w < width; w = cell.bounds.width()) {
						sz += 1.0F;
						cell.styleIndex = iActivity.indexForSize(sz);
						measureCellDefault(cell, density, true);
					}
					cell.styleIndex = iActivity.indexForSize(sz - 1.0F);
					measureCellDefault(cell, density, true);
				}
				// Only cells whose index actually changed are reported, so their gravity is
				// applied again later.
				if (n != cell.styleIndex)
					table.add(cell);
			}
		}
	}

	/**
	 * Same search as shrinkCellText for a TextView or WidthAdjustedSpinner, working on pixel text
	 * sizes: scaled by measured width over target width, then stepped by 1 down while too wide or
	 * up until it overflows and back one. Kind-6 spinners are measured with measureMaxWidth, other
	 * views by measuring again after forceLayout.
	 */
	static final void fitTextToWidth(MobileTogetherWorkingActivity iActivity, long controlId,
			View view, int width) {

		if (width == 0)
			return;

		TextView asTextView = null;
		if (view instanceof TextView) {
			asTextView = (TextView) view;
		}

		WidthAdjustedSpinner asSpinner = null;
		if (view instanceof WidthAdjustedSpinner) {
			asSpinner = (WidthAdjustedSpinner) view;
		}

		boolean isMultiselectSpinner = asSpinner != null
				&& iActivity.GetApi().getKind(controlId) == 6L;

		float size = asTextView != null ? asTextView.getTextSize()
				: ((MultiSelectSpinnerAdapter) asSpinner.getAdapter()).getTextSize();
		float ratio = (float) view.getMeasuredWidth() / width;

		if (ratio > 1.0F) {
			float sz = (int) (size / ratio + 0.5);

			if (asTextView != null)
				asTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sz);
			else
				setSpinnerTextSize(asSpinner, sz);

			int w;
			if (isMultiselectSpinner)
				w = asSpinner.measureMaxWidth(iActivity.GetApi(), controlId);
			else {
				view.forceLayout();
				view.measure(-2, -2);
				w = view.getMeasuredWidth();
			}
			if (w > width) {
				while (w > width && sz > 1.0F) {
					sz -= 1.0F;
					if (asTextView != null)
						asTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sz);
					else
						setSpinnerTextSize(asSpinner, sz);

					if (isMultiselectSpinner)
						w = asSpinner.measureMaxWidth(iActivity.GetApi(), controlId);
					else {
						view.forceLayout();
						view.measure(-2, -2);
						w = view.getMeasuredWidth();
					}
				}
			} else {
				while (w < width) {
					sz += 1.0F;
					if (asTextView != null)
						asTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sz);
					else
						setSpinnerTextSize(asSpinner, sz);

					if (isMultiselectSpinner)
						w = asSpinner.measureMaxWidth(iActivity.GetApi(), controlId);
					else {
						view.forceLayout();
						view.measure(-2, -2);
						w = view.getMeasuredWidth();
					}
				}
				if (asTextView != null)
					asTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sz - 1.0F);
				else
					setSpinnerTextSize(asSpinner, sz - 1.0F);
			}
		}
	}

	/**
	 * Reads row groups from rows starting at pos and gives every visible text view, spinner and
	 * drawn cell of a row that row's smallest font; returns the index after the consumed data.
	 * Layout: row count, then per row a column count and that many control ids, so {2, 1, 100, 2,
	 * 200, 201} read from 0 returns 6. A null array consumes nothing.
	 */
	static final int fitRowText(MobileTogetherWorkingActivity iActivity, long[] rows, int pos) {

		if (rows == null)
			return pos;

		int next = pos + 1;

		long nrows = rows[pos];

		for (int row = 0; row < nrows; row++) {

			ArrayList<View> textSet = new ArrayList<View>();
			ArrayList<CellStyle> nestedTableStyles = new ArrayList<CellStyle>();

			long ncols = rows[next++];
			// TextViews report pixels and spinners report sp, so the two minima are kept apart and
			// the spinner one converted before comparing; a row with nothing visible changes
			// nothing.
			float pxMin = Float.MAX_VALUE;
			float spMin = Float.MAX_VALUE;

			for (int col = 0; col < ncols; col++) {

				final long controlId = rows[next++];

				final View view = (View) iActivity.viewRegistry.get(controlId);

				if (view instanceof TextView) {
					if (view.getVisibility() == View.VISIBLE) {
						pxMin = Math.min(pxMin, ((TextView) view).getTextSize());
						textSet.add(view);
					}
				} else if (view instanceof WidthAdjustedSpinner) {
					if (view.getVisibility() == View.VISIBLE) {
						spMin = Math.min(spMin, ((MultiSelectSpinnerAdapter) ((WidthAdjustedSpinner) view).getAdapter()).getTextSize());
						textSet.add(view);
					}
				} else if (view == null) {
					long containerId = iActivity.GetApi().getParentTableCreatedRowGroupFrom(controlId);
					if (containerId != 0L) {
						View tableRow = (View) iActivity.viewRegistry.get(containerId);
						if (tableRow != null && tableRow instanceof AbsoluteTableLayout) {
							CellStyle cell = ((AbsoluteTableLayout) tableRow).getCell(controlId);
							if (cell != null) {
								spMin = Math.min(spMin, cell.getFontSize());
								nestedTableStyles.add(cell);
							}
						}
					}
				}
			}

			// Example: a TextView at 30 px and a spinner at 12 sp where getSpToPx gives 24 px
			// yield 24 px for text views and its sp equivalent for spinner adapters and drawn
			// cells.
			float min = Math.min(pxMin, iActivity.getSpToPx(spMin));
			float minSp = iActivity.getPxToSp(min);
			for (View view : textSet) {
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				// Wrap-content heights in LinearLayout params are pinned to the current measured
				// height before the font changes.
				if (lp instanceof LinearLayout.LayoutParams && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)
					lp.height = view.getMeasuredHeight();
				if (view instanceof TextView) {
					((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
					continue;
				}
				MultiSelectSpinnerAdapter adapter = (MultiSelectSpinnerAdapter) ((WidthAdjustedSpinner) view).getAdapter();
				if (adapter != null) {
					adapter.textSize = minSp;
					adapter.notifyDataSetChanged();
				}
			}
			if (!nestedTableStyles.isEmpty()) {
				// Drawn cells take the style index for the common size and have gravity applied
				// again when drawn.
				int index = iActivity.indexForSize(minSp);

				for (CellStyle cell : nestedTableStyles) {
					cell.styleIndex = index;
					cell.applyGravity = true;
				}
			}
		}

		return next;
	}

	/**
	 * The selected position is read before the adapter is reapplied and restored after it; with a
	 * listener set and an item selected, the listener's lastSelectedItem gets that item's text
	 * before setSelection. Without an adapter nothing changes.
	 */
	static final void setSpinnerTextSize(WidthAdjustedSpinner spinner, float sz) {

		MultiSelectSpinnerAdapter adapter = (MultiSelectSpinnerAdapter) spinner.getAdapter();
		if (adapter != null) {
			int selection = spinner.getSelectedItemPosition();
			adapter.setTextSize2(sz);
			spinner.reapplyAdapter();
			if (spinner.getOnItemSelectedListener() != null && selection != -1) {
				((ComboSelectionListener) spinner.getOnItemSelectedListener()).lastSelectedItem =
						((CharSequence) adapter.getItem(selection)).toString();
			}
			spinner.setSelection(selection);
		}
	}

	private void setCellOffset(long controlId, int x, int y) {
		// Acts only once an overlay exists, so resizing never creates a background.
		if (m_RepeatingGroupsBackground != null) {
			cellBackgroundFor(controlId).resize(controlId, x, y);
			invalidate();
		}
	}

	/**
	 * Compares size and position; null or non-absolute params always count as different, so the
	 * caller sets new ones.
	 */
	private boolean sameLayout(AbsoluteLayout.LayoutParams lhs, ViewGroup.LayoutParams rhs) {
		if (lhs == null || rhs == null || !(rhs instanceof AbsoluteLayout.LayoutParams))
			return false;
		AbsoluteLayout.LayoutParams other = (AbsoluteLayout.LayoutParams) rhs;
		return lhs.width == other.width && lhs.height == other.height
			&& lhs.x == other.x && lhs.y == other.y;
	}

	/**
	 * Answers a size query for a drawn cell measured within maxWidth; bounds start at 0, 0, so
	 * right and bottom written into slots 2 and 3 are its width and height. Unknown ids leave the
	 * array untouched.
	 */
	void fillCellSize(long id, long maxWidth, long[] pnSizes) {
		CellStyle cell = getCell(id);
		if (cell != null) {
			measureCell(cell, getActivity().getDisplayMetrics().density, maxWidth, false);
			pnSizes[2] = cell.bounds.right;
			pnSizes[3] = cell.bounds.bottom;
		}
	}

	/**
	 * Measures a drawn cell into bounds with origin 0, 0, padding included. maxWidth 0 means
	 * natural size; a nonzero maxWidth for a multi-line cell without auto-shrink wraps the label
	 * in the activity's statusText at that width minus horizontal padding. Invisible cells get
	 * empty bounds.
	 */
	void measureCell(CellStyle cell, float density, long maxWidth, boolean bAutoShrink) {

		if (cell.visible) {
			m_textPaint.setAntiAlias(true);
			m_textPaint.setTextSize(cell.getFontSize() * density);
			m_textPaint.setTextAlign(cell.alignment);
			m_textPaint.setTypeface(getTypeface(cell.bold, cell.italic));
			m_textPaint.setUnderlineText(cell.underline);
			m_textPaint.setStrikeThruText(cell.strikeThrough);

			cell.bounds.left = 0;
			cell.bounds.top = 0;
			if (cell.multiLine) {
				if (maxWidth == 0L) {
					// Example: label "ab\ncde\nf" with maxLines 2 keeps 2 lines, lineOffsets {0,
					// 3} (each start skips the previous line and its newline), the wider line's
					// width, and a height of textHeight plus one lineHeight.
					String[] lines = cell.label.split("\\n");

					float maxWidth1 = 0.0F;
					int count = cell.maxLines;
					if (lines.length <= count)
						count = lines.length;

					cell.lineOffsets = new int[count];
					int offset = 0;
					for (int i = 0; i < count; i++) {
						maxWidth1 = Math.max(maxWidth1, m_textPaint.measureText(lines[i]));
						cell.lineOffsets[i] = offset;
						offset += lines[i].length() + 1; // '\n'
					}
					cell.bounds.bottom = cell.getTextHeight() + cell.getLineHeight() * (count - 1);
					cell.bounds.right = Math.round(maxWidth1);
				} else if (!bAutoShrink) {
					MobileTogetherWorkingActivity iActivity = getActivity();
					// statusText is shared, so it is configured from this cell on every
					// measurement.
					iActivity.statusText.setSingleLine(false);
					iActivity.statusText.setMaxLines(cell.maxLines);
					iActivity.statusText.setTextSize(cell.getFontSize());
					iActivity.statusText.setTypeface(getTypeface(cell.bold, cell.italic));
					iActivity.statusText.setText(cell.label);
					if (cell.underline)
						iActivity.statusText.setPaintFlags(iActivity.statusText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

					if (cell.strikeThrough)
						iActivity.statusText.setPaintFlags(iActivity.statusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

					long wz = maxWidth - (cell.padding.left + cell.padding.right);

					iActivity.statusText.forceLayout();
					iActivity.statusText.measure(View.MeasureSpec.makeMeasureSpec((int) wz, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

					cell.bounds.right = iActivity.statusText.getMeasuredWidth();
					cell.bounds.bottom = iActivity.statusText.getMeasuredHeight();

					// Giving statusText its measured geometry directly lets getLineBounds and
					// getOffsetForPosition work without a layout pass.
					iActivity.statusText.setTop(0);
					iActivity.statusText.setLeft(0);
					iActivity.statusText.setBottom(iActivity.statusText.getMeasuredHeight());
					iActivity.statusText.setRight(iActivity.statusText.getMeasuredWidth());

					int numLines = iActivity.statusText.getLineCount();
					if (numLines > cell.maxLines)
						numLines = cell.maxLines;

					cell.lineOffsets = new int[numLines];

					// Each line's start offset is the character at the left edge and vertical
					// middle of its line box, capped at maxLines lines.
					for (int j = 0; j < numLines; j++) {
						iActivity.statusText.getLineBounds(j, iActivity.clipRect);
						Rect lineRect = iActivity.clipRect;
						int offset = iActivity.statusText.getOffsetForPosition(lineRect.left, lineRect.top + lineRect.height() / 2);
						cell.lineOffsets[j] = offset;
					}
				}
			} else {
				cell.bounds.right = Math.round(m_textPaint.measureText(cell.label));
				cell.bounds.bottom = cell.getTextHeight();
			}
			// Padding is added last for every visible cell, so bounds always hold the padded size.
			cell.bounds.right += cell.padding.left + cell.padding.right;
			cell.bounds.bottom += cell.padding.top + cell.padding.bottom;

		} else {
			cell.bounds.setEmpty();
		}
	}

	/**
	 * Places a tooltip toast horizontally centered over this layout: xPos 20, a layout width of
	 * 400 and a toast width of 100 give an x of 170. The y is the layout's top in the visible
	 * frame plus the anchor height minus twice the toast height, plus y. The toast view is
	 * measured unconstrained against the window size, which on API 30 and later excludes system
	 * bar insets.
	 */
	void positionToast(Toast l_toast, Rect rect, Window window, int x, int y) {

		Rect gvr = new Rect();
		window.getDecorView().getWindowVisibleDisplayFrame(gvr);

		int[] location = new int[2];
		getLocationInWindow(location);

		int xPos = location[0] - gvr.left;
		int yPos = location[1] - gvr.top;
		int width, height;
		if (Build.VERSION.SDK_INT >= 30) {
			WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();

			Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
			width = windowMetrics.getBounds().width() - insets.left - insets.right;
			height = windowMetrics.getBounds().height() - insets.top - insets.bottom;
		} else {
			DisplayMetrics metrics = new DisplayMetrics();
			window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			width = metrics.widthPixels;
			height = metrics.heightPixels;
		}
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
		l_toast.getView().measure(widthMeasureSpec, heightMeasureSpec);

		int actualWidth = l_toast.getView().getMeasuredWidth();
		int actualHeight = l_toast.getView().getMeasuredHeight();
		l_toast.setGravity(Gravity.TOP | Gravity.LEFT, xPos + (getWidth() - actualWidth) / 2, yPos + (rect.height() - actualHeight * 2) + y);
	}

	/**
	 * Clears cached sizes and measures again, always in narrow mode, at screen width minus this
	 * table's horizontal margins. Inside its GridLayout wrapper the margins are read for the
	 * wrapper, and a RepeatingButton right after the wrapper in a LinearLayout gets the same
	 * margins.
	 */
	void remeasure(boolean bFitRows) {
		MobileTogetherWorkingActivity iActivity = getActivity();
		DisplayMetricsHelper metrics = iActivity.getDisplayMetrics();
		int[] arr = MobileTogetherWorkingActivity.marginBuffer;
		resetView();
		if (getParent() != null && getParent() instanceof GridLayout) {
			GridLayout parent = (GridLayout) getParent();
			iActivity.getViewMargins(parent, m_controlId, arr);
			if (parent.getParent() != null && parent.getParent() instanceof LinearLayout) {
				LinearLayout grandParent = (LinearLayout) parent.getParent();
				int ix = grandParent.indexOfChild(parent) + 1;
				if (ix < grandParent.getChildCount()) {
					View plusMinusButton = grandParent.getChildAt(ix);
					if (plusMinusButton != null && plusMinusButton instanceof RepeatingButton
							&& plusMinusButton.getLayoutParams() != null
							&& plusMinusButton.getLayoutParams() instanceof LinearLayout.LayoutParams) {
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) plusMinusButton.getLayoutParams();
						params.leftMargin = arr[0];
						params.topMargin = arr[1];
						params.rightMargin = arr[2];
						params.bottomMargin = arr[3];
						plusMinusButton.setLayoutParams(params);
					}
				}
			}
		} else
			iActivity.getViewMargins(this, m_controlId, arr);

		int width = metrics.widthPixels - (arr[0] + arr[2]);
		// Resetting the last width defeats the same-width early return in measureMyChildren.
		m_lastWidth = -1;
		measureMyChildren(m_controlId, width, true, bFitRows);
	}

	void clearCellBackground(long control_id) {
		MobileTogetherActivityBase activity = getActivity();

		// Ids under a kind-26 ancestor are also hidden in the nested container's overlay before
		// this layout's own overlay hides the id.
		if (m_nestedContainer != null && activity.GetApi().findAncestorOrSelfOfDesignDataKind(control_id, 26) != 0L) {
			m_nestedContainer.clearCellBackground(control_id);
		}
		RectOverlayDrawable background = m_RepeatingGroupsBackground;
		if (background != null) {
			background.hide(control_id);
			invalidate();
		}
	}

	void setMaxLines(long controlId, int max_lines) {
		CellStyle cell = getCell(controlId);
		if (cell != null) {
			// Zero or a negative count means no line limit.
			if (max_lines > 0)
				cell.maxLines = max_lines;
			else
				cell.maxLines = Integer.MAX_VALUE;
		}
	}

	void setMultiLine(long controlId, boolean bMultiLine) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.multiLine = bMultiLine;
	}

	void setCellPadding(long controlId, Rect rect) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.padding = rect;
	}

	/**
	 * Looks in this layout and then the nested container; a new cell is stored here with the
	 * activity's default style index and the default label color. The label is updated either way.
	 */
	CellStyle getOrCreateCell(long controlId, String label) {
		CellStyle cell = getCell(controlId);
		if (cell == null) {
			MobileTogetherWorkingActivity activity = getActivity();
			cell = new CellStyle();
			cell.styleIndex = activity.getDefaultStyleIndex();
			cell.textColor = MobileTogetherActivityBase.s_m_LabelTextColor;
			m_id2style.put(controlId, cell);
		}

		cell.label = label;
		return cell;
	}

	void setAlign(long controlId, Paint.Align alignment) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.alignment = alignment;
	}

	void setEllipsize(long controlId, boolean bEllipsize) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.ellipsize = bEllipsize;
	}

	void setCellBackgroundColor(long controlId, int color) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.backgroundColor = color;
	}

	void setBold(long controlId, boolean bBold) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.bold = bBold;
	}

	void setTextColor(long controlId, int color) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.textColor = color;
	}

	void setCellEnabled(long controlId, boolean bEnabled) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.enabled = bEnabled;
	}

	void setApplyGravity(long controlId, boolean bApplyGravity) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.applyGravity = bApplyGravity;
	}

	void setItalic(long controlId, boolean bItalic) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.italic = bItalic;
	}

	void setStyleIndex(long controlId, int styleIndex) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.styleIndex = styleIndex;
	}

	void setStrikeThrough(long controlId, boolean bStrikeThrough) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.strikeThrough = bStrikeThrough;
	}

	void setUnderline(long controlId, boolean bUnderline) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.underline = bUnderline;
	}

	void setCellGravity(long controlId, int gravity) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.gravity = gravity;
	}

	void setCellVisible(long controlId, boolean bVisible) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.visible = bVisible;
	}

	@Override
	public void addView(View view, int index) {
		super.addView(view, index);

		ArrayList<View> views = this.cellViews;
		if (views != null && !(view instanceof RepeatingButton))
			views.add(view);
	}

	void setUseAlignment(long controlId, boolean bUseAlignment) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.useAlignment = bUseAlignment;
	}

	void setHint(long controlId, String hint) {
		CellStyle cell = getCell(controlId);
		if (cell != null)
			cell.hint = hint;
	}

	/**
	 * Linear scan in index order: the first drawn cell containing the point is returned with its
	 * index, otherwise null with the map size. handleTap turns the index back into the control id.
	 */
	Pair<CellStyle, Integer> findCellAt(int x, int y) {
		final int last = m_id2style.size();
		int n;
		for (n = 0; n < last; n++) {
			CellStyle entry = m_id2style.valueAt(n);
			if (entry.bounds.contains(x, y)) {
				return Pair.create(entry, n);
			}
		}

		return Pair.create((CellStyle) null, n);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A disabled layout is re-enabled on the first touch it receives, and the event is then
		// dispatched normally.
		if (!isEnabled()) {
			Log.e("MyAbsoluteLayout", "dispatchTouchEvent: have to enable view");
			setEnabled(true);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns the parent when it is a FixedHeightScrollView, otherwise the first such direct child
	 * (the nested container's scroller), or null.
	 */
	FixedHeightScrollView findHorizontalHost() {
		ViewParent parent = getParent();
		if (!(parent instanceof FixedHeightScrollView)) {
			int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View maybeScroll = getChildAt(i);
				if (maybeScroll instanceof FixedHeightScrollView) {
					return (FixedHeightScrollView) maybeScroll;
				}
			}
			return null;
		}
		return (FixedHeightScrollView) parent;
	}

	void setCellStyle(long controlId, int itemId) {
		// Both route to the overlay of the layout owning the id and then redraw; layoutCell gives
		// a new rectangle the current table size.
		cellBackgroundFor(controlId).show(controlId, itemId);
		invalidate();
	}

	void layoutCell(long controlId, int itemId) {
		cellBackgroundFor(controlId).showOrAddRect(controlId, itemId, m_cellViewWidth, m_contentHeight);
		invalidate();
	}

	/**
	 * Own cells come first; the nested container is searched next, recursively.
	 */
	final CellStyle getCell(long controlId) {
		CellStyle cell = m_id2style.get(controlId);
		if (cell != null)
			return cell;

		AbsoluteTableLayout nested = m_nestedContainer;
		if (nested != null)
			return nested.getCell(controlId);
		return null;
	}

	/**
	 * Collects natural sizes for the core as consecutive (width, height, id) triples: every cell
	 * view, then this layout's drawn cells, then the nested container's; the array length is
	 * exactly three per entry.
	 */
	final long[] getTopLevelSizes() {
		int size = (cellViews.size() + m_id2style.size()) * 3;
		AbsoluteTableLayout nested = m_nestedContainer;
		long[] ret = new long[nested != null ? size + nested.m_id2style.size() * 3 : size];
		MobileTogetherWorkingActivity activity = getActivity();
		MobileTogetherCoreAPI api = activity.GetApi();
		int pos = 0;

		for (View v : cellViews) {
			long id = activity.controlRegistry.getViewId(v);
			int width;
			int height;
			// Gone views keep their slot but report 0 by 0.
			if (v.getVisibility() != View.GONE) {
				// Views under style value 9 are prepared for auto-shrink before they are measured.
				if ((v instanceof TextView || v instanceof WidthAdjustedSpinner) && api.getStyleValueBool(id, 9)) {
					activity.prepareAutoShrink(v, this, id, 12);
				}

				v.forceLayout();

				// Kind-6 spinners report measureMaxWidth; vertical lines take their params width,
				// and unselected images their stored image width, falling back to the measured
				// width when that is 0.
				if (v instanceof WidthAdjustedSpinner && api.getKind(id) == 6L)
					width = ((WidthAdjustedSpinner) v).measureMaxWidth(api, id);
				else {
					v.measure(-2, -2);
					if (v instanceof VerticalLineView)
						width = v.getLayoutParams().width;
					else if (v instanceof ImageHolder) {
						ImageHolder imageHolder = (ImageHolder) v;
						if (!imageHolder.selected) {
							width = imageHolder.imageWidth;
							if (width == 0)
								width = v.getMeasuredWidth();
						} else
							width = v.getMeasuredWidth();
					} else
						width = v.getMeasuredWidth();
				}

				// Horizontal lines take their params height, rich text its own height, unselected
				// images their stored height, and TextLabelViews their params height unless it is
				// wrap-content.
				if (v instanceof HorizontalLineView)
					height = v.getLayoutParams().height;
				else if (v instanceof MyRichTextView)
					height = ((MyRichTextView) v).getRichTextHeight();
				else if (v instanceof ImageHolder && !((ImageHolder) v).selected) {
					height = ((ImageHolder) v).imageHeight;
					if (height == 0)
						height = v.getMeasuredHeight();
				} else if (v instanceof TextLabelView && v.getLayoutParams() != null) {
					height = v.getLayoutParams().height;
					if (height == ViewGroup.LayoutParams.WRAP_CONTENT)
						height = v.getMeasuredHeight();
				} else
					height = v.getMeasuredHeight();
			} else {
				width = 0;
				height = 0;
			}
			ret[pos++] = width;
			ret[pos++] = height;
			ret[pos++] = id;
		}

		float den = activity.getDisplayMetrics().density;
		final int cnt = m_id2style.size();
		for (int n = 0; n < cnt; n++) {
			final long id = m_id2style.keyAt(n);

			boolean bWidthAdj;
			// Drawn cells are measured at natural size; style value 9 marks them for auto-shrink.
			if (api.getStyleValueBool(id, 9)) {
				activity.prepareAutoShrink(null, this, id, 12);
				bWidthAdj = true;
			} else {
				bWidthAdj = false;
			}
			CellStyle entry = m_id2style.valueAt(n);
			measureCellDefault(entry, den, bWidthAdj);
			ret[pos++] = entry.bounds.width();
			ret[pos++] = entry.bounds.height();
			ret[pos++] = id;
		}

		AbsoluteTableLayout child = m_nestedContainer;
		if (child != null) {
			int cnt1 = child.m_id2style.size();
			for (int n = 0; n < cnt1; n++) {
				final long id = m_nestedContainer.m_id2style.keyAt(n);

				boolean bWidthAdj;
				if (api.getStyleValueBool(id, 9)) {
					activity.prepareAutoShrink(null, this, id, 12);
					bWidthAdj = true;
				} else {
					bWidthAdj = false;
				}
				CellStyle entry = m_nestedContainer.m_id2style.valueAt(n);
				measureCellDefault(entry, den, bWidthAdj);
				ret[pos++] = entry.bounds.width();
				ret[pos++] = entry.bounds.height();
				ret[pos++] = id;
			}
		}

		return ret;
	}

	/**
	 * Returns true when the click was consumed. A cell with an action runs navigation; otherwise a
	 * long click with a hint sets a tooltip on API 26 and later (returning false) or shows a
	 * positioned toast below that. A plain click without action returns false, while a long click
	 * without hint on API 26 and later counts as handled. Disabled cells, a busy activity without
	 * allowClicksWhileBusy, and id 0 return false.
	 */
	boolean handleCellClick(final CellStyle cell, long controlId, boolean longClick) {

		MobileTogetherWorkingActivity activity = getActivity();
		boolean handled = false;

		if (cell != null && cell.enabled && (!activity.isBusy() || MobileTogetherWorkingActivity.allowClicksWhileBusy)) {

			activity.hideSoftKeyboard(activity.keyboardView);

			if (controlId != 0L) {
				if (activity.GetApi().getHasAnyControlAction(controlId, longClick)) {
					MobileTogetherActivityBase.LogI("1", "onClick");
					activity.runNavigation(controlId, longClick);	// busy while its commands are handled, as a view's click
				} else {
					String hint;
					if (longClick && (hint = cell.hint) != null && !hint.isEmpty()) {
						if (Build.VERSION.SDK_INT >= 26) {
							TooltipCompat.setTooltipText(this, cell.hint);
							return handled;
						}

						try {
							Toast toast = new Toast(getContext());
							LayoutInflater layoutInflater = LayoutInflater.from(getContext());
							TextView textView = null;
							View layoutView = layoutInflater.inflate(com.jalnolix.mobiletogether.R.layout.abc_tooltip, null);
							if (layoutView != null) {
								textView = (TextView) layoutView.findViewById(com.jalnolix.mobiletogether.R.id.message);
							}
							if (textView != null) {
								textView.setText(cell.hint);
								toast.setDuration(Toast.LENGTH_SHORT);
								toast.setView(layoutView);

								final Rect anchorRect = cell.bounds;
								positionToast(toast, anchorRect, activity.getWindow(), cell.bounds.left, cell.bounds.top);
								toast.show();
							}
						} catch (Exception e) {
							// A failing toast setup is only printed, and the click still counts as
							// handled.
							e.printStackTrace();
						}
					} else if (!longClick || Build.VERSION.SDK_INT < 26) {
						return handled;
					}
				}
				handled = true;
			}
		}
		return handled;
	}

	@Override
	public void invalidate() {
		// Redrawing also reaches the nested container, since its cells and backgrounds may change
		// in the same pass.
		super.invalidate();
		AbsoluteTableLayout nested = m_nestedContainer;
		if (nested != null)
			nested.invalidate();
	}

	/**
	 * Hit-tests drawn cells at the stored touch position; a miss on a long click clears any
	 * tooltip on API 26 and later and returns false.
	 */
	boolean handleTap(boolean longClick) {
		Pair<CellStyle, Integer> p = findCellAt(touchX, touchY);
		CellStyle first = p.first;
		boolean handled;
		if (first != null) {
			handled = handleCellClick(first, m_id2style.keyAt((Integer) p.second), longClick);
		} else {
			if (longClick && Build.VERSION.SDK_INT >= 26) {
				TooltipCompat.setTooltipText(this, "");
			}
			handled = false;
		}
		return handled;
	}

	/**
	 * Creates views for the ids in pCellTable from pos up to maxPos, skipping design kind 3; ids
	 * under a kind-26 ancestor go into the nested container. As in the build phase, attachment is
	 * skipped while needsRebuild is set, each view is listed in this layout's cellViews, and views
	 * under a kind-22 ancestor are grouped in viewsById.
	 */
	void addCellViews(MobileTogetherWorkingActivity activity, long controlId, long[] pCellTable, int pos, int maxPos) {

		AbsoluteTableLayout g;

		if (m_nestedContainer != null && activity.GetApi().findAncestorOrSelfOfDesignDataKind(controlId, 26) != 0L) {
			g = m_nestedContainer;
		} else {
			g = this;
		}

		for (; pos < maxPos; pos++) {
			final long id = pCellTable[pos];
			if (activity.GetApi().getDesignDataKind(id) != 3) {
				final View v = activity.createChildView(id, g);

				if (v != null) {
					if (!activity.needsRebuild) {
						if (g != null)
							g.addView(v);
						else
							addView(v);
					}

					if (!cellViews.contains(v))
						cellViews.add(v);

					long parent = activity.GetApi().findAncestorOrSelfOfDesignDataKind(id, 22);
					if (parent != 0L) {
						ArrayList<View> arr = viewsById.get(parent);
						if (arr == null) {
							arr = new ArrayList<View>();
							viewsById.put(parent, arr);
						}

						arr.add(v);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the control's view is the focused view, which stays in place;
	 * otherwise the view is removed, or for drawn cells the style entry is dropped here and in the
	 * nested container.
	 */
	boolean removeStaleView(MobileTogetherWorkingActivity activity, long controlId) {
		View existingView = (View) activity.viewRegistry.get(controlId);
		if (existingView != null) {
			if (existingView == activity.focusedView)
				return true;
			removeView(existingView);
		} else {
			m_id2style.remove(controlId);
			AbsoluteTableLayout nested = m_nestedContainer;
			if (nested != null)
				nested.m_id2style.remove(controlId);
		}
		return false;
	}

	/**
	 * Restores the -1 sentinels so onMeasure falls back to AbsoluteLayout's size until the next
	 * pass; when dependent, the scroll host's fixed height and the nested container are reset too,
	 * the latter without recursing further.
	 */
	void resetLayout(boolean dependent) {
		m_cellViewWidth = -1;
		m_contentHeight = -1;
		m_completeRowHeight = -1;
		m_scrollAdjustment = -1;
		if (dependent) {
			FixedHeightScrollView p = findHorizontalHost();

			if (p != null)
				p.resetFixedHeight();

			AbsoluteTableLayout nested = m_nestedContainer;
			if (nested != null)
				nested.resetLayout(false);
		}
	}

	@Override
	protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {

		// Children are measured from their absolute params' width and height against the parent
		// spec minus padding; x and y play no part, and every child must carry
		// AbsoluteLayout.LayoutParams.
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) child.getLayoutParams();

		int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec,
				getPaddingLeft() + getPaddingRight(), lp.width);
		int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec,
				getPaddingTop() + getPaddingBottom(), lp.height);

		child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
	}

	@Override
	protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {

		// The width spec mode picks the mode: AT_MOST measures narrow, EXACTLY wide, and
		// UNSPECIFIED only while remeasureNeeded is set, clearing it afterwards. Children are then
		// measured with the params this pass assigned.
		if (m_controlId != 0L) {
			int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
			int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
			if (specMode == View.MeasureSpec.AT_MOST) {
				this.measureMyChildren(m_controlId, specSize, true, true);
			} else if (specMode == View.MeasureSpec.EXACTLY) {
				this.measureMyChildren(m_controlId, specSize, false, true);
			} else if (specMode == View.MeasureSpec.UNSPECIFIED && remeasureNeeded) {
				this.measureMyChildren(m_controlId, specSize, true, true);
				remeasureNeeded = false;
			}
		}
		super.measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Returns the layout to its unbuilt state for reuse as a nested container; child views stay
	 * attached and only the bookkeeping goes. The paint and typefaces are replaced and the
	 * activity's listeners reinstalled.
	 */
	void resetState() {
		m_controlId = 0L;
		ArrayList<View> views = this.cellViews;
		if (views != null)
			views.clear();
		ArrayList<DiagonalLine> lines = m_diagonalLines;
		if (lines != null)
			lines.clear();
		ArrayList<Long> pending = this.pendingIds;
		if (pending != null)
			pending.clear();
		LongSparseArray<ArrayList<View>> rows = this.viewsById;
		if (rows != null)
			rows.clear();

		hasLeftPart = false;
		hasRightPart = false;
		m_lastWidth = -1;
		m_lastNarrow = false;

		m_cellViewWidth = -1;
		m_contentHeight = -1;
		m_completeRowHeight = -1;
		m_scrollAdjustment = -1;
		m_cellViewWidthChanged = false;
		m_contentHeightChanged = false;

		m_nested_firstRowControlId = 0L;
		m_hasScrollContainer = false;
		m_hasHorizontalScroll = false;
		m_hasVerticalScroll = false;
		m_nestedContainer = null;

		m_plusMinusWidth = 0;
		m_plusMinusHeight = 0;
		m_RepeatingGroupsBackground = null;

		LongSparseArray<CellStyle> styles = m_id2style;
		if (styles != null)
			styles.clear();
		m_textPaint = new TextPaint();
		m_typefaces = null;
		m_bInitialDataBinding = false;

		MobileTogetherWorkingActivity activity = getActivity();
		setOnTouchListener(activity.getTouchListener());
		setOnClickListener(activity.getClickListener());
		setOnLongClickListener(activity.getLongClickListener());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The overlay is drawn here only when it is not this view's background, which View.draw
		// paints before onDraw.
		if (m_RepeatingGroupsBackground != null) {
			Drawable background = getBackground();
			RectOverlayDrawable repeatingBackground = m_RepeatingGroupsBackground;
			if (background != repeatingBackground)
				repeatingBackground.draw(canvas);
		}

		MobileTogetherWorkingActivity activity = getActivity();

		for (DiagonalLine line : m_diagonalLines) {
			line.drawDiagonal(canvas);
		}

		// Drawn cells are painted in index order, each clipped to its bounds; a background color
		// of Integer.MIN_VALUE skips the fill.
		final int cnt = m_id2style.size();
		for (int n = 0; n < cnt; n++) {

			CellStyle item = m_id2style.valueAt(n);
			if (!item.visible) {
				continue;
			}
			canvas.save();
			canvas.clipRect(item.bounds, Region.Op.INTERSECT);

			if (item.backgroundColor != Integer.MIN_VALUE) {
				m_textPaint.setStyle(Paint.Style.FILL);
				m_textPaint.setColor(item.backgroundColor);
				canvas.drawRect(item.bounds, m_textPaint);
			}
			m_textPaint.setAntiAlias(true);
			m_textPaint.setTextSize(activity.getSpToPx(item.getFontSize()));
			m_textPaint.setTextAlign(item.useAlignment ? item.alignment : Paint.Align.LEFT);
			// Disabled cells switch to the disabled color only while they still use the default
			// label color; custom colors stay.
			int color = !item.enabled && item.textColor == MobileTogetherActivityBase.s_m_LabelTextColor
					? m_disabled_text_color : item.textColor;
			m_textPaint.setColor(color);
			m_textPaint.setTypeface(getTypeface(item.bold, item.italic));
			m_textPaint.setUnderlineText(item.underline);
			m_textPaint.setStrikeThruText(item.strikeThrough);

			Rect textBounds = tmpRect;
			int x = item.bounds.left + item.padding.left;
			textBounds.left = x;
			textBounds.top = item.bounds.top + item.padding.top;
			textBounds.right = item.bounds.right - item.padding.right;
			textBounds.bottom = item.bounds.bottom - item.padding.bottom;

			// Alignment picks the anchor x within the padded area: left 10 and right 110 center at
			// (10 + 110) >> 1 = 60.
			if (item.useAlignment) {
				switch (item.alignment) {
				case CENTER:
					x = tmpRect.left + tmpRect.right >> 1;
					break;
				case RIGHT:
					x = tmpRect.right;
					break;
				default:
					x = tmpRect.left;
					break;
				}
			}

			int y;
			// Without gravity the text starts at the padded top; TOP matches that, BOTTOM aligns
			// the last line with the padded bottom, and any other value centers vertically.
			if (!item.applyGravity) {
				y = tmpRect.top;
			} else {
				int gravity = item.gravity;
				if (gravity == Gravity.TOP) {
					y = tmpRect.top;
				} else if (gravity == Gravity.BOTTOM) {
					int textHeight = item.getTextHeight();
					if (!item.multiLine) {
						y = tmpRect.bottom - textHeight;
					} else {
						int lineCount;
						if (item.useAlignment) {
							lineCount = item.lineOffsets != null ? item.lineOffsets.length : 0;
						} else {
							int length = item.label != null ? item.label.length() : 0;
							lineCount = 1;
							for (int i = 0; i < length; i++) {
								if (item.label.charAt(i) == '\n')
									lineCount++;
							}
						}
						// Example: padded bottom 100, textHeight 20, three lines of lineHeight 18
						// give 100 - 20 - 36 = 44 for the first line.
						y = tmpRect.bottom - textHeight - (lineCount - 1) * item.getLineHeight();
					}
				} else {
					int textHeight;
					if (!item.multiLine) {
						textHeight = item.getTextHeight();
					} else {
						int lineCount;
						if (item.useAlignment) {
							lineCount = item.lineOffsets != null ? item.lineOffsets.length : 0;
						} else {
							int length = item.label != null ? item.label.length() : 0;
							lineCount = 1;
							for (int i = 0; i < length; i++) {
								if (item.label.charAt(i) == '\n')
									lineCount++;
							}
						}
						int firstLineHeight = item.getTextHeight();
						textHeight = (lineCount - 1) * item.getLineHeight() + firstLineHeight;
					}
					// Example: padded top 0 and bottom 100 with a block 20 high give y 40 before
					// the baseline offset.
					y = (tmpRect.bottom + tmpRect.top - textHeight) / 2;
				}
			}

			// Converts the top of the text block into the baseline position drawText expects.
			y += item.getBaselineOffset();

			// Multi-line cells draw each line from its recorded start to the next start; the last
			// line ends at its next newline or the label end. Each line advances by the cell's
			// line height.
			if (item.multiLine) {
				activity.measurePaint.setAntiAlias(true);
				activity.measurePaint.setTextSize(activity.getSpToPx(item.getFontSize()));
				activity.measurePaint.setTypeface(getTypeface(item.bold, item.italic));
				activity.measurePaint.setUnderlineText(item.underline);
				activity.measurePaint.setStrikeThruText(item.strikeThrough);

				int count = (item.lineOffsets != null ? item.lineOffsets.length : 0);
				int l = (item.label != null ? item.label.length() : 0);

				float d = item.getLineHeight();
				int n1 = 0;
				while (n1 < count) {
					int[] offsets = item.lineOffsets;
					int offset = offsets[n1];
					n1++;
					int next;
					if (n1 == count) {
						next = item.label.indexOf('\n', offset);
						if (next == -1)
							next = l;
					} else
						next = offsets[n1];

					// do not draw the line breaks at the end of the line
					int trailingNewLines = 0;
					// Example: offsets {0, 3} on "ab\ncde" draw "ab" from 0 to 2, since the
					// newline at index 2 is cut off.
					for (int i1 = next - 1; i1 >= 0 && i1 >= offset && item.label.charAt(i1) == '\n'; i1--) {
						trailingNewLines++;
					}

					float lineY = y;
					canvas.drawText(item.label, offset, next - trailingNewLines, x, lineY, m_textPaint);
					y = (int) (lineY + d);
				}
			} else {
				// Single-line cells are cut with an ellipsis at the padded width only when
				// ellipsize is set; otherwise the clip trims them.
				canvas.drawText(item.ellipsize ? TextUtils.ellipsize(item.label, m_textPaint, tmpRect.width(), TextUtils.TruncateAt.END).toString()
						: item.label, x, y, m_textPaint);
			}
			canvas.restore();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Once both sizes are known they replace the measured size, padding added and resolved
		// against the specs; otherwise AbsoluteLayout's size stands.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int cellViewWidth = m_cellViewWidth;
		if (cellViewWidth != -1 && m_contentHeight != -1) {
			int widthSize = cellViewWidth + getPaddingLeft() + getPaddingRight();
			int heightSize = m_contentHeight + getPaddingTop() + getPaddingBottom();

			setMeasuredDimension(View.resolveSizeAndState(widthSize, widthMeasureSpec, 0),
					View.resolveSizeAndState(heightSize, heightMeasureSpec, 0));
		}
	}

	/**
	 * Resets alignment on and gravity off for every drawn cell here and in the nested container;
	 * measureMyChildren then switches gravity back on where needed.
	 */
	void markCellsStale() {
		final int cnt = m_id2style.size();
		for (int n = 0; n < cnt; n++) {
			CellStyle item = m_id2style.valueAt(n);
			if (item != null) {
				item.useAlignment = true;
				item.applyGravity = false;
			}
		}
		AbsoluteTableLayout nested = m_nestedContainer;
		if (nested != null)
			nested.markCellsStale();
	}

	/**
	 * Empties and drops the overlays of the nested container and of this layout; cellBackgroundFor
	 * creates fresh ones on demand.
	 */
	void clearBackgrounds() {
		AbsoluteTableLayout nested = m_nestedContainer;
		if (nested != null) {
			RectOverlayDrawable nestedBackground = nested.m_RepeatingGroupsBackground;
			if (nestedBackground != null) {
				nestedBackground.rects.clear();
				m_nestedContainer.m_RepeatingGroupsBackground = null;
			}
		}
		RectOverlayDrawable background = m_RepeatingGroupsBackground;
		if (background != null) {
			background.rects.clear();
			m_RepeatingGroupsBackground = null;
		}
	}

	@Override
	public void removeAllViews() {
		// Row groups go first; each removeView also runs unregisterView for that view.
		for (int i = 0; i < viewsById.size(); i++) {
			ArrayList<View> tmp = viewsById.valueAt(i);
			for (View view : tmp) {
				removeView(view);
			}
			tmp.clear();
		}

		View tableAsView = null;
		if (cellViews != null) {
			// Each unregisterView call removes the first entry, so the loop shrinks the list until
			// it is empty.
			while (this.cellViews.size() > 0) {
				unregisterView(this.cellViews.get(0));
			}
			this.cellViews.clear();
			this.cellViews = null;
		}

		m_diagonalLines.clear();
		pendingIds.clear();
		m_id2style.clear();

		AbsoluteTableLayout nested = m_nestedContainer;
		if (nested != null) {
			nested.m_diagonalLines.clear();
			m_nestedContainer.m_id2style.clear();
		}

		MobileTogetherWorkingActivity activity = getActivity();
		// Remaining children with a nonzero registered id are reported to the activity before they
		// are detached below.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View view = getChildAt(i);
			if (view != null) {
				Long controlId = activity.controlRegistry.getViewId(view);
				if (controlId != null && controlId.longValue() != 0L)
					activity.onRemoveView(view, controlId);
			}
		}

		// A scroll wrapper around this table is unregistered under the nested first-row id.
		if (getParent() instanceof FixedHeightScrollView || getParent() instanceof HorizontalScrollView)
			tableAsView = (View) getParent();

		if (tableAsView != null) {
			long scrollControlId = m_nested_firstRowControlId;
			if (scrollControlId != 0L)
				activity.onRemoveView(tableAsView, scrollControlId);
		}

		activity.GetApi().getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRowOffsetY");
		activity.GetApi().getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRow");
		activity.GetApi().getExternalInfoToSerialize(m_controlId, "OnDemandScrollingCreatedFrom");

		// A stored first-row info value is parsed and passed with 0 to saveInstanceDataInfo before
		// the children go; a non-numeric value throws NumberFormatException.
		String tableRowOffset = activity.GetApi().getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRowInfo");
		if (tableRowOffset != null)
			activity.GetApi().saveInstanceDataInfo(0L, Integer.parseInt(tableRowOffset));

		super.removeAllViews();
	}

	@Override
	public void removeView(View view) {
		// Bookkeeping runs before the detach, while the view still has its registered id.
		unregisterView(view);
		super.removeView(view);
	}

	/**
	 * Measures the table for the screen width minus the top-level margins and returns the group to
	 * insert. A null result means this layout with its layout params applied; LinearLayout or
	 * missing params become match-parent by wrap-content, with the margins applied only when no
	 * scroll container was requested.
	 */
	ViewGroup buildGroup(long pathId, boolean bFitRows) {

		clearBackgrounds();
		m_bInitialDataBinding = true;
		// clearBackgrounds has just nulled the overlay, so this removes any previous background;
		// cellBackgroundFor installs a new one when a rectangle is added.
		setBackground(m_RepeatingGroupsBackground);

		MobileTogetherWorkingActivity activity = getActivity();
		DisplayMetricsHelper metrics = activity.getDisplayMetrics();

		int[] tmpMargins = MobileTogetherWorkingActivity.layoutMarginBuffer;
		activity.GetApi().getTopLevelControlMargin(pathId, tmpMargins);

		ViewGroup group = measureMyChildren(pathId, metrics.widthPixels - (tmpMargins[0] + tmpMargins[2]), true, bFitRows);

		if (group == null) {
			activity.applyLayoutParams(this, pathId, null);
			group = this;
		}

		ViewGroup.LayoutParams p = group.getLayoutParams();

		if (p == null || (p instanceof LinearLayout.LayoutParams)) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			if (!m_hasScrollContainer) {
				params.leftMargin = tmpMargins[0];
				params.topMargin = tmpMargins[1];
				params.rightMargin = tmpMargins[2];
				params.bottomMargin = tmpMargins[3];
			}

			group.setLayoutParams(params);
		}

		m_bInitialDataBinding = false;
		return group;
	}

	String getCellText(long controlId) {
		// Unknown ids give an empty label.
		CellStyle cell = getCell(controlId);
		if (cell == null)
			return "";
		return cell.label;
	}

	/**
	 * Ids under a kind-26 ancestor are handled by the nested container; otherwise this layout's
	 * overlay is created on first use and set as its background.
	 */
	RectOverlayDrawable cellBackgroundFor(long controlId) {
		MobileTogetherActivityBase activity = getActivity();

		if (m_nestedContainer != null && activity.GetApi().findAncestorOrSelfOfDesignDataKind(controlId, 26) != 0L) {
			return m_nestedContainer.cellBackgroundFor(controlId);
		}

		if (m_RepeatingGroupsBackground == null) {
			m_RepeatingGroupsBackground = new RectOverlayDrawable();
			setBackground(m_RepeatingGroupsBackground);
		}

		return m_RepeatingGroupsBackground;
	}

	TimedFlagEntry readScrollX() {
		// Returns the stored horizontal offset flagged false, or null when none was saved; a
		// non-numeric value throws NumberFormatException.
		String cmd = getActivity().GetApi().getExternalInfoToSerialize(m_nested_firstRowControlId, "ScrollX");
		if (cmd != null) {
			return new TimedFlagEntry(Integer.parseInt(cmd), Boolean.FALSE, m_nested_firstRowControlId);
		}
		return null;
	}

	/**
	 * Returns null without a stored vertical offset. When on-demand scrolling info is stored and
	 * the anchor row's group number or creating row group differs from what was recorded, the
	 * row-anchor offset is returned flagged true; otherwise the plain offset flagged false. The
	 * info slot is reset to 0 before the comparison.
	 */
	TimedFlagEntry readScrollY() {
		MobileTogetherCoreAPI api = getActivity().GetApi();
		String offset = api.getExternalInfoToSerialize(m_nested_firstRowControlId, "ScrollY");

		if (offset == null)
			return null;

		String offsetRowAnchorSer = api.getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRowOffsetY");
		String first = api.getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRow");
		String info = api.getExternalInfoToSerialize(m_controlId, "OnDemandScrollingFirstRowInfo");
		String created = api.getExternalInfoToSerialize(m_controlId, "OnDemandScrollingCreatedFrom");
		if (first != null && info != null && created != null) {
			long firstRow = Long.parseLong(first);
			long createdFrom = Long.parseLong(created);
			long offsetRowAnchor = api.loadInstanceDataInfo(Integer.parseInt(info));
			api.saveInstanceDataInfo(0L, Integer.parseInt(info));
			long currentFirstRow = offsetRowAnchor != 0L ? api.getParentRowGroupNumber(offsetRowAnchor) : -1L;
			long currentCreatedFrom = offsetRowAnchor != 0L ? api.getParentTableCreatedRowGroupFrom(offsetRowAnchor) : -1L;
			// the first visible row changed since the offset was stored
			if (currentFirstRow != firstRow || currentCreatedFrom != createdFrom)
				return new TimedFlagEntry(Integer.parseInt(offsetRowAnchorSer), Boolean.TRUE, m_nested_firstRowControlId);
		}

		return new TimedFlagEntry(Integer.parseInt(offset), Boolean.FALSE, m_nested_firstRowControlId);
	}

	Typeface getTypeface(boolean bold, boolean italic) {
		if (m_typefaces == null) {
			m_typefaces = new Typeface[4];
			m_typefaces[0] = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
			m_typefaces[1] = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
			m_typefaces[2] = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
			m_typefaces[3] = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
		}

		// Bold adds 1 and italic adds 2, so bold italic picks index 3 and plain text index 0.
		return m_typefaces[(bold ? 1 : 0) + (italic ? 2 : 0)];
	}

	private void measureCellDefault(CellStyle cell, float density, boolean bAutoShrink) {
		measureCell(cell, density, 0L, bAutoShrink);
	}

	private boolean needsPlusMinusButtons(boolean bNarrow) {
		// Reads as (bNarrow && hasLeftPart) || hasRightPart: a right part always needs buttons, a
		// left part only in narrow mode.
		return bNarrow && hasLeftPart || hasRightPart;
	}

	void refresh() {
		remeasure(true);
	}

	MobileTogetherWorkingActivity getActivity() {
		// The Context must be a MobileTogetherWorkingActivity, otherwise the cast throws.
		return (MobileTogetherWorkingActivity) getContext();
	}

	void resetView() {
		resetLayout(true);
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	@Override
	public boolean performLongClick() {
		return super.performLongClick();
	}

	ViewGroup buildGroupDefault(long pathId) {
		return buildGroup(pathId, true);
	}
}
