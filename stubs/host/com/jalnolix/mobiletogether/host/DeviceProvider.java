/*
 * Stand-in for the device's contacts and calendar providers: not part of the app. The host puts
 * rows in (AppHost steps contact:, calendar:, event:); a query answers the rows of the URI's
 * first path segment (contacts, data, calendars, instances, attendees, reminders), narrowed by a
 * selection "COLUMN = ?" with one argument (others answer every row), with the asked columns.
 */
package com.jalnolix.mobiletogether.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceProvider extends ContentProvider
{
	private final Map<String, List<ContentValues>> tables = new HashMap<>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	private List<ContentValues> table(Uri uri)
	{
		return tables.computeIfAbsent(uri.getPathSegments().get(0), t -> new ArrayList<>());
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		List<ContentValues> rows = table(uri);
		ContentValues row = new ContentValues(values);
		if (!row.containsKey("_id"))
			row.put("_id", rows.size() + 1);
		rows.add(row);
		return Uri.withAppendedPath(uri, row.getAsString("_id"));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		String column = selection != null && selectionArgs != null && selectionArgs.length == 1 && selection.indexOf('=') > 0
				? selection.replaceAll("[()]", "").split("=")[0].trim() : null;
		List<ContentValues> rows = table(uri);
		String[] columns = projection != null ? projection : rows.isEmpty() ? new String[] { "_id" } : rows.get(0).keySet().toArray(new String[0]);
		MatrixCursor cursor = new MatrixCursor(columns);
		for (ContentValues row : rows) {
			if (column != null && !selectionArgs[0].equals(row.getAsString(column)))
				continue;
			Object[] values = new Object[columns.length];
			for (int i = 0; i < columns.length; i++)
				values[i] = row.get(columns[i]);
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}
}
