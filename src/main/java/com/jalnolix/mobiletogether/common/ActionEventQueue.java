/*
 * Queues asynchronous results and UI actions for a MobileTogetherWorkingActivity and replays them
 * one at a time. Each enqueue method fills a MyAsyncActionEvent and reuses its generic fields for
 * payloads: a video id goes in timestamp, a purchase id in count, an audio id in index, seek
 * progress in mode, and the submit and system-back flags in enabled and cancelled. dispatch pops
 * the head event and hands it to the activity's API or handler methods, passing API results to
 * handleApiResult. The has* queries scan the pending list without removing anything, so a caller
 * can see what is waiting before it dispatches.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pending async events for a working activity, kept in arrival order. The enqueue methods append
 * at the end and dispatch takes from the front. Each event's type picks the handler and its
 * eventType picks the callback.
 */
class ActionEventQueue extends ArrayList
{
	/**
	 * Reset to 1000 by dispatch when it removes the last event; nothing in this class reads it.
	 */
	long timeout = 1000;

	/**
	 * Linear scan from the front, so the oldest event of the type is returned; null when none is
	 * queued.
	 */
	private MyAsyncActionEvent findEventOfType(EventType2 type)
	{
		for (Object eventO: this)
		{
			MyAsyncActionEvent event = (MyAsyncActionEvent)eventO;
			if (event.type == type)
				return event;
		}
		return null;
	}

