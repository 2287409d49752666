package com.jalnolix.mobiletogether;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherServerSettingsActivityBase;
import com.jalnolix.mobiletogether.common.ServerInfoBase;
import com.jalnolix.mobiletogether.common.ServerSettings;
import com.jalnolix.mobiletogether.common.AppSettings;

/**
 * The settings of one server (layout server_setting): the intent extra "ServerNr" names it, without
 * it a new server is entered. Back stores the entries in the server and saves the settings
 * (RESULT_OK); a missing name or address is refused with a message and the screen stays.
 */
public class MobileTogetherServerSettingActivity extends MobileTogetherServerSettingsActivityBase
		implements TextWatcher
{
	private int m_nServerIndex = -1;
	private boolean m_bPasswordHasBeenReset = false;

	static int getServerIndex(MobileTogetherServerSettingActivity thiz)
	{
		return thiz.m_nServerIndex;
	}

	static void setPasswordHasBeenReset(MobileTogetherServerSettingActivity thiz, boolean value)
	{
		thiz.m_bPasswordHasBeenReset = value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_setting);
		m_nServerIndex = getIntent().getIntExtra("ServerNr", -1);
		ServerSettings server = getSettings().getServer(m_nServerIndex);

		EditText editServerName = (EditText) findViewById(R.id.editServerName);
		EditText editPassword = (EditText) findViewById(R.id.editPassword);
		if (server != null)
		{
			editServerName.setText(server.getName());
			((EditText) findViewById(R.id.editServerAddress)).setText(server.getAddress());
			((EditText) findViewById(R.id.editServerPort)).setText(server.getPortText());
			((CheckBox) findViewById(R.id.checkUseSsl)).setChecked(server.isUseSsl());
			((EditText) findViewById(R.id.editUserName)).setText(server.getUsername());
			((CheckBox) findViewById(R.id.checkSavePassword)).setChecked(server.isSavePassword());
			// The stored password is not shown; an empty field keeps it.
			if (server.getPassword() != null && server.getPassword().length() > 0)
				editPassword.setHint(R.string.unchanged);
			// A server that shortcuts point to asks before it is renamed (dialog 28).
			if (server.isShortcutCreated())
				editServerName.addTextChangedListener(this);
			applyProviderInfo(server);
		}
		else
		{
			((EditText) findViewById(R.id.editServerPort)).setText("80");
			((CheckBox) findViewById(R.id.checkSavePassword)).setChecked(true);
			// only a stored server has solutions to reset
			findViewById(R.id.resetSolutions).setVisibility(View.GONE);
		}
		((CheckBox) findViewById(R.id.checkUseSsl)).setOnCheckedChangeListener(new PortToggleListener(this));
		findViewById(R.id.resetPassword).setOnClickListener(new ClearHintListener(this, editPassword));
		findViewById(R.id.changePassword).setOnClickListener(new ChangePasswordClickListener(this));
		findViewById(R.id.resetSolutions).setOnClickListener(new ServerNameDialogListener(this));

		setupRefreshButton();
		setupShowPasswordCheckBox();
		populateProviderSpinner(server);
		((Spinner) findViewById(R.id.provider)).setOnItemSelectedListener(new ProviderItemSelectedListener(this));
		updatePasswordButtonState();
	}

	@Override
	public void onBackPressed()
	{
		// A new server that got neither name nor address is not added.
		if (m_nServerIndex < 0 && getEntry(R.id.editServerName).length() == 0 && getEntry(R.id.editServerAddress).length() == 0)
		{
			super.onBackPressed();
			return;
		}
		if (loadProviderInfo(true) == null)
			return;
		getSettings().saveSettings(true);
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	private String getEntry(int nId)
	{
		return ((EditText) findViewById(nId)).getText().toString().trim();
	}

	/**
	 * Checks the entries and stores them in the server (a new server is added to the settings
	 * first, so that the tasks find it by its name) and returns it; returns null when the name or
	 * the address is empty, with a message box when bShowErrors is set. Nothing is saved here.
	 */
	@Override
	protected ServerSettings loadProviderInfo(boolean bShowErrors)
	{
		String sName = getEntry(R.id.editServerName);
		String sAddress = getEntry(R.id.editServerAddress);
		if (sName.length() == 0 || sAddress.length() == 0)
		{
			if (bShowErrors)
				showMessageBox(sName.length() == 0 ? R.string.server_name_missing : R.string.server_address_missing);
			return null;
		}

		AppSettings settings = getSettings();
		ServerSettings server = settings.getServer(m_nServerIndex);
		if (server == null)
		{
			server = new ServerSettings(settings);
			settings.addServer(server);
			m_nServerIndex = settings.getServerCount() - 1;
		}
		server.setName(sName);
		server.setAddress(sAddress);
		server.setPort(getEntry(R.id.editServerPort));
		server.setUseSsl(((CheckBox) findViewById(R.id.checkUseSsl)).isChecked());
		server.setUsername(getEntry(R.id.editUserName));
		server.setSavePassword(((CheckBox) findViewById(R.id.checkSavePassword)).isChecked());
		// An empty password field keeps the stored password, unless it was cleared.
		String sPassword = ((EditText) findViewById(R.id.editPassword)).getText().toString();
		if (sPassword.length() > 0 || m_bPasswordHasBeenReset)
			server.setPasswordAndFlag(sPassword, true);
		int nProvider = ((Spinner) findViewById(R.id.provider)).getSelectedItemPosition();
		if (nProvider >= 0 && nProvider < providers.size())
			server.applyLoginInfo((ServerInfoBase) providers.get(nProvider));
		return server;
	}

	@Override
	protected ServerSettings getSelectedProviderInfo()
	{
		return getSettings().getServer(m_nServerIndex);
	}

	/**
	 * Only the server's own login (the default provider) has a password that can be changed here.
	 */
	void updatePasswordButtonState()
	{
		int nSelected = ((Spinner) findViewById(R.id.provider)).getSelectedItemPosition();
		findViewById(R.id.changePassword).setEnabled(providers.isEmpty() || (nSelected >= 0 && isDefaultProvider(nSelected)));
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		if (id == ASK_CHANGE_SERVERNAME_DIALOG_ID)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(AppConfigBase.getInstance().getThemeResourceId()).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage(R.string.server_rename_with_shortcuts)
					.setPositiveButton(R.string.mobcore_MessageBox_Yes, new ShortcutRenameYesListener(this))
					.setNegativeButton(R.string.mobcore_MessageBox_No, new ShortcutRenameNoListener(this));
			AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Putting the stored name back (the No of the dialog) asks nothing.
		if (!s.toString().equals(getSettings().getServer(m_nServerIndex).getName()))
			showDialog(ASK_CHANGE_SERVERNAME_DIALOG_ID);
	}
}
