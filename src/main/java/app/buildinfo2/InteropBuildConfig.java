/*
 * Holds fixed release build values: interop package name, build type, debug flag off and version
 * name.
 */
package app.buildinfo2;

public final class InteropBuildConfig {
  public static final String interopPackage = "com.google.firebase.installations.interop";
  public static final String buildType = "release";
  public static final boolean debug = false;
  public static final String versionName = "17.1.0";

  public InteropBuildConfig() {
  }
}
