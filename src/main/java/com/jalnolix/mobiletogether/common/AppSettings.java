/*
 * Keeps the app's settings as one lazily created instance, built by getInstance, whose constructor
 * reads everything from the private preference file "MobileTogetherSettings": the list of
 * ServerSettings with their solutions, the current server, the mobile ID, the view switches, the
 * theme, the app class name and the client language. On first start, when no "ServerCount" key
 * exists, it creates a single server, either the demo server or one that carries the app's
 * predefined solution, and saves at once. saveSettings clears the whole file and rewrites every
 * value, carrying over only "CurrentServerIndexForOverview". Static helpers keep per-index RGB
 * value caches in their own preference files and import servers from an XML file in the public
 * Downloads folder.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class AppSettings {

    /**
     * Returned by getDefaultSizePx while no application context exists; unlike the computed pixel
     * size it is not cached, so a later call with a context still computes the real value.
     */
    public static final int DEFAULT_SIZE_DP = 96;

    /**
     * loadSettings raises any stored value other than 1 to 1 and saves, but the servers are read
     * with the version that was stored before this raise.
     */
    private int settingsVersion = 0;
    /**
     * Holds ServerSettings; the list index is the key index that saveServerTo and loadServerFrom
     * use, and also the index behind "LastServer" and getServer, so removing a server shifts every
     * later index. getServerList hands out this list itself.
     */
    private ArrayList servers = new ArrayList<>();
    /**
     * May be null; it is saved as "LastServer" through indexOfServer, which gives -1 when it is
     * null or not in the list.
     */
    private ServerSettings currentServer = null;
    /**
     * Read from "MobileID"; a random UUID is generated only on first start, and only when the
     * stored value is empty.
     */
    private String mobileId = null;

    private int lastAppVersion = 0;
    private int lastDesignFileTab = 0;
    private boolean showWorkflowsInListView = false;
    private boolean reloadWorkflowsOnStartup = true;

    /**
     * Written as "Theme" only by the next saveSettings; setTheme stores it without checking its
     * range.
     */
    private int theme = 0;
    /**
     * Stays -1 until getDefaultSizePx has an application context; it is static, so reinitializeApp
     * does not reset it.
     */
    private static int cachedSizePx = -1;
    private String appClassName = "";
    private String clientLanguage = "";
    /**
     * Set through setDirty; save() passes it to saveSettings so that only a save after a marked
     * change raises saveCount, and then clears it.
     */
    private boolean dirty = false;

    /**
     * isModeOne reports true only when this is 1; it starts at -1.
     */
    static private int mode = -1;

//singleton
    private static AppSettings instance = null;

