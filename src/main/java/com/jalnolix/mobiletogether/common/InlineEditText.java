/*
 * Edit field bound to an item handle that pushes typed text to the activity's API: at once, after
 * a delay, or only on editor action or focus loss, as chosen in refreshState. A text change passes
 * through beforeTextChanged (snapshot of text and selection), onTextChanged (cancel any pending
 * timer) and afterTextChanged (undo, schedule, or commitValue). commitValue either hands the text
 * to sendValue or posts a ResetAndSubmitRunnable. The activity's isCancelled flag is shared state
 * that mutes the watcher while code rewrites the text, and bind resets all per-item state so one
 * view can serve another handle.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;

class InlineEditText extends EditText implements TextWatcher
{
	long itemHandle;
	
	/**
	 * Set on every watched text change and cleared after each commit attempt; with an immediate
	 * commit it lets even unchanged text be sent.
	 */
	boolean dirty = false;
	/**
	 * Text before the latest edit, taken in beforeTextChanged; null means no edit since the last
	 * commit, and commitValue then compares against the empty string.
	 */
	String originalText = null;
	/**
	 * Last text passed to setValueText, used to drop repeated sends; setText resets it.
	 */
	String lastSentText = null;
	int selectionStartBefore = 0;
	int selectionEndBefore = 0;
	
	/**
	 * autoCommit is false only in trigger mode 2; serverBacked mirrors isMustAskSetValueText and
	 * forces a commit whenever focus is lost.
	 */
	boolean autoCommit = true;
	boolean serverBacked = false;
	
	boolean highlighted;
	
	int highlightColor;

	Paint highlightPaint = null;
	
	/**
	 * Non-null only in delay mode (trigger 3); its presence alone picks the delayed save in
	 * afterTextChanged, even after onTextChanged has cancelled it.
	 */
	Timer commitTimer = null;

	/**
	 * Skips and returns false when the text equals the snapshot and either nothing is dirty or the
	 * commit is not immediate: snapshot "abc", text "abc", dirty, immediate false is skipped,
	 * while the same with immediate true goes on to sendValue. A non-immediate commit on a
	 * server-backed item first asks maySetValueText; otherwise it raises the static
	 * finishEditingPending flag and posts the submit. The snapshot and dirty flag are cleared in
	 * every case that is not skipped, even when the send is refused.
	 */
	boolean commitValue(String text, boolean immediate, boolean isAutoSave, boolean keepFocus)
	{
		final boolean skip = (originalText == null ? text.length() == 0 : originalText.equals(text)) && (!dirty || !immediate);
		if (skip)
			return false;
		boolean sentV = true;
		if (immediate)
			sentV = sendValue(text, true, isAutoSave, keepFocus);
		else
		{
			final MobileTogetherWorkingActivity activity = getActivity();
			if (serverBacked && !activity.GetApi().maySetValueText(itemHandle, text))
				sentV = false;
			else
			{
				MobileTogetherWorkingActivity.finishEditingPending = true;
				post(new ResetAndSubmitRunnable(this, activity, isAutoSave, keepFocus));
			}
		}

		originalText = null;
		dirty = false;
		
		return sentV;
	}
	
	/**
	 * Returns true only when setValueText gave a non-null result. A repeat of lastSentText is
	 * dropped unless this is a firm send on a server-backed item. Text equal to the item's default
	 * value is not sent and only triggers maybeStartPlayback. The last setValueText argument is
	 * true only when autoCommit is on or the activity is idle, and onlyOnFirm is false.
	 */
	boolean sendValue(String text, boolean onlyOnFirm, boolean isAutoSave, boolean keepFocus)
	{
		if (!onlyOnFirm || !serverBacked)
			if (lastSentText != null && lastSentText.equals(text))
				return false;
		
		MobileTogetherWorkingActivity activity = getActivity();
		if (!activity.GetApi().isOnActiveInstanceRoot(itemHandle))
			return false;
		if (activity.GetApi().getValueTextDefault(itemHandle).equals(text))
		{
			activity.maybeStartPlayback();
			return false;
		}
		
		activity.saveFocusState(isAutoSave, this, keepFocus);
		activity.actionBarHolder = this;
		final boolean immediate = autoCommit || !activity.isBusy();
		final long[] others = activity.GetApi().setValueText(itemHandle, text, immediate && !onlyOnFirm);
		activity.handleApiResult(others);
		// Recorded only after an actual send, so an early return keeps the previous value for the
		// repeat check.
		lastSentText = text;
		
		return others != null;
	}
	
	/**
	 * itemHandle must be set before refreshState, which queries the API with it.
	 */
	InlineEditText(Context context, long itemHandle, boolean highlighted, int highlightColor)
	{
		super(context);
		
		this.highlighted = highlighted;
		this.highlightColor = highlightColor;
		
		highlightPaint = new Paint();
		highlightPaint.setStyle(Paint.Style.FILL);
		
		setSingleLine(true);
		setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

		this.itemHandle = itemHandle;

		final MobileTogetherWorkingActivity activity = getActivity();
		refreshState();
		setOnKeyListener(new KeyBlockListener(this, activity));
	}
	
	/**
	 * Handle 0 means detached, so no watcher is added for it.
	 */
	void attachWatcher()
	{
		if (itemHandle != 0)
			addTextChangedListener(this);
	}

	/**
	 * Zeroing the handle also stops commits from afterTextChanged and onFocusChanged, which both
	 * need a non-zero handle.
	 */
	void detachWatcher()
	{
		itemHandle = 0;
		removeTextChangedListener(this);
	}

	/**
	 * Rebinds a reused view to another item: clears per-item state, marks the field dirty so the
	 * first commit is not skipped, re-reads the trigger mode, and restores default look and
	 * layout.
	 */
	void bind(long itemHandle)
	{
		final MobileTogetherWorkingActivity activity = getActivity();

		this.itemHandle = itemHandle;
		
		dirty = true;
		originalText = null;
		lastSentText = null;
		selectionStartBefore = 0;
		selectionEndBefore = 0;
		
		autoCommit = true;
		serverBacked = activity.GetApi().isMustAskSetValueText(this.itemHandle);
		
		highlighted = false;
		highlightColor = 0;
		highlightPaint = new Paint();
		highlightPaint.setStyle(Paint.Style.FILL);
		
		attachWatcher();
		refreshState();
		
		// The saved selection is reapplied after a post, clamped to the text length at that
		// moment; e.g. a saved 5..8 on 6 characters becomes 5..6.
		final int saveKeySelectionStart = getSelectionStart(), saveKeySelectionEnd = getSelectionEnd();
		InlineEditText self = this;
		post(() -> {
	    	final int keySelectionLength = self.getText().length();
	    	self.setSelection(Math.min(saveKeySelectionStart, keySelectionLength), Math.min(saveKeySelectionEnd, keySelectionLength));
	    	MobileTogetherWorkingActivity.setKeyboardStyle(self, -1, false);
		});
		
		setVisibility(VISIBLE);
		setEnabled(true);
		setTextColor(getTextColors().getDefaultColor());
		setTextSize(activity.getTextSizeMedium());
		setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
		{
			// A background taken from a fresh TextView replaces any background set for an earlier
			// item.
			Drawable drawable = new TextView(getContext()).getBackground();
			if (drawable != null)
				setBackground(drawable);
		}
		setHint(""); //$NON-NLS-1$
		if (activity.finishing)
			setHintTextColor(activity.retryCount);
		setGravity(Gravity.NO_GRAVITY);

		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * Takes effect on the next draw; nothing here invalidates the view.
	 */
	void setHighlight(int color)
	{
		highlighted = true;
		highlightColor = color;
	}
	
	/**
	 * The canvas is shifted by the horizontal scroll, so adding scrollX keeps the highlight fill
	 * over the visible area, painted beneath the text.
	 */
	@Override
	public void draw(Canvas canvas)
	{
		if (highlighted)
		{
			highlightPaint.setColor(highlightColor);
			final int scrollX = getScrollX();
			canvas.drawRect(0 + scrollX, 0, canvas.getWidth() + scrollX, canvas.getHeight(), highlightPaint);
		}
		
		super.draw(canvas);
	}
	
	@Override
	public void afterTextChanged(Editable s)
	{
		MobileTogetherWorkingActivity activity = getActivity();
		// isCancelled is raised while the code itself rewrites the text, so those changes are not
		// taken as user edits.
		if (activity.isCancelled)
			return;
		
		dirty = true;
		// While a task runs, the edit is undone: the snapshot is restored under the guard, and the
		// old selection is clamped to the restored length.
		if (MobileTogetherActivityBase.m_Task != null)
		{
			activity.isCancelled = true;
			setText(originalText);
			final int length = getText().length();
			setSelection(Math.max(0, Math.min(selectionStartBefore, length)), Math.min(selectionEndBefore, length));
			activity.isCancelled = false;
			return;
		}
		
		// In delay mode a new Timer replaces the one onTextChanged cancelled, so each keystroke
		// restarts the wait; the delay is read into the shared boundsBuffer from the item's style
		// value.
		if (commitTimer != null)
		{
			final long[] delay = MobileTogetherWorkingActivity.boundsBuffer;
			activity.GetApi().getHasStyleValueLong(itemHandle, 102, delay);
			commitTimer = new Timer();
			commitTimer.schedule(new DelayedTextSaveTask(this, activity, s), delay[0]);
		}
		else if (itemHandle != 0 && (autoCommit || activity.isBusy()))
			commitValue(s.toString(), false, true, false);
		
		activity.maybeStartPlayback();
	}

	/**
	 * Snapshots text and selection for commitValue and for undoing edits; skipped under the guard,
	 * so internal rewrites keep the user's snapshot.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		if (activity.isCancelled)
			return;

		originalText = s.toString();
		selectionStartBefore = getSelectionStart();
		selectionEndBefore = getSelectionEnd();
	}

	/**
	 * Runs between beforeTextChanged and afterTextChanged, so a pending delayed save is cancelled
	 * before the next one is scheduled.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		super.onTextChanged(s, start, before, count);
		
		if (commitTimer != null)
			commitTimer.cancel();
	}
	
	/**
	 * Consumes every touch while the activity is busy, so the field can't be focused or edited
	 * then.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (getActivity().isBusy())
			return true;
		return super.onTouchEvent(event);
	}
	
	/**
	 * Any trigger value other than 1, 2 or 3 leaves autoCommit and the timer as they were. An
	 * EditorActionListener is set only when the item is server-backed or commits are not
	 * automatic, and cleared otherwise.
	 */
	void refreshState()
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		serverBacked = activity.GetApi().isMustAskSetValueText(itemHandle);
		
		final int inlineEditBehavior = activity.GetApi().getTriggerAction(itemHandle);
		switch (inlineEditBehavior)
		{
		case 3: // delay
			autoCommit = true;
			if (commitTimer == null)
				commitTimer = new Timer();
			break;
		case 1: // immediate
			autoCommit = true;

			if (commitTimer != null)
				commitTimer.cancel();
			
			commitTimer = null;
			break;
			
		case 2: // never
			autoCommit = false;

			if (commitTimer != null)
				commitTimer.cancel();
			
			commitTimer = null;
			break;
		}

		if (serverBacked || !autoCommit)
			setOnEditorActionListener(new EditorActionListener(this, activity));
		else
			setOnEditorActionListener(null);
	}
	
	/**
	 * On gaining focus for a bound server-backed item, the local text is replaced by the item's
	 * value under the guard, and a value ending in a percent or per-mille sign is selected except
	 * that sign, e.g. "12%" selects 0..2. Empty text puts the caret at 0, again after a post. On
	 * losing focus, dirty text in never or delay mode, and any server-backed item, is committed at
	 * once.
	 */
	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		
		boolean goEmptyPrecheck = false;
		int keySelectionLength = -1;
		if (!gainFocus || itemHandle == 0 || !serverBacked)
			goEmptyPrecheck = gainFocus && getText().length() == 0;
		else
		{
			final MobileTogetherWorkingActivity activity = getActivity();
			
			// Reachable only while gaining focus; it leaves text and selection untouched for an
			// item outside the active instance root.
			if (!activity.GetApi().isOnActiveInstanceRoot(itemHandle))
			{
				MobileTogetherActivityBase.LogW("MobileTogether", "ignore MyEditText::onFocusChanged"); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			
			final String itemText = activity.GetApi().getValueText(itemHandle, true);
			
			String oldText = getText().toString();
			String newText = itemText;
			if (oldText == null)
				oldText = ""; //$NON-NLS-1$
			if (newText == null)
				newText = ""; //$NON-NLS-1$
			if (!oldText.equals(newText))
			{
				boolean saveCancel = activity.isCancelled;
				activity.isCancelled = true;
				setText(newText);
				// The earlier guard value is restored rather than cleared, so a guard set by a
				// caller stays in force.
				activity.isCancelled = saveCancel;
			}
			
			final int totalLength = newText.length();
			if (totalLength <= 0 || (newText.charAt(totalLength - 1) != '%' && newText.charAt(totalLength - 1) != '\u2030'))
				goEmptyPrecheck = totalLength == 0 && oldText.equals(newText);
			else
			{
				// select everything except the trailing percent/per-mille sign
				keySelectionLength = totalLength - 1;
				setSelection(0, keySelectionLength);
				InlineEditText self = this;
				post(new SelectAllRunnable(self, totalLength));
			}
		}
		if (goEmptyPrecheck)
		{
			keySelectionLength = 0;
			setSelection(keySelectionLength);
			InlineEditText self = this;
			post(() -> self.moveCaretToStart());
		}
		
		if (!gainFocus && itemHandle != 0 && (dirty && (!autoCommit || commitTimer != null) || serverBacked))
			commitValue(getText().toString(), true, false, false);
	}
	
	/**
	 * Any text set from outside clears lastSentText, so the next send is not dropped as a repeat.
	 */
	@Override
	public void setText(CharSequence text, android.widget.TextView.BufferType type)
	{
		super.setText(text, type);
		lastSentText = null;
	}

	private void moveCaretToStart()
	{
		setSelection(0);
	}
	
	boolean commitCurrentText()
	{
		return commitValue(getText().toString(), true, false, false);
	}
	
	/**
	 * Throws ClassCastException unless the view was created with a MobileTogetherWorkingActivity
	 * context.
	 */
	MobileTogetherWorkingActivity getActivity()
	{
		return (MobileTogetherWorkingActivity)getContext();
	}
	
	void clearHighlight()
	{
		highlighted = false;
	}
}