	/**
	 * dispatch later passes count, text and values to onPurchaseUpdated in that order, so the
	 * purchase id, order id and solution list must go in exactly these fields.
	 */
	void enqueuePurchaseUpdated(int purchaseId, String orderId, String[] solutionsToActivate)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nPurchaseUpdated;
		event.eventType = EventType.k_nCompleted;
		event.text = orderId;
		event.values = solutionsToActivate;
		event.count = purchaseId;
		add(event);
	}

	/**
	 * A null map is allowed: dispatch then leaves the API's notification list as it is, and
	 * hasPendingPushNotification counts the event as pending.
	 */
	void enqueuePushNotification(HashMap pushData)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nPushNotification;
		event.eventType = EventType.k_nCompleted;
		event.extras = pushData;
		add(event);
	}

	/**
	 * No eventType is set here; dispatch ignores eventType for this type.
	 */
	void enqueueReloadPageOnReshow()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nReloadPageOnReshow;
		add(event);
	}

	void enqueueTextToSpeechCompleted()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nTextToSpeech;
		event.eventType = EventType.k_nCompleted;
		add(event);
	}

	/**
	 * Same type as the started and completed variants; only eventType and the error text tell them
	 * apart.
	 */
	void enqueueTextToSpeechError(String error)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nTextToSpeech;
		event.eventType = EventType.k_nError;
		event.text = error;
		add(event);
	}

	void enqueueTextToSpeechStarted()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nTextToSpeech;
		event.eventType = EventType.k_nStarted;
		add(event);
	}

	/**
	 * The video id is kept in timestamp; dispatch uses it as the key for the instance lookup.
	 */
	void enqueueVideoCompleted(long videoID)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nVideo;
		event.eventType = EventType.k_nCompleted;
		event.timestamp = videoID;
		add(event);
	}

	void enqueueVideoError(long videoID, String error)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nVideo;
		event.eventType = EventType.k_nError;
		event.timestamp = videoID;
		event.text = error;
		add(event);
	}

	void enqueueVideoStarted(long videoID)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nVideo;
		event.eventType = EventType.k_nStarted;
		event.timestamp = videoID;
		add(event);
	}

	/**
	 * Precondition: the queue is not empty, since remove(0) throws on an empty list. Returns false
	 * only when a video event has no instance bound to its id. Unknown types and eventTypes are
	 * dropped and still return true.
	 */
	boolean dispatch(MobileTogetherWorkingActivity activity)
	{
		// Takes the oldest event and shifts the rest down.
		MyAsyncActionEvent event = (MyAsyncActionEvent)remove(0);

		// Checked after the removal, so the reset happens when the event just taken was the last
		// one.
		if (isEmpty())
			timeout = 1000;

		switch (event.type)
		{
		default: break;

		// This type and the reload type run whatever eventType holds; their enqueue methods leave
		// it unset.
		case k_nPhoneSettingsChanged:
		{
			activity.handleApiResult(activity.GetApi().onPhoneSettingsChanged());
			break;
		}

		case k_nReloadPageOnReshow:
		{
			activity.handleApiResult(activity.GetApi().reloadPageOnReshow());
			break;
		}

		case k_nPushNotification:
		{
			switch (event.eventType)
			{
				default: break;

				case k_nCompleted:
				{
					// With data, the API list is cleared and refilled; keys and values go through
					// String.valueOf, so a null entry becomes the text null. onPushNotification
					// runs whether or not the event has data.
					if (event.extras != null)
					{
						activity.GetApi().clearPushNotifications();
						for (Object entryO: event.extras.entrySet())
						{
							java.util.Map.Entry entry = (java.util.Map.Entry)entryO;
							activity.GetApi().addPushNotification(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
						}
					}

					activity.handleApiResult(activity.GetApi().onPushNotification());
					break;
				}
			}

			break;
		}

		case k_nVideo:
		{
			// The instance id is read before the binding is released below. For example, if the
			// lookup for video 42 returns instance 7, onVideoStarted(7) is called and the entry
			// for 42 is overwritten with 0.
			long instanceID = activity.GetApi().loadInstanceDataInfo(event.timestamp);
			// release the instance bound to this video
			activity.GetApi().saveInstanceDataInfo(0, event.timestamp);
			// The event is already removed, so an unbound video event is dropped and the caller
			// sees false.
			if (instanceID == 0)
			{
				return false;
			}

			switch (event.eventType)
			{
				case k_nStarted:
				{
					activity.handleApiResult(activity.GetApi().onVideoStarted(instanceID));
					break;
				}

				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onVideoCompleted(instanceID));
					break;
				}

				case k_nError:
				{
					activity.handleApiResult(activity.GetApi().onVideoError(instanceID, event.text));
					break;
				}

				default: break;
			}
			break;
		}

		case k_nPurchaseUpdated:
		{
			switch (event.eventType)
			{
				default: break;

				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onPurchaseUpdated(event.count, event.text, event.values));
					break;
				}
			}
			break;
		}

		case k_nTextToSpeech:
		{
			switch (event.eventType)
			{
				case k_nStarted:
				{
					activity.handleApiResult(activity.GetApi().onTextToSpeechStarted());
					break;
				}

				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onTextToSpeechCompleted());
					break;
				}

				case k_nError :
				{
					activity.handleApiResult(activity.GetApi().onTextToSpeechError(event.text));
					break;
				}

				default: break;
			}

			break;
		}

		case k_nNFCMessageReceived:
		{
			switch (event.eventType)
			{
				case k_nCompleted:
				{
					// The NFC message writes its own content into the API and returns the result
					// to handle.
					activity.handleApiResult(event.nfcMessage.writeToApi(activity.GetApi()));
					break;
				}

				default: break;
			}
			break;
		}

		case k_nNFCPushCompleted:
		{
			switch (event.eventType)
			{
				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onNfcPushMessageCompleted());
					break;
				}

				default: break;
			}
			break;
		}

		case k_nAudioRecording:
		{
			switch (event.eventType)
			{
				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onAudioRecordingFinished());
					break;
				}

				case k_nError:
				{
					activity.handleApiResult(activity.GetApi().onAudioRecordingError(event.text));
					break;
				}

				default: break;
			}
			break;
		}

		case k_nAudio:
		{
			switch (event.eventType)
			{
				case k_nStarted:
				{
					// The audio id travels in index.
					activity.handleApiResult(activity.GetApi().onAudioStarted(event.index));
					break;
				}

				case k_nCompleted:
				{
					activity.handleApiResult(activity.GetApi().onAudioCompleted(event.index));
					break;
				}

				case k_nError:
				{
					activity.handleApiResult(activity.GetApi().onAudioError(event.index, event.text));
					break;
				}

				default: break;
			}
			break;
		}

		case k_nAction:
		{
			// Action events store no control: its instance id is looked up with key 1 when the
			// event is dispatched, and views come from viewRegistry under that id, so the control
			// used is whichever one is registered at dispatch time.
			long instanceID = activity.GetApi().loadInstanceDataInfo(1);

			switch (event.eventType)
			{
				default: break;

				case k_nDesignControlSeekBar_UpdateProgress:
				{
					// mode carries the progress set by enqueueSeekBarProgress.
					activity.onSeekBarProgress(instanceID, (View)activity.viewRegistry.get(instanceID), event.mode);
					break;
				}

				case k_nDesignControl_OnClick:
				{
					// enabled carries the doSubmit flag.
					activity.onControlClick(instanceID, event.enabled);
					break;
				}

				case k_nBackButton_Pressed:
				{
					// cancelled carries whether the system back button was pressed.
					activity.onBackButtonPressed(event.cancelled);
					break;
				}

				case k_nRefreshButton_Pressed:
				{
					activity.onRefreshPressed();
					break;
				}

				case k_nSubmitButton_Pressed:
				{
					activity.onSubmitPressed();
					break;
				}

				case k_nDesignControlDate_OnClick:
				{
					activity.onDateClick((View)activity.viewRegistry.get(instanceID));
					break;
				}

				case k_nDesignControlTime_OnClick:
				{
					activity.onTimeClick((View)activity.viewRegistry.get(instanceID));
					break;
				}

				case k_nDesignControlCheckBox_OnClick:
				{
					activity.onCheckBoxClick(instanceID, (View)activity.viewRegistry.get(instanceID));
					break;
				}

				case k_nDesignControlRadioButton_OnClick:
				{
					activity.onRadioButtonClick(instanceID, (View)activity.viewRegistry.get(instanceID));
					break;
				}

				case k_nDesignControlSwitch_OnClick:
				{
					activity.onSwitchClick(instanceID, (View)activity.viewRegistry.get(instanceID));
					break;
				}
			}

			break;
		}
		}

		// Reached for handled events and for events whose type or eventType has no case.
		return true;
	}

	/**
	 * Only the oldest push event is checked, and it counts as pending when it came without data.
	 * If the first push event has data, this returns false even when a later one has none.
	 */
	boolean hasPendingPushNotification()
	{
		MyAsyncActionEvent updatePushEvent = findEventOfType(EventType2.k_nPushNotification);
		if (updatePushEvent == null)
			return false;
		return updatePushEvent.extras == null;
	}

	void enqueueBackButtonPressed(boolean bIsSystemBackButton)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nBackButton_Pressed;
		event.cancelled = bIsSystemBackButton;
		add(event);
	}

	/**
	 * The click enqueue methods carry no control; dispatch resolves the control when it runs.
	 */
	void enqueueCheckBoxClick()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlCheckBox_OnClick;
		add(event);
	}

	void enqueueDateClick()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlDate_OnClick;
		add(event);
	}

	void enqueueRadioButtonClick()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlRadioButton_OnClick;
		add(event);
	}

	void enqueueSeekBarProgress(int progress)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlSeekBar_UpdateProgress;
		event.mode = progress;

		add(event);
	}

	void enqueueSwitchClick()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlSwitch_OnClick;

		add(event);
	}

	void enqueueTimeClick()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControlTime_OnClick;

		add(event);
	}

	void enqueueControlClick(boolean doSubmit)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nDesignControl_OnClick;
		event.enabled = doSubmit;
		add(event);
	}

	void enqueueRefreshPressed()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nRefreshButton_Pressed;
		add(event);
	}

	void enqueueSubmitPressed()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAction;
		event.eventType = EventType.k_nSubmitButton_Pressed;
		add(event);
	}

	void enqueueAudioCompleted(int audioID)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAudio;
		event.eventType = EventType.k_nCompleted;
		event.index = audioID;
		add(event);
	}

	void enqueueAudioError(int audioID, String error)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAudio;
		event.eventType = EventType.k_nError;
		event.index = audioID;
		event.text = error;
		add(event);
	}

	void enqueueAudioRecordingCompleted()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAudioRecording;
		event.eventType = EventType.k_nCompleted;
		add(event);
	}

	void enqueueAudioRecordingError(String error)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAudioRecording;
		event.eventType = EventType.k_nError;
		event.text = error;
		add(event);
	}

	void enqueueAudioStarted(int audioID)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nAudio;
		event.eventType = EventType.k_nStarted;
		event.index = audioID;
		add(event);
	}

	/**
	 * dispatch calls writeToApi on this object, so it must not be null.
	 */
	void enqueueNfcMessage(MobileTogetherNfcMessage nfcMessage)
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nNFCMessageReceived;
		event.eventType = EventType.k_nCompleted;
		event.nfcMessage = nfcMessage;
		add(event);
	}

	void enqueueNfcPushCompleted()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nNFCPushCompleted;
		event.eventType = EventType.k_nCompleted;
		add(event);
	}

	void enqueuePhoneSettingsChanged()
	{
		MyAsyncActionEvent event = new MyAsyncActionEvent();
		event.type = EventType2.k_nPhoneSettingsChanged;

		add(event);
	}

	/**
	 * Only phone-settings, reload and data-less push events count; queued video, audio, action and
	 * other events leave this false.
	 */
	boolean hasPendingEvents()
	{
		return hasPhoneSettingsChanged() || hasReloadPageOnReshow() || hasPendingPushNotification();
	}

	/**
	 * True for any queued event of this type; such events carry no payload.
	 */
	boolean hasPhoneSettingsChanged()
	{
		MyAsyncActionEvent phoneEvent = findEventOfType(EventType2.k_nPhoneSettingsChanged);
		return phoneEvent != null;
	}

	boolean hasReloadPageOnReshow()
	{
		MyAsyncActionEvent reloadEvent = findEventOfType(EventType2.k_nReloadPageOnReshow);
		return reloadEvent != null;
	}
}
