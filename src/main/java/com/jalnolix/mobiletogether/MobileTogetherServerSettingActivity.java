package com.jalnolix.mobiletogether;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherServerSettingsActivityBase;
import com.jalnolix.mobiletogether.common.ServerSettings2;
import com.jalnolix.mobiletogether.common.ServerSettings3;

/**
 * The settings of one server: the intent extra "ServerNr" names it, without it a new server is
 * entered. Back stores the entries and returns RESULT_OK.
 */
public class MobileTogetherServerSettingActivity extends MobileTogetherServerSettingsActivityBase
		implements TextWatcher
{
	private int serverIndex = -1;
	private boolean passwordHasBeenReset = false;

	private EditText editServerName;
	private EditText editServerAddress;
	private EditText editServerPort;
	private CheckBox checkUseSsl;
	private EditText editUserName;
	private EditText editPassword;
	private Button changePasswordButton;

	static int getServerIndex(MobileTogetherServerSettingActivity thiz)
	{
		return thiz.serverIndex;
	}

	static void setPasswordHasBeenReset(MobileTogetherServerSettingActivity thiz, boolean value)
	{
		thiz.passwordHasBeenReset = value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		serverIndex = getIntent().getIntExtra("ServerNr", -1);
		ServerSettings2 server = serverIndex >= 0 ? getSettings().getServer(serverIndex) : null;

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		editServerName = new EditText(this);
		editServerName.setId(R.id.editServerName);
		editServerName.setHint("Name");
		layout.addView(editServerName);

		editServerAddress = new EditText(this);
		editServerAddress.setHint("Address");
		editServerAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
		layout.addView(editServerAddress);

		editServerPort = new EditText(this);
		editServerPort.setId(R.id.editServerPort);
		editServerPort.setHint("Port");
		editServerPort.setInputType(InputType.TYPE_CLASS_NUMBER);
		layout.addView(editServerPort);

		checkUseSsl = new CheckBox(this);
		checkUseSsl.setText("SSL");
		layout.addView(checkUseSsl);

		LinearLayout providerRow = new LinearLayout(this);
		Spinner providerSpinner = new Spinner(this);
		providerSpinner.setId(R.id.provider);
		providerRow.addView(providerSpinner, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		ImageButton refreshProviders = new ImageButton(this);
		refreshProviders.setId(R.id.refreshProviders);
		refreshProviders.setImageResource(R.drawable.ic_refresh);
		providerRow.addView(refreshProviders);
		layout.addView(providerRow);

		editUserName = new EditText(this);
		editUserName.setHint("User");
		layout.addView(editUserName);

		LinearLayout passwordRow = new LinearLayout(this);
		editPassword = new EditText(this);
		editPassword.setId(R.id.editPassword);
		editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordRow.addView(editPassword, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
		ImageButton resetPassword = new ImageButton(this);
		resetPassword.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		resetPassword.setOnClickListener(new ClearHintListener(this, editPassword));
		passwordRow.addView(resetPassword);
		layout.addView(passwordRow);

		CheckBox showPassword = new CheckBox(this);
		showPassword.setId(R.id.mobcore_ServerConnectionDetails_ShowPW_CheckBoxLeft);
		layout.addView(showPassword);

		changePasswordButton = new Button(this);
		changePasswordButton.setText(R.string.mobcore_ChangePasswordTitle);
		changePasswordButton.setOnClickListener(new ChangePasswordClickListener(this));
		layout.addView(changePasswordButton);

		if (server != null)
		{
			Button resetSolutions = new Button(this);
			resetSolutions.setText(R.string.mobcore_ServerConnectionDetails_Button_ResetAllSolutionsData);
			resetSolutions.setOnClickListener(new ServerNameDialogListener(this));
			layout.addView(resetSolutions);

			editServerName.setText(server.getName());
			editServerAddress.setText(server.getAddress());
			editServerPort.setText(server.getPortText());
			checkUseSsl.setChecked(server.isUseSsl());
			editUserName.setText(server.getUsername());
			// The stored password is not shown; an empty field keeps it.
			if (server.getPassword() != null && server.getPassword().length() > 0)
				editPassword.setHint(R.string.unchanged);
			// A server that shortcuts point to asks before it is renamed.
			if (server.isShortcutCreated())
				editServerName.addTextChangedListener(this);
		}
		else
		{
			editServerPort.setText("80");
		}
		checkUseSsl.setOnCheckedChangeListener(new PortToggleListener(this));

		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		setContentView(scroll);

		setupRefreshButton();
		setupShowPasswordCheckBox();
		if (server != null)
			applyProviderInfo(server);
		populateProviderSpinner(server);
		providerSpinner.setOnItemSelectedListener(new ProviderItemSelectedListener(this));
		updatePasswordButtonState();
	}

	@Override
	public void onBackPressed()
	{
		if (loadProviderInfo(true) != null)
			setResult(RESULT_OK);
		super.onBackPressed();
	}

	/**
	 * Stores the form in the server entry (a new server is added to the settings first) and
	 * returns the entry; null when name or address is empty. With bSave the settings are saved.
	 */
	@Override
	protected ServerSettings2 loadProviderInfo(boolean bSave)
	{
		String sName = editServerName.getText().toString().trim();
		String sAddress = editServerAddress.getText().toString().trim();
		if (sName.length() == 0 || sAddress.length() == 0)
			return null;

		ServerSettings3 settings = getSettings();
		ServerSettings2 server;
		if (serverIndex >= 0)
		{
			server = settings.getServer(serverIndex);
		}
		else
		{
			server = new ServerSettings2(settings);
			settings.addServer(server);
			serverIndex = settings.getServerCount() - 1;
		}
		Spinner providerSpinner = (Spinner) findViewById(R.id.provider);
		storeServerValues(server, sName, sAddress, editServerPort.getText().toString().trim(), checkUseSsl.isChecked(),
				editUserName.getText().toString(), editPassword.getText().toString(), passwordHasBeenReset, providerSpinner.getSelectedItemPosition());
		if (bSave)
			settings.saveSettings(true);
		return server;
	}

	@Override
	protected ServerSettings2 getSelectedProviderInfo()
	{
		return serverIndex >= 0 ? getSettings().getServer(serverIndex) : null;
	}

	/**
	 * Only the server's own login (the default provider) has a password that can be changed
	 * here, and only for a stored server.
	 */
	void updatePasswordButtonState()
	{
		Spinner providerSpinner = (Spinner) findViewById(R.id.provider);
		int nSelected = providerSpinner.getSelectedItemPosition();
		changePasswordButton.setEnabled(serverIndex >= 0 && (providers.isEmpty() || (nSelected >= 0 && isDefaultProvider(nSelected))));
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		if (id == ASK_CHANGE_SERVERNAME_DIALOG_ID)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(AppConfigBase.getInstance().getAppTitle()).setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("Shortcuts to this server use its name. Rename it?")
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
		if (!s.toString().equals(getSettings().getServer(serverIndex).getName()))
			showDialog(ASK_CHANGE_SERVERNAME_DIALOG_ID);
	}
}
