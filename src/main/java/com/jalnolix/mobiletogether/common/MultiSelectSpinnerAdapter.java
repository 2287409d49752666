/*
 * Spinner adapter that renders items with one configurable text style and, in multi-select mode,
 * tracks a checked flag per item. The constructor's layout choice decides single-line or multiline
 * rows and whether rows are checkboxes. Both getView and getDropDownView pass each row through
 * applyTextStyle, which remembers the first default color, gravity and background seen for each of
 * the two row kinds so that unset style fields restore them. setCheckedItems must run once the
 * items are in place, since it sizes its array from the current count.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnolix.mobiletogether.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class MultiSelectSpinnerAdapter extends ArrayAdapter
{
  /**
   * Sentinel for unset color fields. It differs from -1, which as an ARGB int is opaque white.
   */
  static final int UNSET_INT = Integer.MIN_VALUE;
  static final int UNSET = -1;
  int textColor = UNSET_INT;
  int backgroundColor = UNSET_INT;
  boolean italic = false;
  boolean bold = false;
  boolean underline = false;
  boolean ellipsize = false;
  /**
   * Text size sentinel. Any other value is applied as given; otherwise the activity's medium text
   * size is used.
   */
  float textSize = UNSET;
  /**
   * A value of 0 on either axis keeps the default gravity captured from the first row of that
   * kind.
   */
  int horizontalGravity = 0;
  int verticalGravity = 0;
  /**
   * One flag per adapter position, or null when no checked values have been set.
   */
  boolean[] checkedStates = null;
  View.OnClickListener checkBoxClickListener = null;
  boolean useSelectedItemPosition = false;
  final boolean multiline;
  MultiSelectSpinnerAdapter( Context context, List items, boolean multiline, boolean multiSelect )
  {
    // Multi-select picks one of the checkbox layouts; otherwise the multiline layout or the
    // platform simple_spinner_item is used. A drop-down resource is set only for single-select.
    super( context, 
        (multiSelect ? ( multiline ? R.layout.multiline_multiselect_spinner_item : R.layout.multiselect_spinner_item ) :
          multiline ? R.layout.multiline_spinner_item : android.R.layout.simple_spinner_item), 
        items );
    this.multiline = multiline;
    if ( !multiSelect )
    {
      if ( multiline ) setDropDownViewResource( R.layout.multiline_spinner_dropdown_item );
      else setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
    }
  }
  /**
   * Index 0 serves the closed spinner view and index 1 the drop-down rows. Each slot is filled
   * once, from the first row styled, and never refreshed.
   */
  boolean[] stylesApplied = new boolean[] { false, false };
  int[] defaultTextColors = new int[] { 0, 0 };
  int[] defaultGravities = new int[] { 0, 0 };
  Drawable[] defaultBackgrounds = new Drawable[] { null, null };
  void copyStyleFrom( MultiSelectSpinnerAdapter other )
  {
    // Copies only style fields; checked states, listener, multiline and captured defaults stay
    // untouched. A null source changes nothing.
    if ( other != null )
    {
      textColor = other.textColor;
      backgroundColor = other.backgroundColor;
      italic = other.italic;
      bold = other.bold;
      underline = other.underline;
      ellipsize = other.ellipsize;
      textSize = other.textSize;
      horizontalGravity = other.horizontalGravity;
      verticalGravity = other.verticalGravity;
    }
  }
  // CODING
  String[] getCheckedItems()
  {
    String[] values = null;
    int cnt = 0;
    // Counts first so the result array is exact: flags true, false, true over items A, B, C give
    // {A, C}. Returns null rather than an empty array when nothing is checked, and needs
    // checkedStates non-null and at least getCount() long.
    for ( int i = 0; i < getCount(); i++ )
      if ( checkedStates[i] ) cnt++;
    if ( cnt > 0 )
    {
      values = new String[cnt];
      int j = 0;
      for ( int i = 0; i < getCount(); i++ )
        if ( checkedStates[i] )
        {
          // Each checked item must be a CharSequence or the cast throws.
          values[j] = ((CharSequence)getItem( i )).toString();
          j++;
        }
    }
    return values;
  }
  float getTextSize()
  {
    // Reports the same effective size that applyTextStyle applies.
    return this.textSize != UNSET ? this.textSize : getActivity().getTextSizeMedium();
  }
  private View applyTextStyle( View v, boolean dropDown )
  {
    if ( v instanceof TextView )
    {
      // Defaults are captured before any change, so later calls with unset fields can restore the
      // original look on recycled views.
      if ( !stylesApplied[dropDown ? 1 : 0] )
      {
        stylesApplied[dropDown ? 1 : 0] = true;
        defaultTextColors[dropDown ? 1 : 0] = ((TextView)v).getTextColors().getDefaultColor();
        defaultGravities[dropDown ? 1 : 0] = ((TextView)v).getGravity() & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK);
        defaultBackgrounds[dropDown ? 1 : 0] = v.getBackground();
      }
      if ( !dropDown )
      {
        // Only the closed view loses its padding; drop-down rows keep their layout padding.
        v.setPadding( 0, 0, 0, 0 );
      }
      if ( textSize != UNSET )
        ((TextView)v).setTextSize( textSize );
      else ((TextView)v).setTextSize( getActivity().getTextSizeMedium() );
      if ( ellipsize )
        ((TextView)v).setEllipsize( TextUtils.TruncateAt.END );
      else ((TextView)v).setEllipsize( null );
      if ( textColor != UNSET_INT )
        ((TextView)v).setTextColor( textColor );
      else ((TextView)v).setTextColor( defaultTextColors[dropDown ? 1 : 0] );
      if ( backgroundColor != UNSET_INT )
        v.setBackgroundColor( backgroundColor );
      else v.setBackground( defaultBackgrounds[dropDown ? 1 : 0] );
      if ( this.underline )
        ((TextView)v).setPaintFlags( ((TextView)v).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG );
      else ((TextView)v).setPaintFlags( ((TextView)v).getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG );
      if ( this.bold )
      {
        if ( this.italic )
          ((TextView)v).setTypeface( Typeface.DEFAULT, Typeface.BOLD_ITALIC );
        else ((TextView)v).setTypeface( Typeface.DEFAULT, Typeface.BOLD );
      }
      else
      {
        if ( this.italic )
          ((TextView)v).setTypeface( Typeface.DEFAULT, Typeface.ITALIC );
        else ((TextView)v).setTypeface( Typeface.DEFAULT, Typeface.NORMAL );
      }
      // Each gravity axis is rebuilt separately: bits of the other axis are kept from the view,
      // and this axis comes from the override or, when it is 0, from the captured default. For
      // example, vertical 0 with a CENTER_VERTICAL default restores centering after an earlier
      // style changed it.
      if ( verticalGravity == 0 )
        ((TextView)v).setGravity( ((TextView)v).getGravity() & ( Gravity.HORIZONTAL_GRAVITY_MASK ) | 
            ( dropDown ? defaultGravities[1] : defaultGravities[0] ) & ( Gravity.VERTICAL_GRAVITY_MASK ) );
      else ((TextView)v).setGravity( ((TextView)v).getGravity() & ( Gravity.HORIZONTAL_GRAVITY_MASK ) | ( verticalGravity ) );
      if ( horizontalGravity == 0 )
        ((TextView)v).setGravity( ((TextView)v).getGravity() & ( Gravity.VERTICAL_GRAVITY_MASK ) | 
            ( dropDown ? defaultGravities[1] : defaultGravities[0] ) & ( Gravity.HORIZONTAL_GRAVITY_MASK ) );
      else ((TextView)v).setGravity( ((TextView)v).getGravity() & ( Gravity.VERTICAL_GRAVITY_MASK ) | ( horizontalGravity ) );
    }
    return v;
  }
  MobileTogetherWorkingActivity getActivity()
  {
    return (MobileTogetherWorkingActivity)getContext();
  }
  @Override
  public View getDropDownView( int position, View convertView, ViewGroup parent )
  {
    final View v = super.getDropDownView( position, convertView, parent );
    if ( multiline )
    {
      final TextView textView = (TextView)v;
      // Posting to the row queues SingleLineRunnable to run after this method has returned the
      // styled view.
      v.post( new SingleLineRunnable( this, textView ) );
    }
    return applyTextStyle( v, true );
  }
  @Override
  public View getView( int position, View convertView, ViewGroup parent )
  {
    // In this mode the closed view always shows the spinner's selected item, whatever position was
    // requested. The parent must be a WidthAdjustedSpinner.
    if ( useSelectedItemPosition )
      position = ((WidthAdjustedSpinner)parent).getSelectedItemPosition();
    final View v = super.getView( position, convertView, parent );
    if ( v instanceof CheckBox && checkedStates != null )
    {
      // The position is stored as the tag for the shared checkBoxClickListener.
      v.setTag( position );
      v.setOnClickListener( checkBoxClickListener );
      ((CheckBox)v).setChecked( checkedStates[position] );
    }
    return applyTextStyle( v, false );
  }
  void setCheckedItems( ArrayList values )
  {
    if ( values != null )
    {
      // Rebuilt from scratch on every call and sized to the current count. Values that getPosition
      // cannot find (-1) are skipped, and duplicate values just set the same flag again.
      this.checkedStates = new boolean[getCount()];
      Arrays.fill( this.checkedStates, false );
      Iterator items = values.iterator();
      while ( items.hasNext() )
      {
        CharSequence item = (CharSequence)items.next();
        int index = getPosition( item );
        if ( index != -1 )
          this.checkedStates[index] = true;
      }
      // The listener is created once and reused across later calls.
      if ( this.checkBoxClickListener == null )
      {
        this.checkBoxClickListener = new CheckBoxClickListener( this );
      }
    }
    else
    {
      // Null values turn off checked tracking, so getView stops binding checkboxes.
      this.checkedStates = null;
      this.checkBoxClickListener = null;
    }
  }
  void setTextSize2( float textSize )
  {
    this.textSize = textSize;
  }
}
