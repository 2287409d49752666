/*
 * The icon comes from a resource or a bitmap. setDrawables puts it into the start or end slot and
 * recycles the bitmaps it replaces. currentDrawable keeps the unscaled original, so
 * rescaleDrawables can shrink it whenever the text size falls below the stored default. onMeasure
 * reserves room for the icon through compoundPaddings, which the overridden getCompoundPadding
 * getters report to the base layout. onDraw places the icon from gravity, padding and the measured
 * text width after the text is drawn. Default padding and text size are captured by the first
 * instance, in static fields shared by all buttons.
 */
package com.jalnolix.mobiletogether.common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

// button that draws its icon itself, scaled to the text size, beside the text
class TintedButton
        extends Button
{
    /**
     * Resource id of the icon, or 0 for a bitmap icon. A non-zero value turns on the light-theme
     * tint after rescaling and keeps the colour-filter methods off the drop-down arrow path.
     */
    private int iconMode = 0;
    /**
     * The unscaled icon as it was last set. Rescaling reads from it, and recycling skips it so its
     * bitmap stays usable for later rescales.
     */
    private Drawable currentDrawable = null;
    /**
     * At most one of startDrawable and endDrawable is non-null at a time, and which one is filled
     * tells the side the icon is on.
     */
    private Drawable startDrawable = null;
    private Drawable endDrawable = null;
    /**
     * Gap in pixels between icon and text. It stays -1 until the constructor copies in the default
     * left padding.
     */
    private int drawablePadding = -1;
    /**
     * Left and right compound paddings, in that order, as computed in onMeasure.
     */
    private final int[] compoundPaddings = { 0, 0 };
    /**
     * Reused by onDraw so that no new Rect is allocated on each draw.
     */
    private final Rect clipBounds = new Rect();
    /**
     * Mirrors the last setSingleLine call. onDraw measures multi-line text line by line.
     */
    private boolean singleLine = false;

    // save a backup of the default padding to allow clearing the padding
    private static int defaultPaddingLeft = -1;
    /**
     * Captured from the first instance; applyStyle restores it for buttons that are not
     * borderless.
     */
    private static Rect defaultPadding;
    /**
     * The first instance's text size in pixels after the medium size is applied. Smaller sizes
     * trigger icon shrinking.
     */
    private static float defaultTextSize = -1;

    TintedButton(final MobileTogetherWorkingActivity context)
    {
        super(context);

        // Only the first instance records defaults, and it does so before any style changes its
        // padding.
        if (defaultPaddingLeft == -1)
            defaultPaddingLeft = getPaddingLeft();
        if (defaultPadding == null)
            defaultPadding = new Rect(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        drawablePadding = defaultPaddingLeft;

        // Zero minimums let the button shrink to fit its content.
        setMinWidth(0);
        setMinimumWidth(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setMinimumHeight(0);

        // This goes through the overridden setTextSize, so rescaleDrawables already runs here.
        // With no icon set yet, it changes nothing.
        setTextSize(context.getTextSizeMedium());
        setSingleLine(true);

        // Read after setTextSize, so the default is the medium size rather than the plain Button
        // size.
        if (defaultTextSize == -1)
            defaultTextSize = getTextSize();
    }

    @Override
    protected int getSuggestedMinimumWidth()
    {
        // Returning zero keeps the background's minimum width from widening a short button.
        return 0;
    }

    /**
     * Recycles the bitmaps behind a drawable and descends into state lists. A drawable equal to
     * exceptForDrawable is left untouched, along with all its states.
     */
    @SuppressLint("NewApi")
    private static void recycleDrawable(Drawable oldDrawable, Drawable exceptForDrawable)
    {
        if (oldDrawable == exceptForDrawable)
            return;
        if (oldDrawable instanceof BitmapDrawable)
        {
            Bitmap bitmap = ((BitmapDrawable)oldDrawable).getBitmap();
            if (bitmap != null)
                bitmap.recycle();
        }
        else if (oldDrawable instanceof StateListDrawable)
        {
            // A failure while walking the states is printed, and the states not yet visited are
            // left alone.
            try
            {
                for (int i = 0; i < ((StateListDrawable)oldDrawable).getStateCount(); ++i)
                    recycleDrawable(((StateListDrawable)oldDrawable).getStateDrawable(i), exceptForDrawable);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recycles the bitmaps in both slots, except one shared with currentDrawable, and then empties
     * the slots. No icon is drawn until one is set again.
     */
    void clearDrawables()
    {
        recycleOldDrawable(startDrawable);
        recycleOldDrawable(endDrawable);
        startDrawable = null;
        endDrawable = null;
    }

    /**
     * Casts the context, which is valid because the only constructor takes a
     * MobileTogetherWorkingActivity.
     */
    MobileTogetherWorkingActivity getActivity()
    {
        return (MobileTogetherWorkingActivity)getContext();
    }

    /**
     * When the text is smaller than defaultTextSize, shrinks the original icon by the same ratio.
     * At or above that size, it puts the unscaled original back in place of any scaled copy.
     */
    @SuppressLint("NewApi")
    private void rescaleDrawables()
    {
        float currentScale = getTextSize();
        if (currentScale < defaultTextSize)
        {
            // The scale is default over current. For example, 48 px against 32 px gives 1.5, so a
            // 96x96 bitmap becomes 64x64.
            currentScale = defaultTextSize / currentScale;
            if (currentDrawable instanceof StateListDrawable)
            {
                // Only bitmap states are copied; state drawables of any other kind are dropped
                // from the scaled list.
                StateListDrawable newStateDrawable = new StateListDrawable();
                try
                {
                    StateListDrawable stateDrawable = (StateListDrawable)currentDrawable;
                    for (int i = 0; i < stateDrawable.getStateCount(); ++i)
                    {
                        Drawable drawable = stateDrawable.getStateDrawable(i);
                        if (drawable instanceof BitmapDrawable)
                            newStateDrawable.addState(stateDrawable.getStateSet(i), scaleBitmapDrawable(currentScale, (BitmapDrawable)drawable));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The scaled icon stays on the side the current icon is on, which endDrawable !=
                // null reports.
                setDrawables(newStateDrawable, endDrawable != null);

                // The new drawables carry no filter, so resource icons are tinted again in a light
                // theme. Bitmap icons, with iconMode 0, keep their own colours.
                if (getActivity().isLightTheme() && iconMode != 0)
                {
                    setDrawableColorFilter(MobileTogetherActivityBase.s_m_nLightThemeColorFilter);
                }
            }
            else if (currentDrawable instanceof BitmapDrawable)
            {
                setDrawables(scaleBitmapDrawable(currentScale, (BitmapDrawable)currentDrawable), endDrawable != null);
                if (getActivity().isLightTheme() && iconMode != 0)
                {
                    setDrawableColorFilter(MobileTogetherActivityBase.s_m_nLightThemeColorFilter);
                }
            }
        }
        else if (startDrawable != currentDrawable && endDrawable != currentDrawable)
        {
            setDrawables(currentDrawable, endDrawable != null);
        }
    }

    private BitmapDrawable scaleBitmapDrawable(float currentScale, BitmapDrawable bitmapDrawable)
    {
        Bitmap mBitmap = bitmapDrawable.getBitmap();

        // Both sides are divided by the scale and truncated, with no filtering. For example, 50x50
        // at scale 1.5 becomes 33x33.
        int scaledWidth = (int)(mBitmap.getWidth() / currentScale);
        int scaledHeight = (int)(mBitmap.getHeight() / currentScale);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                mBitmap, scaledWidth, scaledHeight, false);

        return new BitmapDrawable(getResources(), scaledBitmap);
    }

    private void recycleOldDrawable(Drawable drawable)
    {
        // currentDrawable is exempt so the source for later rescales is not recycled.
        recycleDrawable(drawable, currentDrawable);
    }

    private void setCompoundPaddings(int startPadding, int endPadding)
    {
        // Only stores the values. onMeasure sets them just before super.onMeasure, which reads
        // them through the overridden getters.
        if (compoundPaddings[0] != startPadding || compoundPaddings[1] != endPadding)
        {
            compoundPaddings[0] = startPadding;
            compoundPaddings[1] = endPadding;
        }
    }

    private void setDrawables(Drawable d, boolean atEnd)
    {
        // The old slot contents are recycled before the new drawable goes in.
        clearDrawables();

        startDrawable = atEnd ? null : d;
        endDrawable = atEnd ? d : null;
        if (d != null)
        {
            // Raises the minimum height to the icon's intrinsic height, so the button is at least
            // as tall as the icon.
            if (getMinimumHeight() < d.getIntrinsicHeight())
                setMinimumHeight(d.getIntrinsicHeight());
        }

        // Compound paddings depend on the icon, so a new layout and a redraw are needed.
        requestLayout();
        invalidate();
    }

    void clearColorFilters()
    {
        // Mirrors setDrawableColorFilter. With iconMode 0 and a DropDownArrowDrawable in the right
        // compound slot, the arrow colour is reset; otherwise the filter is removed from whichever
        // icon slot is filled.
        if (iconMode == 0 && getCompoundDrawables() != null && getCompoundDrawables().length > 2 && getCompoundDrawables()[2] instanceof DropDownArrowDrawable)
        {
            ((DropDownArrowDrawable)getCompoundDrawables()[2]).resetColor();
        }
        else
        {
            if (endDrawable != null)
            {
                endDrawable.clearColorFilter();
            }
            if (startDrawable != null)
            {
                startDrawable.clearColorFilter();
            }
        }
        invalidate();
    }
    @Override
    public int getCompoundPaddingLeft()
    {
        // With an icon, reports the padding computed in onMeasure so the base layout places the
        // text beside the icon. Without an icon, the normal compound padding applies.
        if (startDrawable == null && endDrawable == null)
            return super.getCompoundPaddingLeft();
        return compoundPaddings[0];
    }

    @Override
    public int getCompoundPaddingRight()
    {
        if (startDrawable == null && endDrawable == null)
            return super.getCompoundPaddingRight();
        return compoundPaddings[1];
    }

    void setDrawableColorFilter(int nColor)
    {
        if (iconMode == 0 && getCompoundDrawables() != null && getCompoundDrawables().length > 2 && getCompoundDrawables()[2] instanceof DropDownArrowDrawable)
        {
            ((DropDownArrowDrawable)getCompoundDrawables()[2]).setColor(nColor);
        }
        else
        {
            if (endDrawable != null)
            {
                // SRC_ATOP keeps the icon's alpha and paints the colour over its visible pixels.
                endDrawable.setColorFilter(nColor, PorterDuff.Mode.SRC_ATOP);
            }
            if (startDrawable != null)
            {
                startDrawable.setColorFilter(nColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
        invalidate();
    }

    void setIconResource(int iconResId, boolean atEnd)
    {
        // The order matters: setDrawables fills a slot, currentDrawable adopts it as the new
        // original, and rescaleDrawables may then swap in a scaled copy. iconMode keeps the
        // resource id, so these icons get the light-theme tint.
        iconMode = iconResId;
        setDrawables(ResourcesCompat.getDrawable(getResources(), iconResId, null), atEnd);
        currentDrawable = startDrawable != null ? startDrawable : endDrawable;
        rescaleDrawables();
    }

    void setIconBitmap(Bitmap bitmap, boolean atEnd)
    {
        // Same steps as setIconResource, but iconMode 0 means no light-theme tint after rescaling.
        iconMode = 0;
        setDrawables(new BitmapDrawable(getResources(), bitmap), atEnd);
        currentDrawable = startDrawable != null ? startDrawable : endDrawable;
        rescaleDrawables();
    }

    Drawable getCurrentDrawable()
    {
        // Returns the icon as drawn, which may be a scaled copy rather than currentDrawable.
        return startDrawable != null ? startDrawable : endDrawable;
    }

    void setDrawableSide(boolean atEnd)
    {
        // Returns at once if the icon is already on the requested side. With no icon, false
        // returns here, and true leaves both slots null.
        if ((endDrawable != null) == atEnd)
            return;

        // Moves the existing drawable without recycling or rescaling it.
        Drawable oldDrawable = startDrawable != null ? startDrawable : endDrawable;
        startDrawable = atEnd ? null : oldDrawable;
        endDrawable = atEnd ? oldDrawable : null;
        if (oldDrawable != null)
        {
            if (getMinimumHeight() < oldDrawable.getIntrinsicHeight())
                setMinimumHeight(oldDrawable.getIntrinsicHeight());
        }

        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float textWidth = 0;

        if(!singleLine)
        {
            // The width is that of the widest newline-separated line.
            final String[] lines = getText().toString().split("\\n");
            for (int i = 0; i < lines.length; i++)
            {
                textWidth = Math.max(textWidth, getPaint().measureText(lines[i]));
            }
        }
        else
            textWidth = getPaint().measureText(getText().toString());

        Drawable d = startDrawable != null ? startDrawable : endDrawable;
        int drawableWidth = d != null ? d.getIntrinsicWidth() : 0;
        float drawableLeft = 0.0f;

        int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        if (d != null)
        {
            // No gap is used when there is no text, so an icon-only button places the icon alone.
            int mCompoundPadding = textWidth > 0 ? drawablePadding : 0;
            switch (horizontalGravity)
            {
                case Gravity.RIGHT:
                    // the drawable sits at the right edge, left of the text for a start drawable
                    drawableLeft = getWidth() - drawableWidth - paddingRight;
                    if(startDrawable != null)
                        drawableLeft -= (mCompoundPadding + textWidth);
                    break;

                case Gravity.LEFT:
                    // the drawable sits at the left edge, right of the text for an end drawable
                    drawableLeft = paddingLeft + (endDrawable != null ? (mCompoundPadding + textWidth) : 0);
                    break;

                case Gravity.CENTER_HORIZONTAL:
                default:
                    // For a start icon, the icon and the text are centred as one block. For
                    // example, width 200, text 60, gap 8, icon 24 and paddings 10 and 10 give
                    // (200-60-8-24+10-10)/2 = 54, so the block spans 54 to 146, centred on 100.
                    drawableLeft = (endDrawable != null ? getWidth() + mCompoundPadding + textWidth : getWidth() - textWidth - mCompoundPadding) - drawableWidth + paddingLeft - paddingRight;
                    drawableLeft /= 2.f;

                    break;
            }

            // widest text that fits beside the drawable; unlimited for single-line text
            int maxTextWidth = !singleLine ? getWidth() - drawableWidth - mCompoundPadding - paddingLeft - paddingRight : Integer.MAX_VALUE;
            if (endDrawable != null)
            {
                // keep an end drawable from leaving the right side
                float rightmostLeft = getWidth() - drawableWidth - paddingRight;
                if (drawableLeft > rightmostLeft || textWidth > maxTextWidth || horizontalGravity == Gravity.RIGHT)
                    drawableLeft = rightmostLeft;
            }
            else
            {
                // keep a start drawable from leaving the left side
                if (drawableLeft < paddingLeft || textWidth > maxTextWidth || horizontalGravity == Gravity.LEFT)
                    drawableLeft = paddingLeft;
            }

        }

        super.onDraw(canvas);

        if (d != null)
        {
            // Positions are offset by the canvas clip origin, so the icon is placed relative to
            // the visible area.
            canvas.getClipBounds(clipBounds);
            int top = clipBounds.top;
            int bottom;
            int verticalGravityMask = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            switch (verticalGravityMask)
            {
                case Gravity.TOP:
                    top += getPaddingTop();
                    bottom = top + d.getIntrinsicHeight();
                    break;

                case Gravity.CENTER_VERTICAL:
                default:
                    // For example, height 48, icon 24 and paddings 8 and 8 give a top of 12 and a
                    // bottom of 36.
                    top += (this.getHeight() - d.getIntrinsicHeight() + getPaddingTop() - getPaddingBottom()) / 2;
                    bottom = top + d.getIntrinsicHeight();
                    break;

                case Gravity.BOTTOM:
                    top += this.getHeight() - d.getIntrinsicHeight() - getPaddingBottom();
                    // This equals top plus the icon height, because top already subtracts that
                    // height.
                    bottom = this.getHeight() + clipBounds.top - getPaddingBottom();
                    break;
            }
            // Picks the state by position, index 1 when enabled and 0 when disabled, not by
            // matching state sets.
            if (d instanceof StateListDrawable)
                ((StateListDrawable)d).selectDrawable(isEnabled() ? 1 : 0);

            d.setBounds(clipBounds.left + (int)drawableLeft, top, clipBounds.left + (int)drawableLeft + drawableWidth, bottom);
            d.draw(canvas);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The gap is dropped when the text is empty.
        int mCompoundPadding = getText().length() > 0 ? drawablePadding : 0;

        if (endDrawable != null)
        {
            // Reserves the icon width plus the gap on the icon's side. For example, a 24 px start
            // icon, a gap of 8 and left padding 10 give a left compound padding of 42.
            setCompoundPaddings(getPaddingLeft(), mCompoundPadding + endDrawable.getIntrinsicWidth() + getPaddingRight());
        }
        else if (startDrawable != null)
        {
            setCompoundPaddings(mCompoundPadding + startDrawable.getIntrinsicWidth() + getPaddingLeft(), getPaddingRight());
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void setDrawablePadding(long drawablePadding)
    {
        // The long is compared with the current int and then truncated. Only a real change
        // triggers relayout.
        if (drawablePadding != this.drawablePadding)
        {
            this.drawablePadding = (int)drawablePadding;
            requestLayout();
            invalidate();
        }
    }

    void resetPadding()
    {
        // Restores the gap to the left padding the first instance recorded.
        setDrawablePadding(defaultPaddingLeft);
    }

    @Override
    public void setSingleLine(boolean single)
    {
        // Tracked here because onDraw measures single-line and multi-line text differently.
        singleLine = single;
        super.setSingleLine(single);
    }

    @Override public void setTextSize(float size)
    {
        super.setTextSize(size);
        // The icon is rescaled after every size change, since the scale follows the text size.
        rescaleDrawables();
    }

    void applyStyle(long styleClassId, boolean alwaysBorderless)
    {
        // On API 23 and above, the minimum height drops to the icon's height, or 0 without an
        // icon, before padding is reapplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            Drawable anyDrawable = startDrawable != null ? startDrawable : endDrawable;
            if (anyDrawable != null)
                setMinimumHeight(anyDrawable.getIntrinsicHeight());
            else
                setMinimumHeight(0);
        }

        // A borderless button gets zero padding; any other button gets the padding the first
        // instance recorded.
        if (alwaysBorderless)
            setPadding(0, 0, 0, 0);
        else
            setPadding(defaultPadding.left, defaultPadding.top, defaultPadding.right, defaultPadding.bottom);

        if (alwaysBorderless)
        {
            if (getBackground() != null)
                setBackground(null);
        }
        else if (getBackground() == null)
        {
            // colorBuffer is a shared static array that the API call fills, and it is read
            // immediately afterwards.
            int[] rgb = MobileTogetherWorkingActivity.colorBuffer;
            if (getActivity().GetApi().getHasStyleValueColor(styleClassId, 18, rgb))
                setBackgroundColor(MobileTogetherActivityBase.GetColorFromRGB(rgb));
            else
            {
                // A throwaway Button supplies the platform's default button background.
                Button button = new Button(getActivity());
                setBackground(button.getBackground());
            }
        }
    }
}
