package com.jalnolix.mobiletogether;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;
import com.jalnolix.mobiletogether.common.AppSettings;

/**
 * The settings screen (layout settings_list): the list view and reload-on-start switches, the theme
 * and the list of servers. A tap on a server opens its settings; the buttons add a server and
 * delete one (dialog 7). A theme change asks to restart the app (dialog 48).
 */
public class MobileTogetherSettingsListActivity extends MobileTogetherActivityBase
		implements RadioGroup.OnCheckedChangeListener, View.OnClickListener
{
	private static Context s_m_oActivityContext = null;

	// The radio buttons of the themes k_nTheme_Default, k_nTheme_Light and k_nTheme_Dark, in this order.
	private static final int[] s_m_arrThemeRadioIds = { R.id.settings_theme_default, R.id.settings_theme_light, R.id.settings_theme_dark };

	private boolean m_bUpdatingThemeRadios = false;

	static Context getActivityContext()
	{
		return s_m_oActivityContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		s_m_oActivityContext = this;
		setContentView(R.layout.settings_list);

		AppSettings settings = getSettings();
		CheckBox oListView = (CheckBox) findViewById(R.id.settings_list_view);
		oListView.setChecked(settings.isShowWorkflowsInListView());
		oListView.setOnCheckedChangeListener(new SettingCheckedListener(this));

		CheckBox oReload = (CheckBox) findViewById(R.id.settings_reload_on_start);
		oReload.setChecked(settings.isReloadWorkflowsOnStartup());
		oReload.setOnCheckedChangeListener(new AutoOpenCheckedListener(this));

		updateThemeRadios();
		((RadioGroup) findViewById(R.id.settings_theme)).setOnCheckedChangeListener(this);

		((ListView) findViewById(R.id.settings_server_list)).setOnItemClickListener(new ServerListItemClickListener(this));
		findViewById(R.id.settings_add_server).setOnClickListener(this);
		findViewById(R.id.settings_delete_server).setOnClickListener(this);

		refreshServerList();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		s_m_oActivityContext = this;
	}

	void refreshServerList()
	{
		((ListView) findViewById(R.id.settings_server_list)).setAdapter(
				new SettingsItemAdapter(this, this, android.R.layout.simple_list_item_2, getSettings().getServers()));
	}

	/**
	 * Checks the radio of the stored theme; the change this makes is not taken for a choice.
	 */
	void updateThemeRadios()
	{
		m_bUpdatingThemeRadios = true;
		((RadioGroup) findViewById(R.id.settings_theme)).check(s_m_arrThemeRadioIds[getSettings().getTheme()]);
		m_bUpdatingThemeRadios = false;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		int nTheme;
		for (nTheme = 0; nTheme < s_m_arrThemeRadioIds.length && s_m_arrThemeRadioIds[nTheme] != checkedId; nTheme++)
			;
		if (m_bUpdatingThemeRadios || nTheme == s_m_arrThemeRadioIds.length || nTheme == getSettings().getTheme())
			return;
		Bundle args = new Bundle();
		args.putInt("theme", nTheme);
		// The dialog keeps the theme it was built with, so it is built anew for each choice.
		removeDialog(CHANGE_THEME_RESTART_APP_DIALOG_ID);
		showDialog(CHANGE_THEME_RESTART_APP_DIALOG_ID, args);
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.settings_add_server)
			startActivityForResult(new Intent(this, MobileTogetherServerSettingActivity.class), ACTIVITY_SERVERSETTING);
		else if (v.getId() == R.id.settings_delete_server)
			showDialog(SELECT_SERVER_TO_DEL_DIALOG_ID);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == ACTIVITY_SERVERSETTING)
			refreshServerList();
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		if (id == CHANGE_THEME_RESTART_APP_DIALOG_ID)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(AppConfigBase.getInstance().getThemeResourceId()).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage(R.string.settings_theme_restart)
					.setPositiveButton(R.string.mobcore_Button_Restart, new SettingsRestartListener(this, args.getInt("theme")))
					.setNegativeButton(R.string.mobcore_MessageBox_Cancel, new SettingsDismissListener(this))
					.setOnCancelListener(new ThemeDialogCancelListener(this));
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	@Override
	protected void OnDeletedServer()
	{
		super.OnDeletedServer();
		refreshServerList();
	}
}
