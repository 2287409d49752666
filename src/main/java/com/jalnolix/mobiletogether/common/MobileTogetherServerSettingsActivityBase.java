/*
 * Manages the list of login providers for server-settings screens and shows it in a spinner. Each
 * provider is a ServerInfoBase whose name is the display name, path is the login prefix and
 * description is the login suffix. Before the provider query finishes, applyProviderInfo can add a
 * single entry taken from the saved settings. OnAfterAsyncTaskGetLoginProviders then rebuilds the
 * list from the API, sets providersLoaded and repopulates the spinner with the saved provider
 * selected. The spinner stays disabled until that load has happened.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.PorterDuff;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.jalnolix.mobiletogether.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MobileTogetherServerSettingsActivityBase extends MobileTogetherActivityBase
{
    protected ArrayList providers = new ArrayList();
    /**
     * Set once the API list is loaded; it blocks later seeding from settings and enables the
     * spinner.
     */
    boolean providersLoaded = false;

    protected abstract ServerSettings loadProviderInfo(boolean refresh);

    protected abstract ServerSettings getSelectedProviderInfo();

    protected void setupRefreshButton()
    {
        ImageButton refreshAuthMode = (ImageButton) findViewById(R.id.refreshProviders);
        if (isLightTheme())
            refreshAuthMode.setColorFilter(s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
        else
            refreshAuthMode.setColorFilter(null);

        refreshAuthMode.setOnClickListener(new RefreshProvidersClickListener(this));
    }

    protected void setupShowPasswordCheckBox()
    {
        CheckBox ViewPassword = (CheckBox) findViewById(R.id.mobcore_ServerConnectionDetails_ShowPW_CheckBoxLeft);
        ViewPassword.setOnCheckedChangeListener(new com.jalnolix.mobiletogether.common.ServerPasswordVisibilityListener(this));
    }

    /**
     * Adds the saved provider only before the real list is loaded, and only when it has a
     * non-empty display name.
     */
    protected void applyProviderInfo(ServerSettings entry)
    {
        if (!providersLoaded)
        {
            if (  entry.loginDisplayName != null && entry.loginDisplayName.length() != 0)
            {
                providers.clear();
                ServerInfoBase temp = new ServerInfoBase();
                temp.name = entry.loginDisplayName;
                temp.path = entry.loginPrefix;
                temp.description = entry.loginSuffix;
                providers.add(temp);
            }
        }
    }

    /**
     * A provider counts as the default when its prefix and suffix equal those of API provider
     * index 0.
     */
    protected boolean isDefaultProvider(int idx)
    {
        ServerInfoBase si = (ServerInfoBase)providers.get(idx);
        if (si != null && si.path.equals(GetApi().GetLoginProviderNamePrefix(0)) && si.description.equals((GetApi().GetLoginProviderNameSuffix(0))))
        {
            return true;
        }
        return false;
    }

    /**
     * Selects the provider whose prefix and suffix both match; the last match wins, and index 0 is
     * kept when nothing matches.
     */
    protected void populateProviderSpinner(ServerSettings loginProvider)
    {
        Spinner providerSpinner = (Spinner) findViewById(R.id.provider);
        String loginPrefix = "";
        String loginSuffix = "";

        if (loginProvider != null)
        {
            loginPrefix = loginProvider.loginPrefix;
            loginSuffix = loginProvider.loginSuffix;
        }

        List<String> list = new ArrayList<String>();
        int nDefaultSelectIdx = 0;
        for (int i = 0; i < providers.size(); i++)
        {
            list.add((String) ((ServerInfoBase) providers.get(i)).name);
            if (loginPrefix != null && ((ServerInfoBase) providers.get(i)).path.equals(loginPrefix) &&
                    loginSuffix != null && ((ServerInfoBase) providers.get(i)).description.equals(loginSuffix))
            {
                nDefaultSelectIdx = i;
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        providerSpinner.setAdapter(dataAdapter);
        // The adapter already starts at position 0, so only other indices need an explicit
        // selection.
        if (nDefaultSelectIdx != 0)
        {
            providerSpinner.setSelection(nDefaultSelectIdx);
        }
        providerSpinner.setEnabled(providersLoaded);
    }

    /**
     * A negative result shows the last error. Zero means the count must be fetched from the API. A
     * positive value is used directly as the provider count.
     */
    @Override
    void OnAfterAsyncTaskGetLoginProviders(long nReturn)
    {
        if (nReturn >= 0)
        {
            if (nReturn == 0)
            {
                nReturn = GetApi().getLoginProviderCountFor(false, null);
            }

            providers.clear();
            providersLoaded = true;

            for (int i = 0; i < nReturn; i++)
            {
                ServerInfoBase temp = new ServerInfoBase();
                temp.name = GetApi().GetLoginProviderDisplayName(i);
                temp.path = GetApi().GetLoginProviderNamePrefix(i);
                temp.description = GetApi().GetLoginProviderNameSuffix(i);
                providers.add(temp);
            }

            ServerSettings se = getSelectedProviderInfo();

            populateProviderSpinner(se);
        }
        else
        {
            showLastErrorMessageBoxWithoutWorkflow();
        }
    }
}
