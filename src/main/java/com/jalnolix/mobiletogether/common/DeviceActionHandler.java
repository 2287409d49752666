/*
 * One handler object per activity dispatches each action code from run. Codes that finish at once
 * resume the core themselves. Codes that open another screen or ask for a permission store the
 * code in m_nPendingCode and finish later in onResult, onPermissionResult or onFileDownloaded. The
 * stored code is the only state kept between those calls. It lets onResult tell an open from a
 * save on the shared file screen, and lets onPermissionResult accept only the camera request it
 * made.
 */
package com.jalnolix.mobiletogether.common;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.text.Html;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.BarcodeFormat;
import com.jalnolix.mobiletogether.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/*
 *
 * The device actions that the working activity hands to Android: it reads the core's getters
 * of the action, sends the intent or uses the service Android offers, hands the result back through
 * the core's setter and lets the core's actions go on.
 *
 */

class DeviceActionHandler
	{
	private final MobileTogetherWorkingActivity m_oActivity;
	/**
	 * Overwritten by every run call, so only the most recent action is remembered.
	 */
	private int m_nPendingCode = 0;		// the action whose activity result or permission is awaited

	DeviceActionHandler(MobileTogetherWorkingActivity oActivity)
		{
		m_oActivity = oActivity;
		}

	/**
	 * Unknown codes fall to default and do nothing, so the core is not resumed for them.
	 */
	void run(int nCode)
		{
		MobileTogetherWorkingActivity a = m_oActivity;
		MobileTogetherCoreAPI oApi = a.GetApi();
		m_nPendingCode = nCode;
		switch ( nCode )
			{
			case MobileTogetherWorkingActivity.k_nCmd_ShowFullScreenImage:
				// Started without a result, so the core resumes at once rather than when the image
				// screen closes.
				a.startActivity(new Intent(a, MobileTogetherFullScreenImageActivity.class).putExtra("WorkflowKey", oApi.getWorkflowKey()).putExtra("FitToScreenSize", true));
				a.checkTimersAndActionsToContinue();
				break;

			case MobileTogetherWorkingActivity.k_nCmd_OpenFile:
			case MobileTogetherWorkingActivity.k_nCmd_SaveFile:
				{
				// Both actions share one picker screen, and OpenMode tells it which one it is. The
				// pending code later tells onResult what to do with the chosen path.
				boolean bOpen = nCode == MobileTogetherWorkingActivity.k_nCmd_OpenFile;
				Intent oIntent = new Intent(a, MobileTogetherOpenOrSaveFileActivity.class).putExtra("WorkflowKey", oApi.getWorkflowKey()).putExtra("OpenMode", bOpen)
						.putExtra("CurrentDirectory", a.getExternalFilesDir(null).getPath());
				String[] arrFilter = oApi.getLastFileFilter();
				if ( arrFilter != null )
					oIntent.putStringArrayListExtra("FileExtensionsLowerCase", new ArrayList<String>(Arrays.asList(arrFilter)));
				if ( !bOpen )
					oIntent.putExtra("SaveFileName", oApi.getLastDefaultFileName());
				// The result comes back under ACTIVITY_FILE_UI, not under the action code.
				a.startActivityForResult(oIntent, MobileTogetherActivityBase.ACTIVITY_FILE_UI);
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_DownloadFile:
				{
				// The audio URL wins; the video URL is used only when the audio one is null or
				// empty. The file is named after the URL's last path segment inside the cache
				// directory, e.g. a URL ending in /clip.mp3 is saved as clip.mp3.
				String sUrl = oApi.getLastAudioCacheUrl();
				if ( (sUrl == null) || (sUrl.length() == 0) )
					sUrl = oApi.getLastVideoCacheUrl();
				File oFile = new File(a.getCacheDir(), String.valueOf(Uri.parse(sUrl).getLastPathSegment()));
				// The download runs asynchronously, and onFileDownloaded resumes the core when it
				// ends.
				a.onExecuteAsyncTask(new MobileTogetherAsyncTask(a, sUrl, oFile.getPath(), false, 0));
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_ScanBarcode:
				{
				// the scanner screen of the library zxing-android-embedded (declared in the manifest), for the formats
				// the core filters by (BarcodeFormat ordinals, as SetScannedBarcode answers them)
				Intent oScan = new Intent("com.google.zxing.client.android.SCAN").setClassName(a, "com.journeyapps.barcodescanner.CaptureActivity");
				long[] arrFormats = oApi.getLastBarcodeToScanFilter();
				StringBuilder sFormats = new StringBuilder();
				// Each long is used as an index into BarcodeFormat.values(), and the enum names
				// are joined with commas. A null or empty filter leaves SCAN_FORMATS unset.
				for ( int nFormat = 0; (arrFormats != null) && (nFormat < arrFormats.length); nFormat++ )
					sFormats.append((nFormat > 0) ? "," : "").append(BarcodeFormat.values()[(int) arrFormats[nFormat]].name());
				if ( sFormats.length() > 0 )
					oScan.putExtra("SCAN_FORMATS", sFormats.toString());
				a.startActivityForResult(oScan, MobileTogetherActivityBase.ACTIVITY_SCAN_BARCODE);
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_SendEmail:
				{
				// the core saves the mail's attachments into the app's folder for them; a mail app reads them through the file provider
				String[] arrAttachments = oApi.saveLastAttachmentsGetUris(MobileTogetherActivityBase.GetMobileTogetherTempAttachmentDirectory());
				// Without attachments a plain mailto SENDTO intent is used. With any, it is
				// replaced by SEND_MULTIPLE typed message/rfc822, carrying the provider URIs and
				// read permission on them.
				Intent oIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
				if ( (arrAttachments != null) && (arrAttachments.length > 0) )
					{
					ArrayList<Uri> arrUris = new ArrayList<Uri>();
					for ( String sPath : arrAttachments )
						arrUris.add(FileProvider.getUriForFile(a, AppConfigBase.getInstance().getFileProviderAuthority(), new File(sPath)));
					oIntent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822").putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrUris).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					}
				oIntent.putExtra(Intent.EXTRA_EMAIL, oApi.getLastSendEmailTo());
				if ( oApi.getLastSendEmailCc() != null )
					oIntent.putExtra(Intent.EXTRA_CC, oApi.getLastSendEmailCc());
				if ( oApi.getLastSendEmailBcc() != null )
					oIntent.putExtra(Intent.EXTRA_BCC, oApi.getLastSendEmailBcc());
				oIntent.putExtra(Intent.EXTRA_SUBJECT, oApi.getLastEmailSubject());
				// An HTML body is converted to styled text in legacy mode; otherwise the body is
				// passed as it is.
				oIntent.putExtra(Intent.EXTRA_TEXT, oApi.isLastEmailAsHtml() ? Html.fromHtml(oApi.getLastEmailBody(), Html.FROM_HTML_MODE_LEGACY) : oApi.getLastEmailBody());
				startOther(oIntent);
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_Share:
				{
				Intent oIntent = new Intent(Intent.ACTION_SEND).setType(oApi.isLastShareAsHtml() ? "text/html" : "text/plain").putExtra(Intent.EXTRA_TEXT, oApi.getLastShareText());
				startOther(Intent.createChooser(oIntent, oApi.getLastShareTitle()));
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_SendSMS:
				// The numbers are URI-encoded so that characters such as spaces or plus signs
				// survive inside the smsto URI.
				startOther(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(oApi.getLastSMSNumbers()))).putExtra("sms_body", oApi.getLastSMSText()));
				break;

			case MobileTogetherWorkingActivity.k_nCmd_Call:
				startOther(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(oApi.getLastTelephoneNumber()))));
				break;

			case MobileTogetherWorkingActivity.k_nCmd_OpenURL:
				startOther(new Intent(Intent.ACTION_VIEW, Uri.parse(oApi.getLastOpenInBrowserURL())));
				break;

			case MobileTogetherWorkingActivity.k_nCmd_ShowOnMap:
				{
				String sQuery;
				// An address becomes a 0,0?q= query with the label in parentheses when there is
				// one; otherwise the exact latitude and longitude are used.
				if ( oApi.isClientLocationAddressToShowOnMap() )
					{
					String sLabel = oApi.getClientLocationLabelForMapRaw();
					sQuery = "0,0?q=" + Uri.encode(oApi.getClientLocationAddressForMapRaw() + (((sLabel != null) && (sLabel.length() > 0)) ? " (" + sLabel + ")" : ""));
					}
					else
					sQuery = oApi.getLatitudeExact() + "," + oApi.getLongitudeExact();
				int nZoom = oApi.getClientLocationZoomToShowOnMap();
				// Zoom is added only when positive, after & if a query already exists and after ?
				// otherwise. For example, latitude 1.5, longitude 2.5 and zoom 10 give
				// geo:1.5,2.5?z=10.
				startOther(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + sQuery + ((nZoom > 0) ? (sQuery.contains("?") ? "&z=" : "?z=") + nZoom : ""))));
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_OpenData:
				{
				// the core writes the data into a file of the app's folder for it; another app opens it through the app's file provider
				String sExt = oApi.getLastDataToOpenFileExt();
				String sPath = oApi.getLastDataToOpen(MobileTogetherActivityBase.GetMobileTogetherTempDataToOpenDirectory());
				// With no file written there is nothing to open, so the core simply resumes.
				if ( (sPath == null) || (sPath.length() == 0) )
					{
					a.checkTimersAndActionsToContinue();
					break;
					}
				Uri oUri = FileProvider.getUriForFile(a, AppConfigBase.getInstance().getFileProviderAuthority(), new File(sPath));
				startOther(new Intent(Intent.ACTION_VIEW).setDataAndType(oUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(sExt)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_Copy:
				((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(a.getTitle(), oApi.getLastClipboardText()));
				a.checkTimersAndActionsToContinue();
				break;

			case MobileTogetherWorkingActivity.k_nCmd_Paste:
				{
				ClipData oClip = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
				// Only the first clip item is read, coerced to text; an empty clipboard gives the
				// core an empty string.
				oApi.setPasteFromClipboardText(((oClip != null) && (oClip.getItemCount() > 0)) ? oClip.getItemAt(0).coerceToText(a).toString() : "");
				a.checkTimersAndActionsToContinue();
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_ChooseImage:
				// The action code itself serves as the request code, so onResult matches it in its
				// k_nCmd_ChooseImage case.
				a.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), nCode);
				break;

			// Without CAMERA permission the request is sent with the action code, and
			// onPermissionResult continues from there. With it, the capture intent is started for
			// a result under the same code.
			case MobileTogetherWorkingActivity.k_nCmd_TakePhoto:
			case MobileTogetherWorkingActivity.k_nCmd_RecordVideo:
				// the app declares CAMERA (for the scanner), so the camera apps want it granted
				if ( a.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED )
					a.requestPermissions(new String[] { Manifest.permission.CAMERA }, nCode);
					else
					a.startActivityForResult(new Intent(nCode == MobileTogetherWorkingActivity.k_nCmd_TakePhoto ? "android.media.action.IMAGE_CAPTURE" : "android.media.action.VIDEO_CAPTURE"), nCode);
				break;

			case MobileTogetherWorkingActivity.k_nCmd_StartSolution:
				{
				ServerSettings oServer = a.getSettings().getCurrentServer();
				// With no current server, or no file matching the workflow to start, the core just
				// resumes.
				SolutionSettings oFile = (oServer != null) ? oServer.findFile(oApi.getWorkflowToStart()) : null;
				if ( oFile != null )
					a.startOrRestoreRunningSolutionState(oFile, null, false, false, WorkflowEndMode.k_MinimizeWorkflow);
					else
					a.checkTimersAndActionsToContinue();
				break;
				}

			case MobileTogetherWorkingActivity.k_nCmd_PushTopics:
				try
					{
					for ( String sTopic : oApi.getPushNotificationTopics() )
						FirebaseMessaging.getInstance().subscribeToTopic(sTopic);
					}
					catch ( IllegalStateException e )
					{
					// Firebase is not set up in this build: no push notifications
					Toast.makeText(a, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				// Reached after the loop or after the toast, so the core resumes whether or not
				// subscribing worked.
				a.checkTimersAndActionsToContinue();
				break;

			case MobileTogetherWorkingActivity.k_nCmd_NfcStart:
			case MobileTogetherWorkingActivity.k_nCmd_NfcPush:
				{
				NfcAdapter oNfc = MobileTogetherWorkingActivity.nfcAdapter;
				if ( (oNfc == null) || !oNfc.isEnabled() || (nCode == MobileTogetherWorkingActivity.k_nCmd_NfcPush) )
					{
					// NFC is off (its settings are offered), or a push was asked for: Android Beam is gone since Android 10.
					// The dialog (41, 42) holds the actions and the page's timer; Cancel or Back lets them go on.
					boolean bPush = nCode == MobileTogetherWorkingActivity.k_nCmd_NfcPush;
					a.currentDialog = new AlertDialog.Builder(a).setMessage(bPush ? R.string.nfc_push_not_available : R.string.nfc_off)
							.setPositiveButton(R.string.menu_settings, new NfcSettingsClickListener(a)).setNegativeButton(R.string.mobcore_MessageBox_Cancel, bPush ? new ContinueClickListener(a) : new TimerContinueListener(a))
							.setOnCancelListener(bPush ? new CancelListener(a) : new TimersCancelListener(a)).show();
					}
					else
					{
					// SINGLE_TOP with the activity's own class sends the tag intent to the running
					// instance.
					Intent oIntent = new Intent(a, a.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					// The pending intent is mutable so the system can add the tag's data to it.
					oNfc.enableForegroundDispatch(a, PendingIntent.getActivity(a, 0, oIntent, PendingIntent.FLAG_MUTABLE), null, null);
					a.m_bNfcStarted = true;	// a tag comes to onNewIntent
					a.checkTimersAndActionsToContinue();
					}
				break;
				}

			default:
				break;
			}
		}

	private void startOther(Intent oIntent)
		{
		// another app does the action (without one, startActivityForResult of the base shows an error box); the core's actions go on
		m_oActivity.startActivity(oIntent);
		m_oActivity.checkTimersAndActionsToContinue();
		}

	/**
	 * Accepts only a callback for the most recent action, and only for photo or video; anything
	 * else returns false so another handler can take it. A grant calls run again, which now passes
	 * the permission check. A denial reaches onResult as a cancel, so the core gets a null image
	 * or video.
	 */
	boolean onPermissionResult(int nRequestCode, int[] arrGrantResults)
		{
		if ( (nRequestCode != m_nPendingCode) || ((nRequestCode != MobileTogetherWorkingActivity.k_nCmd_TakePhoto) && (nRequestCode != MobileTogetherWorkingActivity.k_nCmd_RecordVideo)) )
			return false;
		if ( (arrGrantResults.length > 0) && (arrGrantResults[0] == PackageManager.PERMISSION_GRANTED) )
			run(nRequestCode);
			else
			onResult(nRequestCode, MobileTogetherActivityBase.RESULT_CANCELED, null);
		return true;
		}

	boolean onResult(int nRequestCode, int nResultCode, Intent data)
		{
		MobileTogetherCoreAPI oApi = m_oActivity.GetApi();
		// A missing result intent counts as a cancel, even with RESULT_OK.
		boolean bOk = (nResultCode == MobileTogetherActivityBase.RESULT_OK) && (data != null);
		try
			{
			switch ( nRequestCode )
				{
				case MobileTogetherActivityBase.ACTIVITY_FILE_UI:
					{
					String sPath = bOk ? data.getStringExtra("SelectedAbsolutePath") : null;
					// An open with no path resumes the actions on the UI thread and returns before
					// the shared resume at the end. A save with no path reports null to the core
					// instead.
					if ( (sPath == null) && (m_nPendingCode == MobileTogetherWorkingActivity.k_nCmd_OpenFile) )
						{
						m_oActivity.runOnUiThread(new ContinueActionsRunnable(m_oActivity));	// no file chosen: the core gets none and goes on
						return true;
						}
					else if ( sPath == null )
						oApi.setChosenFilePath(null, false);
					else if ( m_nPendingCode == MobileTogetherWorkingActivity.k_nCmd_SaveFile )
						{
						// The core's content is written to the chosen path, with missing content
						// giving an empty file. The path is reported only after the write.
						OutputStream oOut = new FileOutputStream(sPath);
						byte[] arrContent = oApi.getLastContentToSave();
						oOut.write((arrContent != null) ? arrContent : new byte[0]);
						oOut.close();
						oApi.setChosenFilePath(sPath, true);
						}
						else
						oApi.setChosenFileContent(readAll(m_oActivity.getContentResolver().openInputStream(Uri.fromFile(new File(sPath)))), sPath, 0);
					break;
					}
				case MobileTogetherActivityBase.ACTIVITY_SCAN_BARCODE:
					{
					String sCode = bOk ? data.getStringExtra("SCAN_RESULT") : null;
					String sFormat = bOk ? data.getStringExtra("SCAN_RESULT_FORMAT") : null;
					// The format name is mapped back to its BarcodeFormat ordinal, or -1 when
					// absent. The third argument is the code's length as text, e.g. "12345" gives
					// "5".
					oApi.setScannedBarcode(sCode, (sFormat != null) ? BarcodeFormat.valueOf(sFormat).ordinal() : -1, String.valueOf((sCode != null) ? sCode.length() : 0), false);
					break;
					}
				case MobileTogetherWorkingActivity.k_nCmd_ChooseImage:
					// A chosen image returns early: ChosenImageRunnable sets the image and resumes
					// through handleAsyncResult instead of the shared resume below.
					if ( bOk && (data.getData() != null) )
						{
						// the chosen image goes to the core, whose actions go on
						m_oActivity.runOnUiThread(new ChosenImageRunnable(m_oActivity, readAll(m_oActivity.getContentResolver().openInputStream(data.getData()))));
						return true;
						}
					oApi.setChosenImage(null, false);
					break;
				case MobileTogetherWorkingActivity.k_nCmd_TakePhoto:
					{
					// The bitmap is stored as PNG at quality 100. The second argument of
					// setChosenImage is true only when a picture arrived.
					Bitmap oBitmap = bOk ? (Bitmap) data.getParcelableExtra("data") : null;	// the camera app's picture
					ByteArrayOutputStream oOut = new ByteArrayOutputStream();
					if ( oBitmap != null )
						oBitmap.compress(Bitmap.CompressFormat.PNG, 100, oOut);
					oApi.setChosenImage((oBitmap != null) ? oOut.toByteArray() : null, oBitmap != null);
					break;
					}
				case MobileTogetherWorkingActivity.k_nCmd_RecordVideo:
					{
					// the recorded video is copied into the app's movies folder; the core gets its path
					String sPath = null;
					if ( bOk && (data.getData() != null) )
						{
						// The name comes from the current time in milliseconds, so recordings made
						// in different milliseconds get different files.
						File oFile = new File(m_oActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "video-" + System.currentTimeMillis() + ".mp4");
						OutputStream oOut = new FileOutputStream(oFile);
						oOut.write(readAll(m_oActivity.getContentResolver().openInputStream(data.getData())));
						oOut.close();
						sPath = oFile.getPath();
						}
					// On a cancel or a missing URI the core receives a null path.
					oApi.setRecordedVideo(sPath, true);
					break;
					}
				default:
					// Unknown request codes return false without resuming the core, so the caller
					// can pass them on.
					return false;
				}
			}
			catch ( Exception e )
			{
			// Failures such as I/O errors, or an unknown barcode format name thrown by valueOf,
			// are shown in a message box, and the core still resumes below. String.valueOf covers
			// a null message.
			m_oActivity.showMessageBox(String.valueOf(e.getMessage()));
			}
		m_oActivity.checkTimersAndActionsToContinue();
		return true;
		}

	/**
	 * A null argument means success and marks the audio or video as cached; otherwise the error is
	 * shown. The core resumes in both cases.
	 */
	void onFileDownloaded(String sErrorOrNull)
		{
		if ( sErrorOrNull == null )
			m_oActivity.GetApi().setAudioVideoCached();
			else
			m_oActivity.showMessageBox(sErrorOrNull);
		m_oActivity.checkTimersAndActionsToContinue();
		}

	private static byte[] readAll(InputStream oIn) throws java.io.IOException
		{
		ByteArrayOutputStream oOut = new ByteArrayOutputStream();
		byte[] arrBuffer = new byte[8192];
		// Reading stops once read returns zero or less, and the collected bytes are returned after
		// the stream is closed.
		for ( int nRead; (nRead = oIn.read(arrBuffer)) > 0; )
			oOut.write(arrBuffer, 0, nRead);
		oIn.close();
		return oOut.toByteArray();
		}
	}
