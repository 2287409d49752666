/*
 * Runs the start screen. It shows the current server's solutions in three tabs (all, favorites,
 * running) and lists the configured servers in a navigation drawer. Changes to the settings are
 * found by comparing lastSettingsVersion with AppSettings.getSaveCount(); a change leads through
 * refreshServerView and refreshSolutionList to populateSolutionList, which rebuilds or updates the
 * list adapter. Downloads go through loadServer, which starts a MobileTogetherAsyncTask, and the
 * async-task callbacks repopulate the list when it finishes. onCreate, onResume and
 * openStartupDesignFile handle shortcut starts, a pending design file and playback test runs.
 * Package-private static accessors give helper listener classes access to the private state.
 */
package com.jalnolix.mobiletogether;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalnolix.mobiletogether.common.AppConfigBase;
import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;
import com.jalnolix.mobiletogether.common.MobileTogetherAsyncTask;
import com.jalnolix.mobiletogether.common.MobileTogetherWorkingActivity;
import com.jalnolix.mobiletogether.common.ServerHeaderItem;
import com.jalnolix.mobiletogether.common.SolutionSettings;
import com.jalnolix.mobiletogether.common.ServerSettings;
import com.jalnolix.mobiletogether.common.AppSettings;
import com.jalnolix.mobiletogether.common.WorkflowEndMode;

import dev.seltadex.libs.astickyheader.ui.PinnedSectionGridView;

import java.util.ArrayList;

/**
 * Extends the common base class of the same simple name. Only one live instance is kept, through
 * the static s_m_oCreatedActivity, which onCreate sets and onDestroy clears. The AppCompatCallback
 * methods at the end do nothing.
 */
