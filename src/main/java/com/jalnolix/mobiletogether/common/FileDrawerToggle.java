/*
 * ActionBarDrawerToggle for an open-or-save file activity. The constructor hands the host
 * activity, drawer, toolbar and the two content-description resources to the superclass and keeps
 * a reference to the owning file activity, while open and close behaviour comes from the
 * superclass.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

class FileDrawerToggle extends ActionBarDrawerToggle
{
	final MobileTogetherOpenOrSaveFileActivity owner;

	FileDrawerToggle(MobileTogetherOpenOrSaveFileActivity owner, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes)
	{
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.owner = owner;
	}
}
