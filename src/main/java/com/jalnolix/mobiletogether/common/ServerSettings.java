/*
 * Holds one server's connection settings, login settings and state flags, plus its list of
 * design-file entries, each a SolutionSettings. The static helpers give other classes access to
 * the private load, save, folder and path logic. Every disk path is built from folderIndex, so
 * loadServer sets it before touching any file. Entries added through addFile keep the list ordered
 * by designFileName, and removals can ask the owning AppSettings to save. changePort and
 * restoreEndpoint work as a pair: the first swaps in a temporary plain port, and the second later
 * restores the saved port or drops it.
 */
package com.jalnolix.mobiletogether.common;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One server's settings and its design-file entries, persisted in SharedPreferences under keys
 * prefixed "Server_<idx>_". Files also live on disk under a directory named from folderIndex.
 */
public class ServerSettings {
    
    String name;
    String address;
    String serverId;
    String port;
    String loginDisplayName;
    /**
     * The owning AppSettings; it is asked to save when a removal flushes and when restoreEndpoint
     * finalizes.
     */
    final AppSettings server;
    /**
     * Number of the on-disk server directory; it stays -1 until loadServer or setFolderIndex sets
     * it.
     */
    private int folderIndex;
    boolean useSsl;
    String username;
    String password;
    /**
     * Set together with the password through setPasswordAndFlag and copied by copyFrom; saveServer
     * does not write it.
     */
    boolean passwordDirty;
    boolean savePassword;
    String loginPrefix;
    String loginSuffix;
    int lastArchiveVersion;
    int newerWorkflows;
    boolean embeddedServer;
    boolean shortcutCreated;
    /**
     * SolutionSettings entries; positions in this list are what indexOfFile and the selected-index
     * helpers return.
     */
    private ArrayList files;
    /**
     * The port in use before changePort switched away from it; null while no switch is active, in
     * which case restoreEndpoint does nothing.
     */
    private String savedPort;
    /**
     * loadServer clears it and saveServer does not write it, so it only lasts for the current
     * session.
     */
    private boolean pendingReset;
    boolean mustSendPushToken;
    boolean mustGetDesignFiles;
    private boolean designFilesUpdated;

    
    
    /**
     * Starts with folderIndex -1, blank credentials, savePassword true, no saved port and no
     * files; loadServer fills in the rest.
     */
    public ServerSettings(
        final AppSettings server
    )
    {
        
        this.server = server;
        this.folderIndex = -1;
        this.useSsl = false;
        this.username = "";
        this.password = "";
        this.passwordDirty = false;
        this.savePassword = true;
        this.loginPrefix = "";
        this.loginSuffix = "";
        this.lastArchiveVersion = 0;
        this.newerWorkflows = 0;
        this.embeddedServer = false;
        this.shortcutCreated = false;
        this.files = new ArrayList();
        this.savedPort = null;
        this.pendingReset = false;
        this.mustSendPushToken = false;
        this.mustGetDesignFiles = false;
        this.designFilesUpdated = false;
    }

    /**
     * Inserts the entry before the first one whose designFileName sorts after it, so equal names
     * go after existing ones; e.g. adding B to A, C gives A, B, C. updateFileName runs first so
     * that the comparison uses the current name. A null entry is ignored.
     */
    private void insertSorted(final SolutionSettings file)
    {
        if (file != null) {
            file.updateFileName();
            for (int i = 0; i < this.files.size(); ++i) {
                if (file.designFileName.compareTo(((SolutionSettings)this.files.get(i)).designFileName) < 0) {
                    this.files.add(i, file);
                    return;
                }
            }
            this.files.add(file);
        }
    }

    /**
     * List positions of entries with a standVersion above 0, in list order; the result is always
     * empty for an embedded server.
     */
    private ArrayList getSelectedIndices()
    {
        final ArrayList result = new ArrayList<Integer>();
        if (!this.embeddedServer) {
            for (int i = 0; i < this.files.size(); ++i) {
                if (((SolutionSettings)this.files.get(i)).standVersion > 0) {
                    result.add(i);
                }
            }
        }
        return result;
    }

