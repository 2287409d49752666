/*
 * Drawable that strokes a right-pointing chevron sized from its button's text size. Its color is
 * the global button text color, captured at construction, unless an override color has been set
 * through setColor.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.Button;

class DropDownArrowDrawable extends Drawable {
  /**
   * Sentinel for no override color. As an ARGB int, -1 is also opaque white, so setColor(-1)
   * behaves exactly like resetColor and falls back to normalColor.
   */
  static final int UNSET_COLOR = -1;
  final float scale = 0.55f * 2.0f;
  int normalColor = UNSET_COLOR;
  int overrideColor = UNSET_COLOR;
  Paint paint;
  Path path;
  Button button;
  DropDownArrowDrawable( Button button )
  {
    super();
    this.button = button;
    paint = new Paint();
    paint.setStyle( Paint.Style.STROKE );
    paint.setAntiAlias( true );
    paint.setStrokeJoin( Paint.Join.MITER );
    path = new Path();
    final MobileTogetherWorkingActivity activity = (MobileTogetherWorkingActivity)this.button.getContext();
    normalColor = MobileTogetherActivityBase.s_m_ButtonTextColor;
  }
  @Override
  public void draw( Canvas canvas )
  {
    final int w = getIntrinsicWidth(), h = getIntrinsicHeight();
    paint.setColor( overrideColor == UNSET_COLOR ? normalColor : overrideColor );
    float thickness = 0;
    // Stroke width steps with height: under 10 px gives 1, under 20 gives 2, under 30 gives 3, and
    // anything else gives 4. For example, a 16 px text size gives h = 8 and a 1 px stroke.
    if ( h < 10 ) thickness = 1;
    else if ( h < 20 ) thickness = 2;
    else if ( h < 30 ) thickness = 3;
    else thickness = 4;
    paint.setStrokeWidth( thickness );
    path.reset();
    // The open path runs from the top middle to the right edge at half height (integer division)
    // and back to the bottom middle. This draws a > shape in the right half of the square.
    path.moveTo( 0.5f * w, 0 );
    path.lineTo( w, h / 2 );
    path.lineTo( 0.5f * w, h );
    canvas.drawPath( path, paint );
  }
  void resetColor()
  {
    overrideColor = UNSET_COLOR;
  }
  void setColor( int color )
  {
    overrideColor = color;
  }
  @Override
  public int getOpacity()
  {
    return PixelFormat.TRANSLUCENT;
  }
  @Override
  public void setAlpha( int alpha )
  {
  }
  @Override
  public void setColorFilter( ColorFilter cf )
  {
  }
  @Override
  public int getIntrinsicWidth()
  {
    // Width mirrors height, so the arrow always occupies a square.
    return getIntrinsicHeight();
  }
  @Override
  public int getIntrinsicHeight()
  {
    // Half the button's text size after truncating it to int. For example, a text size of 36.7
    // becomes 36 and then 18.
    return (int)button.getTextSize()/2;
  }
}
