/*
 * Holds fixed constants for the release build: application id, build type, debug flag, and version
 * code and name.
 */
package com.jalnolix.mobiletogether;

public final class BuildInfo {

	public static final String applicationId = "com.jalnolix.mobiletogether";
	public static final String buildType = "release";
	public static final boolean debug = false;
	public static final int versionCode = 35;
	public static final String versionName = "8.1.2";
}
