/*
 * Part of the host's stand-in (stubs/host), not of the app. Robolectric's Activity shadow keeps
 * managed dialogs itself and creates them through onCreateDialog(int) only, so an activity that
 * builds its dialogs in onCreateDialog(int, Bundle), as this app does, shows none. This shadow,
 * named in robolectric.properties, lets the real Activity.showDialog/dismissDialog/removeDialog run.
 */
package com.jalnolix.mobiletogether.host;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(Activity.class)
public class ShadowRealDialogs extends ShadowActivity
{
	@Implementation
	@Override
	protected void showDialog(int id)
	{
		reflector(Real.class, realActivity).showDialog(id, null);
	}

	@Implementation
	@Override
	protected boolean showDialog(int id, Bundle args)
	{
		return reflector(Real.class, realActivity).showDialog(id, args);
	}

	@Implementation
	@Override
	protected void dismissDialog(int id)
	{
		reflector(Real.class, realActivity).dismissDialog(id);
	}

	@Implementation
	@Override
	protected void removeDialog(int id)
	{
		reflector(Real.class, realActivity).removeDialog(id);
	}

	@ForType(Activity.class)
	interface Real
	{
		@Direct
		boolean showDialog(int id, Bundle args);

		@Direct
		void dismissDialog(int id);

		@Direct
		void removeDialog(int id);
	}
}
