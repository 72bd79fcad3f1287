/*
 * Constant build metadata: a package name string, the build type "release", and a false debug
 * flag.
 */
package app.config7;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.dramevik.mobileid.sdk.features.enrollment.commonui";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
