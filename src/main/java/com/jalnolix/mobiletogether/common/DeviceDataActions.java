package com.jalnolix.mobiletogether.common;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.jalnolix.mobiletogether.R;

import java.util.HashMap;

/*
 *
 * The device actions of a working activity that read the device's data or drive its media:
 * contacts, calendars, audio playback and recording, video, text to speech and location. Each
 * command record { code, n, n arguments } of the core's stream comes here; the results go back
 * through the core's setters (the contacts and calendar tasks, LocationTracker) and the On...()
 * events of the activity's event queue. A permission the user has not given yet is asked for
 * first, and the command runs on the answer.
 *
 */

//----------------------------------------------------------------------------

class DeviceDataActions
	{
	private static final int s_m_k_nRequestPermission = 87;

	private final MobileTogetherWorkingActivity m_oActivity;
	private final HashMap<Integer, SoundPlayer> m_mapSoundPlayers = new HashMap<Integer, SoundPlayer>();
	private LocationTracker m_oLocationTracker = null;
	private long[] m_arrPendingCommand = null;	// the command that waits for a permission

	DeviceDataActions(MobileTogetherWorkingActivity oActivity)
		{
		m_oActivity = oActivity;
		}

	private static String getPermission(long[] arrCommand)
		{
		long nOp = (arrCommand.length > 2) ? arrCommand[2] : 0;
		switch ( (int) arrCommand[0] )
			{
			case MobileTogetherWorkingActivity.k_nCmd_ReadContacts:
				return Manifest.permission.READ_CONTACTS;
			case MobileTogetherWorkingActivity.k_nCmd_Calendar:
				return (nOp == 3) ? null : Manifest.permission.READ_CALENDAR;	// an event is added through the calendar app
			case MobileTogetherWorkingActivity.k_nCmd_RecordAudio:
				return (nOp == 0) ? Manifest.permission.RECORD_AUDIO : null;
			case MobileTogetherWorkingActivity.k_nCmd_Geolocation:
				return (nOp == 0) ? Manifest.permission.ACCESS_FINE_LOCATION : null;
			default:
				return null;
			}
		}

	void run(long[] arrCommand)
		{
		String sPermission = getPermission(arrCommand);
		if ( (sPermission != null) && (m_oActivity.checkSelfPermission(sPermission) != PackageManager.PERMISSION_GRANTED) )
			{
			m_arrPendingCommand = arrCommand;
			m_oActivity.requestPermissions(new String[] { sPermission }, s_m_k_nRequestPermission);
			return;
			}
		MobileTogetherCoreAPI oApi = m_oActivity.GetApi();
		long nOp = (arrCommand.length > 2) ? arrCommand[2] : 0;
		long nArg = (arrCommand.length > 3) ? arrCommand[3] : 0;
		switch ( (int) arrCommand[0] )
			{
			case MobileTogetherWorkingActivity.k_nCmd_ReadContacts:
				{
				// the task reads the provider and answers the core; OnAfterReadContacts goes on
				MobileTogetherContacts oContacts = new MobileTogetherContacts();
				oContacts.parseFieldSpec(arrCommand, 2);
				m_oActivity.onExecuteAsyncTask(new MobileTogetherAsyncTask(m_oActivity, oContacts));
				return;
				}
			case MobileTogetherWorkingActivity.k_nCmd_Calendar:
				{
				MobileTogetherCalendar oCalendar = new MobileTogetherCalendar();
				oCalendar.parseParams(m_oActivity, arrCommand, 2);
				m_oActivity.onExecuteAsyncTask(new MobileTogetherAsyncTask(m_oActivity, oCalendar));
				return;
				}
			case MobileTogetherWorkingActivity.k_nCmd_Audio:
				{
				if ( (nOp == 2) && m_mapSoundPlayers.containsKey((int) nArg) )	// seek: the sound of the id goes on from GetLastAudioSeekTo
					{
					m_mapSoundPlayers.get((int) nArg).seekToAndReset(oApi.getLastAudioSeekTo());
					break;
					}
				// one player per id: a new sound on the id ends the one before
				SoundPlayer oPlayer = m_mapSoundPlayers.remove((int) nArg);
				if ( oPlayer != null )
					oPlayer.release();
				if ( nOp == 0 )
					{
					oPlayer = new SoundPlayer((int) nArg, (arrCommand.length > 4) ? (int) arrCommand[4] : -1);
					m_mapSoundPlayers.put((int) nArg, oPlayer);
					oPlayer.play(false);
					}
				break;
				}
			case MobileTogetherWorkingActivity.k_nCmd_RecordAudio:
				if ( nOp == 0 )
					{
					MobileTogetherWorkingActivity.releaseRecorder();
					MobileTogetherWorkingActivity.s_m_oAudioRecorder = new AudioRecorder();
					MobileTogetherWorkingActivity.s_m_oAudioRecorder.startRecording();
					}
				else if ( MobileTogetherWorkingActivity.s_m_oAudioRecorder != null )
					{
					MobileTogetherWorkingActivity.s_m_oAudioRecorder.stop();
					MobileTogetherWorkingActivity.releaseRecorder();
					m_oActivity.onRecordingLimitReached();	// the recording is finished
					}
				break;
			case MobileTogetherWorkingActivity.k_nCmd_PlayVideo:
				{
				View oView = m_oActivity.viewRegistry.get(nArg);
				if ( oView instanceof PlayableVideoView )
					{
					if ( nOp == 0 )
						((PlayableVideoView) oView).applyPauseState(false);
					else if ( nOp == 2 )	// seek: from GetLastVideoSeekTo
						((PlayableVideoView) oView).resetToPosition(oApi.getLastVideoSeekTo());
						else
						((PlayableVideoView) oView).stopAndReset();
					}
				break;
				}
			case MobileTogetherWorkingActivity.k_nCmd_Speak:
				{
				// the engine was bound when the activity started (IsNeedsTextToSpeech); without one the core hears the error
				TextToSpeechHelper oSpeech = m_oActivity.m_oTextToSpeech;
				if ( (oSpeech != null) && oSpeech.ready )
					oSpeech.speakText();
					else
					m_oActivity.onTextToSpeechError(m_oActivity.getString(R.string.error_ontexttospeech) + m_oActivity.getString(R.string.texttospeech_error_notinstalledyet));
				break;
				}
			case MobileTogetherWorkingActivity.k_nCmd_Geolocation:
				{
				if ( m_oLocationTracker == null )
					m_oLocationTracker = new LocationTracker();
				if ( nOp == 0 )
					{
					// 25, 26 or 27: the location service or GPS is off; the actions wait for the dialog
					int nDialogId = m_oLocationTracker.start(nArg);
					m_oActivity.m_bGeolocationStarted = (nDialogId == 0);
					if ( nDialogId != 0 )
						{
						m_oActivity.showDialog(nDialogId);
						return;
						}
					}
				else if ( nOp == 1 )
					m_oLocationTracker.handleRequest(nArg, oApi);
				else
					{
					m_oLocationTracker.stop();
					m_oActivity.m_bGeolocationStarted = false;
					}
				break;
				}
			default:
				return;
			}
		m_oActivity.checkTimersAndActionsToContinue();
		}

	void onPermissionResult(int nRequestCode, int[] arrGrantResults)
		{
		if ( (nRequestCode != s_m_k_nRequestPermission) || (m_arrPendingCommand == null) )
			return;
		long[] arrCommand = m_arrPendingCommand;
		m_arrPendingCommand = null;
		if ( (arrGrantResults.length > 0) && (arrGrantResults[0] == PackageManager.PERMISSION_GRANTED) )
			{
			run(arrCommand);
			return;
			}
		// refused: the core gets an empty answer, or the command's error
		MobileTogetherCoreAPI oApi = m_oActivity.GetApi();
		switch ( (int) arrCommand[0] )
			{
			case MobileTogetherWorkingActivity.k_nCmd_ReadContacts:
				oApi.setContactsComplete();
				break;
			case MobileTogetherWorkingActivity.k_nCmd_Calendar:
				oApi.setCalendarReadWriteComplete(false);
				break;
			case MobileTogetherWorkingActivity.k_nCmd_RecordAudio:
				m_oActivity.onRecordingStartFailed(m_oActivity.getString(R.string.error_onstartingaudiorecording).replace("{file}", oApi.getLastAudioRecordingUrl()));
				break;
			default:
				break;
			}
		m_oActivity.checkTimersAndActionsToContinue();
		}

	Dialog createLocationDialog(int nId)
		{
		// dialogs 25 to 27 and 46: the user may turn the location service on in the system settings; Cancel and Back let
		// the actions go on (not for 46, which a map's page opens)
		int nMessage = (nId == MobileTogetherActivityBase.LOCATION_SERVICE_DISABLED_DIALOG_ID) || (nId == MobileTogetherActivityBase.GEOMAP_LOCATION_SERVICE_DISABLED_DIALOG_ID) ? R.string.mobcore_LocationServiceDisabled
				: (nId == MobileTogetherActivityBase.LOCATION_SERVICE_GPS_DISABLED_DIALOG_ID) ? R.string.mobcore_LocationServiceGpsDisabled
				: R.string.mobcore_LocationServiceNeedsGps;
		return new AlertDialog.Builder(m_oActivity).setMessage(nMessage)
				.setPositiveButton(R.string.menu_settings, new LocationSettingsClickListener(m_oActivity))
				.setNegativeButton(android.R.string.cancel, new ClickDialogListener(m_oActivity, nId))
				.setOnCancelListener(new CancelDialogListener2(m_oActivity, nId)).create();
		}

	void stop()
		{
		for ( SoundPlayer oPlayer : m_mapSoundPlayers.values() )
			oPlayer.release();
		m_mapSoundPlayers.clear();
		if ( m_oLocationTracker != null )
			m_oLocationTracker.stop();
		}
	}
