package com.jalnolix.mobiletogether;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;
import com.jalnolix.mobiletogether.common.ServerSettings3;

/**
 * The settings screen: the list of servers (a tap opens the server's settings), the list view
 * and auto-open switches and the theme. A theme change asks to restart the app.
 */
public class MobileTogetherSettingsListActivity extends MobileTogetherActivityBase
		implements RadioGroup.OnCheckedChangeListener
{
	private static Context s_m_oActivityContext = null;

	private static final String[] THEME_NAMES = { "Default", "Light", "Dark" };

	private ListView serverList = null;
	private RadioGroup themeRadios = null;
	private boolean updatingThemeRadios = false;

	static Context getActivityContext()
	{
		return s_m_oActivityContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		s_m_oActivityContext = this;

		ServerSettings3 settings = getSettings();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		CheckBox listViewCheck = new CheckBox(this);
		listViewCheck.setText("Show solutions as list");
		listViewCheck.setChecked(settings.isShowWorkflowsInListView());
		listViewCheck.setOnCheckedChangeListener(new SettingCheckedListener(this));
		layout.addView(listViewCheck);

		CheckBox autoOpenCheck = new CheckBox(this);
		autoOpenCheck.setText("Reload solutions on startup");
		autoOpenCheck.setChecked(settings.isReloadWorkflowsOnStartup());
		autoOpenCheck.setOnCheckedChangeListener(new AutoOpenCheckedListener(this));
		layout.addView(autoOpenCheck);

		// The radio ids are the theme numbers + 1, so that no id is 0.
		themeRadios = new RadioGroup(this);
		themeRadios.setOrientation(RadioGroup.HORIZONTAL);
		for (int i = 0; i < THEME_NAMES.length; i++)
		{
			RadioButton radio = new RadioButton(this);
			radio.setId(i + 1);
			radio.setText(THEME_NAMES[i]);
			themeRadios.addView(radio);
		}
		updateThemeRadios();
		themeRadios.setOnCheckedChangeListener(this);
		layout.addView(themeRadios);

		serverList = new ListView(this);
		serverList.setOnItemClickListener(new ServerListItemClickListener(this));
		layout.addView(serverList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
		setContentView(layout);

		refreshServerList();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		s_m_oActivityContext = this;
		refreshServerList();
	}

	void refreshServerList()
	{
		serverList.setAdapter(new SettingsItemAdapter(this, this, android.R.layout.simple_list_item_2, getSettings().getServers()));
	}

	/**
	 * Checks the radio of the stored theme; the change this makes is not taken for a choice.
	 */
	void updateThemeRadios()
	{
		updatingThemeRadios = true;
		themeRadios.check(getSettings().getTheme() + 1);
		updatingThemeRadios = false;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		if (updatingThemeRadios || checkedId < 1 || checkedId - 1 == getSettings().getTheme())
			return;
		Bundle args = new Bundle();
		args.putInt("theme", checkedId - 1);
		// The dialog keeps the theme it was built with, so it is built anew for each choice.
		removeDialog(CHANGE_THEME_RESTART_APP_DIALOG_ID);
		showDialog(CHANGE_THEME_RESTART_APP_DIALOG_ID, args);
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		if (id == CHANGE_THEME_RESTART_APP_DIALOG_ID)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(AppConfigBase.getInstance().getAppTitle()).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("The app restarts to apply the theme.")
					.setPositiveButton(R.string.mobcore_Button_Restart, new SettingsRestartListener(this, args.getInt("theme")))
					.setNegativeButton(android.R.string.cancel, new SettingsDismissListener(this))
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
