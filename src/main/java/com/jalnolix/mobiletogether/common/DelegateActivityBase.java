/*
 * Bridges a plain Activity to AppCompat by routing lifecycle callbacks, content views, menus,
 * titles, themes and the action bar through an AppCompatDelegate, which is created lazily on first
 * use. Each override checks getDelegate() and falls back to the platform Activity when it returns
 * null, which happens only when isNeedsDelegate() is false (the splash screen). Lifecycle calls
 * keep a fixed order: the delegate's onCreate runs before the platform's, while the other
 * lifecycle methods call the platform first and then the delegate. After onDestroy the field is
 * cleared, so a later getDelegate() call would build a new delegate.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

abstract class DelegateActivityBase extends Activity implements AppCompatCallback {
	AppCompatDelegate m_AppCompatDelegate = null;

	@Override
	protected void attachBaseContext(Context paramContext) {
		super.attachBaseContext(paramContext);
		// The delegate is created here on first use, so it exists before any later lifecycle call.
		if (getDelegate() != null) {
			getDelegate().attachBaseContext(paramContext);
		}
	}

	@Override
	public View findViewById(int paramInt) {
		if (getDelegate() != null) {
			return getDelegate().findViewById(paramInt);
		}
		return super.findViewById(paramInt);
	}

	/**
	 * Creates the delegate once and caches it; returns null without creating anything when
	 * isNeedsDelegate() is false, so every caller must handle null.
	 */
	AppCompatDelegate getDelegate() {
		if (m_AppCompatDelegate == null && isNeedsDelegate())
			m_AppCompatDelegate = AppCompatDelegate.create(this,
					this);
		return m_AppCompatDelegate;
	}

	@Override
	public MenuInflater getMenuInflater() {
		if (getDelegate() != null) {
			return getDelegate().getMenuInflater();
		}
		return super.getMenuInflater();
	}

	@Override
	public void invalidateOptionsMenu() {
		if (getDelegate() != null) {
			getDelegate().invalidateOptionsMenu();
		} else {
			super.invalidateOptionsMenu();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration paramConfiguration) {
		super.onConfigurationChanged(paramConfiguration);
		if (getDelegate() != null) {
			getDelegate().onConfigurationChanged(paramConfiguration);
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		// The delegate receives the saved state before the platform onCreate runs.
		if (getDelegate() != null) {
			getDelegate().onCreate(paramBundle);
		}
		super.onCreate(paramBundle);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Reads the field rather than calling getDelegate(), so a delegate that was never created
		// is not built just to be destroyed.
		if (m_AppCompatDelegate != null) {
			m_AppCompatDelegate.onDestroy();
		}
		m_AppCompatDelegate = null;
	}

	@Override
	public void onSupportActionModeFinished(ActionMode paramSupportActionMode) {
	}

	@Override
	public void onSupportActionModeStarted(ActionMode paramSupportActionMode) {
	}

	@Override
	protected void onPostCreate(Bundle paramBundle) {
		super.onPostCreate(paramBundle);
		if (getDelegate() != null) {
			getDelegate().onPostCreate(paramBundle);
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		if (getDelegate() != null) {
			getDelegate().onPostResume();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (getDelegate() != null) {
			getDelegate().onSaveInstanceState(outState);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (getDelegate() != null) {
			getDelegate().onStart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (getDelegate() != null) {
			getDelegate().onStop();
		}
	}

	/**
	 * Only the delegate's title is updated here; the color argument is not forwarded.
	 */
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		if (getDelegate() != null) {
			getDelegate().setTitle(title);
		}
	}

	@Override
	public ActionMode onWindowStartingSupportActionMode(
			ActionMode.Callback paramSupportActionModeCallback) {
		// Returning null lets the delegate create the support action mode itself.
		return null;
	}

	@Override
	public void setContentView(int paramInt) {
		if (getDelegate() != null) {
			getDelegate().setContentView(paramInt);
		} else {
			super.setContentView(paramInt);
		}
	}

	public void setSupportActionBar(Toolbar toolbar) {
		if (getDelegate() != null) {
			getDelegate().setSupportActionBar(toolbar);
		}
	}

	@Override
	public void setTheme(int resId) {
		super.setTheme(resId);
		if (getDelegate() != null) {
			getDelegate().setTheme(resId);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		if (getDelegate() != null) {
			getDelegate().setTitle(title);
		}
	}

	public boolean supportRequestWindowFeature(int featureId) {
		if (getDelegate() != null) {
			return getDelegate().requestWindowFeature(featureId);
		} else {
			return super.requestWindowFeature(featureId);
		}
	}

	@Override
	public void setContentView(View view) {
		if (getDelegate() != null) {
			getDelegate().setContentView(view);
		} else {
			super.setContentView(view);
		}
	}

	@Override
	public void setContentView(View paramView,
			ViewGroup.LayoutParams paramLayoutParams) {
		if (getDelegate() != null) {
			getDelegate().setContentView(paramView, paramLayoutParams);
		} else {
			super.setContentView(paramView, paramLayoutParams);
		}
	}

	/**
	 * Returns null for activities that run without a delegate, such as the splash screen.
	 */
	public ActionBar getSupportActionBar() {
		if (getDelegate() != null)
			return getDelegate().getSupportActionBar();
		return null;
	}

	// the splash screen runs without an AppCompat delegate
	protected boolean isNeedsDelegate() {
		return !(this instanceof MobileTogetherSplashScreenActivity);
	}
}