//rgb values
    static private int[][] rgbCache = { null, null, null } ;

    /**
     * When true, both loadSettings and saveSettings log every preference and every file under the
     * files directory.
     */
    private static boolean reloadOnChange = false;
    /**
     * Counts the saveSettings calls made with save set; it is static, so it survives
     * reinitializeApp.
     */
    static private int saveCount = 0;

    static final int DEFAULT_FLAG = 1;

    /**
     * Reads the stored settings at once; when loadSettings finds no application context it returns
     * early, and the instance keeps its field defaults and an empty server list.
     */
    private AppSettings() {
        loadSettings();
    }

    /**
     * Matches by name: an existing server keeps its folder index and its solutions and only has
     * its connection fields replaced, while a new one gets the lowest free folder index and is
     * appended after its fields are set. It neither saves nor changes the current server;
     * importServersFromXml saves afterwards.
     */
    private void addOrUpdateServer(String name, String address, String port, String user,
                                   boolean secure) {
        ServerSettings server = getServerByName(name);
        boolean needAdd = false;
        if (server == null) {
            needAdd = true;
            server = new ServerSettings(this);
            ServerSettings.setFolderIndex(server, nextServerId());
        }
        server.name = name;
        server.address = address;
        server.port = port;
        server.useSsl = secure;
        server.username = user;
        ServerSettings.loadProviderFrom(server);
        if (needAdd)
            servers.add(server);
    }

    /**
     * Reads "ServerCount" straight from the preferences, so it does not create the instance; a
     * missing key reads as -1, so it is false before the first save and also when zero servers
     * were stored. It needs the static application context to be set.
     */
    public static boolean hasServers() {
        SharedPreferences preferences =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE);

        return preferences.getInt("ServerCount", -1) > 0;
    }

    /**
     * The index picks one of the three cache slots and its own preference file, so it must be 0 to
     * 2. The cached array itself is returned, not a copy, so all callers share it.
     */
    static synchronized int[] getRgbValues(Context context, int index) {
        int[] values = rgbCache[index];
        if (values != null)
            return values;

        SharedPreferences preferences =
                context.getSharedPreferences("MobileTogetherRGBValuesOfControls_" + index,
                        Context.MODE_PRIVATE);
        // "rgbValues" holds the length that saveRgbValues wrote, and a missing key reads as 0; in
        // both cases null is returned and nothing is cached. When the count is 21 or more, exactly
        // rgb0 to rgb20 are read.
        if (preferences.getInt("rgbValues", 0) < 21)
            return null;

        rgbCache[index] = new int[21];
        for (int i = 0; i < 21; i++)
            rgbCache[index][i] = preferences.getInt("rgb" + i, 0);

        return rgbCache[index];
    }

    /**
     * The next getInstance builds a new instance and rereads the preferences; changes not yet
     * saved in the old instance are not written here, and the static caches stay as they are.
     */
    public static void reinitializeApp() {
        MobileTogetherActivityBase.LogI("1", "GET SETTINGS ReinitializeApp");
        instance = null;
    }

    /**
     * A null array or one equal to the cache writes nothing; with an empty cache slot,
     * Arrays.equals is false, so the values are written. The file is cleared first so that no
     * entries of a longer earlier array remain, and the cache takes a clone so that later changes
     * to the caller's array do not reach it.
     */
    static void saveRgbValues(Context context, int[] values, int index) {
        if (values != null && !Arrays.equals(rgbCache[index], values)) {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("MobileTogetherRGBValuesOfControls_" + index,
                            Context.MODE_PRIVATE).edit();
            editor.clear();
            editor.putInt("rgbValues", values.length);
            for (int i = 0; i < values.length; i++)
                editor.putInt("rgb" + i, values[i]);
            editor.commit();
            rgbCache[index] = values.clone();
        }
    }

    /**
     * Synchronized so that two threads cannot each build an instance and read the preferences
     * twice.
     */
    static synchronized AppSettings getInstance() {
        if (instance == null)
            instance = new AppSettings();

        return instance;
    }

    /**
     * Example: with a scaledDensity of 2.0 the result is 2.0 * 65 + 0.5 = 130.5, which the int
     * cast truncates to 130 px; adding 0.5 before the cast rounds halves up for positive values.
     */
    static int getDefaultSizePx() {
        if (cachedSizePx == -1) {
            if (MobileTogetherActivityBase.s_m_oApplicationContext == null)
                return DEFAULT_SIZE_DP;

            float fDensity = MobileTogetherActivityBase.s_m_oApplicationContext
                    .getResources().getDisplayMetrics().scaledDensity;
            cachedSizePx = (int) (fDensity * 65.0f + 0.5f);
        }
        return cachedSizePx;
    }

    /**
     * Needs the static application context; when it is missing, the context of the working
     * activity or of the splash screen is borrowed and set back to null at the end, so the static
     * field is not left holding it. Without any of them the method returns before it touches the
     * list.
     */
    private void loadSettings() {
        boolean restoreContext = false;
        if (MobileTogetherActivityBase.s_m_oApplicationContext == null)
        {
            if (MobileTogetherWorkingActivity.getCurrentInstance() != null) {
                Log.w("MobileTogetherSettings", "use application context from working activity");
                restoreContext = true;
                MobileTogetherActivityBase.s_m_oApplicationContext = MobileTogetherWorkingActivity.getCurrentInstance().getApplicationContext();
            }
            else if (MobileTogetherSplashScreenActivity.getInstance() != null) {
                Log.w("MobileTogetherSettings", "use application context from splashscreen activity");
                restoreContext = true;
                MobileTogetherActivityBase.s_m_oApplicationContext = MobileTogetherSplashScreenActivity.getInstance().getApplicationContext();
            }
            else
            {
                Log.e("MobileTogetherSettings", "no application context");
                return;
            }
        }

        // A new list, so that loading again does not append the stored servers a second time.
        servers = new ArrayList();
		boolean changed = false;

        SharedPreferences preferences =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE);

        // -1 means the key is missing and is taken as the first start; a stored 0 takes the other
        // branch and loads no server.
        int serverCount = preferences.getInt("ServerCount", -1);
        mobileId = preferences.getString("MobileID", "");

        settingsVersion      = preferences.getInt("SettingsVersion", 0);
        lastAppVersion       = preferences.getInt("LastStartedAppVersion", 0);
        lastDesignFileTab    = preferences.getInt("LastActiveDesignFileTab", 0);
        showWorkflowsInListView = preferences.getBoolean("ShowWorkflowsInListView", false);
        reloadWorkflowsOnStartup = preferences.getBoolean("ReloadWorkflowsOnStartup", true);
        theme                = preferences.getInt("Theme", 0);
        appClassName         = preferences.getString("AppClassName", "");
        clientLanguage       = preferences.getString("ClientLanguage", "");

        // The list is still empty here, so nextServerId gives this first server folder index 0.
        if (serverCount == -1)
        {
            ServerSettings server = new ServerSettings(this);
            ServerSettings.setFolderIndex(server, nextServerId());

            AppConfigBase config = AppConfigBase.getInstance();
            // Without a predefined solution the demo server comes from string resources; with one,
            // the server carries the configured solution and the names of login provider 0, or
            // empty names when the API reports no provider.
            if (!config.hasSolution()) {   // add demo server
                server.name = MobileTogetherActivityBase.s_m_oApplicationContext
                        .getString(R.string.mobcore_DemoServer_Name);
                server.address = MobileTogetherActivityBase.s_m_oApplicationContext
                        .getString(R.string.mobcore_DemoServer_Address);
                server.port = MobileTogetherActivityBase.s_m_oApplicationContext
                        .getString(R.string.mobcore_DemoServer_Port);
                server.useSsl = false;
                server.username = "";
                ServerSettings.loadProviderFrom(server);
            } else {
                // The file is added first because applyConnectionSettings fills in that design
                // file.
                SolutionSettings designFile = server.addFile(config.getWorkflowDeploymentPath());

                applyConnectionSettings(server, designFile);
                server.username = "";
                server.password = "";

                MobileTogetherCoreAPI api =  MobileTogetherActivityBase.GetApiWithoutWorkflow();
                int nProviderCount = api.getLoginProviderCountFor(false, null);
                if(nProviderCount < 1)
                {
                    MobileTogetherActivityBase.LogE( "MobileTogetherSettings",
                                "No login provider available" );
                    server.loginDisplayName = "";
                    server.loginPrefix = "";
                    server.loginSuffix = "";
                }
                else
                {
                    server.loginDisplayName = api.GetLoginProviderDisplayName( 0 );
                    server.loginPrefix = api.GetLoginProviderNamePrefix( 0 );
                    server.loginSuffix = api.GetLoginProviderNameSuffix( 0 );
                }
            }

            servers.add(server);
            currentServer = server;

            if (mobileId.length() == 0)
                mobileId = UUID.randomUUID().toString();

            // Forces a save, so the next start finds "ServerCount" and does not create this server
            // again.
            changed = true;
        }
        else
        {
            // A stored -1 matches no index, and currentServer then stays null.
            int lastServer = preferences.getInt("LastServer", 0);

            for (int i = 0; i < serverCount; i++) {
                ServerSettings server = new ServerSettings(this);
                ServerSettings.loadServerFrom(server, i, settingsVersion, preferences);
                servers.add(server);

                if (lastServer == i)
                    currentServer = server;
            }

            if (settingsVersion != 1)
            {
                settingsVersion = 1;

                changed = true;
            }

            // re-apply the app's connection settings if they differ from the stored first server
            if (AppConfigBase.hasInstance() && AppConfigBase.getInstance().hasSolution() &&
                    !servers.isEmpty() && !ServerSettings.getFileList((ServerSettings) servers.get(0)).isEmpty())
            {
                ServerSettings  server;
                SolutionSettings designFile;

                server = (ServerSettings)servers.get(0);
                designFile = (SolutionSettings)ServerSettings.getFileList(server).get(0);
                AppConfigBase config = AppConfigBase.getInstance();
                // The port is compared as text, so a stored "80" equals a configured 80. Any
                // difference in address, port, SSL, embedded server, timeout or path rewrites the
                // first server through updateFirstServer, which also deletes that solution's
                // stored content.
                if(!server.address.equals(config.getServerAddress()) ||
                   !server.port.equals(Integer.toString(config.getServerPort())) ||
                   server.useSsl != config.getServerUsesSsl() ||
                   server.embeddedServer != config.isDebugBuild() ||
                   designFile.timeoutSeconds != config.getClientTimeout() ||
                   !designFile.designPath.equals(config.getWorkflowDeploymentPath())  )
                {
                    updateFirstServer();
                    changed = true;
                }
            }

        }

        // The save has to run before a borrowed context is set back to null, since saveSettings
        // reads the static context.
        if (changed)
            saveSettings(true);

        if (restoreContext) {
            MobileTogetherActivityBase.s_m_oApplicationContext = null;
        }

        if (reloadOnChange)
            logAllSettings();
    }

    /**
     * Overwrites the server's name with "Server", its connection fields and the given design file
     * with the app configuration; user name and password are cleared only when the tablet layout
     * is enabled. At the end the server deletes the stored content of the design file, whose path
     * may have just been replaced.
     */
    void applyConnectionSettings(ServerSettings server, SolutionSettings designFile)
    {
        AppConfigBase config = AppConfigBase.getInstance();

        server.name = "Server";
        server.address = config.getServerAddress();
        server.port = Integer.toString(config.getServerPort());
        server.useSsl = config.getServerUsesSsl();
        server.embeddedServer = config.isDebugBuild();

        if (config.isTabletLayoutEnabled()) {
            server.username = "";
            server.password = "";
        }

        designFile.designFileName = "";
        designFile.designPath = config.getWorkflowDeploymentPath();
        designFile.timeoutSeconds = config.getClientTimeout();
        designFile.description = "";
        designFile.favorite = false;

        server.deleteFileContent(designFile);
    }

    /**
     * Does nothing when there is no server or the first server has no solution; it does not save.
     */
    void updateFirstServer()
    {
        if (servers.isEmpty())
            return;

        ServerSettings server;
        server = (ServerSettings) servers.get(0);
        if (ServerSettings.getFileList(server).isEmpty())
            return;

        applyConnectionSettings(server, (SolutionSettings)ServerSettings.getFileList(server).get(0));
    }


    /**
     * Walks depth first; a directory whose listFiles returns null is logged but not entered.
     */
    static void logFilesRecursively(File folder) {
        if (folder.isDirectory()) {
            MobileTogetherActivityBase.LogI("Directory", folder.getAbsolutePath());
            File[] array = folder.listFiles();
            if (array != null) {
                for (File file : array)
                    logFilesRecursively(file);
            }
        } else {
            MobileTogetherActivityBase.LogI("File", folder.getAbsolutePath());
        }
    }

    /**
     * A null value is logged as "***"; the entries are sorted as "key=value" strings, so the log
     * order does not depend on the map order.
     */
    private void logAllSettings() {
        SharedPreferences preferences =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE);

        ArrayList<String> items = new ArrayList<>();
        Map<String, ?> all = preferences.getAll();
        Iterator<?> iterator = all.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null)
                continue;
            else if (entry.getValue() == null)
                items.add(entry.getKey().toString() + "=***");
            else
                items.add(entry.getKey().toString() + "=" + entry.getValue().toString());
        }
        String[] array = new String[items.size()];
        items.toArray(array);
        Arrays.sort(array);

        for (String item : array)
            MobileTogetherActivityBase.LogI( "Settings", item );

        File folder = new File( getFilesDirPath() );
        logFilesRecursively(folder);
    }

    /**
     * Upper-cases only the first letter, so "samsung" with model "X1" gives "Samsung X1"; a null
     * manufacturer is joined as the text null.
     */
    static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;

        if (manufacturer != null) {
            int len = manufacturer.length();
            if (len > 0) {
                manufacturer = manufacturer.substring(0, 1).toUpperCase()
                        + (len > 1 ? manufacturer.substring(1) : "");
            }
        }

        return manufacturer + " " + Build.MODEL;
    }

    static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Takes the modification time of the classes.dex entry in the installed package; without that
     * entry the time stays 0 and the epoch is formatted, and any exception gives an empty string.
     */
    static String getBuildDate() {
        try {
            ApplicationInfo ai = MobileTogetherActivityBase.s_m_oApplicationContext
                    .getPackageManager()
                    .getApplicationInfo(MobileTogetherActivityBase.s_m_oApplicationContext
                            .getPackageName(), 0);
            ZipFile zf = new ZipFile(ai.sourceDir);
            ZipEntry ze = zf.getEntry("classes.dex");
            long time = 0;
            if (ze != null)
                time = ze.getTime();

            String s = DateFormat.getInstance().format(new Date(time));
            zf.close();

            return s;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Any index out of range gives null, including -1, which the server setting screen uses for a
     * server that does not exist yet.
     */
    public ServerSettings getServer(int i) {
        if (i < 0 || i >= servers.size())
            return null;

        return (ServerSettings) servers.get(i);
    }

    /**
     * One Pair of name and address per server, in list order.
     */
    public ArrayList getServerNamesAndAddresses() {
        ArrayList retVal = new ArrayList(servers.size());
        for (int i = 0; i < servers.size(); i++) {
            retVal.add(Pair.create(((ServerSettings) servers.get(i)).name,
                    ((ServerSettings) servers.get(i)).address));
        }
        return retVal;
    }

    /**
     * Example: with two servers and "Default" the result has three entries, and "Default" is at
     * index 2; with null there is no extra entry.
     */
    public String[] getServerNamesWith(String srvNameForDefaultServer) {
        String[] retVal = new String[servers.size()
                + (srvNameForDefaultServer == null ? 0 : 1)];
        for (int i = 0; i < servers.size(); i++)
            retVal[i] = ((ServerSettings) servers.get(i)).name;
        if (srvNameForDefaultServer != null)
            retVal[servers.size()] = srvNameForDefaultServer;
        return retVal;
    }

    /**
     * Leaves out each server whose name has a running solution in the core API; the list order is
     * kept.
     */
    public String[] getAvailableServerNames() {
        ArrayList<String> retVal = new ArrayList<String>();

        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext()) {
            ServerSettings serverSettings = iterator.next();
            if (!MobileTogetherActivityBase.GetApiWithoutWorkflow().HasRunningSolution(serverSettings.name))
                retVal.add(serverSettings.name);
        }

        String[] result = new String[retVal.size()];
        for (int i = 0; i < retVal.size(); i++)
            result[i] = (String) retVal.get(i);

        return result;
    }

    /**
     * Read straight from the preferences, with 0 when the key is missing.
     */
    public int getCurrentServerIndexForOverview() {
        SharedPreferences preferences =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE);
        return preferences.getInt("CurrentServerIndexForOverview", 0);
    }

    /**
     * Writes the current server index of getInstance(), which is -1 without a current server;
     * saveSettings keeps this key when it clears the file.
     */
    public void saveCurrentServerIndex() {
        SharedPreferences.Editor editor =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE).edit();
        editor.putInt("CurrentServerIndexForOverview", getInstance().getCurrentServerIndex());
        editor.commit();
    }

    /**
     * An index out of range is ignored.
     */
    public void selectServerByIndex(int index) {
        if (index >= 0 && index < servers.size())
            setCurrentServer((ServerSettings) servers.get(index));
    }

    /**
     * Null is ignored; the choice reaches the preferences as "LastServer" only with the next
     * saveSettings.
     */
    public void setCurrentServer(ServerSettings server) {
        if (server != null && !server.equals(currentServer)) {
            currentServer = server;
        }
    }

    /**
     * Saves at once, but only when the value really changes.
     */
    public void setReloadWorkflowsOnStartup(boolean value) {
        if (reloadWorkflowsOnStartup != value) {
            reloadWorkflowsOnStartup = value;
            saveSettings(true);
        }
    }

    public void setShowWorkflowsInListView(boolean value) {
        if (value != showWorkflowsInListView) {
            showWorkflowsInListView = value;
            saveSettings(true);
        }
    }

    /**
     * A new array on each call: changing it does not change the list, but the ServerSettings
     * objects are shared.
     */
    public ServerSettings[] getServers() {
        ServerSettings[] retVal = new ServerSettings[servers.size()];
        for (int i = 0; i < servers.size(); i++)
            retVal[i] = (ServerSettings) servers.get(i);
        return retVal;
    }

    /**
     * Without storage permission it requests it with the request code Integer.MAX_VALUE, shows a
     * toast and returns without saving. Only direct "Server" children of a "Root" element are
     * read; a missing attribute gives an empty string, so SSL is set only for "1". Parse and read
     * errors are printed and the settings are saved anyway, keeping the servers added before the
     * error.
     */
    void importServersFromXml(MobileTogetherActivity activity) {
        if (!MobileTogetherWorkingActivity.hasStoragePermission(activity)) {
            MobileTogetherWorkingActivity.requestStoragePermission(activity, Integer.MAX_VALUE);
            Toast.makeText(activity, "No Read External Storage permission", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
            Document doc = docBuilder.parse(new File(getXmlFilePath()));

            Element root = doc.getDocumentElement();

            if (root != null && root.getTagName().equals("Root")) {
                // Walk all Server elements.
                for (Node childNode = root.getFirstChild(); childNode != null;
                     childNode = childNode.getNextSibling()) {
                    if (childNode.getNodeType() == Node.ELEMENT_NODE
                            && ((Element) childNode).getTagName().equals("Server")) {
                        Element item = (Element) childNode;
                        String name = item.getAttribute("name");
                        String address = item.getAttribute("address");
                        String port = item.getAttribute("port");
                        String user = item.getAttribute("user");
                        boolean secure = item.getAttribute("ssl").equals("1");

                        addOrUpdateServer(name, address, port, user, secure);
                    }
                }
            }
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        }
        saveSettings(true);
    }

    /**
     * The new server is added with a free folder index but not saved.
     */
    ServerSettings createServer() {
        ServerSettings server = new ServerSettings(this);
        ServerSettings.setFolderIndex(server, nextServerId());
        addServer(server);
        return server;
    }

    /**
     * A negative folder index is replaced by the lowest free one; the first server added to an
     * empty list with no current server becomes current. Nothing is saved here.
     */
    public void addServer(ServerSettings server) {
        if (ServerSettings.getFolderIndex(server) < 0) {
            ServerSettings.setFolderIndex(server, nextServerId());
        }
        if (servers.isEmpty() && currentServer == null) {
            currentServer = server;
        }
        servers.add(server);
    }

    /**
     * The server deletes its data before it leaves the list; when it was the current server, the
     * first remaining one takes its place, or null when none is left.
     */
    void removeServer(ServerSettings server, boolean save) {
        if (server != null) {
            boolean bCurrServerRemoved = server.equals(getCurrentServer());
            server.deleteAll();
            servers.remove(server);
            if (bCurrServerRemoved) {
                if (servers.size() > 0)
                    currentServer = (ServerSettings) servers.get(0);
                else
                    currentServer = null;
            }
            if (save)
                saveSettings(true);
        }
    }

    /**
     * Each entry comes from ServerSettings.getServerDirectory, in list order.
     */
    public String[] getServerDisplayNames() {
        String[] retVal = new String[servers.size()];
        for (int i = 0; i < servers.size(); i++)
            retVal[i] = ServerSettings.getServerDirectory((ServerSettings) servers.get(i));
        return retVal;
    }

    /**
     * The server is found by name only; the solution by findFileByName.
     */
    boolean hasServerAndSolution(String serverName, String solutionName) {
        ServerSettings server = getServerByName(serverName);
        return server != null && server.findFileByName(solutionName) != null;
    }

    /**
     * Returns the first server whose address differs from the configured one, paired with its
     * first solution whose path differs from the configured path; servers with the configured
     * address are skipped entirely. Example: configured address A and path P, server B with
     * solutions P and Q gives (B, Q). It is null when the configuration lacks either value.
     */
    Pair findMismatchedServer() {
        String realServer = AppConfigBase.getInstance().getServerAddress();
        String realSolution = AppConfigBase.getInstance().getWorkflowDeploymentPath();
        if (realServer == null || realSolution == null)
            return null;

        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext()) {
            ServerSettings server = iterator.next();
            if (realServer.equals(server.getAddress()))
                continue;

            Iterator<SolutionSettings> solutionObj = ServerSettings.getFileList(server).iterator();
            while (solutionObj.hasNext()) {
                SolutionSettings solution = solutionObj.next();
                if (realSolution.equals(solution.getPath()))
                    continue;

                return Pair.create(server, solution);
            }
        }
        return null;
    }

    /**
     * Returns the lowest non-negative folder index that no server uses; with the indices 0, 1 and
     * 3 in use it returns 2. The loop ends at the latest after as many steps as there are servers.
     */
    int nextServerId() {
        int result = 0;
        while (true) {
            boolean used = false;
            Iterator<ServerSettings> iterator = servers.iterator();
            while (iterator.hasNext()) {
                ServerSettings server = iterator.next();
                if (ServerSettings.getFolderIndex(server) == result)
                    used = true;
            }
            if (!used)
                return result;
            result++;
        }
    }

    /**
     * Servers with an equal address are tried in list order, and one without the solution does not
     * stop the search.
     */
    public Pair findServerAndSolution(String address, String path) {
        if (address == null || path == null)
            return null;

        for (int i = 0, nServerSize = servers.size(); i < nServerSize; i++)
        {
            ServerSettings oServer = (ServerSettings) servers.get(i);
            if (!oServer.address.equals(address))
                continue;

            SolutionSettings oFile = oServer.findFileByName(path);
            if (oFile != null)
                return Pair.create(oServer, oFile);
        }

        return null;
    }

    // The server is named by name (shortcut, push, URL) or by address (predefined solution).
    public Pair<ServerSettings, SolutionSettings> findSolution(String server, String path) {
        ServerSettings oServer = getServerByName(server);
        if (oServer == null)
            oServer = getServerByAddress(server);
        // A server found by name that lacks the solution gives null; the lookup by address is
        // tried only when no name matches.
        SolutionSettings oFile = oServer != null ? oServer.findFileByName(path) : null;
        return oFile != null ? Pair.create(oServer, oFile) : null;
    }

    // The current server and its first solution (an app's predefined one).
    public Pair<ServerSettings, SolutionSettings> getCurrentSolution() {
        // Null when there is no current server or it has no solution.
        ServerSettings oServer = getCurrentServer();
        if (oServer == null || ServerSettings.getFileList(oServer).isEmpty())
            return null;
        return Pair.create(oServer, (SolutionSettings) ServerSettings.getFileList(oServer).get(0));
    }

    /**
     * The first server in list order with an equal address; null for a null address.
     */
    public ServerSettings getServerByAddress(String address) {
        if (address == null)
            return null;

        for (int i = 0; i < servers.size(); i++) {
            ServerSettings server = (ServerSettings) servers.get(i);
            if (server.address.equals(address))
                return server;
        }

        return null;
    }

    /**
     * Compares solutions with equals, across all servers in list order.
     */
    public ServerSettings getServerOfSolution(SolutionSettings solution) {
        if (solution == null)
            return null;

        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext()) {
            ServerSettings server = iterator.next();
            Iterator<SolutionSettings> solutionIterator = ServerSettings.getFileList(server).iterator();
            while (solutionIterator.hasNext()) {
                SolutionSettings thisSolution = solutionIterator.next();
                if (thisSolution.equals(solution))
                    return server;
            }
        }

        return null;
    }

    /**
     * Null and empty IDs give null before any comparison.
     */
    public ServerSettings getServerByMobileId(String serverId) {
        if (serverId == null || serverId.isEmpty())
            return null;

        for (int i = 0; i < servers.size(); i++) {
            ServerSettings server = (ServerSettings) servers.get(i);
            if (server.serverId.equals(serverId))
                return server;
        }

        return null;
    }

    /**
     * With duplicate names the first in list order is returned.
     */
    public ServerSettings getServerByName(String name) {
        if (name == null)
            return null;

        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext()) {
            ServerSettings server = iterator.next();
            if (name.equals(server.name))
                return server;
        }

        return null;
    }

    /**
     * Gives -1 for null or for a server not in the list.
     */
    int indexOfServer(ServerSettings server) {
        if (server == null)
            return -1;

        for (int i = 0; i < servers.size(); i++) {
            if (server.equals(servers.get(i)))
                return i;
        }

        return -1;
    }

    /**
     * The overview index is read before clear() and written back, since clear() drops every key;
     * clearing also removes the keys of servers that are no longer in the list. Every call writes
     * and commits synchronously; the save argument only decides whether saveCount grows. The
     * static application context has to be set.
     */
    public void saveSettings(boolean save) {
        SharedPreferences preferences =
                MobileTogetherActivityBase.s_m_oApplicationContext
                        .getSharedPreferences("MobileTogetherSettings",
                                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        int currentServerIndexForOverview = preferences.getInt("CurrentServerIndexForOverview", 0);

        editor.clear();

        editor.putInt("CurrentServerIndexForOverview", currentServerIndexForOverview);
        editor.putInt("ServerCount", servers.size());
        // -1 when there is no current server; loadSettings then leaves currentServer null.
        editor.putInt("LastServer", indexOfServer(currentServer));
        editor.putString("MobileID", mobileId);

        editor.putInt("SettingsVersion", settingsVersion);
        editor.putInt("LastStartedAppVersion", lastAppVersion);
        editor.putInt("LastActiveDesignFileTab", lastDesignFileTab);
        editor.putBoolean("ShowWorkflowsInListView", showWorkflowsInListView);
        editor.putBoolean("ReloadWorkflowsOnStartup", reloadWorkflowsOnStartup);
        editor.putInt("Theme", theme);
        editor.putString("AppClassName", appClassName);
        editor.putString("ClientLanguage", clientLanguage);

        for (int i = 0; i < servers.size(); i++) {
            ServerSettings server = (ServerSettings) servers.get(i);
            ServerSettings.saveServerTo(server, i, editor);
        }
        editor.commit();

        if (reloadOnChange)
            logAllSettings();

        if (save)
            saveCount++;
    }

    public static boolean isModeOne() {
        return (mode == 1);
   }

    /**
     * The import file lies directly in the public Downloads directory.
     */
    private static String getXmlFilePath() {
        return Environment
                       .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                       .getAbsolutePath() + File.separator + "JalnolixDevServers.xml";
    }

    static String getFilesDirPath() {
		return MobileTogetherActivityBase.s_m_oApplicationContext.getFilesDir().getAbsolutePath()
				+ File.separator;
    }

    /**
     * Checks without creating the instance.
     */
    static boolean hasInstance() {
        return instance != null;
    }

    /**
     * Replaces the instance without loading any settings.
     */
    static void setInstance(AppSettings value) {
        instance = value;
    }

    public static int getSaveCount() {
        return saveCount;
    }

    // Saves as onPause does; a save after a change marked by setDirty counts in getSaveCount.
    public void save() {
        // Writes even when nothing is marked; the flag only decides whether the save counts.
        saveSettings(dirty);
        dirty = false;
    }

    public void setDirty(boolean value) {
        dirty = value;
    }

    public String getClientLanguage() {
        return clientLanguage;
    }

    /**
     * Kept in memory; it reaches the preferences with the next saveSettings.
     */
    public void setClientLanguage(String value) {
        clientLanguage = value;
    }

    // A new app version with a predefined solution starts from fresh persistent data.
    public void clearPersistentSettings() {
        // Resets the files of every server but does not save.
        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext())
            iterator.next().resetFiles();
    }

    // After a server configuration merge: every server's solution list has to be loaded again.
    public void notifyServersChanged() {
        // Marks every server's design files as not updated; nothing is saved.
        Iterator<ServerSettings> iterator = servers.iterator();
        while (iterator.hasNext())
            iterator.next().setDesignFilesUpdated(false);
    }

    public boolean isReloadWorkflowsOnStartup() {
        return reloadWorkflowsOnStartup;
    }

    public int getServerCount() {
        return servers.size();
    }

    public boolean isShowWorkflowsInListView() {
        return showWorkflowsInListView;
    }

    public int getTheme() {
        return theme;
    }

    void setAppClassName(String value) {
        appClassName = value;
    }

    public void setLastDesignFileTab(int value) {
        lastDesignFileTab = value;
    }

    public void setLastAppVersion(int value) {
        lastAppVersion = value;
    }

    /**
     * Not saved here; the next saveSettings writes it as "Theme".
     */
    public void setTheme(int value) {
        theme = value;
    }

    public void importServers(MobileTogetherActivity activity) {
        importServersFromXml(activity);
    }

    void removeServerByName(String name) {
        removeServer(getServerByName(name), true);
    }

    ArrayList getServerList()
    {
        return servers;
    }

    String getAppClassName() {
        return appClassName;
    }

    public ServerSettings getCurrentServer()
    {
            return currentServer;
    }

    /**
     * -1 when there is no current server or it is no longer in the list.
     */
    public int getCurrentServerIndex() {
        return indexOfServer(currentServer);
    }

    String[] getServerSummaries() {
        return DeviceInfoCollector.collectDeviceInfo(this);
    }


    public int getLastDesignFileTab() {
        return lastDesignFileTab;
    }

    public int getLastAppVersion() {
        return lastAppVersion;
    }

    String getMobileId()
    {
        return mobileId;
    }


    /**
     * Without a current server a new empty list is returned, never null.
     */
    public ArrayList getSolutionsOfCurrentServer(boolean flaggedOnly)
    {
        ServerSettings currentServer = getCurrentServer();
        if (currentServer != null)
            return currentServer.getFiles(flaggedOnly);
        else
            return new ArrayList();
    }

    public boolean currentServerHasFavorites()
    {
        ServerSettings currentServer = getCurrentServer();
        if (currentServer != null)
            return ServerSettings.hasFavorites(currentServer);
        else
            return false;
    }

    /**
     * The array holds pairs: each even entry is compared with a server's name and the following
     * odd entry with a solution's designPath. Servers and their solutions are walked in list
     * order; a match that the async task reports as loading its first page is skipped. A
     * ServerHeaderItem goes before the first match of each server. Example: ["S1","a","S1","b"]
     * with S1 holding a and b gives header S1, a, b.
     */
    public  ArrayList getMatchingSolutions(String[] addressesAndPaths, MobileTogetherAsyncTask asyncTask)
    {
        int maxCount = addressesAndPaths != null ? addressesAndPaths.length / 2 : 0;
        ArrayList result = new ArrayList(maxCount);
        String lastHeaderName = "";
        int nMax = 0;
        boolean bFound;
        ServerSettings currentServerSettings;
        SolutionSettings currentFile;

        if (addressesAndPaths != null)
        {
            nMax = addressesAndPaths.length;
            if (nMax > 0)
            {
                Iterator<ServerSettings> iterator = servers.iterator();
                for (  ; iterator.hasNext(); )
                {
                    currentServerSettings = iterator.next();
                    Iterator<SolutionSettings> filesIterator = ServerSettings.getFileList(currentServerSettings).iterator();
                    for (  ; filesIterator.hasNext(); )
                    {
                        bFound = false;
                        currentFile = filesIterator.next();
                        for (int nCurrent = 0; !bFound && nCurrent < nMax; nCurrent += 2) {
                            if (addressesAndPaths[nCurrent + 0].equals(currentServerSettings.name) &&
                                    addressesAndPaths[nCurrent + 1].equals(currentFile.designPath)
                                    && (asyncTask == null || !asyncTask.isGetFirstPageFor(currentServerSettings, currentFile))) {
                                bFound = true;
                                if (!lastHeaderName.equals(currentServerSettings.name)) {
                                    lastHeaderName = currentServerSettings.name;
                                    result.add(new ServerHeaderItem(lastHeaderName));
                                }
                                result.add(currentFile);
                                // Only solutions count, not headers; once as many solutions as
                                // pairs were found the result is returned at once.
                                if (--maxCount <= 0)
                                    return result;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }
}