public class MobileTogetherActivity extends com.jalnolix.mobiletogether.common.MobileTogetherActivity
		implements AppCompatCallback
{
	// ------------------------------ Constants -------------------------------------

	private final static int CONTEXT_ADD_FAVORITE			= 1;
	/**
	 * Menu item ids for the per-solution context menu. onCreateContextMenu adds them and
	 * onContextItemSelected dispatches on them; the playback entry uses its string resource id as
	 * its item id instead.
	 */
	private final static int CONTEXT_REMOVE_FAVORITE		= 2;
	private final static int CONTEXT_RESET_SOLUTION			= 3;
	private final static int CONTEXT_CREATE_SHORTCUT		= 4;
	private final static int CONTEXT_CLOSE_SOLUTION			= 5;
	private final static int CONTEXT_SHOW_INFO				= 6;

	/**
	 * getCurrentListView looks up the view with id TAB_LIST_ID_BASE plus the current tab index, so
	 * the three tab lists must carry ids 1000, 1001 and 1002. For example, the favorites tab
	 * (index 1) maps to 1001.
	 */
	private final static int TAB_LIST_ID_BASE				= 1000;
	/**
	 * Fixed ids looked up by getFavoritesEmptyView and getRunningEmptyView for the "nothing here"
	 * labels.
	 */
	private final static int FAVORITES_EMPTY_TEXT_ID		= 1020;
	private final static int RUNNING_EMPTY_TEXT_ID			= 1021;

	// ------------------------------ Members -------------------------------------

	private TabHost tabHost = null;
	/**
	 * Receives configuration changes in onConfigurationChanged, is synced in onPostCreate, and
	 * gets the first chance at every options item.
	 */
	private ActionBarDrawerToggle drawerToggle;
	private DrawerLayout drawerLayout;
	/**
	 * Drawer rows are a header at position 0, then one row per server, then the setup command last
	 * (see refreshServerView).
	 */
	private ListView drawerList;
	private TextView newerWorkflowsText = null;
	/**
	 * Path of the solution chosen for "create shortcut"; onPrepareDialog reads it to prefill the
	 * shortcut-name dialog.
	 */
	private String pendingShortcutPath = null;

	private final boolean initialized = true;
	/**
	 * AppSettings save count at the time the list was last populated. onResume rebuilds everything
	 * when this is lower than the current count.
	 */
	private int lastSettingsVersion = 0;
	/**
	 * Set by refreshServerView and kept across recreation. openStartupDesignFile builds the drawer
	 * and list first when it is still false.
	 */
	private boolean serverListUpdated = false;
	/**
	 * True when the restored state named a different active server than the current one. onCreate
	 * then skips its first refresh, and onResume refreshes and clears the flag.
	 */
	private boolean activeServerChanged = false;
	/**
	 * Read and written only through getAvailableDesignCount and setAvailableDesignCount.
	 */
	private long lastAvailableDesignCount = 0;

	/**
	 * Solution found by openStartupDesignFile for the design file to start; exposed through
	 * getPendingSolution and setPendingSolution.
	 */
	private SolutionSettings pendingSolution = null;
	/**
	 * Set by loadServer and cleared once its task has been started. It stays set when the list
	 * already had rows.
	 */
	private ServerSettings pendingServer = null;
	/**
	 * Passed to the download task as its refresh flag; true means the solution list is reset.
	 */
	private boolean refreshFromServer = false;
	/**
	 * Set when isSolutionRunning is called during a background task; OnAfterAsyncTaskFinished then
	 * redraws the list so rows show the real running state.
	 */
	private boolean adapterRefreshPending = false;

	// ------------------------------ Methods -------------------------------------

	private void handleDrawerSelection(int nPosition)
	{
		// Drawer position 0 is the header, so the server index is position minus one. For example,
		// position 3 selects server 2. With two servers, position 3 gives index 2, which equals
		// the count and so opens the settings with request code 1. Selecting the server that is
		// already current only closes the drawer.
		drawerList.setItemChecked(nPosition, true);
		int nServer = nPosition - 1;
		AppSettings settings = getSettings();
		if (settings.getCurrentServerIndex() != nServer)
		{
			// The entry after the last server is the setup command.
			if (nServer < settings.getServerCount())
			{
				settings.selectServerByIndex(nServer);
				// The list is refreshed and the menu rebuilt because the refresh and
				// batch-playback entries depend on the current server. Marking the settings dirty
				// lets the next save persist the choice.
				refreshSolutionList(false);
				invalidateOptionsMenu();
				settings.setDirty(true);
				ServerSettings server = settings.getCurrentServer();
				getSupportActionBar().setSubtitle(server.getName());
				// Downloads only when this server's design files were not yet updated and either
				// the global reload-on-startup option or the server's own auto-download is on.
				if (!server.areDesignFilesUpdated())
				{
					if (settings.isReloadWorkflowsOnStartup() || server.isAutoDownload())
					{
						loadServer(server, true);
					}
				}
			}
			else
			{
				Intent intent = new Intent(this, MobileTogetherSettingsListActivity.class);
				startActivityForResult(intent, 1);
			}
		}
		drawerLayout.closeDrawer(drawerList);
	}

	void openStartupDesignFile()
	{
		// Consumes either the restart-last flag or a pending path from s_m_sDesignFilePathToStart.
		// This method only records the match in pendingSolution; it does not start the solution
		// itself.
		if (s_m_bRestartLastLoadedDesignFile || MobileTogetherActivityBase.s_m_sDesignFilePathToStart != null)
		{
			// Restart the last-loaded design file path via its own server if available, otherwise via the current server.
			s_m_bRestartLastLoadedDesignFile = false;
			AppSettings settings = MobileTogetherActivityBase.getSettings();
			if (MobileTogetherActivityBase.s_m_sDesignFilePathToStart != null)
			{
				// The drawer and list must be built before the server is switched, so a server
				// index taken from the drawer stays valid.
				if (!serverListUpdated)
				{
					// Be sure the server list is valid
					refreshServerView(false);
				}

				// The pending path becomes the last-loaded path and is cleared, so it is consumed
				// only once.
				SetLastLoadedDesignFilePath(MobileTogetherActivityBase.s_m_sDesignFilePathToStart);
				MobileTogetherActivityBase.s_m_sDesignFilePathToStart = null;

				// Switch to the server of this design file
				if (MobileTogetherActivityBase.s_m_nServerNameOfDesignFilePathToStart >= 0 && MobileTogetherActivityBase.s_m_nServerNameOfDesignFilePathToStart < settings.getServerCount())
				{
					// The stored server index is applied and reset to -1 only when it lies within
					// 0..count-1; an index out of range leaves both the current server and the
					// stored index unchanged.
					settings.selectServerByIndex(MobileTogetherActivityBase.s_m_nServerNameOfDesignFilePathToStart);
					MobileTogetherActivityBase.s_m_nServerNameOfDesignFilePathToStart = -1;
				}
			}
			
			if (GetLastLoadedDesignFilePath() != null && !GetLastLoadedDesignFilePath().isEmpty())
			{
				ServerSettings server = settings.getCurrentServer();
				// The file is looked up only in the now-current server; when nothing matches,
				// pendingSolution keeps its earlier value.
				SolutionSettings solution = server != null ? server.findFile(GetLastLoadedDesignFilePath()) : null;
				if (solution != null)
				{
					pendingSolution = solution;
				}
			}
		}
		else
		{
			// No design file to start, so reset the shortcut flag.
			com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut = false;
		}
	}

	TabType currentTabType()
	{
		// Tab indexes 1 and 2 are favorites and running. Index 0, or no tabHost at all, counts as
		// the solutions tab.
		if (isFavoritesTabSelected())
		{
			return TabType.k_nTabFavorites;
		}
		else if (isRunningTabSelected())
		{
			return TabType.k_nTabRunninSolutions;
		}
		else
		{
			return TabType.k_nTabSolutions;
		}
	}

	boolean isSolutionRunning(String sServerId, String sDesignFileIdOrPath)
	{
		// While a background task exists, this reports false without asking the API and flags a
		// redraw, so the row is corrected after the task ends.
		if (MobileTogetherActivityBase.m_Task != null)
		{
			adapterRefreshPending = true;
		}

		return MobileTogetherActivityBase.m_Task == null && GetApi().IsRunningSolution(sServerId, sDesignFileIdOrPath);
	}

	@Override
	protected void OnAfterAsyncTaskFinished(MobileTogetherAsyncTask p_oTask, boolean p_bResultIsZip)
	{
		// The flag is cleared even when the activity is finishing, so the next task starts without
		// a stale redraw request.
		super.OnAfterAsyncTaskFinished(p_oTask, p_bResultIsZip);

		if (!isFinishing() && adapterRefreshPending)
		{
			AbsListView lstvew = getCurrentListView();
			BaseAdapter adapter = null;
			if (lstvew != null)
			{
				adapter = getSolutionAdapter(lstvew.getAdapter());
			}
			if (adapter != null)
			{
				adapter.notifyDataSetChanged();
			}
		}
		adapterRefreshPending = false;
	}

	@Override
	protected void OnAfterAsyncTaskGetAvailableDesignFilePathAndDescription(long p_nDesignFilePathCount, boolean p_bIsBatchPlaybackMode)
	{
		ServerSettings server = getSettings().getCurrentServer();
		// A count of 1 or more refreshes the list. In batch playback it starts the solution of the
		// current test run; otherwise it clears any queued test runs.
		if (p_nDesignFilePathCount >= 1)
		{
			refreshSolutionList(false);

			// Start playback if this was playback mode
			if (p_bIsBatchPlaybackMode)
			{
				// Run current test run via its file path
				String sFilePath = GetApi().GetCurrentPlaybackSolutionFilePath();
				SolutionSettings solution = server != null ? server.findFile(sFilePath) : null;
				if (solution != null)
				{
					startPlaybackOfSolution(solution);
				}
			}
			else
			{
				GetApi().ClearPlaybackTestRuns();
			}

		}
		else if (p_nDesignFilePathCount == 0)
		{
			// A count of 0 reports that no workflows are available, naming the user when the
			// server has a user name. Any other value (negative) falls through to the error
			// branch.
			boolean user = server.getUsername() != null && server.getUsername().length() != 0;
			// Report that no design file paths are available.
			if (user)
			{
				// Workflows maybe not published on server.
				String sMsg = getResourceString(R.string.mobcore_msg_no_workflows_for_user_available).replace("%%s", server.getUsername());
				// The literal "%%s" in the resource is replaced by the user name.
				showMessageBox(sMsg, 16);
			}
			else
			{
				// Workflows maybe not published on server.
				showMessageBox(getResourceString(R.string.mobcore_msg_no_workflows_for_anonymous_available), 15);
			}
			// bForce is true here, so populateSolutionList does not also open the "get designs"
			// dialog for the empty list.
			populateSolutionList(true, false);	// Empty the solution list
		}
		else if (!IsShowUsernamePasswordDialogs())
		{
			// The error is shown only when no user name/password dialog is shown instead.
			showLastErrorMessageBoxWithoutWorkflow();
		}
	}

	@Override
	protected void RestoreInstanceState(Bundle savedInstanceState)
	{
		super.RestoreInstanceState(savedInstanceState);

		// Restore fields which are retained on a configuration change (see onSaveInstanceState)
		serverListUpdated = savedInstanceState.getBoolean("IsServerListUpdated");
		MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut = savedInstanceState.getBoolean("OriginalSolutionStartedFromShortcut");
		String sActiveServer = savedInstanceState.getString("ActiveServer");
		String sCurrentServer = getSettings() != null && getSettings().getCurrentServer() != null ? getSettings().getCurrentServer().getName() : "";
		MobileTogetherActivity.s_m_oRecreationBundle = savedInstanceState.getBundle("RecreationBundle");
		// An empty saved name compares against an empty current name when no server exists, so
		// that case does not count as a change.
		activeServerChanged = !sActiveServer.equals(sCurrentServer);
		ServerSettings server = getSettings().getServerByName(sActiveServer);
		if (server != null)
		{
			// Restores the "already downloaded" flag on the server found by its saved name, so
			// recreating the activity does not trigger another automatic download.
			server.setDesignFilesUpdated(savedInstanceState.getBoolean("ActiveServerAreDesignFilesUpdated"));
		}
	}

	@Override
	protected void StoreRecreationBundle()
	{
		// Direct the recreated activity to the current tab and scroll position.
		MobileTogetherActivity.s_m_oRecreationBundle = new Bundle();
		// Uses the same "Tab" and "ScrollPos" keys that onCreate and onNewIntent read from the
		// "ViewState" extra. GetRecreationBundle returns this bundle, and onSaveInstanceState
		// stores it.
		MobileTogetherActivity.s_m_oRecreationBundle.putInt("Tab", tabHost.getCurrentTab());
		int[] scrollPos = saveScrollPosition();
		MobileTogetherActivity.s_m_oRecreationBundle.putIntArray("ScrollPos", scrollPos);
	}

	void setupTabs()
	{
		// The order of addTab fixes the tab indexes 0, 1 and 2 that currentTabType,
		// isFavoritesTabSelected, isRunningTabSelected and TAB_LIST_ID_BASE rely on; the running
		// tab reuses the designs icon.
		TabHost.TabSpec specSolutions = tabHost.newTabSpec(getString(R.string.mobcore_tab_solutions));
		TabHost.TabSpec specFavorites = tabHost.newTabSpec(getString(R.string.mobcore_tab_favorites));
		TabHost.TabSpec specRunning = tabHost.newTabSpec(getString(R.string.mobcore_tab_running));

		Resources res = getResources();
		specSolutions.setIndicator(getString(R.string.mobcore_tab_solutions), ResourcesCompat.getDrawable(res, R.drawable.ic_tab_designs, null));
		specFavorites.setIndicator(getString(R.string.mobcore_tab_favorites), ResourcesCompat.getDrawable(res, R.drawable.ic_tab_favorites, null));
		specRunning.setIndicator(getString(R.string.mobcore_tab_running), ResourcesCompat.getDrawable(res, R.drawable.ic_tab_designs, null));

		specSolutions.setContent(new TabContentBuilder(this, TabType.k_nTabSolutions));
		specFavorites.setContent(new TabContentBuilder(this, TabType.k_nTabFavorites));
		specRunning.setContent(new TabContentBuilder(this, TabType.k_nTabRunninSolutions));

		tabHost.addTab(specSolutions);
		tabHost.addTab(specFavorites);
		tabHost.addTab(specRunning);
	}

	AbsListView getCurrentListView()
	{
		// Returns null before the TabHost is set up, after onDestroy, or when the view under the
		// computed id is not a list or grid.
		if (tabHost != null)
		{
			View view = findViewById(tabHost.getCurrentTab() + TAB_LIST_ID_BASE);
			if (view instanceof AbsListView)
			{
				return (AbsListView)view;
			}
		}
		return null;
	}

	TextView getFavoritesEmptyView()
	{
		// Returns the label only while the favorites tab is selected; on any other tab it returns
		// null.
		if (tabHost != null && isFavoritesTabSelected())
		{
			View view = findViewById(FAVORITES_EMPTY_TEXT_ID);
			if (view instanceof TextView)
			{
				return (TextView)view;
			}
		}
		return null;
	}

	TextView getRunningEmptyView()
	{
		// Returns the label only while the running tab is selected; on any other tab it returns
		// null.
		if (tabHost != null && isRunningTabSelected())
		{
			View view = findViewById(RUNNING_EMPTY_TEXT_ID);
			if (view instanceof TextView)
			{
				return (TextView)view;
			}
		}
		return null;
	}

	DesignFileAdapter getSolutionAdapter(ListAdapter listAdapter)
	{
		// Grid mode wraps the DesignFileAdapter in a SectionHeaderAdapter, which is unwrapped
		// here. A null adapter yields null, and any adapter that is neither type would throw
		// ClassCastException on the cast.
		if (listAdapter != null && listAdapter instanceof SectionHeaderAdapter)
		{
			return (DesignFileAdapter)((SectionHeaderAdapter)listAdapter).getWrappedAdapter();
		}
		else
		{
			return (DesignFileAdapter)listAdapter;
		}
	}

	SolutionSettings getSolutionAt(ListAdapter listAdapter, int nPosition)
	{
		// Positions in a sectioned grid include header cells, so toWrappedPosition maps them onto
		// the wrapped adapter before the item is read.
		if (listAdapter != null && listAdapter instanceof SectionHeaderAdapter)
		{
			SectionHeaderAdapter adapater = (SectionHeaderAdapter)listAdapter;
			return (SolutionSettings)adapater.getWrappedAdapter().getItem(adapater.toWrappedPosition(nPosition));
		}
		else
		{
			return listAdapter != null ? (SolutionSettings)listAdapter.getItem(nPosition) : null;
		}
	}

	/** Returns the solution of the next playback test run, or null. */
	SolutionSettings nextPlaybackSolution()
	{
		boolean bIsBatchPlaybackMode = GetApi().IsPlaybackBatchMode();
		SolutionSettings solution = null;

		// && binds tighter than ||, so this is batch mode, or single-file mode with at least one
		// queued run.
		if (bIsBatchPlaybackMode || GetApi().IsPlaybackSingleFileMode() && GetApi().GetPlaybackSolutionCount() > 0)
		{
			ServerSettings server = getSettings().getCurrentServer();
			// Drops queued test runs whose file is not in the current server until one matches or
			// the queue is empty. For example, a queue of [missing, b] removes the first and
			// returns b's solution. When nothing is found, including when there is no current
			// server, the "all test runs finished" toast is shown.
			while (GetApi().GetPlaybackSolutionCount() > 0 && server != null && solution == null)
			{
				// Run current test run via its file path
				String sFilePath = GetApi().GetCurrentPlaybackSolutionFilePath();
				solution = server.findFile(sFilePath);
				if (solution == null)
				{
					// Skip test runs whose solution does not exist.
					GetApi().RemoveCurrentPlaybackTestRun();
				}
			}

			if (solution == null)
			{
				Toast.makeText(this, MobileTogetherActivityBase.getResourceString(R.string.playback_message_all_test_runs_finished), Toast.LENGTH_SHORT).show();
			}
		}

		return solution;
	}
	void resetTabs()
	{
		if (tabHost != null)
		{
			// Remembers the tab index, rebuilds all three tabs (so their content follows the
			// current list/grid setting) and then selects the remembered index again.
			int tab = tabHost.getCurrentTab();
			tabHost.setCurrentTab(0);
			tabHost.clearAllTabs();
			setupTabs();
			tabHost.setCurrentTab(tab);
		}
	}

	void loadServer(ServerSettings server, boolean bResetSolutionList)
	{
		// Stores the server and refresh flag first, then redraws any existing list.
		pendingServer = server;
		refreshFromServer = bResetSolutionList;

		AbsListView lstvew = getCurrentListView();
		BaseAdapter adapter = null;

		if (lstvew != null)
		{
			adapter = getSolutionAdapter(lstvew.getAdapter());
		}

		if (adapter != null)
		{
			adapter.notifyDataSetChanged();
		}

		// A task is started only when there is no adapter or the adapter is empty. Otherwise the
		// server stays in pendingServer and nothing is downloaded here.
		if (adapter == null || adapter.isEmpty())
		{
			if (pendingServer != null)
			{
				MobileTogetherAsyncTask task = new MobileTogetherAsyncTask(
						this, pendingServer.getName(), getDisplayMetrics(), refreshFromServer, false);
				onExecuteAsyncTask(pendingServer, task);
				pendingServer = null;
			}
		}
	}

	@Override
	protected void my_setProgressBarIndeterminateVisibility(boolean b)
	{
		super.my_setProgressBarIndeterminateVisibility(b);
		// onCreateOptionsMenu depends on the progress flag and on m_Task, so the menu is rebuilt
		// on every change of visibility.
		this.invalidateOptionsMenu();	// To refresh the menu item
	}

	void restoreScrollPosition(int[] scrollPos)
	{
		AbsListView lv = getCurrentListView();
		// -1 in the first slot means nothing was saved. The restore is handed to a
		// ScrollRestoreListener that runs on the list's next global layout.
		if (scrollPos[0] != -1 && lv != null)
		{
			lv.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestoreListener(this, scrollPos, lv));
		}
	}

	final int[] saveScrollPosition()
	{
		int[] scrollPos =
			{	-1, -1 };
		// Records the first visible position and the pixel offset of the top child below the
		// padding. For example, position 12 with the top child at -30 and padding 8 gives {12,
		// -38}. Without a list the result stays {-1, -1}.
		AbsListView lv = getCurrentListView();
		if (lv != null)
		{
			View viewTop = lv.getChildAt(0);
			scrollPos[0] = lv.getFirstVisiblePosition();
			scrollPos[1] = viewTop != null ? viewTop.getTop() - lv.getPaddingTop() : 0;
		}
		return scrollPos;
	}

	// ------------------------------ Event Handlers ----------------------------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		// Request code 1 is the settings screen. If the current adapter's list mode no longer
		// matches the list-view setting, or there is no adapter, the tabs are rebuilt before the
		// server view is refreshed.
		stopWorkingActivity();

		if (requestCode == 1 || requestCode == 2)
		{
			if (requestCode == 1)
			{
				// A changed list mode needs new tabs.
				AppSettings settings = MobileTogetherActivityBase.getSettings();
				AbsListView lv = getCurrentListView();
				DesignFileAdapter solutionAdapter = lv != null ? getSolutionAdapter(lv.getAdapter()) : null;
				if (solutionAdapter == null || solutionAdapter.listMode != settings.isShowWorkflowsInListView())
				{
					// reset tabs if settings have changed
					resetTabs();
				}
			}

			// refresh solution list, after returning from settings
			refreshServerView(true);
		}
		else if (lastSettingsVersion != AppSettings.getSaveCount())
		{
			// Do not refresh the list if a design file is about to be started.
			if (MobileTogetherActivityBase.s_m_sDesignFilePathToStart == null || serverListUpdated)
			{
				refreshSolutionList(true);
			}
		}

		// Now, open the previously available design file of some different server.
		openStartupDesignFile();
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes an open drawer. While a task runs, back cancels it if the task allows
		// that and is otherwise swallowed; only with neither case does the default handling run.
		boolean bAllowHandleBackKey = false;
		if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611))
		{
			drawerLayout.closeDrawer(8388611);
		}
		else if (MobileTogetherActivityBase.m_Task != null)
		{
			if (MobileTogetherActivityBase.m_Task.isAllowCancel())
			{
				MobileTogetherActivityBase.m_Task.onCancel(null);
			}
		}
		else
		{
			bAllowHandleBackKey = true;
		}

		if (bAllowHandleBackKey)
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// The solution is resolved from the long-pressed position. Header rows and rows without a
		// solution or server go to super.
		AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();

		AppSettings settings = getSettings();
		AbsListView lv = getCurrentListView();
		DesignFileAdapter solutionAdapter = lv != null ? getSolutionAdapter(lv.getAdapter()) : null;
		SolutionSettings solution = lv != null ? getSolutionAt(lv.getAdapter(), contextMenuInfo.position) : null;
		ServerSettings server = settings.getServerOfSolution(solution);

		if (solution == null || server == null || solution instanceof ServerHeaderItem)
		{
			return super.onContextItemSelected(item);
		}
		// Playback is checked before the switch because its item id is a string resource id rather
		// than one of the CONTEXT_ constants.
		if (item.getItemId() == R.string.mobcore_menu_cmd_client_playback)
		{
			startPlaybackOfSolution(solution);
			return true;
		}
		Toast toast;
		switch (item.getItemId())
		{
			case CONTEXT_ADD_FAVORITE:
			{
				solution.setFavorite(true);
				settings.setDirty(true);
				// keep list
				solutionAdapter.notifyDataSetChanged();
			}
			return true;

			case CONTEXT_REMOVE_FAVORITE:
			{
				solution.setFavorite(false);
				// settings are dirty
				settings.setDirty(true);
				// On the favorites tab the row is removed directly while favorites remain. When
				// the last one goes, the full refresh shows the empty label instead.
				if (isFavoritesTabSelected())
				{
					// check for empty list
					if (settings.currentServerHasFavorites())
					{
						solutionAdapter.remove(solution);
					}
					else
					{
						refreshSolutionList(true);
					}
				}
				else
				{
					solutionAdapter.notifyDataSetChanged();
				}
			}
			return true;

			case CONTEXT_RESET_SOLUTION:
			{
				server.resetFile(solution);
				Toast.makeText(this, R.string.mobcore_solution_reset, Toast.LENGTH_SHORT).show();
			}
			return true;

			case CONTEXT_CREATE_SHORTCUT:
			{
				// The path is kept for onPrepareDialog, which fills in the default shortcut name.
				pendingShortcutPath = solution.getPath();
				showDialog(SHORTCUT_NAME_DIALOG_ID);
			}
			return true;

			case CONTEXT_CLOSE_SOLUTION:
			{
				GetApi().UnInitializeSolution(server.getName(), solution.getPath());
				toast = Toast.makeText(this, R.string.mobcore_solution_closed, Toast.LENGTH_SHORT);
				toast.show();

				// On the running tab the closed solution must leave the list, so it is rebuilt;
				// other tabs only redraw the row state.
				if (isRunningTabSelected())
				{
					refreshSolutionList(true);
				}
				else
				{
					solutionAdapter.notifyDataSetChanged();
				}
			}
			return true;

			case CONTEXT_SHOW_INFO:
			{
				// Shows and logs the directory that the server uses for this solution's files.
				toast = Toast.makeText(this, server.getFileDirectory(solution), Toast.LENGTH_SHORT);
				toast.show();
				Log.i("MobileTogetherActivity", server.getFileDirectory(solution));
			}
			return true;

			default:
				break;
		}

		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		MobileTogetherActivityBase.LogD("MobileTogetherActivity", "onCreate");

		// Set from the "ViewState" extra when present; -1 means no tab was passed in.
		int nActiveTab = -1;
		int[] nScrollPos = null;

		// When another live instance exists, super.onCreate still runs before finish, because
		// Android requires it for every created activity.
		if (com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity != null && com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity != this && !com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity.isFinishing())
		{
			// Another instance is already active.
			super.onCreate(savedInstanceState);
			finish();
			return;
		}

		com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity = this;

		MobileTogetherWorkingActivity.requestDeinitialization();

		super.onCreate(savedInstanceState);

		// The static recreation bundle is cleared; tab and scroll position now come only from the
		// intent's "ViewState" extra.
		MobileTogetherActivity.s_m_oRecreationBundle = null;
		Intent intent = getIntent();
		Bundle recreationBundle = intent != null ? intent.getBundleExtra("ViewState") : null;
		if (recreationBundle != null)
		{
			nActiveTab = recreationBundle.getInt("Tab");
			nScrollPos = recreationBundle.getIntArray("ScrollPos");
		}

		if (acceptsIntent(intent))
		{
			// try to enable progress bar in actionbar
			supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

			initDeviceInfos();

			// Restore the fields saved by onSaveInstanceState().
			if (savedInstanceState != null)
			{
				// Runs before the layout is built, so activeServerChanged and the design-files
				// flag are known when deciding on the first refresh below.
				RestoreInstanceState(savedInstanceState);
			}

			setContentView(R.layout.solution_overview);

			Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);
			getSupportActionBar().setTitle("MobileTogether");
			getSupportActionBar().setIcon(AppConfigBase.getInstance().getAppIconResourceId());
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			// setup TabHost
			tabHost = (TabHost)findViewById(R.id.tabhost);
			tabHost.setup();
			setupTabs();

			// If parameter is not given in intent use the last selected tab
			AppSettings settings = getSettings();
			// set tab
			tabHost.setCurrentTab(nActiveTab == -1 ? settings.getLastDesignFileTab() : nActiveTab);
			tabHost.setOnTabChangedListener(new TabChangeListener(this));
			newerWorkflowsText = (TextView)findViewById(R.id.newer_workflows);

			// setup Drawer
			drawerList = (ListView)findViewById(R.id.drawer);
			drawerList.setOnItemClickListener(new ItemClickListener(this));
			drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
			drawerLayout.setDrawerShadow(R.drawable.file_ui_drawer_shadow, 8388611);
			drawerToggle = new ActionBarDrawerToggle(
					this, drawerLayout, toolbar, R.string.file_ui_drawer_open, R.string.file_ui_drawer_close);
			drawerLayout.setDrawerListener(drawerToggle);

			// Restore progress bar
			MobileTogetherAsyncTask state = MobileTogetherActivityBase.m_Task;
			// Shows the action-bar spinner for a task that survived recreation and does not show
			// its own dialog.
			my_setProgressBarIndeterminateVisibility(state != null && !state.shouldShowDialog());

			boolean bIsShortcutStart = false;

			// Only on a fresh start, not on recreation: a shortcut start forwards all intent
			// extras to the working activity, and the notification permission is requested when
			// push is enabled and not suppressed.
			if (savedInstanceState == null)
			{
				if (intent != null && GetApi().isInitialized())
				{
					bIsShortcutStart = intent.getBooleanExtra("IsShortcutStart", false);
					if (bIsShortcutStart)
					{
						MobileTogetherWorkingActivity.requestDeinitialization();
						Intent startIntent = new Intent(this, MobileTogetherWorkingActivity.class);
						startIntent.putExtras(intent);
						startActivity(startIntent);
					}
				}

				if (!GetApi().IsPlaybackBatchMode() && AppConfigBase.getInstance() != null && !AppConfigBase.getInstance().isNotificationPromptSuppressed()
						&& AppConfigBase.getInstance().isPushNotificationEnabled())
				{
					ActivityCompat.requestPermissions(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, 16);
				}
			}

			// A shortcut start skips the overview refresh and any automatic download, since the
			// working activity takes over.
			if (!bIsShortcutStart)
			{
				AppSettings settings2 = getSettings();
				int nActiveServer = settings2.getCurrentServerIndexForOverview();
				if (nActiveServer != settings2.getCurrentServerIndex())
				{
					if (nActiveServer >= 0 && nActiveServer < settings2.getServerCount())
					{
						settings2.selectServerByIndex(nActiveServer);
					}
				}

				// When the restored active server differs, the refresh is left to onResume, which
				// checks activeServerChanged.
				if (!activeServerChanged)
				{
					refreshServerView(false);
				}


				ServerSettings server = settings.getCurrentServer();
				if (server != null)
				{
					// Automatic download happens only when nothing is queued to start or restart
					// and this server has not been updated yet.
					if ((settings.isReloadWorkflowsOnStartup() || server.isAutoDownload()) && MobileTogetherActivityBase.s_m_sDesignFilePathToStart == null && !server.areDesignFilesUpdated()
							&& !MobileTogetherActivity.s_m_bRestartLastLoadedDesignFile)
					{
						loadServer(server, true);
					}
				}
			}
		}
		else
		{
			showMessageBox(R.string.invalid_options_to_start_activity, true);
		}

		// Restore the scroll position passed in the intent.
		if (nScrollPos != null)
		{
			// Applied after the tabs and list exist, so getCurrentListView can find the target.
			restoreScrollPosition(nScrollPos);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
	{
		AbsListView lv = getCurrentListView();
		// Builds a menu only for the visible solution list; header rows and unresolved rows get no
		// menu.
		if (lv != null && view.equals(lv))
		{
			AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo)menuInfo;
			AppSettings settings = getSettings();
			SolutionSettings solution = getSolutionAt(lv.getAdapter(), contextMenuInfo.position);
			ServerSettings server = settings.getServerOfSolution(solution);

			if (solution == null || server == null)
			{
				return;
			}
			if (solution instanceof ServerHeaderItem)
			{
				return;
			}

			// set title
			menu.setHeaderTitle(solution.getDesignFileName());

			if (solution.isFavorite())
			{
				menu.add(0, CONTEXT_REMOVE_FAVORITE, 0, R.string.mobcore_menu_cmd_remove_from_favorites);
			}
			else
			{
				menu.add(0, CONTEXT_ADD_FAVORITE, 0, R.string.mobcore_menu_cmd_add_to_favorites);
			}

			if (ShortcutManagerCompat.isRequestPinShortcutSupported(this))
			{
				menu.add(0, CONTEXT_CREATE_SHORTCUT, 0, R.string.mobcore_menu_cmd_create_shortcut);
			}

			// isSolutionRunning returns false while a task runs, so during a task "close" is not
			// offered and "reset" may be.
			boolean bRunning = isSolutionRunning(server.getName(), solution.getPath());
			if (AppConfigBase.getInstance().isResetSolutionAllowed() && !bRunning && server.isFileDownloaded(solution))
			{
				menu.add(0, CONTEXT_RESET_SOLUTION, 0, R.string.mobcore_reset_solution);
			}

			if (solution.getTestRuns() > 0)
			{
				// The entry's title gets the number of test runs, e.g. "{TestRunCount}" becomes
				// "3".
				menu.add(0, R.string.mobcore_menu_cmd_client_playback, 0,
						getResourceString(R.string.mobcore_menu_cmd_client_playback).replace("{TestRunCount}", String.valueOf(solution.getTestRuns())));
			}
			if (bRunning)
			{
				menu.add(0, CONTEXT_CLOSE_SOLUTION, 0, R.string.mobcore_close_solution);
			}
			menu.add(0, CONTEXT_SHOW_INFO, 0, R.string.mobcore_solution_info);
		}
		else
		{
			super.onCreateContextMenu(menu, view, menuInfo);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		AlertDialog.Builder builder;
		AlertDialog alert;
		// Every dialog built here has setCanceledOnTouchOutside(false), so only its buttons close
		// it.
		switch (id)
		{

			case 2:	// if no solution available
			{
				builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.mobcore_get_designs_from_server).setIcon(android.R.drawable.ic_dialog_alert).setTitle(
						R.string.no_solution_available).setPositiveButton(R.string.mobcore_MessageBox_Yes, new ActivityDismissListener(this)).setNegativeButton(
						R.string.mobcore_MessageBox_No, new GetDesignsNoListener(this));
				alert = builder.create();
				alert.setCanceledOnTouchOutside(false);
				return alert;
			}

			case 1:	// if no server available
			{
				builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.add_new_server).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.no_server).setPositiveButton(
						R.string.mobcore_MessageBox_Yes, new AddServerYesListener(this)).setNegativeButton(R.string.mobcore_MessageBox_No,
								new AddServerNoListener(this));
				alert = builder.create();
				alert.setCanceledOnTouchOutside(false);
				return alert;
			}

			case 3:	// if the design list does not match the current archive version
			{
				builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.mobcore_UpgradedApp_RefreshDesignList).setIcon(android.R.drawable.ic_dialog_alert).setTitle(
						R.string.mobcore_UpgradedApp_RefreshDesignListTitle).setPositiveButton(R.string.mobcore_MessageBox_Yes, new ArchiveDismissListener(this)).setNegativeButton(
								R.string.mobcore_MessageBox_No, new ArchiveVersionCancelListener(this));
				alert = builder.create();
				alert.setCanceledOnTouchOutside(false);
				return alert;
			}

			case 17:	// shortcut name
			{
				View dialogview = LayoutInflater.from(this).inflate(R.layout.shortcut_name_dialog, null);
				builder = new AlertDialog.Builder(this);
				builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(AppConfigBase.getInstance().getAppTitle()).setView(dialogview).setPositiveButton(android.R.string.ok, new CreateShortcutListener(this, dialogview)).setNegativeButton(
						android.R.string.cancel, new CancelClickListener2(this));

				alert = builder.create();
				alert.setCanceledOnTouchOutside(false);
				return alert;
			}

			case 11:	// remove design file from list
			{
				builder = new AlertDialog.Builder(this);
				ServerSettings server = MobileTogetherActivityBase.getSettings().getCurrentServer();
				String sPrettyDesignFilePath = server.getFileId(GetLastLoadedDesignFilePath());
				// String.format is used, so the resource text must hold a format placeholder for
				// the file id of the last-loaded path.
				String sMessage = String.format(getResourceString(R.string.remove_workflow_from_list), sPrettyDesignFilePath);

				builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(AppConfigBase.getInstance().getAppTitle()).setMessage(sMessage).setPositiveButton(
						R.string.mobcore_MessageBox_Yes, new ConfirmClickListener(this)).setNegativeButton(R.string.mobcore_MessageBox_No,
								new CancelClickListener(this));
				alert = builder.create();
				alert.setCanceledOnTouchOutside(false);
				return alert;
			}

			default:
				break;
		}

		return super.onCreateDialog(id, args);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		boolean result = super.onCreateOptionsMenu(menu);

		// While the progress flag is set, only super's items are shown and the result of super is
		// returned.
		if (m_bIsSupportProgressBarIndeterminateVisibility)
		{
			return result;
		}

		getMenuInflater().inflate(R.menu.startup_menu, menu);

		AppSettings settings = getSettings();

		ServerSettings server = settings.getCurrentServer();
		// do we have a server?
		if (server != null)
		{
			MobileTogetherAsyncTask state = MobileTogetherActivityBase.m_Task;
			// Offer the refresh command only while no task is running.
			if (state == null)
			{
				MenuItem item = menu.add(0, R.string.mobcore_Refresh, 0, getString(R.string.mobcore_Refresh));
				// add icon to the menu item
				item.setIcon(R.drawable.ic_refresh);
				if (isLightTheme())
				{
					item.getIcon().setColorFilter(s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
				}
				else
				{
					item.getIcon().setColorFilter(null);
				}
				item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
			}
		}

		// Add batch collection playback command, if a collection is found.
		if (settings.getCurrentServer() != null)
		{
			// With files that have test runs, "{SolutionCount}" becomes their count, e.g. 4.
			// Otherwise an entry that only shows an explanatory message is added.
			int nCollSize = settings.getCurrentServer().countFilesWithTestRuns();
			if (nCollSize > 0)
			{
				menu.add(0, R.string.mobcore_menu_cmd_client_batchplayback, 0,
						getString(R.string.mobcore_menu_cmd_client_batchplayback).replace("{SolutionCount}", String.valueOf(nCollSize)));
			}
			else	// Offer the menu command always
			{
				menu.add(0, R.string.mobcore_menu_cmd_client_nobatchplayback, 0, R.string.mobcore_menu_cmd_client_nobatchplayback);
			}
		}

		// Add menu command to enable/disable Appium support.
		if (MobileTogetherActivityBase.GetApiWithoutWorkflow().isIntermediateBuild())
		{
			// A checkable item mirrors s_m_bIsAppiumEnabled; it is added only on intermediate
			// builds.
			MenuItem item = menu.add(0, R.string.enable_appium, 0, getString(R.string.enable_appium));
			item.setCheckable(true);
			item.setChecked(MobileTogetherActivityBase.s_m_bIsAppiumEnabled);
		}

		return true;
	}

	@Override
	protected void onDestroy()
	{
		MobileTogetherActivityBase.LogD("MobileTogetherActivity", "onDestroy");
		// Clears the static only when it points to this instance, so a duplicate that finished in
		// onCreate does not unregister the live one.
		if (com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity == this)
		{
			com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_oCreatedActivity = null;
		}

		// After this, getCurrentListView and the tab checks return null or false.
		tabHost = null;
		newerWorkflowsText = null;

		// Clears the dirty flag at teardown; onPause saves the settings before this.
		MobileTogetherActivityBase.getSettings().setDirty(false);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		MobileTogetherActivityBase.LogD("MobileTogetherActivity", "onNewIntent");
		super.onNewIntent(intent);
		// A shortcut start arriving here is only logged and not run.
		boolean bStartShortcutWorkflow = intent.getBooleanExtra("IsShortcutStart", false);
		if (bStartShortcutWorkflow)
		{
			MobileTogetherActivityBase.LogE("MobileTogetherActivity", "onNewIntent wants to start a shortcut");
		}
		else
		{
			Bundle bundle = intent.getBundleExtra("ViewState");

			// Direct the activity to the passed tab and scroll position.
			if (bundle != null)
			{
				int tab = bundle.getInt("Tab");
				int[] scrollPos = bundle.getIntArray("ScrollPos");

				if (tabHost != null)
				{
					tabHost.setCurrentTab(tab);
				}

				if (scrollPos != null)
				{
					restoreScrollPosition(scrollPos);
				}
			}

			// refreshServerView repopulates and overwrites lastSettingsVersion. Putting the old
			// value back keeps a settings save still pending, so onResume can detect it and do its
			// full rebuild.
			int version = lastSettingsVersion;
			refreshServerView(true);
			// this call changes the version
			lastSettingsVersion = version;

			AppSettings settings = getSettings();
			ServerSettings server = settings.getCurrentServer();
			if (MobileTogetherActivityBase.s_m_sDesignFilePathToStart == null && server != null && !server.areDesignFilesUpdated() && !MobileTogetherActivity.s_m_bRestartLastLoadedDesignFile)
			{
				if (settings.isReloadWorkflowsOnStartup() || server.isAutoDownload())
				{
					loadServer(server, true);
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (drawerToggle.onOptionsItemSelected(item))
		{
			return true;
		}

		// Handle item selection
		int itemId = item.getItemId();
		if (itemId == android.R.id.home)
		{
			onBackPressed();
			return true;
		}

		if (itemId == R.string.mobcore_menu_cmd_client_batchplayback)
		{
			ServerSettings server = getSettings().getCurrentServer();
			// The last argument asks the task for batch playback; its result arrives in
			// OnAfterAsyncTaskGetAvailableDesignFilePathAndDescription.
			MobileTogetherAsyncTask task = new MobileTogetherAsyncTask(
					this, server.getName(), getDisplayMetrics(), false, true);
			onExecuteAsyncTask(server, task);
			return true;
		}

		if (itemId == R.string.mobcore_menu_cmd_client_nobatchplayback)
		{
			showMessageBox(R.string.mobcore_client_nobatchplayback_msg);
			return true;
		}

		if (itemId == R.id.Menu_Cmd_Settings)
		{
			Intent intent = new Intent(this, MobileTogetherSettingsListActivity.class);
			startActivityForResult(intent, 1);
			return true;
		}

		if (itemId == R.id.Menu_Cmd_Documentation)
		{
			String sUrl = getResourceString(R.string.mobcore_URL_Documentation);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl));
			startActivity(myIntent);
			return true;
		}

		if (itemId == R.id.Menu_Cmd_About)
		{
			showDialog(ABOUT_DIALOG_ID);
			return true;
		}

		if (itemId == R.id.Menu_Cmd_Eula)
		{
			String sUrl = getResourceString(R.string.mobcore_URL_EULA);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sUrl));
			startActivity(myIntent);
			return true;
		}

		if (itemId == R.string.mobcore_Refresh)
		{
			// Fetch the design files from the server
			ServerSettings server = getSettings().getCurrentServer();
			// A manual refresh passes false, so the task runs without resetting the solution list,
			// and only if loadServer finds the list empty.
			loadServer(server, false);
			return true;
		}

		if (itemId == R.string.add_jalnolix_servers)
		{
			// Update drawer view
			getSettings().importServers(this);
			refreshServerView(true);
			return true;
		}

		if (itemId == R.string.enable_appium)
		{
			MobileTogetherActivityBase.s_m_bIsAppiumEnabled = !MobileTogetherActivityBase.s_m_bIsAppiumEnabled;
			invalidateOptionsMenu();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Settings are saved on every pause.
		getSettings().save();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args)
	{
		switch (id)
		{
		// Prefills the shortcut name with the design file name when the pending path exists in the
		// current server; with no pending path the dialog is left as it is.
		case 17:	// shortcut name
		{
			if (pendingShortcutPath == null)
			{
				break;
			}

			ServerSettings server = getSettings().getCurrentServer();
			SolutionSettings solution = server.findFile(pendingShortcutPath);
			if (solution != null)
			{
				TextView text = (TextView)dialog.findViewById(R.id.shortcutname_edit);
				text.setText(solution.getDesignFileName());
			}
		}
		break;

		default: super.onPrepareDialog(id, dialog, args);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Queued playback takes priority: if a test run's solution is found it is started, and the
		// rest of this method is skipped.
		SolutionSettings playbackSolution = nextPlaybackSolution();
		if (playbackSolution != null)
		{
			startOrRestoreRunningSolutionState(playbackSolution, null, MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut,
					true, true, WorkflowEndMode.k_Undefined);
			return;
		}

		AppSettings settings = getSettings();
		int nActiveServer = settings.getCurrentServerIndexForOverview();
		// If the overview's stored server differs, it is selected again and lastSettingsVersion is
		// set one below the save count, which forces the rebuild branch below.
		if (nActiveServer != settings.getCurrentServerIndex())
		{
			if (nActiveServer >= 0 && nActiveServer < settings.getServerCount())
			{
				// Reactivate the stored server and enforce a refresh of the server view.
				settings.selectServerByIndex(nActiveServer);
				lastSettingsVersion = AppSettings.getSaveCount() - 1;
			}
		}

		stopWorkingActivity();

		// The branches are checked in order: a settings save rebuilds the drawer, tabs and list
		// and may download; a changed active server only refreshes; otherwise a pending refresh
		// request updates the list.
		if (lastSettingsVersion < AppSettings.getSaveCount())	// The settings were saved since the list was last populated.
		{
			refreshServerView(true);
			resetTabs();

			AppSettings settings2 = getSettings();
			ServerSettings server = settings2.getCurrentServer();
			// Loads only when global or per-server auto-download is on and no test runs are queued.
			if (server != null && (settings2.isReloadWorkflowsOnStartup() || server.isAutoDownload()))
			{
				// No test runs pending?
				if (GetApi().GetPlaybackTestRunCount() <= 0)
				{
					loadServer(server, true);
				}
			}
			// Set after the refresh, because refreshServerView already wrote the value and a
			// download may follow.
			lastSettingsVersion = AppSettings.getSaveCount();
		}
		else if (activeServerChanged)	// The active server differs from the restored state.
		{
			refreshServerView(true);
		}
		else if (m_bRefreshDesignFileListOnResume)
		{
			if (isRunningTabSelected())
			{
				// The set of running solutions can change while paused, so the running tab is
				// rebuilt; the other tabs only redraw their rows.
				refreshSolutionList(true);
			}
			else
			{
				AbsListView lv = getCurrentListView();
				if (lv != null)
				{
					DesignFileAdapter solutionAdapter = getSolutionAdapter(lv.getAdapter());
					if (solutionAdapter != null)
					{
						solutionAdapter.notifyDataSetChanged();
					}
				}
			}
		}

		// Runs after any refresh, then the one-shot flags are cleared and the menu is rebuilt.
		openStartupDesignFile();

		m_bRefreshDesignFileListOnResume = false;
		activeServerChanged = false;
		invalidateOptionsMenu();
	}

	@Override
	protected void onSaveInstanceState(Bundle state)
	{
		// Manually retain some fields.
		state.putBoolean("IsServerListUpdated", serverListUpdated);	// If the server list was already updated.
		state.putBoolean("OriginalSolutionStartedFromShortcut", MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut);
		ServerSettings server = getSettings().getCurrentServer();
		state.putString("ActiveServer", server != null ? server.getName() : "");
		state.putBoolean("ActiveServerAreDesignFilesUpdated", server != null ? server.areDesignFilesUpdated() : false);	// If the design files of the current server were already loaded.
		state.putBundle("RecreationBundle", MobileTogetherActivity.s_m_oRecreationBundle);
		super.onSaveInstanceState(state);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		if (tabHost != null && tabHost.getTabWidget() != null)
		{
			// The tab bar height is recorded on every focus change.
			getDisplayMetrics().setTabHeight(tabHost.getTabWidget().getHeight());
		}

		// Measure the top padding of the content view and all of its parents, once.
		if (MobileTogetherActivityBase.m_TopMarginAndPadding_Measured == -1)
		{
			// Sums the top padding of the content view and each parent up to the root. For
			// example, padding 0 on content plus 24 on a parent gives 24. Only a non-zero sum is
			// stored; this method reads m_TopMarginAndPadding_Measured but does not set it.
			int nTopMarginAndPadding = 0;
			View activityView = findViewById(android.R.id.content);
			while (activityView != null)
			{
				nTopMarginAndPadding += activityView.getPaddingTop();
				if (activityView.getParent() instanceof View)
				{
					activityView = (View)activityView.getParent();
				}
				else
				{
					activityView = null;
				}
			}

			if (nTopMarginAndPadding != 0)
			{
				getDisplayMetrics().setTopMarginAndPadding(nTopMarginAndPadding);
			}
		}
	}

	boolean populateSolutionList(boolean bForce, boolean bRestoreScrollPosition)
	{
		// bForce suppresses the "get designs" dialog for an empty server; bRestoreScrollPosition
		// keeps the scroll position and allows updating the adapter in place. It returns true only
		// when a dialog was shown.
		verifyRunningSolutions();

		AppSettings settings = getSettings();
		ServerSettings server = settings.getCurrentServer();
		AbsListView lv = getCurrentListView();
		// reset settings to the new state
		lastSettingsVersion = AppSettings.getSaveCount();
		com.jalnolix.mobiletogether.common.MobileTogetherActivity.SetRefreshDesignFileListOnResume(false);

		// The running tab lists solutions matching the API's running paths (with header items for
		// servers); the other tabs list the current server's solutions, filtered to favorites on
		// tab 1.
		ArrayList<SolutionSettings> solutions = currentTabType() == TabType.k_nTabRunninSolutions
				? settings.getMatchingSolutions( GetApi().GetRunningSolutionFilePaths(),  MobileTogetherActivityBase.m_Task)
				: settings.getSolutionsOfCurrentServer(isFavoritesTabSelected());
		// show empty text view
		if (isFavoritesTabSelected())
		{
			TextView view = getFavoritesEmptyView();
			if (view != null)
			{
				if (lv != null)
				{
					// An empty result shows the label and hides the list. A hidden list then skips
					// the adapter update below.
					boolean visible = solutions != null && !solutions.isEmpty();
					view.setVisibility(visible ? View.GONE : View.VISIBLE);
					lv.setVisibility(visible ? View.VISIBLE : View.GONE);
				}
			}
		}
		else if (isRunningTabSelected())
		{
			TextView view = getRunningEmptyView();
			if (view != null)
			{
				if (lv != null)
				{
					boolean visible = solutions != null && !solutions.isEmpty();
					view.setVisibility(visible ? View.GONE : View.VISIBLE);
					lv.setVisibility(visible ? View.VISIBLE : View.GONE);
				}
			}
		}

		// show update label if the server contains newer workflows
		if (newerWorkflowsText != null)
		{
			// The label shows how many of the server's workflows are newer; "%%s" becomes that
			// number, and at 0 the label is hidden.
			int nNewer = server != null ? server.getNewerWorkflows() : 0;
			if (nNewer > 0)
			{
				newerWorkflowsText.setVisibility(View.VISIBLE);
				String sUpdateText = getResourceString(R.string.mobcore_UpdateClientForNewerWorkflows).replace("%%s", String.valueOf(nNewer));
				newerWorkflowsText.setText(sUpdateText);
			}
			else
			{
				newerWorkflowsText.setVisibility(View.GONE);
			}
		}

		int[] scrollPos =
			{	-1, -1};
		if (bRestoreScrollPosition)
		{
			scrollPos = saveScrollPosition();
		}

		if (lv != null && lv.getVisibility() == View.VISIBLE)
		{
			DesignFileAdapter adapter = new DesignFileAdapter(this, this, solutions, settings.isShowWorkflowsInListView(), currentTabType());
			DesignFileAdapter oldAdapter = getSolutionAdapter(lv.getAdapter());

			// If the new adapter holds the same content as the old one, the old adapter is only
			// redrawn, and restoring by position is then skipped.
			if (bRestoreScrollPosition && oldAdapter != null && !oldAdapter.differsFrom(adapter))
			{
				// Just update adapter data.
				oldAdapter.notifyDataSetChanged();

				// Don't restore by position.
				bRestoreScrollPosition = false;
			}
			else
			{
				// Update whole adapter, including its listview side effects.
				if (lv instanceof PinnedSectionGridView)
				{
					SectionHeaderAdapter sectionAdapter = new SectionHeaderAdapter(this, this,
							adapter,
							R.layout.designfilegriditemserver,
							R.id.header_layout,
							R.id.text1);
					ArrayList<dev.seltadex.libs.astickyheader.Section> sections = new ArrayList<dev.seltadex.libs.astickyheader.Section>();
					if (currentTabType() == TabType.k_nTabRunninSolutions)
					{
						// Server entries become section headers.
						for (int i = 0; i < solutions.size(); )
						{
							SolutionSettings solution = solutions.get(i);
							if (solution instanceof ServerHeaderItem)
							{
								sections.add(new dev.seltadex.libs.astickyheader.Section(i, solution.getDesignFileName()));
								solutions.remove(i);
							}
							else
							{
								i++;
							}
						}
					}
					sectionAdapter.attachGridView((GridView)lv);
					sectionAdapter.setSections(sections.toArray(new dev.seltadex.libs.astickyheader.Section[0]));
					lv.setAdapter(sectionAdapter);
				}
				else
				{
					lv.setAdapter(adapter);
				}
			}

			// Registration and the throttled click listener are applied every time, whether the
			// adapter was replaced or only redrawn.
			registerForContextMenu(lv);
			lv.setOnItemClickListener(new ItemClickThrottleListener(this));
			
			// Runs only when reload-on-startup is off: an empty server asks to download designs
			// unless bForce is set, and an archive-version mismatch asks to refresh. Returning
			// early also skips the scroll restore.
			if (server != null && !settings.isReloadWorkflowsOnStartup())
			{
				ArrayList<SolutionSettings> designFilelist = settings.getSolutionsOfCurrentServer(false);
				if (designFilelist.size() == 0)
				{
					if (!bForce)
					{
						showDialog(REFRESH_DESIGNFILES_DIALOG_ID);
						return true;
					}
				}
				else if (server.getLastArchiveVersion() != GetApi().GetCurrentArchiveVersion())
				{
					showDialog(REFRESH_DESIGNFILES_AFTER_UPGRADE_DIALOG_ID);
					return true;
				}

			}
		}

		if (bRestoreScrollPosition)
		{
			restoreScrollPosition(scrollPos);
		}

		return false;
	}

	boolean refreshServerView(boolean bForce)
	{
		// Drawer rows are the header, the servers, and the setup command. For example, two servers
		// give four rows with setup at position 3, which matches the count branch in
		// handleDrawerSelection.
		serverListUpdated = true;
		AppSettings settings = getSettings();

		// name of the active server
		String last = settings.getCurrentServer() != null ? settings.getCurrentServer().getName() : "";

		ArrayList<Pair<String, String>> servers = settings.getServerNamesAndAddresses();
		servers.add(0, Pair.create("Header", "Header"));
		// Add setup command
		servers.add(Pair.create(getString(R.string.setup_command), ""));

		// refresh drawer
		drawerList.setAdapter(new NavigationAdapter(this, servers));
		getSupportActionBar().setSubtitle(last);

		// no server then ask to add one
		if (settings.getServerCount() == 0)
		{
			// With no servers, only the add-server dialog is shown and the solution list is not
			// refreshed.
			showDialog(ADD_SERVER_DIALOG_ID);
			return true;
		}
		else
		{
			// Set server also in drawermenu
			drawerList.setItemChecked(settings.getCurrentServerIndex() + 1, true);

		}
		return refreshSolutionList(bForce);
	}

	static void setPendingShortcutPath(MobileTogetherActivity thiz, String value)
	{
		// Static accessors that let helper listener classes read and change this instance's
		// private state.
		thiz.pendingShortcutPath = value;
	}

	static void setPendingAction(String value)
	{
		// Sets the design file that openStartupDesignFile will pick up.
		MobileTogetherActivityBase.s_m_sDesignFilePathToStart = value;
	}

	static void selectDrawerItem(MobileTogetherActivity thiz, int nPosition)
	{
		thiz.handleDrawerSelection(nPosition);
	}

	static SolutionSettings getPendingSolution(MobileTogetherActivity thiz)
	{
		return thiz.pendingSolution;
	}

	static ServerSettings getPendingServer(MobileTogetherActivity thiz)
	{
		return thiz.pendingServer;
	}

	static TabHost getTabHost(MobileTogetherActivity thiz)
	{
		return thiz.tabHost;
	}

	static boolean isRefreshFromServer(MobileTogetherActivity thiz)
	{
		return thiz.refreshFromServer;
	}

	static long getAvailableDesignCount(MobileTogetherActivity thiz)
	{
		return thiz.lastAvailableDesignCount;
	}

	static String getPendingShortcutPath(MobileTogetherActivity thiz)
	{
		return thiz.pendingShortcutPath;
	}

	static void setPendingSolution(MobileTogetherActivity thiz, SolutionSettings value)
	{
		thiz.pendingSolution = value;
	}

	static void setPendingServer(MobileTogetherActivity thiz, ServerSettings value)
	{
		thiz.pendingServer = value;
	}

	static void setAvailableDesignCount(MobileTogetherActivity thiz, long value)
	{
		thiz.lastAvailableDesignCount = value;
	}

	void stopWorkingActivity()
	{
		// Stops the working activity's instance; called on resume and when a result comes back.
		MobileTogetherWorkingActivity.stopInstance();
	}

	boolean isFavoritesTabSelected()
	{
		// Tab index 1 is favorites, following the addTab order in setupTabs.
		return tabHost != null && (tabHost.getCurrentTab() == 1);
	}

	@Override
	protected void FetchDesignInfo(long p_nServerId)
	{
		// Always calls UpdateDesignFiles with true.
		UpdateDesignFiles(p_nServerId, true);
	}

	@Override
	protected Bundle GetRecreationBundle()
	{
		return MobileTogetherActivity.s_m_oRecreationBundle;
	}

	boolean isRunningTabSelected()
	{
		// Tab index 2 is the running tab.
		return tabHost != null && (tabHost.getCurrentTab() == 2);
	}

	boolean acceptsIntent(Intent p_oIntent)
	{
		// Every intent is accepted here, so onCreate always builds the full screen.
		return true;
	}

	@Override
	public void onSupportActionModeFinished(ActionMode bVar)
	{

	}

	@Override
	public void onSupportActionModeStarted(ActionMode bVar)
	{

	}

	@Override
	public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback)
	{
		// Returning null leaves the action mode to AppCompat's default handling.
		return null;
	}

	void startRunningSolution(SolutionSettings solution)
	{
		// Starts a solution outside playback, passing the shortcut-origin flag and an undefined
		// end mode.
		startOrRestoreRunningSolutionState(solution, null, com.jalnolix.mobiletogether.common.MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut, false, WorkflowEndMode.k_Undefined);
	}

	boolean refreshSolutionList(boolean bForce)
	{
		// bForce is passed on as the scroll-restore flag, not as populateSolutionList's bForce,
		// which is always false here. So refreshSolutionList(true) keeps the scroll position and
		// may update in place, and either call can still open the "get designs" dialog.
		return populateSolutionList(false, bForce);
	}
}
