/*
 * Scroll view for a working activity's page. It caps its measured size at limits kept by the
 * activity, ignores touch scrolling while the activity's static preventScroll flag is set, reports
 * real size changes to the activity and starts pending action handling after it draws. getActivity
 * casts the context, so the context must be a MobileTogetherWorkingActivity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class WorkingScrollView extends ScrollView
{
	@Override
	public void draw(Canvas canvas)
	{
		// The pending flag is cleared before the task starts, so each setting of the flag produces
		// one task and later draws start no more.
		super.draw(canvas);

		MobileTogetherWorkingActivity activity = getActivity();
		if (activity.isActionHandlingPending())
		{
			activity.setActionHandlingPending(false);
			MobileTogetherAsyncTask task = new MobileTogetherAsyncTask(activity, ServerRequestType.k_nHandleActions);
			activity.onExecuteAsyncTask(task);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (MobileTogetherWorkingActivity.preventScroll)
		{
			// While scrolling is blocked, move events are never intercepted, so children still
			// receive drags.
			if (ev.getAction() == MotionEvent.ACTION_MOVE)
			{
				return false;
			}
			return super.onInterceptTouchEvent(ev);
		}
		else
		{
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		MobileTogetherWorkingActivity activity = getActivity();
		if (activity.m_nMaxWidth != -1)
		{
			boolean isPhone = !activity.getDisplayMetrics().isTablet;
			// Phone limits apply only on a non-tablet with m_nMaxWidthPhone set; the matching max
			// height of -1 leaves the height unconstrained.
			boolean autoHeight = activity.m_nMaxWidthPhone != -1 && isPhone ? activity.m_nMaxHeightPhone == -1 : activity.m_nMaxHeight == -1;

			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int maxWidth = isPhone && activity.m_nMaxWidthPhone != -1 ? activity.m_nMaxWidthPhone : activity.m_nMaxWidth;
			int normalizedWidth = Math.min(widthSize, maxWidth);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(normalizedWidth, MeasureSpec.EXACTLY);

			if (!autoHeight)
			{
				int heightSize = MeasureSpec.getSize(heightMeasureSpec);
				int maxHeight = isPhone && activity.m_nMaxWidthPhone != -1 ? activity.m_nMaxHeightPhone : activity.m_nMaxHeight;
				int normalizedHeight = Math.min(heightSize, maxHeight);
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(normalizedHeight, MeasureSpec.EXACTLY);
			}

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// For example, with 600 available and a cap of 800 the width stays 600 and gains
			// MEASURED_STATE_TOO_SMALL, while the height keeps the value measured by super.
			if (maxWidth > normalizedWidth)
			{
				//measured width is smaller than the maximum width, flag it as too small
				int w = normalizedWidth | MEASURED_STATE_TOO_SMALL;
				int h = getMeasuredHeight();
				setMeasuredDimension(w, h);
			}
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if (h != oldh || w != oldw)
		{
			getActivity().checkLayoutChange(w, h);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// While scrolling is blocked, down, move and up events are reported as unhandled so the
		// view does not scroll; other actions still reach ScrollView.
		if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction() == MotionEvent.ACTION_UP)
		{
			if (MobileTogetherWorkingActivity.preventScroll)
			{
				return false;
			}
		}

		return super.onTouchEvent(ev);
	}

	WorkingScrollView(Context context)
	{
		super(context);
	}

	MobileTogetherWorkingActivity getActivity()
	{
		return (MobileTogetherWorkingActivity)getContext();
	}

	@Override
	protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed)
	{
		super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}
}
