/*
 * Captures a finger-drawn signature. Touch events build a Path that onDraw paints over the image,
 * and lifting or cancelling the touch bakes the path into the bitmap and hands it to the API as
 * PNG bytes for this record. The backing bitmap is created at the window size and erased to the
 * style's background color. Each setBitmap recycles the old bitmap and clears the path, so a
 * stroke is stored only once. Stroke color and anti-aliasing are read from the record's style at
 * each touch-down.
 */
package com.jalnolix.mobiletogether.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@SuppressWarnings("synthetic-access")
@SuppressLint({ "ViewConstructor", "ClickableViewAccessibility" })
class SignatureView extends MeasuringImageView
{
	// Stroke points in view coordinates since the last stored bitmap; reset by clearPath.
	private Path path = new Path();
	private Paint paint;
	int strokeColor = Color.GRAY;
	boolean antiAlias = false;

	boolean touchEnabled = true;
	boolean keepAspect;
	
	long recordId;

	SignatureView(boolean keepAspect, Context context, long id, int windowWidth, int windowHeight)
	{
		super(context);
		this.keepAspect = keepAspect;
		recordId = id;

		// Creates the first bitmap here because onMeasure (with keepAspect) and storeToXml read
		// it.
		replaceBitmap(windowWidth, windowHeight);
		
		paint = new Paint();
		paint.setDither(false);
		paint.setStrokeWidth (1);
		paint.setStyle (Paint.Style.STROKE);
        
        setDrawingCacheEnabled(true);
	}
	
	void drawTo(float x, float y)
	{
		MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "Signature: Draw to view pos " + x + " / " + y);				
		path.lineTo(x, y);
		invalidate();
	}
	
	// With bScaled false the path is drawn as-is onto the view canvas. With bScaled true it is
	// copied and scaled by bitmap size over view size, so a 200x100 bitmap in a 400x200 view
	// halves every point and the strokes land where they were drawn.
	void drawPathTo(Canvas b, boolean bScaled)
	{
		Matrix bm = null;
		if (bScaled)
		{
			bm = new Matrix();
			// Calculate scale
			float scaleX = (float)bitmap.getWidth() / (float)getWidth();
			float scaleY = (float)bitmap.getHeight() / (float)getHeight();
			bm.setScale(scaleX, scaleY);
		}
		
		// Color and anti-aliasing are applied at each draw, so the values picked up on touch-down
		// affect the whole path.
		paint.setColor(strokeColor);
		paint.setAntiAlias(antiAlias);
		
		if (!bScaled)
			b.drawPath(path, paint);
		else
		{
			Path scaledPath = new Path(path);
			scaledPath.transform(bm);
			b.drawPath(scaledPath, paint);
		}
	}
	
	void replaceBitmap(int w, int h)
	{
		// If the style gives no background color, the new bitmap is not erased and only a log line
		// is written.
		Bitmap newBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		
		MobileTogetherActivityBase base = getActivity();
		
		// Shared buffer, filled by getHasStyleValueColor().
		int[] rgb = MobileTogetherWorkingActivity.rgbBuffer;
		// 18: background color of the signature
		if (base.GetApi().getHasStyleValueColor(recordId, 18, rgb))
		{
			newBmp.eraseColor(MobileTogetherActivityBase.GetColorFromRGB(rgb));
		}
		else
			MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "ReplaceBitmap: Signature background color not set");
		
		setBitmap(newBmp);
	}
	
	// Recycles the previous bitmap, so no other code may keep drawing it after this call.
	void setBitmap(Bitmap _bitmap)
	{
		if (bitmap != null)
			bitmap.recycle();
		
		bitmap = _bitmap;

		// Clearing the path keeps strokes already baked into the new bitmap from being drawn a
		// second time.
		clearPath();
	}
	
	void storeToXml()
	{
		Bitmap b = Bitmap.createBitmap(bitmap);
		drawPathTo(new Canvas(b), true);

		ByteArrayOutputStream b_byte = new ByteArrayOutputStream();
		// PNG ignores the quality value of 100. If compression fails, nothing is sent to the API,
		// yet the path is still baked in and cleared below.
		boolean success = b.compress(Bitmap.CompressFormat.PNG, 100, b_byte);
        if (!success)
			MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "StoreToXml: Compression failed");
        else
        {
        	byte[] data = b_byte.toByteArray();
            try {
            	b_byte.close();
            } catch (IOException e) {
    			MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "StoreToXml: Closing the stream failed");    	
			}
            
			MobileTogetherWorkingActivity activity = getActivity();
			// Passes the PNG bytes for this record to the API and lets the activity handle the
			// returned result.
			activity.handleApiResult(activity.GetApi().setImageValue(data, recordId));
        }
        // Replacing the bitmap clears the path, so the next stroke starts over the stored image.
        setBitmap(b);
		setImageBitmap(b);
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawPathTo(canvas, false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{		
		boolean bHandled = false;
		// With keepAspect, sizing is handed to measure() using the bitmap's pixel size; a false
		// result falls back to default measuring.
		if (keepAspect)
			bHandled = measure(widthMeasureSpec, heightMeasureSpec, bitmap.getWidth(), bitmap.getHeight(), recordId);
			
		if (!bHandled)
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
    	// Returns true while disabled, consuming the event without drawing.
    	if (!touchEnabled)
    		return true;    		
    	
		float x = event.getX();
		float y = event.getY();
		
		switch (event.getAction())
		{
		case MotionEvent.ACTION_MOVE:
			drawTo(x, y);
			break;
		// Each new stroke rereads the style, so changes take effect from the next touch-down; if a
		// value is missing, the previous one is kept.
		case MotionEvent.ACTION_DOWN:
		{
			MobileTogetherWorkingActivity activity = getActivity();
		
			int[] rgb = MobileTogetherWorkingActivity.rgbBuffer;
			// 16: stroke color
			if (activity.GetApi().getHasStyleValueColor(recordId, 16, rgb))
				strokeColor = MobileTogetherActivityBase.GetColorFromRGB(rgb);
			else
				MobileTogetherActivityBase.LogE("MobileTogetherWorkingActivity", "Signature: No color set");
			
			boolean[] flags = MobileTogetherWorkingActivity.booleanBuffer;
			// 61: anti-aliasing
			if (activity.GetApi().getHasStyleValueBool(recordId, 61, flags))
				antiAlias = flags[0];
			
			// Starts a new subpath; earlier subpaths remain until the signature is stored.
			path.moveTo(x, y);
			break;
		}
		// Up and cancel both end the stroke at the last point and store the signature at once, so
		// each stroke is sent to the API on its own.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			drawTo(x, y);
			storeToXml();
			break;
		}
		// Always true, so the view keeps receiving the rest of the gesture.
		return true;
    }

	@Override
	MobileTogetherWorkingActivity getActivity()
	{
		return (MobileTogetherWorkingActivity) getContext();
	}
	
	void clearPath()
	{
		path.reset();
	}		

	Bitmap getBitmap()
	{
		return bitmap;
	}

	private Bitmap bitmap;
}
