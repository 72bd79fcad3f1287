/*
 * Fixed build constants: a package name, debug off, build type release, flavor unspecified.
 */
package app.perf2;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.google.firebase.perf.ktx";
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "unspecified";
}
