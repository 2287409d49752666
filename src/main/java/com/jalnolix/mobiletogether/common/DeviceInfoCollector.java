/*
 * Gathers device details into one flat list of alternating key and value strings and returns it as
 * an array. collectDeviceInfo calls the helpers in a fixed order: build fields, Java system
 * properties, memory, cameras, sensors, then CPU. Each helper appends pairs to the shared list, so
 * a key at even index i has its value at i+1. Memory, camera and sensor pairs are added only when
 * MobileTogetherActivityBase's static application context is set. The file, camera and
 * CPU-frequency reads catch their own exceptions and log them, so collection carries on with
 * whatever pairs were already added.
 */
package com.jalnolix.mobiletogether.common;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

class DeviceInfoCollector {

    /**
     * Appends Build and Build.VERSION fields as key/value pairs in a fixed order. Numeric fields
     * such as Build.TIME become strings by concatenation with an empty string.
     */
    private static void addBuildProperties(ArrayList<String> deviceDetails) {
        deviceDetails.add("manufacturer");
        deviceDetails.add(Build.MANUFACTURER);

        deviceDetails.add("brand");
        deviceDetails.add(Build.BRAND);

        deviceDetails.add("model");
        deviceDetails.add(Build.MODEL);

        deviceDetails.add("board");
        deviceDetails.add(Build.BOARD);

        deviceDetails.add("hardware");
        deviceDetails.add(Build.HARDWARE);

        deviceDetails.add("serial");
        deviceDetails.add(Build.SERIAL);

        deviceDetails.add("bootloader");
        deviceDetails.add(Build.BOOTLOADER);

        deviceDetails.add("user");
        deviceDetails.add(Build.USER);

        deviceDetails.add("host");
        deviceDetails.add(Build.HOST);

        deviceDetails.add("build_id");
        deviceDetails.add(Build.ID);

        deviceDetails.add("build_time");
        deviceDetails.add(Build.TIME + "");

        deviceDetails.add("fingerprint");
        deviceDetails.add(Build.FINGERPRINT);

        deviceDetails.add("type");
        deviceDetails.add(Build.TYPE);

        deviceDetails.add("display");
        deviceDetails.add(Build.DISPLAY);

        deviceDetails.add("product");
        deviceDetails.add(Build.PRODUCT);

        deviceDetails.add("device");
        deviceDetails.add(Build.DEVICE);

        deviceDetails.add("radio_version");
        deviceDetails.add(Build.getRadioVersion());

        deviceDetails.add("tags");
        deviceDetails.add(Build.TAGS);

        deviceDetails.add("cpu_abi");
        deviceDetails.add(Build.CPU_ABI);

        deviceDetails.add("cpu_abi2");
        deviceDetails.add(Build.CPU_ABI2);

        deviceDetails.add("unknown");
        deviceDetails.add("unknown");

        deviceDetails.add("version_incremental");
        deviceDetails.add(Build.VERSION.INCREMENTAL);

        deviceDetails.add("version_release");
        deviceDetails.add(Build.VERSION.RELEASE);

        int sdkInt = Build.VERSION.SDK_INT;

        // BASE_OS and SECURITY_PATCH exist only from API 23 (M) on. Below that only sdk_int is
        // added; from M on the two fields are added before sdk_int.
        if (sdkInt < Build.VERSION_CODES.M) {
            sdkInt = Build.VERSION.SDK_INT;
            deviceDetails.add("sdk_int");
            deviceDetails.add(sdkInt + "");
        } else {

            deviceDetails.add("version_base_os");
            deviceDetails.add(Build.VERSION.BASE_OS);

            deviceDetails.add("version_security_patch");
            deviceDetails.add(Build.VERSION.SECURITY_PATCH);

            sdkInt = Build.VERSION.SDK_INT;
            deviceDetails.add("sdk_int");
            deviceDetails.add(sdkInt + "");
        }
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's most preferred ABI.
        String supportedABIs = Build.SUPPORTED_ABIS[0];
        deviceDetails.add("abi");
        deviceDetails.add(supportedABIs);
    }

