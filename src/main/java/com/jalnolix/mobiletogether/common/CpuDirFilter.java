package com.jalnolix.mobiletogether.common;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Class used for getting the number of cores.
 */
class CpuDirFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        // Matches the whole name: "cpu0" and "cpu12" pass, "cpufreq" and "cpuidle" do not.
        if(Pattern.matches("cpu[0-9]+", pathname.getName())) {
            return true;
        }

        return false;
    }
}