    private boolean hasAnyFavorite()
    {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            if (file.favorite) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads every field under the slot's key prefix, then loads FileCount entries in stored order;
     * e.g. a count of 3 reads entries 0 to 2. Mode 1 passes no cache. Any other mode passes an
     * ItemHolder to each entry's loadFromPreferences, writes the collected file and text pairs
     * afterward, and renames legacy files.
     */
    private void loadServer(final int idx, final int mode, final SharedPreferences prefs)
    {
        int i = 0;
        final String serverPrefPrefix = "Server_" + idx + "_";
        this.folderIndex = prefs.getInt(serverPrefPrefix + "Idx", -1);
        this.name = prefs.getString(serverPrefPrefix + "Name", "");
        this.address = prefs.getString(serverPrefPrefix + "Address", "");
        this.serverId = prefs.getString(serverPrefPrefix + "ServerID", "");
        this.port = prefs.getString(serverPrefPrefix + "Port", "");
        this.useSsl = prefs.getBoolean(serverPrefPrefix + "UseSSL", false);
        this.username = prefs.getString(serverPrefPrefix + "Username", "");
        this.lastArchiveVersion = prefs.getInt(serverPrefPrefix + "LastDesignFileListArchiveVersion", 0);
        this.newerWorkflows = prefs.getInt(serverPrefPrefix + "NewerWorkflows", 0);
        this.embeddedServer = prefs.getBoolean(serverPrefPrefix + "EmbeddedServer", false);
        this.shortcutCreated = prefs.getBoolean(serverPrefPrefix + "ShortcutCreated", false);
        this.savePassword = prefs.getBoolean(serverPrefPrefix + "SavePassword", true);
        this.loginDisplayName = prefs.getString(serverPrefPrefix + "LoginDisplayName", "");
        this.loginPrefix = prefs.getString(serverPrefPrefix + "LoginPrefix", "");
        this.loginSuffix = prefs.getString(serverPrefPrefix + "LoginSuffix", "");
        this.pendingReset = false;
        this.mustSendPushToken = prefs.getBoolean(serverPrefPrefix + "MustSendPushNotificationToken", false);
        this.mustGetDesignFiles = prefs.getBoolean(serverPrefPrefix + "MustGetAvailableDesignFiles", false);
        // The password is only read when savePassword is set; otherwise it keeps its current
        // value, which is blank on a new object. The stored text goes through EncryptDecrypt with
        // false, the reverse of saveServer's call with true.
        if (this.savePassword) {
            final String stored = prefs.getString(serverPrefPrefix + "Password", "");
            MobileTogetherActivityBase.GetApiWithoutWorkflow();
            this.password = MobileTogetherCoreAPI.EncryptDecrypt(stored, false);
        }
        final ItemHolder cache = (mode == 1) ? null : new ItemHolder();
        for (int numberOfFiles = prefs.getInt(serverPrefPrefix + "FileCount", 0); i < numberOfFiles; ++i) {
            final SolutionSettings newFile = new SolutionSettings();
            newFile.loadFromPreferences(idx, i, prefs, cache);
            this.files.add(newFile);
        }
        // An empty display name after loading is filled from the login provider, but only when
        // exactly one provider exists.
        if (this.loginDisplayName.length() == 0) {
            this.loadLoginProvider();
        }
        // Settings strings are applied only after every file is loaded, using the directory from
        // folderIndex.
        if (cache != null) {
            for (i = 0; i < cache.items.size(); ++i) {
                final Pair entry = (Pair)cache.items.get(i);
                ((SolutionSettings)entry.first).saveSettingsJson(this.getServerDirectoryPath(), (String)entry.second);
            }
            // Rename legacy ".xml" files to their current names
            for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
                final String serverDirectory = this.getServerDirectoryPath();
                final String designFilePath = file.xmlPath(serverDirectory);
                // lastIndexOf(46) finds the last dot, so a path x.y becomes x.xml. The legacy file
                // is renamed only when it exists and the current file does not, so an existing
                // current file is never overwritten.
                final String designFilePathLegacy = designFilePath.substring(0, designFilePath.lastIndexOf(46)) + ".xml";
                final File designFileLegacy = new File(designFilePathLegacy);
                final File designFile = new File(designFilePath);
                if (designFileLegacy.exists() && !designFile.exists()) {
                    designFileLegacy.renameTo(designFile);
                }
                String configFilePath = file.settingsJsonPath(serverDirectory);
                final String configFilePathLegacy = configFilePath.substring(0, configFilePath.lastIndexOf(46)) + ".xml";
                final File configFileLegacy = new File(configFilePathLegacy);
                final File configFile = new File(configFilePath);
                if (configFileLegacy.exists() && !configFile.exists()) {
                    configFileLegacy.renameTo(configFile);
                }
            }
        }
    }

