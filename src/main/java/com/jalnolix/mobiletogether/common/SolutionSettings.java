package com.jalnolix.mobiletogether.common;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class SolutionSettings {

    // save to prefs (Idx, Path, Description, Favorite, IsDockerSolution, Timeout, Theme, StandVersion, TestRuns)
    // save to file: Image.png (optional image)
    // save to file: PersistentSettings.json (optional persistent settings)
    // save to file: PersistentSettingsNoReset.json (optional persistent settings)
    // save to file: PersistentXML.json (optional value for PersistentXML)

    int index = -1; // stored as Idx, names the design folder

    /**
     * The getters below are public for callers outside the package; the fields themselves are
     * package-private.
     */
    public String getDescription() {
        return description;
    }
    String description;

    public String getDesignFileName() {
        return designFileName;
    }
    public String getPath() {
        return designPath;
    }
    public boolean isFavorite() {
        return favorite;
    }
    public int getTestRuns() {
        return testRuns;
    }
    public int getTheme() {
        return theme;
    }

    String xmlPath(String dirPath) {
        return designDir(dirPath) + "PersistentXML.json";
    }
    String settingsJsonPath(String dirPath) {
        return designDir(dirPath) + "PersistentSettings.json";
    }
    private String settingsNoResetJsonPath(String dirPath) {
        return designDir(dirPath) + "PersistentSettingsNoReset.json";
    }
    private String imagePath(String dirPath) {
        return designDir(dirPath) + "Image.png";
    }
    /**
     * dirPath is joined with no separator added, so it must already end with one: dirPath
     * "/data/s/" and index 3 give "/data/s/Design_3/".
     */
    String designDir(String dirPath) {
        return dirPath + "Design_" + index + File.separator;
    }

    boolean favorite;
    String designPath;
    String designFileName; // for UI
    boolean isDockerSolution = false;
    int testRuns = 0;

    /**
     * These three defaults match the fallbacks in loadFromPreferences and the defaults in
     * saveToPreferences; change all three places together or values will not round-trip.
     */
    int timeoutSeconds = 15;
    int theme = 0;
    int standVersion = -1;

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    Bitmap image;
    /**
     * Lets getImage try the disk only once, even when no file exists. setScaledImage changes image
     * without touching this flag, so after it getImage returns the bitmap in memory and ignores
     * the file.
     */
    boolean imageLoaded = false;

    /**
     * A null image deletes Image.png, so clearing the bitmap and saving removes it from disk. Any
     * I/O error is printed and swallowed.
     */
    void saveImage(String settingsDir) {
        try {
            String imgFileName = imagePath(settingsDir);
            if (image != null) {
                ensureDesignDir(settingsDir);
                FileOutputStream imgOutput = new FileOutputStream(imgFileName);
                try {
                    image.compress(Bitmap.CompressFormat.PNG, 100, imgOutput);
                    imgOutput.flush();
                }
                finally {
                    imgOutput.close();
                }
            }
            else {
                MobileTogetherActivityBase.deleteRecursive(new File(imgFileName));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * filename is already a full path; settingsDir is only used to create the design folder before
     * writing. Null or "" content deletes the file instead of leaving an empty one, which keeps
     * hasDesignFiles false for it.
     */
    void writeFile(String settingsDir, String filename, String content) {

        if (content == null)
            content = "";

        try {
            if(content.length() == 0) {
                File toDelete = new File(filename);
                if (toDelete.exists()) {
                    toDelete.delete();
                }
            }
            else
            {
                ensureDesignDir(settingsDir);
                FileOutputStream stream = new FileOutputStream(filename);
                try {
                    // Closing the writer first flushes its buffered characters into the stream. It
                    // uses the platform default charset, the same one readFile decodes with.
                    OutputStreamWriter outputStream = new OutputStreamWriter(stream);

                    outputStream.write(content);
                    outputStream.close();
                }
                finally {
                    stream.close();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    Bitmap getImage(String settingsDir)
    {
        if (!imageLoaded)
        {
            imageLoaded = true;
            String filename = imagePath(settingsDir);
            File imgFile = new  File(filename);
            if(imgFile.exists()){
                image = BitmapFactory.decodeFile(filename);
            }
        }
        return image;
    }

    /**
     * One buffer shared by every instance, reused for each read instead of allocating a new one.
     */
    private static final char[] readBuffer = new char[8192];

    /**
     * Never returns null: a missing file or a read error both give "". Callers cannot tell these
     * apart from an empty file.
     */
    private String readFile(String filename) {

        StringBuilder sb = null;

        try {
            if (new File(filename).exists()) {

                sb = new StringBuilder();

                FileInputStream fis = new FileInputStream(filename);
                InputStreamReader isr = new InputStreamReader(fis);

                char[] buffer = readBuffer;
                int charRead = 0;
                // read returns -1 at end of input, which ends the loop. A read of 0 characters
                // appends nothing and reads again.
                while (charRead >= 0) {
                    charRead = isr.read(buffer, 0, buffer.length);
                    if (charRead > 0)
                        sb.append(buffer, 0, charRead);
                }

                isr.close();
                fis.close();

            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            sb = null;
        }

        if (sb == null)
            sb = new StringBuilder();

        return sb.toString();
    }

    String readPersistentXml(String settingsDir)
    {
        return readFile(xmlPath(settingsDir));
    }

    String readSettingsJson(String settingsDir) {
        return readFile(settingsJsonPath(settingsDir));
    }
    String readSettingsNoResetJson(String settingsDir) {
        return readFile(settingsNoResetJsonPath(settingsDir));
    }

    void saveSettingsJson(String settingsDir, String json) {
        writeFile(settingsDir, settingsJsonPath(settingsDir), json);
    }

    void saveSettingsNoResetJson(String settingsDir, String json) {
        writeFile(settingsDir, settingsNoResetJsonPath(settingsDir), json);
    }

    void setScaledImage(byte[] bytes) {
        setImageBytes(bytes, true);
    }

    /**
     * Null or empty bytes clear the image. Bytes that BitmapFactory cannot decode also leave image
     * null, which skips the scaling.
     */
    private void setImageBytes(byte[] bytes, boolean scaled) {

        if (bytes == null || bytes.length == 0) {
            image = null;
            return;
        }

        image = BitmapFactory.decodeByteArray(bytes, 0,  bytes.length);

        // Scales to a square of the app's default size whatever the source aspect ratio, so a
        // 200x100 image is stretched to the same width and height.
        if(scaled && image != null) {
            int newHeight, newWidth;
            newWidth = AppSettings.getDefaultSizePx();
            newHeight = AppSettings.getDefaultSizePx();
            image = Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
        }
    }

    void saveXmlJson(String settingsDir, String content) {
        writeFile(settingsDir, xmlPath(settingsDir), content);
    }

    void updateFileName() {
        designFileName = fileNameFromPath(designPath);
    }

    /**
     * Takes the text after whichever separator comes last, '/' or '\\': for "dir/sub\\App.mtd" the
     * positions are 3 and 7, so the result is "App.mtd". A path with neither separator is returned
     * whole.
     */
    public static String fileNameFromPath(String designPath) {

        if (designPath == null) {
            MobileTogetherActivityBase.MobileTogetherAssertFailed("No design file path set!");
            return "";
        }

        final int pos = Math.max(designPath.lastIndexOf('/'), designPath.lastIndexOf('\\'));
        if (pos != -1)
            return designPath.substring(pos + 1);
        return designPath;
    }

    /**
     * Only the persistent XML and settings JSON count; the image and the no-reset JSON do not.
     */
    boolean hasDesignFiles(String settingsDir)
    {

        String[] files = {
                xmlPath(settingsDir),
                settingsJsonPath(settingsDir)
        };

        for (String f: files) {
            // File.length() returns 0 for a file that does not exist, so one test covers both
            // missing and empty files.
            if (new File(f).length() > 0) // missing or empty files don't qualify
                return true;
        }
        return false;
    }

    /**
     * Server 0, file 2 reads keys like "Server_0_File_2_Idx". Missing keys fall back to the same
     * defaults the fields start with.
     */
    void loadFromPreferences(int serverIndex, int fileIndex, SharedPreferences prefs, ItemHolder items) {

        final String prefix = "Server_" + serverIndex + "_File_" + fileIndex + "_";
        this.index = prefs.getInt(prefix + "Idx", -1);

        designPath = prefs.getString(prefix + "Path", "");
        description = prefs.getString(prefix + "Description", "");
        favorite = prefs.getBoolean(prefix + "Favorite", false);
        isDockerSolution = prefs.getBoolean(prefix + "IsDockerSolution", false);
        timeoutSeconds = prefs.getInt(prefix + "Timeout", 15);
        theme = prefs.getInt(prefix + "Theme", 0);
        standVersion = prefs.getInt(prefix + "StandVersion", -1);
        testRuns = prefs.getInt(prefix + "TestRuns", 0);

        updateFileName();

        // Only an ItemHolder that is passed in and a non-empty PersSettings value lead to an
        // entry, which pairs this object with the raw string.
        if (items != null) {
            final String persSettings = prefs.getString(prefix + "PersSettings", null);
            if (persSettings != null && persSettings.length() > 0)
                items.items.add(Pair.create(this, persSettings));
        }
    }

    /**
     * Frees the bitmap's pixels before deleting the whole design folder with all its files.
     */
    void deleteDesign(String settingsDir)
    {
        if (image != null)
            image.recycle();

        MobileTogetherActivityBase.deleteRecursive(new File(designDir(settingsDir)));
    }

    private void ensureDesignDir(String settingsDir)
    {
        final File dir = new File(designDir(settingsDir));
        if (!dir.exists())
            dir.mkdirs();
    }

    /**
     * Deletes the persistent XML and cuts the settings JSON down to its SolutionLanguage key:
     * {"SolutionLanguage":"de","X":1} becomes {"SolutionLanguage":"de"}. If the key is missing or
     * empty, or the JSON does not parse, settingsToStore stays null and the settings file is
     * deleted.
     */
    void updateSolutionLanguage(String settingsDir) {

        String settingsToStore = null;
        saveXmlJson(settingsDir, null);
        final String raw = readSettingsJson(settingsDir);
        if (raw != null && raw.length() > 0) {
            try {
                final JSONObject json = new JSONObject(raw);
                final String lng = json.optString("SolutionLanguage", null);
                if (lng != null && lng.length() > 0) {
                    settingsToStore = new JSONObject()
                        .put("SolutionLanguage", lng)
                        .toString();
                }
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        saveSettingsJson(settingsDir, settingsToStore);
    }

    /**
     * Removing a key that holds its default keeps preferences small; loading falls back to the
     * same default, so the value comes back unchanged.
     */
    private void putOrRemoveBoolean(SharedPreferences.Editor prefs, String key, boolean value, boolean defaultVale) {
        if (value != defaultVale)
            prefs.putBoolean(key, value);
        else
            prefs.remove(key);
    }

    private void putOrRemoveInt(SharedPreferences.Editor prefs, String key, int value, int defaultVale) {
        if (value != defaultVale)
            prefs.putInt(key, value);
        else
            prefs.remove(key);
    }

    /**
     * Idx, Path and Description are always written. The other values are written only when they
     * differ from their defaults and are removed otherwise. Nothing is committed here; the caller
     * owns the editor and applies it.
     */
    void saveToPreferences(int serverIndex, int fileIndex, SharedPreferences.Editor prefs) {

        final String prefix = "Server_" + serverIndex + "_File_" + fileIndex + "_";
        prefs.putInt(prefix + "Idx", index);
        prefs.putString(prefix + "Path", designPath);
        prefs.putString(prefix + "Description", description);
        putOrRemoveBoolean(prefs, prefix + "Favorite", favorite, false);
        putOrRemoveBoolean(prefs, prefix + "IsDockerSolution", isDockerSolution, false);
        putOrRemoveInt(prefs, prefix + "Timeout", timeoutSeconds, 15);
        putOrRemoveInt(prefs, prefix + "Theme", theme, 0);
        putOrRemoveInt(prefs, prefix + "StandVersion", standVersion, -1);
        putOrRemoveInt(prefs, prefix + "TestRuns", testRuns, 0);
    }
}
