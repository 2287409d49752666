/*
 * Keeps an ordered list of TouchRegion entries, each with an id, bounds, a color held in its index
 * field and an active flag, and paints the active ones as filled rectangles. Entries are drawn in
 * list order, so later ones cover earlier ones. Ids may repeat: show, hide and hasRect look at
 * every entry, while resize and showOrAddRect stop at the first match.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

class RectOverlayDrawable extends ShapeDrawable
{
	final ArrayList rects = new ArrayList();
	
	/**
	 * An index of -1 appends; any other index inserts there and shifts later entries back.
	 */
	private void insertRect(long id, Rect bounds, int color, boolean active, int index)
	{
		TouchRegion regObj = new TouchRegion(id, bounds, color);
		if (!active)
			regObj.active = false;
		
		if (index == -1) // add at the end
			rects.add(regObj);
		else // insert at given index
			rects.add(index, regObj);
	}
	
	boolean hasRect(long id, Rect bounds, int color, boolean active)
	{
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion regObj = iterator.next();
			if (regObj.id == id && regObj.index == color && regObj.active == active && regObj.bounds.equals(bounds))
				return true;
		}
		return false;
	}
	
	void hide(long id)
	{
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion regObj = iterator.next();
			if (regObj.id == id)
				regObj.active = false;
		}
	}
	
	/**
	 * The drawable's single Paint gets each entry's color in turn, so after drawing it holds the
	 * last active entry's color.
	 */
	public void draw(Canvas canvas)
	{
		Paint paint = getPaint();
		
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion currentRegion = iterator.next();
			if (currentRegion.active == true)
			{
				paint.setColor(currentRegion.index);
				canvas.drawRect(currentRegion.bounds, paint); 
			}
		}
	}
	
	void show(long id, int color)
	{
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion regObj = iterator.next();
			if (regObj.id == id)
			{
				regObj.index = color;
				regObj.active = true;
			}
		}
	}
	
	/**
	 * Reactivates and recolors the first entry with this id; otherwise inserts a rect from the
	 * origin to right and bottom at position 0, so it is drawn beneath all others.
	 */
	void showOrAddRect(long id, int color, int right, int bottom)
	{
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion regObj = iterator.next();
			if (regObj.id == id)
			{
				regObj.index = color;
				regObj.active = true;
				return;
			}
		}
		insertRect(id, new Rect(0, 0, right, bottom), color, true, 0);
	}
	
	/**
	 * Moves only the right and bottom edges of the first match in place; the top-left corner
	 * stays.
	 */
	void resize(long id, int right, int bottom)
	{
		Iterator<TouchRegion> iterator = rects.iterator();
		while(iterator.hasNext())
		{
			TouchRegion regObj = iterator.next();
			if (regObj.id == id)
			{
				regObj.bounds.right = right;
				regObj.bounds.bottom = bottom;
				break;
			}
		}
	}
	
	void addRect(long id, Rect regionRect, int color)
	{
		addRectWithVisibility(id, regionRect, color, true);
	}
	
	void addRectWithVisibility(long id, Rect regionRect, int color, boolean bActive)
	{
		insertRect(id, regionRect, color, bActive, -1);
	}
	
}