    /**
     * Writes the same keys that loadServer reads, so renaming a key in one method means changing
     * it in the other. The password is written only when savePassword is set, which leaves any
     * earlier stored value in place otherwise. FileCount tells loadServer how many numbered
     * entries to read back.
     */
    private void saveServer(final int idx, final SharedPreferences.Editor prefs)
    {
        int i = 0;
        final String serverPrefPrefix = "Server_" + idx + "_";
        prefs.putInt(serverPrefPrefix + "Idx", this.folderIndex);
        prefs.putString(serverPrefPrefix + "Name", this.name);
        prefs.putString(serverPrefPrefix + "Address", this.address);
        prefs.putString(serverPrefPrefix + "ServerID", this.serverId);
        prefs.putString(serverPrefPrefix + "Port", this.port);
        prefs.putBoolean(serverPrefPrefix + "UseSSL", this.useSsl);
        prefs.putString(serverPrefPrefix + "Username", this.username);
        prefs.putInt(serverPrefPrefix + "LastDesignFileListArchiveVersion", this.lastArchiveVersion);
        prefs.putInt(serverPrefPrefix + "NewerWorkflows", this.newerWorkflows);
        prefs.putBoolean(serverPrefPrefix + "EmbeddedServer", this.embeddedServer);
        prefs.putBoolean(serverPrefPrefix + "ShortcutCreated", this.shortcutCreated);
        prefs.putBoolean(serverPrefPrefix + "SavePassword", this.savePassword);
        prefs.putString(serverPrefPrefix + "LoginDisplayName", this.loginDisplayName);
        prefs.putString(serverPrefPrefix + "LoginPrefix", this.loginPrefix);
        prefs.putString(serverPrefPrefix + "LoginSuffix", this.loginSuffix);
        prefs.putBoolean(serverPrefPrefix + "MustSendPushNotificationToken", this.mustSendPushToken);
        prefs.putBoolean(serverPrefPrefix + "MustGetAvailableDesignFiles", this.mustGetDesignFiles);
        if (this.savePassword) {
            MobileTogetherActivityBase.GetApiWithoutWorkflow();
            final String stored = MobileTogetherCoreAPI.EncryptDecrypt(this.password, true);
            prefs.putString(serverPrefPrefix + "Password", stored);
        }
        prefs.putInt(serverPrefPrefix + "FileCount", this.files.size());
        for (i = 0; i < this.files.size(); ++i) {
            ((SolutionSettings)this.files.get(i)).saveToPreferences(idx, i, prefs);
        }
    }

    /**
     * Copies display name, prefix and suffix from provider 0 only when the API reports exactly one
     * provider; with none or several, the fields keep their values.
     */
    private void loadLoginProvider()
    {
        final MobileTogetherCoreAPI Api = MobileTogetherActivityBase.GetApiWithoutWorkflow();
        if (Api.getLoginProviderCountFor(false, (ServerSettings)null) == 1) {
            this.loginDisplayName = Api.GetLoginProviderDisplayName(0);
            this.loginPrefix = Api.GetLoginProviderNamePrefix(0);
            this.loginSuffix = Api.GetLoginProviderNameSuffix(0);
        }
    }

    /**
     * Finds the entry by designPath and reads its settings text from this server's directory; the
     * result is an empty string when no entry matches.
     */
    public String readFileSettingsJson(final String fileName)
    {
        final SolutionSettings file = this.findFileByName(fileName);
        if (file != null) {
            return file.readSettingsJson(this.getServerDirectoryPath());
        }
        return "";
    }

