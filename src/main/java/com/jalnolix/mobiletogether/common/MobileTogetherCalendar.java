/*
 * Runs one calendar operation for a core API: listing device calendars, listing event instances
 * with their attendees and reminders, or opening the system insert-event screen. parseParams must
 * run first: it sets the mode and access filter and turns each requested numeric field id into a
 * provider column name and its id, kept in parallel lists. execute then dispatches on the mode.
 * The read paths query the content resolver, gather rows into a ListPair (first holds calendars,
 * second holds event instances) and hand it to sendResults, which replays it into the core and
 * marks the operation complete. writeToParcel serializes the mode, the filter flag and the six
 * column lists.
 */
package com.jalnolix.mobiletogether.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Attendees;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.TimeZone;

class MobileTogetherCalendar implements Parcelable {

	@SuppressWarnings("unchecked")
	private void readCalendars(MobileTogetherActivityBase activity) {
		ContentResolver cr = activity.getContentResolver();
		MobileTogetherCoreAPI core = activity.GetApi();
		
		// _ID is needed to name each row. It is appended after the requested columns and not added
		// to calendarColumnIds, so cursor column i still lines up with calendarColumnIds entry i,
		// and the loop below never reads the extra column as a field.
		if (calendarColumns.isEmpty() == false && calendarColumns.contains(Calendars._ID) == false)
			calendarColumns.add(Calendars._ID);

		String[] projection = new String[calendarColumns.size()];
		if (calendarColumns.isEmpty() == false) {
			calendarColumns.toArray(projection);			
		}
		
		ListPair results = new ListPair();
		
		if (projection.length > 0) {
			try {
				final Cursor cursor = cr.query(Calendars.CONTENT_URI, projection, buildCalendarFilter(), null, null);
	
				final int idColumnId = cursor.getColumnIndex(Calendars._ID);
				while (cursor.moveToNext()) {
					final String name = cursor.getString(idColumnId);
					NamedList currentValue = new NamedList(name);
					results.first.add(currentValue);
					
					// Iterates over field ids rather than projection columns, so only the
					// requested columns are reported. A failing column is logged and skipped
					// without dropping the rest of the row.
					for (int columnIndex = 0; columnIndex < calendarColumnIds.size(); columnIndex++) {
						try {
							if (((Integer)calendarColumnIds.get(columnIndex)).intValue() == CALENDAR_COLOR) {
								int color = cursor.getInt(columnIndex);
								// Masking keeps only the RGB bits and drops alpha. For example,
								// -16776961 (0xFF0000FF) becomes 0x0000FF and is formatted as
								// "#0000FF".
								color = color & 0xffffff;
								String colorCode = String.format("#%06X", color);
								currentValue.items.add(new IntStringPair((Integer)calendarColumnIds.get(columnIndex), colorCode));
								
							} else {
								String value = cursor.getString(columnIndex);
								// Null column values are left out, so a calendar may report fewer
								// fields than were requested.
								if (value != null)
									currentValue.items.add(new IntStringPair((Integer)calendarColumnIds.get(columnIndex), value));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}	
				}
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		sendResults(core, results);
	}
	
	@SuppressWarnings("unchecked")
	private void queryAttendees(ContentResolver cr, String[] projection, ListPair results) {
		if (attendeeColumns.isEmpty()) {
			return;
		}
		
		HashSet<String> eventIds = new HashSet<>();

		for (int i = 0; i < results.second.size(); i++) {
			NameGroup mainValue = (NameGroup)results.second.get(i);
			// eventIds makes sure each event id is queried only once. Later instances of the same
			// event are filled by the sharing loop below instead.
			if (eventIds.contains(mainValue.subtitle) == false) {
				eventIds.add(mainValue.subtitle);
				
				String selection = "( " + Attendees.EVENT_ID  + " = ? )";
				String[] selectionArgs = new String[] { mainValue.subtitle };
				
				try {
					Cursor cursor = cr.query(Attendees.CONTENT_URI, projection, selection, selectionArgs, null);
					while (cursor.moveToNext()) {
						// Each attendee row gets its own ListHolder. sendResults emits one
						// addEventAttendee per holder, followed by that holder's fields.
						ListHolder sublist = new ListHolder();
						mainValue.secondaryItems.add(sublist);
						
						for (int columnIndex = 0; columnIndex < attendeeColumnIds.size(); columnIndex++) {
							try {
								int attendeeColumnId = (int)attendeeColumnIds.get(columnIndex);
								String value = cursor.getString(columnIndex);
								// Null and empty values are dropped; attendeeColumnIds lines up
								// with the projection, so cursor column i maps to field id i.
								if (value != null && !value.isEmpty())
									sublist.items.add(new IntStringPair(attendeeColumnId, value));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}	
					}
					cursor.close();
					
					if (mainValue.secondaryItems.isEmpty() == false) {
						// We may have multiple instances for the same event.
						// To avoid redundant queries, we aggregate data which indexed by event id.
						for (int k = i + 1; k < results.second.size(); k++) {
							NameGroup otherValue = (NameGroup)results.second.get(k);
							if (otherValue.subtitle.equals(mainValue.subtitle))
								otherValue.secondaryItems = mainValue.secondaryItems;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Queries the Instances table over the parsed time range, limited to the chosen calendars, and
	 * adds one NameGroup per instance that passes the all-day range check. Any failure, such as an
	 * unparsable range date, is logged and leaves results with whatever was collected before it.
	 */
	private void queryInstances(MobileTogetherCoreAPI core, ContentResolver cr, String[] projection, ListPair results) {
		try {
			// Calendars to query: all accessible ones, or those passed as parameter (if any).
			String []calendarIds;
			// With access filtering on, the calendar ids come from the filtered Calendars query.
			// If no calendar matches, the method returns without adding any instance. Otherwise
			// core parameter 0 supplies the ids.
			if (filterByAccess) {
				calendarIds = queryCalendarIds(cr);
				if (calendarIds == null)
					return;
			} else {
				calendarIds = core.getCalendarStringArrayField(0);
			}
			
			String param1 = core.getCalendarStringField(1);
			String param2 = core.getCalendarStringField(2);
			
			Calendar localVal = Calendar.getInstance();
			Date range1 = param1 != null ? dateTimeFormat.parse(param1) : null;	
			Date range2 = param2 != null ? dateTimeFormat.parse(param2) : null;

			// A missing range bound becomes 0, the epoch in milliseconds. Range strings are parsed
			// in the device's default time zone.
			long from = range1 != null ? range1.getTime() : 0;
			long to   = range2 != null ? range2.getTime() : 0;
		
			String calendarSelection = null;
			String[] calendarSelectionArgs = null;
			// A null id array from parameter 0 leaves the query without a calendar restriction.
			if (calendarIds != null) {
				ArrayList<String> selectionArgs = new ArrayList<>();
				
				// Joins one clause per id with OR. For example, ids {"3","5"} give "( calendar_id
				// = ? ) OR ( calendar_id = ? )" with args ["3","5"]. An empty array leaves the
				// selection null, and the query then covers every calendar.
				for (String calendarId : calendarIds) {
					if (calendarSelection == null)
						calendarSelection = "";
					else
						calendarSelection += " OR ";
					if (calendarId == null) {
						calendarSelection += "( calendar_id = NULL )";
					} else {
						calendarSelection += "( calendar_id = ? )";
						selectionArgs.add(calendarId);
					}
				}
				
				if (selectionArgs.isEmpty() == false)
					calendarSelectionArgs = selectionArgs.toArray(new String[selectionArgs.size()]);
			}

			// The Instances URI takes the range as two path segments, begin then end, in epoch
			// milliseconds.
			Uri.Builder builder = Instances.CONTENT_URI.buildUpon();
			ContentUris.appendId(builder, from);
			ContentUris.appendId(builder, to);
			Cursor cursor = cr.query(builder.build(), projection, calendarSelection, calendarSelectionArgs, Instances.BEGIN + " ASC");
			// These three columns are always present because readEvents appends them to the
			// projection before calling this method.
			final int idColumnId = cursor.getColumnIndex(Instances._ID);
			final int IdColmnId2 = cursor.getColumnIndex(Instances.EVENT_ID);
			final int allDayColmnId = cursor.getColumnIndex(Instances.ALL_DAY);
			while (cursor.moveToNext()) {
				String id = cursor.getString(idColumnId);
				String event_id = cursor.getString(IdColmnId2);
				boolean allDay = cursor.getInt(allDayColmnId) == 1;
				
				boolean okay = true;
				NameGroup currentValue = new NameGroup(id, event_id);
				// okay turns false when an all-day end falls before the range start. The loop then
				// stops and the whole instance is left out.
				for (int columnIndex = 0;okay && columnIndex < calendarColumnIds.size(); columnIndex++) {
					try {
						int calendarColumnId = (Integer)calendarColumnIds.get(columnIndex);
						
						String value;
						if (calendarColumnId == EVENT_BEGIN || calendarColumnId == EVENT_END ||
							calendarColumnId == EVENT_DTSTART || calendarColumnId == EVENT_DTEND) {
							
							long date = cursor.getLong(columnIndex);
							// A stored time of 0 is treated as absent, and that field is not
							// reported.
							if (date == 0) {
								value = null;
								
							} else {
								localVal.setTimeInMillis(date);
								
								if (allDay) {
									boolean inRange = true;
									// Example: an all-day event on the 20th stores its end as the
									// 21st at midnight. Subtracting one day gives the 20th. If
									// from is later than that moment, the instance ends before the
									// range and is dropped.
									if (calendarColumnId == EVENT_END || calendarColumnId == EVENT_DTEND) {
										// android sets dtend as next day - if current is allDay then minus one day 
										localVal.add(Calendar.DAY_OF_MONTH, -1);
										if (localVal.getTimeInMillis() < from) {
											inRange = false;
										}
									}
									
									if (inRange) {
										// 2011-10-20
										value = dateFormat.format(localVal.getTime());
									} else {
										okay = false;
										value = null;
									}
									
								} else {
									// 2011-10-20T12:00:00
									value = dateTimeFormat.format(localVal.getTime());
								}
							}
							
						} else {
							value = cursor.getString(columnIndex);
						}
					
						if (value != null && value.isEmpty() == false)
							currentValue.primaryItems.add(new IntStringPair((Integer)calendarColumnId, value));
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				if (okay)
					results.second.add(currentValue);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	@SuppressWarnings("unchecked")
	private void queryReminders(ContentResolver cr, String[] projection, ListPair results) {
		if (reminderColumns.isEmpty()) {
			return;
		}
		
		HashSet<String> eventIds = new HashSet<>();

		for (int i = 0; i < results.second.size(); i++) {
			NameGroup mainValue = (NameGroup)results.second.get(i);
			if (eventIds.contains(mainValue.subtitle) == false) {
				eventIds.add(mainValue.subtitle);
				
				String selection = "( " + Reminders.EVENT_ID  + " = ? )";
				String[] selectionArgs = new String[] { mainValue.subtitle };
				
				try {
					Cursor cursor = cr.query(Reminders.CONTENT_URI, projection, selection, selectionArgs, null);
					while (cursor.moveToNext()) {
						ListHolder sublist = new ListHolder();
						mainValue.extraItems.add(sublist);
						
						for (int columnIndex = 0; columnIndex < reminderColumnIds.size(); columnIndex++) {
							try {
								int reminderColumnId = (int)reminderColumnIds.get(columnIndex);
								String value = cursor.getString(columnIndex);
								if (value != null && !value.isEmpty())
									sublist.items.add(new IntStringPair(reminderColumnId, value));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}	
					}
					cursor.close();
					
					if (mainValue.extraItems.isEmpty() == false) {
						// We may have multiple instances for the same event.
						// To avoid redundant queries, we aggregate data which indexed by event id.
						for (int k = i + 1; k < results.second.size(); k++) {
							NameGroup otherValue = (NameGroup)results.second.get(k);
							if (otherValue.subtitle.equals(mainValue.subtitle))
								otherValue.extraItems = mainValue.extraItems;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void readEvents(MobileTogetherActivityBase activity) {
		ContentResolver cr = activity.getContentResolver();
		MobileTogetherCoreAPI core = activity.GetApi();
		
		if (calendarColumns.isEmpty() == false) {
			// These columns are appended after the requested ones and are not added to
			// calendarColumnIds. The per-column loop in queryInstances therefore never reports
			// them unless they were requested.
			if (calendarColumns.contains(Instances._ID) == false)
				calendarColumns.add(Instances._ID);
			
			if (calendarColumns.contains(Instances.EVENT_ID) == false)
				calendarColumns.add(Instances.EVENT_ID);
			
			if (calendarColumns.contains(Instances.ALL_DAY) == false)
				calendarColumns.add(Instances.ALL_DAY);
		}

		String[] evProjection = new String[calendarColumns.size()];
		String[] atProjection = new String[attendeeColumns.size()];
		String[] reProjection = new String[reminderColumns.size()];
		if (calendarColumns.isEmpty() == false) 
			calendarColumns.toArray(evProjection);
		if (attendeeColumns.isEmpty() == false)
			attendeeColumns.toArray(atProjection);
		if (reminderColumns.isEmpty() == false)
			reminderColumns.toArray(reProjection);
		
		// first: calendar, second: event
		ListPair results = new ListPair();
		
		try {
			if (evProjection.length > 0) {		
				queryInstances(core, cr, evProjection, results);
				
				queryAttendees(cr, atProjection, results);
				
				queryReminders(cr, reProjection, results);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sendResults(core, results);
	}
	
	@SuppressWarnings("unchecked")
	private String[] queryCalendarIds(ContentResolver cr) {
		ArrayList<String> calendars = new ArrayList<>();
		try {
			final String[] projection = {Calendars._ID};
			final Cursor cursor = cr.query(Calendars.CONTENT_URI, projection, buildCalendarFilter(), null, null);
			while (cursor.moveToNext()) {
				String id = (String)cursor.getString(0);
				if (id != null && !id.isEmpty())
						calendars.add(id);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return calendars.isEmpty() ? null : (String[])calendars.toArray(new String[calendars.size()]);
	}
	
	@SuppressWarnings("unchecked")
	private void sendResults(MobileTogetherCoreAPI core, ListPair lists) {
		if (lists != null) {
			//	first: calendar, second: event
			
			for (NamedList elementList: (ArrayList<NamedList>) lists.first) {
				core.addCalendar(elementList.name);
				
				for (IntStringPair element: (ArrayList<IntStringPair>) elementList.items) {
					core.addCalendarStringField(element.key, element.value);
				}
			}
			
			for (NameGroup outerList: (ArrayList<NameGroup>) lists.second) {
				core.addEvent(outerList.title);
				
				for (IntStringPair element: (ArrayList<IntStringPair>) outerList.primaryItems) {
					core.addCalendarStringField(element.key, element.value);
				}
				
				for (ListHolder middleList: (ArrayList<ListHolder>) outerList.secondaryItems) {
					core.addEventAttendee();
					for (IntStringPair element: (ArrayList<IntStringPair>) middleList.items) {
						core.addCalendarStringField(element.key, element.value);
					}
				}
			
				for (ListHolder middleList: (ArrayList<ListHolder>) outerList.extraItems) {
					core.addEventReminder();
					for (IntStringPair element: (ArrayList<IntStringPair>) middleList.items) {
						core.addCalendarStringField(element.key, element.value);
					}
				}				
			}
		}

		core.setCalendarReadWriteComplete(true);
	}
	
	private void writeEvent(MobileTogetherActivityBase activity) {
		// Reads title, begin, end, all-day flag, description and location from core parameters 1
		// to 6 and starts an ACTION_INSERT activity with them. Parsing or launch failures skip the
		// launch, but the operation is still reported complete.
		MobileTogetherCoreAPI core = activity.GetApi();

		try {
			String title = core.getCalendarStringField(1);
			String beginStr = core.getCalendarStringField(2);
			String endStr = core.getCalendarStringField(3);
			// Only the exact string "1" marks the event as all-day; any other value, including
			// null, means a timed event.
			boolean allDay = "1".equals( core.getCalendarStringField(4) );
			String desc = core.getCalendarStringField(5);
			String loc = core.getCalendarStringField(6);

			Calendar begin = null, end = null;
			// Begin and end are parsed in the default time zone with dateTimeFormat. A malformed
			// string throws, so no intent is sent at all.
			if (beginStr != null) {
				begin = Calendar.getInstance();
				begin.setTime( dateTimeFormat.parse(beginStr) );
			}
			if (endStr != null) {
				end = Calendar.getInstance();
				end.setTime( dateTimeFormat.parse(endStr) );
			}
			
			Intent intent = new Intent(Intent.ACTION_INSERT).setData(Events.CONTENT_URI);
			if (title != null)
				intent.putExtra(Events.TITLE, title);
			if (begin != null)
				intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis());
			if (end != null)
				intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis());
			if (allDay)
				intent.putExtra(Events.ALL_DAY, true);
			// Title, begin and end are passed whenever they are non-null. Description and location
			// are passed only when they are also non-empty.
			if (desc != null && !desc.isEmpty())
				intent.putExtra(Events.DESCRIPTION, desc);
			if (loc != null && !loc.isEmpty())
				intent.putExtra(Events.EVENT_LOCATION, loc);
			activity.startActivity(intent);
		} catch (Exception e) {
			// Ignore no parameters or invalid parameters.
			e.printStackTrace();
		}
		
		sendResults(core, null);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////
	private final static int CALENDAR_ROW_ID = 2;
	/**
	 * Numeric field ids as the core sends them. Ids 12 and below are calendar fields; higher ids
	 * are event, attendee or reminder fields, which is the split parseParams enforces.
	 */
	private final static int CALENDAR_DISPLAY_NAME = 3;
	private final static int ACCOUNT_NAME = 4;
	private final static int OWNER_ACCOUNT = 5;
	private final static int ALLOWED_ATTENDEE_TYPES = 6;
	private final static int CALENDAR_COLOR = 7;
	private final static int CALENDAR_LOCATION = 8;
	private final static int CALENDAR_TIMEZONE = 9;
	private final static int IS_PRIMARY = 10;
	private final static int VISIBLE = 11;
	private final static int SYNC_EVENTS = 12;
	
	private final static int EVENT_ROW_ID = 14;
	private final static int EVENT_ID = 15;
	private final static int EVENT_CALENDAR_ID = 16;
	private final static int EVENT_TITLE = 17;

	private final static int EVENT_LOCATION = 18;
	private final static int EVENT_BEGIN = 19;
	private final static int EVENT_END = 20;
	private final static int EVENT_ALL_DAY = 21;
	private final static int EVENT_AVAILABILITY = 22;
	private final static int EVENT_DURATION = 23;
	private final static int EVENT_RDATE = 24;
	private final static int EVENT_RRULE = 25;
	private final static int EVENT_DESCRIPTION = 26;
	private final static int EVENT_HAS_ALARM = 27;
	private final static int EVENT_DTSTART = 29;
	private final static int EVENT_DTEND = 30;
	
	private final static int ATTENDEE_NAME = 32;
	private final static int ATTENDEE_EMAIL = 33;
	private final static int ATTENDEE_RELATIONSHIP = 34;
	private final static int ATTENDEE_TYPE = 35;
	private final static int ATTENDEE_STATUS = 36;
	
	private final static int REMINDER_MINUTES = 38;
	private final static int REMINDER_METHOD = 39;
	
	/**
	 * Parcel reconstruction entry point required by Parcelable.
	 */
	public static final Parcelable.Creator CREATOR = new CalendarCreator();

	CalendarOperation mode;
	
	/**
	 * Set by parseParams when the filter parameter equals 1. It selects buildCalendarFilter's
	 * selection and makes queryInstances look up calendar ids instead of reading them from
	 * parameter 0.
	 */
	boolean filterByAccess = false;
	
	/**
	 * Each column list holds provider column names, and its companion Ids list holds the matching
	 * field ids at the same positions. The read methods rely on index i meaning the same field in
	 * both lists.
	 */
	ArrayList calendarColumns = new ArrayList();
	ArrayList calendarColumnIds = new ArrayList();
	
	ArrayList attendeeColumns = new ArrayList();
	ArrayList attendeeColumnIds = new ArrayList();
	
	ArrayList reminderColumns = new ArrayList();
	ArrayList reminderColumnIds = new ArrayList();
	
	final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-d'T'HH:mm:ss");
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-d");
	
	/**
	 * Only dateFormat is switched to UTC. dateTimeFormat stays in the default zone for both
	 * parsing and formatting.
	 */
	MobileTogetherCalendar() {
		dateFormat.setTimeZone( TimeZone.getTimeZone("UTC") );
	}
	
	void execute(MobileTogetherActivityBase activity) {
		switch (mode) {
		case k_nReadCalendar:
			readCalendars(activity);
			break;
		case k_nReadEvents:
			readEvents(activity);
			break;
		case k_nWriteEvent:
			writeEvent(activity);
			break;
		}
	}

	@SuppressWarnings("unchecked")
	int parseParams(MobileTogetherWorkingActivity task, long[] params, int start) {
		long modeId = params[start++];
		long fieldCount = params[start++];
		long filter = params[start++];
		filterByAccess = filter == 1;
		if (modeId == 1) {
			mode = CalendarOperation.k_nReadCalendar;
		} else if (modeId == 2) {
			mode = CalendarOperation.k_nReadEvents;
		} else if (modeId == 3) {
			mode = CalendarOperation.k_nWriteEvent;
		}
		
		for (int i = 0; i < fieldCount; i++) {
			int id = task.GetApi().getCalendarIntField(i);
			// Rejects fields that do not belong to the mode: calendar mode accepts only ids of 12
			// or less, and the other modes only higher ids. Accepted ids with no matching case
			// below are dropped without a log entry.
			if ((mode == CalendarOperation.k_nReadCalendar && id > 12) || (mode != CalendarOperation.k_nReadCalendar && id <= 12)) {
				Log.e("MobileTogetherCalendar", "Ignore invalid calendar field " + id);
				continue;
			}
			
			switch(id) {
			// calendar info
			case CALENDAR_ROW_ID: 
				// Each case appends the column name and its id together, which keeps both lists
				// the same length and in the same order.
				calendarColumns.add(Calendars._ID);
				calendarColumnIds.add(id);
				break;
			case CALENDAR_DISPLAY_NAME:
				calendarColumns.add(Calendars.CALENDAR_DISPLAY_NAME);
				calendarColumnIds.add(id);
				break;
			case ACCOUNT_NAME:
				calendarColumns.add(Calendars.ACCOUNT_NAME);
				calendarColumnIds.add(id);
				break;
			case OWNER_ACCOUNT:
				calendarColumns.add(Calendars.OWNER_ACCOUNT);
				calendarColumnIds.add(id);
				break;
			case ALLOWED_ATTENDEE_TYPES:
				calendarColumns.add(Calendars.ALLOWED_ATTENDEE_TYPES);
				calendarColumnIds.add(id);
				break;
			case CALENDAR_COLOR:
				calendarColumns.add(Calendars.CALENDAR_COLOR);
				calendarColumnIds.add(id);
				break;
			case CALENDAR_LOCATION:
				calendarColumns.add(Calendars.CALENDAR_LOCATION);
				calendarColumnIds.add(id);
				break;
			case CALENDAR_TIMEZONE:
				calendarColumns.add(Calendars.CALENDAR_TIME_ZONE);
				calendarColumnIds.add(id);
				break;
			case IS_PRIMARY:
				calendarColumns.add(Calendars.IS_PRIMARY);
				calendarColumnIds.add(id);
				break;
			case VISIBLE:
				calendarColumns.add(Calendars.VISIBLE);
				calendarColumnIds.add(id);
				break;
			case SYNC_EVENTS:
				calendarColumns.add(Calendars.SYNC_EVENTS);
				calendarColumnIds.add(id);
				break;
			// event-instances
			case EVENT_ROW_ID:
				calendarColumns.add(Instances._ID);
				calendarColumnIds.add(id);
				break;
			case EVENT_ID:
				calendarColumns.add(Instances.EVENT_ID);
				calendarColumnIds.add(id);
				break;
			case EVENT_CALENDAR_ID:
				calendarColumns.add(Instances.CALENDAR_ID);
				calendarColumnIds.add(id);
				break;
			case EVENT_TITLE:
				calendarColumns.add(Instances.TITLE);
				calendarColumnIds.add(id);
				break;
			case EVENT_LOCATION:
				calendarColumns.add(Instances.EVENT_LOCATION);
				calendarColumnIds.add(id);
				break;
			case EVENT_BEGIN:
				calendarColumns.add(Instances.BEGIN);
				calendarColumnIds.add(id);
				break;
			case EVENT_END:
				calendarColumns.add(Instances.END);
				calendarColumnIds.add(id);
				break;
			case EVENT_ALL_DAY:
				calendarColumns.add(Instances.ALL_DAY);
				calendarColumnIds.add(id);
				break;
			case EVENT_AVAILABILITY:
				calendarColumns.add(Instances.AVAILABILITY);
				calendarColumnIds.add(id);
				break;
			case EVENT_DURATION:
				calendarColumns.add(Instances.DURATION);
				calendarColumnIds.add(id);
				break;
			case EVENT_RDATE:
				calendarColumns.add(Instances.RDATE);
				calendarColumnIds.add(id);
				break;
			case EVENT_RRULE:
				calendarColumns.add(Instances.RRULE);
				calendarColumnIds.add(id);
				break;
			case EVENT_DESCRIPTION:
				calendarColumns.add(Instances.DESCRIPTION);
				calendarColumnIds.add(id);
				break;
			case EVENT_HAS_ALARM:
				calendarColumns.add(Instances.HAS_ALARM);
				calendarColumnIds.add(id);
				break;
			case EVENT_DTSTART:
				calendarColumns.add(Instances.DTSTART);
				calendarColumnIds.add(id);
				break;
			case EVENT_DTEND:
				calendarColumns.add(Instances.DTEND);
				calendarColumnIds.add(id);
				break;
			// attendees
			case ATTENDEE_NAME:
				attendeeColumns.add(Attendees.ATTENDEE_NAME);
				attendeeColumnIds.add(id);
				break;
			case ATTENDEE_EMAIL:
				attendeeColumns.add(Attendees.ATTENDEE_EMAIL);
				attendeeColumnIds.add(id);
				break;
			case ATTENDEE_RELATIONSHIP:
				attendeeColumns.add(Attendees.ATTENDEE_RELATIONSHIP);
				attendeeColumnIds.add(id);
				break;
			case ATTENDEE_TYPE:
				attendeeColumns.add(Attendees.ATTENDEE_TYPE);
				attendeeColumnIds.add(id);
				break;
			case ATTENDEE_STATUS:
				attendeeColumns.add(Attendees.ATTENDEE_STATUS);
				attendeeColumnIds.add(id);
				break;
			// reminders
			case REMINDER_MINUTES:
				reminderColumns.add(Reminders.MINUTES);
				reminderColumnIds.add(id);
				break;
			case REMINDER_METHOD:
				reminderColumns.add(Reminders.METHOD);
				reminderColumnIds.add(id);
				break;
			}
		}
		
		return start;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order (mode, flag as 1 or 0, then the six lists) is the layout any reader of
		// this parcel must follow.
		dest.writeSerializable(mode);
		dest.writeInt(this.filterByAccess ? 1 : 0);
		dest.writeSerializable(calendarColumns);
		dest.writeSerializable(calendarColumnIds);
		dest.writeSerializable(attendeeColumns);
		dest.writeSerializable(attendeeColumnIds);
		dest.writeSerializable(reminderColumns);
		dest.writeSerializable(reminderColumnIds);
	}
	
	// Visible calendars with owner, root, editor, contributor or respond access only.
	private String buildCalendarFilter() {
		// Returns null when filtering is off, so queries that use it have no selection and match
		// every row.
		if (filterByAccess) {
			return " ( visible = 1 ) AND (  ( calendar_access_level = 700 ) OR  ( calendar_access_level = 800 ) OR  ( calendar_access_level = 600 ) OR  ( calendar_access_level = 500 ) OR  ( calendar_access_level = 300 ) )";
		}
		return null;
	}

	boolean isReadMode() {
		// Both this and isReadOnlyMode return true for either read operation and false only for
		// writeEvent.
		return mode != CalendarOperation.k_nWriteEvent;
	}
	
	boolean isReadOnlyMode() {
		return mode != CalendarOperation.k_nWriteEvent;
	}
}
