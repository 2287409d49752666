/*
 * Lets the user browse the device file system and pick a file to open, a directory, or a name to
 * save under, and returns the chosen absolute path in the result extra "SelectedAbsolutePath".
 * onCreate chooses a start directory, wires the drawer of known device directories, the list
 * adapter and the click listeners, then calls loadDirectory. loadDirectory refills the shared
 * entries list, sorts it, refreshes the list adapter and rebuilds the condensed grid from the same
 * list. Clicks from the list, grid and drawer come back through the static forwarders and
 * onEntryClicked. A chosen file goes through openFile, which either finishes with the result or,
 * when saving over an existing file, shows dialog 47 to confirm.
 */
package com.jalnolix.mobiletogether.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalnolix.mobiletogether.R;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class MobileTogetherOpenOrSaveFileActivity extends MobileTogetherActivityBase
{
	/**
	 * Base directory for openFile and onEntryClicked; loadDirectory changes it only after the
	 * directory was listed successfully.
	 */
	private String currentDirectory;
	private Menu optionsMenu;
	private ActionBarDrawerToggle drawerToggle;
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	/**
	 * openMode makes a file click return at once, while save mode copies the name into the edit
	 * field; openDirectory hides all files and turns the save button into an OK button.
	 */
	private boolean openMode, openDirectory;
	private boolean condensedMode;
	/**
	 * Static, so it outlives this activity instance within the process; openFile sets it when a
	 * path is returned, and onCreate prefers it as the start directory if it still exists.
	 */
	private static String lastChosenDirectory = "";

	/**
	 * Package-level static entry points that forward to the instance's private members and fields.
	 */
	static ArrayList getEntries(MobileTogetherOpenOrSaveFileActivity instance)
	{
		return instance.entries;
	}

	static void confirmAndSelect(MobileTogetherOpenOrSaveFileActivity instance, String strFileName)
	{
		instance.confirmAndSelect(strFileName);
	}

	static void openFile(MobileTogetherOpenOrSaveFileActivity instance, String file, boolean defer)
	{
		instance.openFile(file, defer);
	}

	static void selectDrawerItem(MobileTogetherOpenOrSaveFileActivity instance, int position)
	{
		instance.selectDrawerItem(position);
	}

	/**
	 * Canonicalises the parent first, so a link higher up the path does not mark every file as a
	 * link. Only the last path element is then compared canonical against absolute. Example: with
	 * /sdcard linked to /storage/emulated/0, /sdcard/a.txt becomes /storage/emulated/0/a.txt and
	 * is a link only if a.txt itself resolves elsewhere. Any exception yields false.
	 */
	public static boolean isSymbolicLink(File file)
	{
	    try
	    {
	    	if (file.getParent() != null)
	    	{
	    		File canonicalDir = file.getParentFile ().getCanonicalFile();
	    		file = new File(canonicalDir, file.getName());
	    	}
	    	return !file.getCanonicalFile().equals(file.getAbsoluteFile());
	    }
	    catch (Exception e)
	    {
	    	return false;
	    }
	  }

    /**
     * The path is returned right away in open mode, when defer is set, or when the file does not
     * exist yet. Only saving over an existing file opens the overwrite dialog, which carries the
     * name in its args.
     */
    private void openFile(String strFileName, boolean defer)
    {
		File fileToOpen = new File(currentDirectory, strFileName);
		String strAbsolutePath = fileToOpen.getAbsolutePath();

		if (openMode || defer || !fileToOpen.exists())
		{
			// Recorded before finish so the next picker opened in this process starts here.
			lastChosenDirectory = currentDirectory;
			Intent returndata = new Intent();
			returndata.putExtra("SelectedAbsolutePath", (CharSequence) strAbsolutePath);
			setResult(RESULT_OK, returndata);
			finish();
		}
		else
		{
			// ask before overwriting an existing file
			Bundle args = new Bundle();
			args.putString("FileName", strFileName);
			// showDialog caches the dialog by id; onPrepareDialog refreshes its message and Yes
			// listener from these args each time it is shown.
			showDialog(47, args);
		}
 	}	

    /**
     * Passes defer=false, so in save mode an existing file still goes through the overwrite
     * prompt.
     */
    private void confirmAndSelect(String strFileName)
    {
		openFile(strFileName, false);
    }

    // Opens the directory of the chosen drawer entry
    private void selectDrawerItem(int position)
    {
        // highlight the selected item, load its directory and close the drawer
        drawerList.setItemChecked(position, true);
        // The drawer position is treated as a DeviceDirectory ordinal, so the string array shown
        // in the drawer must list entries in the enum's order.
        loadDirectory(DeviceDirectory.getDirectoryPath(DeviceDirectory.fromOrdinal(position)));
        drawerLayout.closeDrawer(drawerList);
    }

    /**
     * Rejects empty names, "." and "..", and any name containing ? : " * | / \ < >. For example
     * "report.xml" passes and "a/b.xml" fails; a null argument would throw.
     */
    boolean isValidFileName(String strFileName)
    {
		return !strFileName.isEmpty() &&
				!strFileName.equals(".") &&
				!strFileName.equals("..") &&
				!strFileName.contains("?") &&
				!strFileName.contains(":") &&
				!strFileName.contains("\"") &&
				!strFileName.contains("*") &&
				!strFileName.contains("|") &&
				!strFileName.contains("/") &&
				!strFileName.contains("\\") &&
				!strFileName.contains("<") &&
				!strFileName.contains(">");
    }

    /**
     * For a directory the canonical path of currentDirectory/name is loaded, which turns ".." into
     * the real parent. A canonical path that comes out empty is treated as the root "/". Any
     * exception only shows a toast and keeps the current listing.
     */
    void onEntryClicked(FileEntry entry)
	{
    	if (entry.isDirectory)
	    {
    		try
    		{
				File newCurrentDirectory = new File(currentDirectory, entry.name);
				String newPath = newCurrentDirectory.getCanonicalPath();
				if (newPath.isEmpty())
					newPath = "/";
				loadDirectory(newPath);
	    	}
    		catch (Exception e)
    		{
    			Toast.makeText(this, R.string.file_ui_error_changing_directory, Toast.LENGTH_LONG).show();
    		}
	    }
	    else
	    {
	    	if (openMode)
	    		confirmAndSelect(entry.name);
	    	else
	    	{
	    		// fill in the file name field with the chosen entry
	    		((EditText) findViewById(R.id.editTextFileName)).setText(entry.name);
	    	}
	    }
	}

    /**
     * Details mode shows the list; condensed mode shows the grid together with its vertical
     * scroller instead.
     */
    void applyViewMode()
    {
    	findViewById(R.id.file_ui_directory_list).setVisibility(condensedMode ? View.GONE : View.VISIBLE);
    	findViewById(R.id.file_ui_directory_grid).setVisibility(condensedMode ? View.VISIBLE : View.GONE);
    	findViewById(R.id.file_ui_directory_grid_scroller_ver).setVisibility(condensedMode ? View.VISIBLE : View.GONE);
    }

    /**
     * A null listFiles result (unreadable or not a directory) only shakes the list. Entries and
     * currentDirectory then stay unchanged, so the grid is rebuilt from the previous listing.
     */
    void loadDirectory(String strDir)
	{
		File[] files = new File(strDir).listFiles();
		if (files == null)
		{
			View view = (View) findViewById(R.id.file_ui_directory_list);
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.file_ui_shake);
			shake.reset();
			view.startAnimation(shake);
		}
		else 
	    {
			entries.clear();
			
			// A ".." entry is added below the root only if the parent can be listed. It is marked
			// as a readable, writable, non-link directory with no date, so getModifiedText never
			// formats its null date.
			if (!strDir.equals("/"))
			{
				File upperFile = new File(strDir, "..");
				if (upperFile.list() != null)
				{
					FileEntry entry = new FileEntry(this);
					entry.isDirectory = true;
					entry.name = "..";
					entry.sizeInBytes = 0;
					entry.lastModified = null;
					entry.readable = true;
					entry.writable = true;
					entry.symlink = false;
					entries.add(entry);
				}
			}
			
			for (File file : files)
			{
				// Hidden files and directories are never listed.
				if (file.isHidden())
					continue;

				boolean include = true;
				// The extension filter applies only to files, and openDirectory drops files
				// whatever their extension.
				if (fileExtensions != null && !file.isDirectory())
					include = matchesExtension(file.getName());
				if (openDirectory && !file.isDirectory())
					include = false;

				if (include)
				{
					FileEntry entry = new FileEntry(this);
					entry.isDirectory = file.isDirectory();
					entry.name = file.getName();
					entry.sizeInBytes = file.length();
					entry.lastModified = new Date(file.lastModified());
					entry.readable = file.canRead();
					entry.writable = file.canWrite();
					entry.symlink = isSymbolicLink(file);
					// For directories, fileCount counts subdirectories and mode counts child files
					// that pass matchesExtension. Hidden children are counted too, and with no
					// filter every child file counts. getEntryCountText turns both counts into
					// text.
					if (entry.isDirectory)
					{
						File[] children = file.listFiles();
						entry.fileCount = 0;
						entry.mode = 0;
						if (children != null)
						{
							for (File child : children)
							{
								if (child.isDirectory())
									++entry.fileCount;
								else if (matchesExtension(child.getName()))
									++entry.mode;
							}
						}
					}
					entries.add(entry);
				}
			}
			
			// Sorting happens before the adapter is notified and before the grid is rebuilt, so
			// the list and the grid show the same order.
			Collections.sort(entries, entryComparator);
			
			// The adapter was built over this same entries list in onCreate, so notifying it is
			// enough to show the new contents.
			BaseAdapter adapter = (FileListAdapter) ((ListView) findViewById(R.id.file_ui_directory_list)).getAdapter();
			((TextView) findViewById(R.id.textViewHeader)).setText(strDir);
			adapter.notifyDataSetChanged();
			currentDirectory = strDir;
	    }

		rebuildGrid();
	}

    /**
     * Adds four cells per entry in order: icon, name, count or size, and modified time. Every cell
     * carries the entry as a tag under the grid's id and shares entryClickListener, so a click
     * anywhere in a row resolves to the same entry.
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    void rebuildGrid()
    {
        GridLayout grid = (GridLayout) findViewById(R.id.file_ui_directory_grid); 
        grid.removeAllViews();
		
		for (FileEntry entry : (ArrayList<FileEntry>) entries)
		{
			ImageView img = new ImageView(this);
			img.setImageResource(entry.isDirectory ? R.drawable.file_ui_dirlist_entry_folder_condensed : R.drawable.file_ui_dirlist_entry_file_condensed);
			img.setTag(R.id.file_ui_directory_grid, entry);
			img.setOnClickListener(entryClickListener);
			grid.addView(img);
			
			TextView name = new TextView(this);
			name.setText(getDisplayName(entry));
			name.setTextAppearance(this, android.R.style.TextAppearance_Medium);
			name.setTag(R.id.file_ui_directory_grid, entry);
			name.setOnClickListener(entryClickListener);
			grid.addView(name);
			((GridLayout.LayoutParams) name.getLayoutParams()).setGravity(Gravity.FILL_HORIZONTAL);
			
			TextView entryCount = new TextView(this);
			entryCount.setText(entry.isDirectory ? getEntryCountText(entry) : getSizeText(entry));
			entryCount.setTextAppearance(this, android.R.style.TextAppearance_Small);
			entryCount.setTag(R.id.file_ui_directory_grid, entry);
			entryCount.setOnClickListener(entryClickListener);
			grid.addView(entryCount);
			((GridLayout.LayoutParams) entryCount.getLayoutParams()).setGravity(Gravity.FILL_HORIZONTAL);

			TextView modified = new TextView(this);
			modified.setText(getModifiedText(entry));
			modified.setTextAppearance(this, android.R.style.TextAppearance_Small);
			modified.setTag(R.id.file_ui_directory_grid, entry);
			modified.setOnClickListener(entryClickListener);
			grid.addView(modified);
			((GridLayout.LayoutParams) modified.getLayoutParams()).setGravity(Gravity.FILL_HORIZONTAL);
		}
    }
    
	/**
	 * Keeps the save button enabled only while the typed name passes isValidFileName.
	 */
	void updateSaveButton(String strFileName)
	{
		boolean enabled = isValidFileName(strFileName);
		findViewById(R.id.buttonSave).setEnabled(enabled);
	}

    /**
     * integerFormat is used for sizes under 1024 bytes; sizeFormat gives two decimals for every
     * larger unit.
     */
    private static final DecimalFormat integerFormat = new DecimalFormat("0");
    private static final DecimalFormat sizeFormat = new DecimalFormat("0.00");
	
	/**
	 * Returns true when no filter is set. Otherwise the text after the last dot is lowercased and
	 * looked up, so "Data.XML" matches "xml" and "a.tar.gz" is checked as "gz". A name without a
	 * dot never matches.
	 */
	boolean matchesExtension(String name)
	{
		boolean match = true;
		if (fileExtensions != null)
		{
			int lastDotPos = name.lastIndexOf('.');
			if (lastDotPos >= 0)
			{
				String strExt = name.substring(lastDotPos + 1);
				match = fileExtensions.contains(strExt.toLowerCase());
			}
			else
			{
				match = false;
			}
		}
		return match;
	}
	
	/**
	 * Returns empty text for files and for "..". Example: fileCount 2 and mode 1 gives "2 " plus
	 * the plural directory string, then ", ", then "1 " plus the singular file string. When both
	 * counts are 0 the "none" string is used.
	 */
	String getEntryCountText(FileEntry entry)
	{
		String entryCount = "";
		if (entry.isDirectory && !entry.name.equals(".."))
		{
			Resources res = getResources();
			if (entry.mode == 0 && entry.fileCount == 0)
				entryCount = res.getString(R.string.file_ui_entrycount_none);
			else
			{
				
				if (entry.fileCount > 0)
				{
					final int entryCountStringId = entry.fileCount == 1 ? R.string.file_ui_entrycount_dir_one : R.string.file_ui_entrycount_dir_many;
					entryCount += entry.fileCount + " " + res.getString(entryCountStringId);
				}

				if (entry.fileCount > 0 && entry.mode > 0)
					entryCount += ", ";

				if (entry.mode > 0)
				{
					final int entryCountStringId = entry.mode == 1 ? R.string.file_ui_entrycount_file_one : R.string.file_ui_entrycount_file_many;
					entryCount += entry.mode + " " + res.getString(entryCountStringId);
				}
			}
		}
		return entryCount;
	}

	/**
	 * Directories, including "..", get empty text; files get the default locale date-time format.
	 */
	String getModifiedText(FileEntry entry)
	{
		return entry.isDirectory ? "" :
				DateFormat.getDateTimeInstance().format(entry.lastModified);
	}

	CharSequence getDisplayName(FileEntry entry)
	{
		return entry.name.equals("..") ? getResources().getString(R.string.file_ui_parent_folder) : entry.name;
	}

	/**
	 * Divides by 1024 until the value is below 1024, and power then indexes the unit ids. Example:
	 * 1536 bytes gives 1.5 with power 1, shown as "1.50" plus the kb string; 512 bytes stays at
	 * power 0 and shows as "512" plus the bytes string. The largest long is about 8 EiB, so power
	 * stays within the nine ids.
	 */
	String getSizeText(FileEntry entry)
	{
		String sizeText = "";
		if (!entry.isDirectory)
		{
			long sizeInBytes = entry.sizeInBytes;
			float size = sizeInBytes;
			int power = 0;
			while (size >= 1024.0f)
			{
				size /= 1024.0f;
				++power;
			}

			final int[] sizeStringIds = { R.string.file_ui_size_bytes, R.string.file_ui_size_kb, R.string.file_ui_size_mb, R.string.file_ui_size_gb, R.string.file_ui_size_tb, R.string.file_ui_size_pb, R.string.file_ui_size_eb, R.string.file_ui_size_zb, R.string.file_ui_size_yb };

			boolean integerFormatting = sizeInBytes < 1024; // plain byte counts are shown without decimals, e.g. "512 bytes"
			DecimalFormat theFormat = integerFormatting ? integerFormat : sizeFormat;
			sizeText = theFormat.format(size) + " " + getResources().getString(sizeStringIds[power]);
		}
		return sizeText;
	}

    /**
     * Raw list of FileEntry objects, shared by the list adapter, the grid and the sort.
     * fileExtensions holds lowercase extensions without a dot, and null means no filter.
     */
    private ArrayList entries = new ArrayList();
    private ArrayList fileExtensions = null;
    
    private Comparator entryComparator = new FileItemComparator(this);
    
	private View.OnClickListener entryClickListener  = new DirectoryClickListener(this);

	/**
	 * The drawer toggle must see configuration changes to keep its icon state consistent.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * The theme override runs before super.onCreate so it takes effect for this activity. Value 1
	 * forces the AppCompat light theme unless the system theme is already light. Value 2 sets the
	 * local night mode to 2 (MODE_NIGHT_YES) when the system theme is light, except on API levels
	 * 24 and 25.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState)
	{
		Intent intent = getIntent();
		m_nWorkflowKey = intent.getLongExtra("WorkflowKey", 0);

		int nLangIndex = GetApi().getTheme();
		if (nLangIndex == 1) // light
		{
			if (!isSystemLightTheme())
			{
				setSpecificLightTheme(R.style.Theme_AppCompat_Light_NoActionBar);
			}
		}
		else if (nLangIndex == 2)
		{
			// the system theme is left alone on API levels 24 and 25
			int nSDK = Build.VERSION.SDK_INT;

			boolean bOverride = (nSDK != 24) && (nSDK != 25) && isSystemLightTheme();

			if (bOverride)
			{
				getDelegate().setLocalNightMode(2);
			}
		}

		super.onCreate(savedInstanceState);
		
		String title = null;
		String currentDirectory = null;
		String fileName = "";
		
		// A fresh start reads the launch intent; a recreated activity reads the saved bundle. The
		// defaults differ here: condensedMode falls back to false from the intent but to true from
		// the bundle.
		if (savedInstanceState == null)
		{
			openMode = intent.getBooleanExtra("OpenMode", true);
			openDirectory = intent.getBooleanExtra("OpenDirectory", false);
			condensedMode = intent.getBooleanExtra("CondensedMode", false);
			title = intent.getStringExtra("Title");
			currentDirectory = intent.getStringExtra("CurrentDirectory");
			fileName = intent.getStringExtra("SaveFileName");
			if (fileName == null)
				fileName = "";
			fileExtensions = intent.getStringArrayListExtra("FileExtensionsLowerCase");
		}
		else
		{
			openMode = savedInstanceState.getBoolean("OpenMode");
			openDirectory = savedInstanceState.getBoolean("OpenDirectory", false);
			condensedMode = savedInstanceState.getBoolean("CondensedMode", true);
			title = savedInstanceState.getString("Title");
			currentDirectory = savedInstanceState.getString("CurrentDirectory");
			lastChosenDirectory = savedInstanceState.getString("LastChosenDirectory");
			fileExtensions = savedInstanceState.getStringArrayList("FileExtensionsLowerCase");
		}

		// The start directory is chosen in this order: the last chosen directory, the passed
		// directory, the first existing known device directory, and finally external storage.
		if (lastChosenDirectory != null && !lastChosenDirectory.isEmpty() && new File(lastChosenDirectory).exists())
			currentDirectory = lastChosenDirectory;

		// fall back to the first existing known device directory
		if (currentDirectory == null || !(new File(currentDirectory).exists()))
			for (DeviceDirectory dir : DeviceDirectory.values())
				if ((new File(DeviceDirectory.getDirectoryPath(dir)).exists()))
				{
					currentDirectory = DeviceDirectory.getDirectoryPath(dir);
					break;
				}

		if (currentDirectory == null || !(new File(currentDirectory).exists()))
			currentDirectory = Environment.getExternalStorageDirectory().getPath();
		
		String[] deviceDirNames = getResources().getStringArray(R.array.file_ui_known_directory_array);

		setContentView(R.layout.file_ui);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set the adapter for the list view
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_and_content_layout);
        drawerList = (ListView) findViewById(R.id.drawer);
	    // set a custom shadow that overlays the main content when the drawer opens
        drawerLayout.setDrawerShadow(R.drawable.file_ui_drawer_shadow, Gravity.START);
        drawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.file_ui_drawer_entry, deviceDirNames));

        // A drawer item is checked only when its path equals the start directory exactly as a
        // string.
        if (currentDirectory != null)
        	for (int i = 0; i < DeviceDirectory.values().length; i++)
        	{
        		if (currentDirectory.equals(DeviceDirectory.getDirectoryPath(DeviceDirectory.fromOrdinal(i))))
        		{
        			drawerList.setItemChecked(i, true);
        			break;
        		}
        	}
        
        // Set the list's click listener
        drawerList.setOnItemClickListener(new FileListItemClickListener(this));

        ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}
        
        // The same toolbar is handed to the toggle; it is also registered as the drawer listener
        // so drawer events drive its icon.
        drawerToggle = new FileDrawerToggle(this, this, drawerLayout, (Toolbar) findViewById(R.id.toolbar), R.string.file_ui_drawer_open, R.string.file_ui_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        
		// Backed by the entries list that loadDirectory refills in place.
		ListAdapter adapter = new com.jalnolix.mobiletogether.common.FileListAdapter(this, this, R.layout.file_ui_list_item, entries);
		((ListView)findViewById(R.id.file_ui_directory_list)).setAdapter(adapter);
		OnItemClickListener listener = new com.jalnolix.mobiletogether.common.OpenFileItemClickListener(this);
		((ListView)findViewById(R.id.file_ui_directory_list)).setOnItemClickListener(listener);
		
        // An empty or missing title is replaced by the open-directory, open or save title, in that
        // order of checks.
        if (title == null || title.length() == 0)
        	if (openDirectory)
        		title = getResources().getString(R.string.file_ui_title_open_directory);
        	else
        		title = getResources().getString(openMode ? R.string.file_ui_title_open : R.string.file_ui_title_save);
        
    	setTitle(title);
    	
    	View filenameLayout = findViewById(R.id.layout_filename);
    	
    	// Three layouts: open-directory hides the name field and uses the save button as OK; open
    	// mode hides the name row; save mode fills the name field, watches its edits and sets the
    	// save button's initial state.
    	if (openDirectory)
    	{
			((EditText) findViewById(R.id.editTextFileName)).setVisibility(View.INVISIBLE);
			Button buttonSave = (Button) findViewById(R.id.buttonSave);
			buttonSave.setText(R.string.file_ui_button_ok);
			buttonSave.setOnClickListener(new com.jalnolix.mobiletogether.common.OpenOrSaveFileClickListener(this));
    		
    	}
    	else if (openMode)
    	{
    		filenameLayout.setVisibility(View.GONE);
    	}
    	else
    	{
            filenameLayout.setVisibility(View.VISIBLE);
        	EditText editText = (EditText) findViewById(R.id.editTextFileName);
        	editText.setText(fileName);
    		editText.addTextChangedListener(new com.jalnolix.mobiletogether.common.FileNameTextWatcher(this));
    		findViewById(R.id.buttonSave).setOnClickListener(new com.jalnolix.mobiletogether.common.SaveFileClickListener(this));
    		updateSaveButton(fileName);
    	}
    	
		// Runs before the first load so that only the view for the current mode is visible.
		applyViewMode();
    	
		loadDirectory(currentDirectory);
	}
	
	/**
	 * Dialog 47 is the overwrite confirmation. Its message and Yes listener are set again in
	 * onPrepareDialog, and a touch outside the dialog cannot dismiss it.
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		Dialog dialog = null;
		switch (id)
		{
		case 47:
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			dialog = builder.setIcon(android.R.drawable.ic_dialog_alert)
			       .setTitle(R.string.mobcore_OverwriteFile_Title)
			       .setMessage("1")
			       .setPositiveButton(R.string.mobcore_MessageBox_Yes, new com.jalnolix.mobiletogether.common.FileNameConfirmListener(this, args))
			       .setNegativeButton(R.string.mobcore_MessageBox_No, new com.jalnolix.mobiletogether.common.CancelClickListener(this))
			       .create();
			dialog.setCanceledOnTouchOutside(false);
		}
		break;
		default:
			dialog = super.onCreateDialog(id, args);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.file_ui, menu);
	    
	    optionsMenu = menu;
	    
	    return true;
	}
	
	/**
	 * The drawer toggle gets the first chance to handle the item. Both view-mode commands refresh
	 * the menu icons through the menu saved in onCreateOptionsMenu, then switch the visible view.
	 */
	@Override
	  public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = drawerToggle.onOptionsItemSelected(item);
        if (!handled)
        {
            final int itemId = item.getItemId();

            if (itemId == R.id.Menu_Cmd_FileUiDisplayDetails)
            {
                condensedMode = false;

                onPrepareOptionsMenu(optionsMenu);
                applyViewMode();
            }
            else if (itemId == R.id.Menu_Cmd_FileUiDisplayCondensed)
            {
                condensedMode = true;

                onPrepareOptionsMenu(optionsMenu);
                applyViewMode();
            }
            else
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
	}
	
	  @Override
	  public void onPostCreate(Bundle savedInstanceState)
      {
		    super.onPostCreate(savedInstanceState);
		    drawerToggle.syncState();
		}

	/**
	 * Because showDialog reuses the dialog it created, the file name and the args-bound Yes
	 * listener are refreshed here for every request. The name replaces the {file} token in the
	 * message.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args)
	{
		switch (id)
		{
			case 47:
			{
				String fileToOpen = args.getString("FileName");
				String strMsg = getString(R.string.mobcore_OverwriteFile_Msg).replace("{file}", fileToOpen);
				((AlertDialog) dialog).setMessage(strMsg);
				((AlertDialog) dialog).setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.mobcore_MessageBox_Yes), new com.jalnolix.mobiletogether.common.FileNameConfirmListener(this, args));
			}
			break;
		}
		super.onPrepareDialog(id, dialog, args);
	}

	/**
	 * The checked and unchecked icons mirror condensedMode, and both icons get the light-theme
	 * colour filter on a light theme.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		boolean result = super.onPrepareOptionsMenu(menu);
		
		MenuItem detailsItem = menu.findItem(R.id.Menu_Cmd_FileUiDisplayDetails);
		MenuItem condensedItem = menu.findItem(R.id.Menu_Cmd_FileUiDisplayCondensed);
		
		if (condensedMode)
		{
			detailsItem.setIcon(R.drawable.file_ui_display_details_unchecked);
			condensedItem.setIcon(R.drawable.file_ui_display_condensed_checked);
		}
		else
		{
			detailsItem.setIcon(R.drawable.file_ui_display_details_checked);
			condensedItem.setIcon(R.drawable.file_ui_display_condensed_unchecked);
		}

		boolean bLight = isLightTheme();

		Drawable icon = detailsItem.getIcon();
		if (bLight)
			icon.setColorFilter(s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
		else
			icon.setColorFilter(null);

		bLight = isLightTheme();

		Drawable icon2 = condensedItem.getIcon();
		if (bLight)
			icon2.setColorFilter(s_m_nLightThemeColorFilter, PorterDuff.Mode.SRC_ATOP);
		else
			icon2.setColorFilter(null);

		return result;
	}

	/**
	 * Saves the mode flags, title, current directory, last chosen directory and the filter list
	 * for onCreate to read back.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putBoolean("OpenMode", openMode);
		outState.putBoolean("OpenDirectory", openDirectory);
		outState.putBoolean("CondensedMode", condensedMode);
		outState.putString("Title", getTitle().toString());
		outState.putString("CurrentDirectory", currentDirectory);
		outState.putString("LastChosenDirectory", lastChosenDirectory);
		outState.putStringArrayList("FileExtensionsLowerCase", fileExtensions);
		super.onSaveInstanceState(outState);
	}
}