    /**
     * Same lookup as readFileSettingsJson, but reads the no-reset settings text instead; empty
     * string when no entry matches.
     */
    public String readFileSettingsNoResetJson(final String fileName)
    {
        final SolutionSettings file = this.findFileByName(fileName);
        if (file != null) {
            return file.readSettingsNoResetJson(this.getServerDirectoryPath());
        }
        return "";
    }

    public int countFilesWithTestRuns() {
        int result = 0;
        for (final SolutionSettings o : (ArrayList<SolutionSettings>) files) {
            if (o.getTestRuns() > 0) {
                ++result;
            }
        }
        return result;
    }

    /**
     * standVersion of the first entry whose designPath equals the given name, or -1 when none
     * matches.
     */
    int getRevision(final String designFileName)
    {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            if (file.designPath.equals(designFileName)) {
                return file.standVersion;
            }
        }
        return -1;
    }

    /**
     * Copies only the password flag, archive version, newer-workflow count and the embedded and
     * shortcut flags; name, address, port, credentials and files stay as they are.
     */
    public void copyFrom(final ServerSettings other)
    {
        this.passwordDirty = other.passwordDirty;
        this.lastArchiveVersion = other.lastArchiveVersion;
        this.newerWorkflows = other.newerWorkflows;
        this.embeddedServer = other.embeddedServer;
        this.shortcutCreated = other.shortcutCreated;
    }

    /**
     * Ends a changePort switch. With isFinal, the saved port is dropped, the current port stays
     * and settings are saved. Otherwise the saved port comes back with SSL on; e.g. 443 switched
     * to 80 returns to 443. The non-final path keeps savedPort, so a later final call still saves.
     * Nothing happens when no port was saved.
     */
    void restoreEndpoint(final boolean isFinal)
    {
        if (this.savedPort != null) {
            if (isFinal) {
                this.savedPort = null;
                this.server.saveSettings(true);
            }
            else {
                this.port = this.savedPort;
                this.useSsl = true;
            }
        }
    }
    
    /**
     * Deletes the entry's design on disk, then drops it from the list. With bFlush the owning
     * settings are saved at once; otherwise the stored FileCount and entries stay as they were
     * until the next save.
     */
    public void removeFile(final SolutionSettings file, final boolean bFlush)
    {
        if (file != null) {
            file.deleteDesign(this.getServerDirectoryPath());
            this.files.remove(file);
            if (bFlush) {
                this.server.saveSettings(true);
            }
        }
    }

    /**
     * Removes every entry with the given designPath. The index only advances when nothing was
     * removed, because a removal shifts the next entry into position i.
     */
    public void removeFileByName(final String designFileName, final boolean bFlush)
    {
        if (designFileName != null) {
            for (int i = 0; i < this.files.size();) {
                if (((SolutionSettings)this.files.get(i)).designPath.equals(designFileName)) {
                    this.removeFile((SolutionSettings)this.files.get(i), bFlush);
                }
                else {
                    ++i;
                }
            }
        }
    }

    void resetFiles()
    {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            this.resetFile(file);
        }
    }

    /**
     * Updates the entry's solution language from this server's directory, then, when an API is
     * available, resets its persistent data in the entry's design directory.
     */
    public void resetFile(final SolutionSettings file)
    {
        file.updateSolutionLanguage(this.getServerDirectoryPath());
        final MobileTogetherCoreAPI api = MobileTogetherActivityBase.GetApiWithoutWorkflow();
        if (api != null) {
            api.ResetPersistentXMLAlsoResetsStandaloneDesignFileContent(file.designDir(this.getServerDirectoryPath()));
        }
    }

    /**
     * Saves the title only when the entry exists and its stored settings text differs from the
     * title, with null counting as empty; e.g. null against a stored empty string saves nothing.
     * Returns whether it saved.
     */
    boolean setFileTitle(final String fileName, final String title)
    {
        final boolean result = false;
        final SolutionSettings file = this.findFileByName(fileName);
        if (file != null && !file.readSettingsJson(this.getServerDirectoryPath()).equals((title != null) ? title : "")) {
            file.saveSettingsJson(this.getServerDirectoryPath(), title);
            return true;
        }
        return result;
    }

    /**
     * Same pattern as setFileTitle, but compares and writes the no-reset settings text.
     */
    boolean setFileDescription(final String fileName, final String description)
    {
        final boolean result = false;
        final SolutionSettings file = this.findFileByName(fileName);
        if (file != null && !file.readSettingsNoResetJson(this.getServerDirectoryPath()).equals((description != null) ? description : "")) {
            file.saveSettingsNoResetJson(this.getServerDirectoryPath(), description);
            return true;
        }
        return result;
    }

    /**
     * Same pattern as setFileTitle, but compares against readPersistentXml and writes through
     * saveXmlJson.
     */
    boolean setFileOwner(final String fileName, final String owner)
    {
        final boolean result = false;
        final SolutionSettings file = this.findFileByName(fileName);
        if (file != null && !file.readPersistentXml(this.getServerDirectoryPath()).equals((owner != null) ? owner : "")) {
            file.saveXmlJson(this.getServerDirectoryPath(), owner);
            return true;
        }
        return result;
    }
    
    public void applyLoginInfo(final ServerInfoBase sib)
    {
        this.loginDisplayName = sib.name;
        this.loginPrefix = sib.path;
        this.loginSuffix = sib.description;
    }

    /**
     * Ignores null, empty and unchanged ids, and returns true only when the stored id was
     * replaced.
     */
    public boolean setServerIdIfChanged(final String id)
    {
        if (id != null && !id.isEmpty() && !id.equals(this.serverId)) {
            this.serverId = id;
            return true;
        }
        return false;
    }

    /**
     * The new entry gets the lowest free index and is then inserted in name order; no check is
     * made for an existing name, so a duplicate adds a second entry.
     */
    SolutionSettings addFile(final String fileName)
    {
        final SolutionSettings file = new SolutionSettings();
        file.designPath = fileName;
        this.assignIndex(file);
        this.insertSorted(file);
        return file;
    }

    /**
     * Deletes only the two content files inside the entry's design directory; the entry itself and
     * any other files stay.
     */
    void deleteFileContent(final SolutionSettings file)
    {
        MobileTogetherActivityBase.deleteRecursive(new File(file.designDir(this.getServerDirectoryPath()) + "DesignFileContent.xml"));
        MobileTogetherActivityBase.deleteRecursive(new File(file.designDir(this.getServerDirectoryPath()) + "DesignFileContentNotLocalized.xml"));
    }

    /**
     * Assigns an index only when the current one is negative, so an entry that already has an
     * index keeps its number.
     */
    void assignIndex(final SolutionSettings file)
    {
        if (file != null && file.index < 0) {
            file.index = this.nextFreeIndex();
        }
    }

    /**
     * Remembers the original port only on the first switch, so repeated switches still restore the
     * port from before the first; the new port is always used without SSL.
     */
    void changePort(final String port)
    {
        if (this.savedPort == null) {
            this.savedPort = this.port;
        }
        this.port = port;
        this.useSsl = false;
    }
    
    /**
     * List position of the first entry with the given designPath, or -1 for a null name or no
     * match.
     */
    public int indexOfFile(final String fileName) {
        if (fileName != null) {
            for (int i = 0; i < this.files.size(); ++i) {
                if (((SolutionSettings)this.files.get(i)).designPath.equals(fileName)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * With bFavoritesOnly, a new filtered list is returned; otherwise the live list itself is
     * returned, so changes to it change this server's entries.
     */
    public ArrayList getFiles(final boolean bFavoritesOnly) {
        if (bFavoritesOnly) {
            final ArrayList result = new ArrayList();
            for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
                if (file.favorite) {
                    result.add(file);
                }
            }
            return result;
        }
        return this.files;
    }

    /**
     * Searches whatever list the caller gives, not necessarily this server's own entries; returns
     * null when nothing matches.
     */
    SolutionSettings findFileIn(final String fileName, final ArrayList files)
    {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>)files) {
            if (file.designPath.equals(fileName)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Names of the entries with a standVersion above 0, in list order. Returns null rather than an
     * empty array when none qualify or the server is embedded.
     */
    String[] getSelectedNames()
    {
        final ArrayList selectedIndices = this.getSelectedIndices();
        if (selectedIndices.size() != 0) {
            final String[] result = new String[selectedIndices.size()];
            for (int i = 0; i < selectedIndices.size(); ++i) {
                result[i] = ((SolutionSettings)this.files.get((int)selectedIndices.get(i))).designPath;
            }
            return result;
        }
        return null;
    }

    /**
     * Parallel to getSelectedNames: the standVersion at each of the same positions, and also null
     * when no entry qualifies.
     */
    int[] getSelectedValues()
    {
        final ArrayList selectedIndices = this.getSelectedIndices();
        if (selectedIndices.size() != 0) {
            final int[] result = new int[selectedIndices.size()];
            for (int i = 0; i < selectedIndices.size(); ++i) {
                result[i] = ((SolutionSettings)this.files.get((int)selectedIndices.get(i))).standVersion;
            }
            return result;
        }
        return null;
    }
    
    /**
     * Lowest non-negative index that no entry uses; e.g. indices 0, 1, 3 give 2, and an empty list
     * gives 0. Entries still at -1 don't block any value.
     */
    int nextFreeIndex() {
        final Set set = new HashSet(this.files.size());
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            set.add(file.index);
        }
        int i = 0;
        while (set.contains(i)) {
            ++i;
        }
        return i;
    }

    String getLoginKey()
    {
        if (this.loginPrefix != null && this.loginPrefix.length() > 0) {
            return this.loginPrefix + "/" + this.username + this.loginSuffix;
        }
        return this.username + this.loginSuffix;
    }

    /**
     * Returns the cached image once imageLoaded is set; otherwise it asks the entry to load the
     * image from this server's directory. Returns null for a null entry.
     */
    public Bitmap getFileBitmap(final SolutionSettings file) {
        if (file != null) {
            if (file.imageLoaded) {
                return file.image;
            }
            return file.getImage(this.getServerDirectoryPath());
        }
        else {
            return null;
        }
    }

    /**
     * Assigns an index first if the entry has none, then returns its design directory; returns
     * null for a null entry.
     */
    public String getFileDirectory(final SolutionSettings file)
    {
        this.assignIndex(file);
        return (file != null) ? file.designDir(this.getServerDirectoryPath()) : null;
    }

    /**
     * True as soon as any entry has its design files on disk under this server's directory.
     */
    public boolean hasAnyVisible()
    {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            if (this.isFileDownloaded(file)) {
                return true;
            }
        }
        return false;
    }
    
    public SolutionSettings findFile(final String designFileName) {
        for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
            if (file.designPath.equals(designFileName)) {
                return file;
            }
        }
        return null;
    }

    /**
     * The matching entry's designFileName, or an empty string when no entry has that designPath.
     */
    public String getFileId(final String fileName)
    {
        final SolutionSettings file = this.findFileByName(fileName);
        return (file != null) ? file.designFileName : "";
    }
    
    /**
     * Highest standVersion among the entries; -1 when the list is empty or the app config reports
     * that it has a solution.
     */
    int getMaxRevision() {
        int result = -1;
        if (!AppConfigBase.getInstance().hasSolution()) {
            for (final SolutionSettings file : (ArrayList<SolutionSettings>) files) {
                if (file.standVersion > result) {
                    result = file.standVersion;
                }
            }
        }
        return result;
    }

    /**
     * Removes entries from the front one at a time, deleting each design without saving, and then
     * deletes the whole server directory; settings are not saved here.
     */
    void deleteAll()
    {
        while (this.files.size() > 0) {
            this.removeFile((SolutionSettings)this.files.get(0), false);
        }
        MobileTogetherActivityBase.deleteRecursive(new File(this.getServerDirectoryPath()));
    }

    /**
     * Static accessors for other classes; getFileList returns the live list, not a copy.
     */
    static ArrayList getFileList(final ServerSettings server)
    {
        return server.files;
    }

    static int getFolderIndex(final ServerSettings server)
    {
        return server.folderIndex;
    }

    static void setFolderIndex(final ServerSettings server, final int Idx)
    {
        server.folderIndex = Idx;
    }

    static String getServerDirectory(final ServerSettings server)
    {
        return server.getServerDirectoryPath();
    }

    static boolean hasFavorites(final ServerSettings server)
    {
        return server.hasAnyFavorite();
    }

    static void loadServerFrom(final ServerSettings server, final int idx, final int mode, final SharedPreferences prefs)
    {
        server.loadServer(idx, mode, prefs);
    }

    static void saveServerTo(final ServerSettings server, final int idx, final SharedPreferences.Editor editor)
    {
        server.saveServer(idx, editor);
    }

    static void loadProviderFrom(final ServerSettings server)
    {
        server.loadLoginProvider();
    }
    
    /**
     * Example: folderIndex 0 gives the files directory plus "Server_0" and a separator.
     */
    private String getServerDirectoryPath()
    {
        return AppSettings.getFilesDirPath() + "Server_" + this.folderIndex + File.separator;
    }
    
    public String getPortText()
    {
        return this.port;
    }
    
    public String getServerId()
    {
        return this.serverId;
    }
    
    public String getUsername()
    {
        return this.username;
    }
    
    public boolean isShortcutCreated()
    {
        return this.shortcutCreated;
    }
    
    public boolean isEmbeddedServer()
    {
        return this.embeddedServer;
    }
    
    public boolean isSavePassword()
    {
        return this.savePassword;
    }

    public boolean isUseSsl() {
        return this.useSsl;
    }

    public void persistImage(final SolutionSettings file)
    {
        if (file != null) {
            file.saveImage(this.getServerDirectoryPath());
        }
    }

    public void setAddress(final String address)
    {
        this.address = address;
    }

    public void setLastArchiveVersion(final int version)
    {
        this.lastArchiveVersion = version;
    }

    public void setPendingReset(final boolean reset)
    {
        this.pendingReset = reset;
    }

    public void setNewerWorkflows(final int count)
    {
        this.newerWorkflows = count;
    }

    public void setShortcutCreated(final boolean create)
    {
        this.shortcutCreated = create;
    }

    public void setEmbeddedServer(final boolean server)
    {
        this.embeddedServer = server;
    }
    
    public void setUseSsl(final boolean ssl)
    {
        this.useSsl = ssl;
    }

    public void setMustSendPushToken(final boolean must)
    {
        this.mustSendPushToken = must;
    }
    
    public void setName(final String name)
    {
        this.name = name;
    }

    public void setPasswordAndFlag(final String password, final boolean dirty)
    {
        this.password = password;
        this.passwordDirty = dirty;
    }

    public void setPort(final String port)
    {
        this.port = port;
    }
    
    public void setSavePassword(final boolean savePassword)
    {
        this.savePassword = savePassword;
    }
    
    /**
     * Stores the name trimmed, so leading and trailing spaces never reach getLoginKey; a null
     * argument throws NullPointerException.
     */
    public void setUsername(final String username)
    {
        this.username = username.trim();
    }
    
    void sortFiles()
    {
        Collections.sort(this.files, new NameComparator(this));
    }
    
    public SolutionSettings findFileByName(final String fileName) {
        return this.findFileIn(fileName, this.files);
    }
    
    public String getAddress()
    {
        return this.address;
    }
    
    public int getLastArchiveVersion()
    {
        return this.lastArchiveVersion;
    }
    
    /**
     * True once this server's solution list was loaded in this session (kept across recreation, never saved).
     */
    public boolean areDesignFilesUpdated()
    {
        return this.designFilesUpdated;
    }
    public void setDesignFilesUpdated(final boolean updated)
    {
        this.designFilesUpdated = updated;
    }
    /**
     * Reports the flag that loadServer and saveServer store under the MustGetAvailableDesignFiles
     * key.
     */
    public boolean isAutoDownload()
    {
        return this.mustGetDesignFiles;
    }
    public boolean isPendingReset()
    {
        return this.pendingReset;
    }
    
    public int getNewerWorkflows()
    {
        return this.newerWorkflows;
    }

    public String getName()
    {
        return this.name;
    }

    public String getPassword()
    {
        return this.password;
    }
    /**
     * Asks the entry whether its design files exist under this server's directory.
     */
    public boolean isFileDownloaded(SolutionSettings file)
    {
        return file.hasDesignFiles(getServerDirectoryPath());
    }
    
}
