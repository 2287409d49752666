/*
 * Copies the view's measured width and height into the TouchImageView, then fits the image to that
 * size, so it only helps once the view has been measured.
 */
package com.jalnolix.mobiletogether.common;

@SuppressWarnings("synthetic-access")
class TouchImageLayoutRunnable implements Runnable 
{
	final TouchImageView view;

	@Override
	public void run() 
	{
		TouchImageView.setViewWidth(view, view.getMeasuredWidth());
		TouchImageView.setViewHeight(view, view.getMeasuredHeight());
		
		TouchImageView.fitImageToView(view);			
	}

	TouchImageLayoutRunnable(TouchImageView _view)
	{
		this.view = _view;
	}
}