    /**
     * The core count comes from the runtime's available processors. Each core from 0 to n-1 gets a
     * core_i pair with its current frequency; for example, 4 processors give core_0 through
     * core_3.
     */
    private static void addCpuInfo(ArrayList<String> deviceDetails) {
        int cpuCores = getProcessorCount();
        deviceDetails.add("corecount");
        deviceDetails.add("" + cpuCores);

        for (int i = 0; i < cpuCores; i++) {
            String freq = readCpuFrequency(i);
            deviceDetails.add("core_" + i);
            deviceDetails.add(freq);
        }

        File cpuInfoFile = new File("/proc/cpuinfo");
        if (cpuInfoFile.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(cpuInfoFile));

                String line = reader.readLine();
                while (line != null) {
                    // Only lines that split into exactly two parts are kept. "processor\t: 0"
                    // gives key "cpuinfo_processor\t" and value " 0", with the whitespace left as
                    // it is. Blank lines (one part) and values containing another colon (three
                    // parts) are dropped.
                    String kvpar[] = line.split(":");
                    if (kvpar.length == 2) {
                        deviceDetails.add("cpuinfo_" + kvpar[0]);
                        deviceDetails.add(kvpar[1]);
                    }
                    line = reader.readLine();

                }
                reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * For every camera id and every characteristics key, adds a pair keyed
     * camera_<keyName>_<cameraId>.
     */
    private static void addCameraInfo(ArrayList<String> deviceDetails) {
        if (MobileTogetherActivityBase.s_m_oApplicationContext != null) {
            CameraManager camManager = (CameraManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.CAMERA_SERVICE);
            try {
                for (String camId : camManager.getCameraIdList()) {
                    CameraCharacteristics cc = camManager.getCameraCharacteristics(camId);
                    for (CameraCharacteristics.Key k : cc.getKeys()) {
                        Object o = cc.get(k);
                        String key = "camera_" + k.getName() + "_" + camId;
                        String val = "";
                        // Arrays, including primitive arrays, are read element by element through
                        // reflection and joined as "[a, b]"; an int array {1, 2} gives "[1, 2]".
                        // Other values use toString.
                        if (o.getClass().isArray()) {
                            val = "[";
                            int length = Array.getLength(o);
                            for (int i = 0; i < length; ++i) {
                                if (i > 0)
                                    val += ", " + Array.get(o, i);
                                else
                                    val += Array.get(o, i);
                            }
                            val += "]";
                        } else {
                            val = o.toString();
                        }
                        deviceDetails.add(key);
                        deviceDetails.add(val);
                        Log.e(key, val);
                    }
                }
            } catch (Exception ex) {
                // Any exception ends the whole camera scan, and pairs already added stay in the
                // list.
                ex.printStackTrace();
            }
        }
    }

    private static void addMemoryInfo(ArrayList<String> deviceDetails) {

        if (MobileTogetherActivityBase.s_m_oApplicationContext != null) {
            ActivityManager actManager = (ActivityManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            // totalMem is the total memory reachable by the kernel, in bytes.
            long totalMem = memInfo.totalMem;

            deviceDetails.add("totalmemory");
            deviceDetails.add(totalMem + "");
        }
    }

    private static void addSensorInfo(ArrayList<String> deviceDetails) {

        if (MobileTogetherActivityBase.s_m_oApplicationContext != null) {
            SensorManager mSensorManager = (SensorManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.SENSOR_SERVICE);

            List<Sensor> mListSensors = mSensorManager.getSensorList(Sensor.TYPE_ALL);
            // Sensors are numbered by their position in the TYPE_ALL list, so sensorname_i and
            // sensorvendor_i describe the same sensor.
            for (int i = 0; i < mListSensors.size(); i++) {
                Sensor sensor = mListSensors.get(i);
                String sensorName = sensor.getName();

                deviceDetails.add("sensorname_" + i);
                deviceDetails.add(sensorName);

                String sensorVendor = sensor.getVendor();
                deviceDetails.add("sensorvendor_" + i);
                deviceDetails.add(sensorVendor);

            }
        }
    }

    /**
     * Walks every property name, including default properties, and adds property_<name> with the
     * value read back through System.getProperty.
     */
    private static void addSystemProperties(ArrayList<String> deviceDetails) {
        Properties properties = System.getProperties();
        for (Enumeration<?> e = properties.propertyNames(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            deviceDetails.add("property_" + key);
            deviceDetails.add(System.getProperty(key));
        }
    }

    static String[] collectDeviceInfo(AppSettings serverSettings)  // serverSettings is not used
    {
        ArrayList<String> deviceDetails = new ArrayList();

        addBuildProperties(deviceDetails);
        addSystemProperties(deviceDetails);
        addMemoryInfo(deviceDetails);
        addCameraInfo(deviceDetails);
        addSensorInfo(deviceDetails);
        addCpuInfo(deviceDetails);

        // The list is copied into an array in order, so the key/value pairs stay aligned.
        String[] strings = new String[deviceDetails.size()];
        for (int i = 0; i < deviceDetails.size(); i++) {
            strings[i] = deviceDetails.get(i);
        }
        return strings;
    }


    private static int countCpuCores() {
        try {
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuDirFilter());

            return files.length;
        } catch (Exception e) {
        }

        // Default to return 1 core
        return 1;
    }

    /**
     * Reads the core's current scaling frequency, which the kernel reports in kHz, and divides by
     * 1000 to get MHz. A file holding 1804800 gives "1804MHz", because integer division drops the
     * remainder. A missing file or a non-numeric line leaves the default text.
     */
    private static String readCpuFrequency(int core) {
        String cpuTxt = "Stopped";
        String statusPath = "/sys/devices/system/cpu/cpu" + core + "/cpufreq/scaling_cur_freq";

        try {
            RandomAccessFile statusFile = new RandomAccessFile(statusPath, "r");
            long freq = 0;
            try {
                freq = Long.valueOf(statusFile.readLine()) / 1000;
            } finally {
                statusFile.close();
            }
            cpuTxt = freq + "MHz";
        } catch (Exception e) {
            // frequency not readable, the core is reported as stopped
        }

        return cpuTxt;
    }

    private static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
