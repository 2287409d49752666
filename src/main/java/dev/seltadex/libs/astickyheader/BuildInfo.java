/*
 * Compile-time build constants for the library package: a release build with debugging turned off.
 */
package dev.seltadex.libs.astickyheader;

public final class BuildInfo {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "dev.seltadex.libs.astickyheader";

    public static final String BUILD_TYPE = "release";
}
