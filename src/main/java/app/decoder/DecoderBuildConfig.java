/*
 * Holds fixed release build values: application id, build type and debug flag off.
 */
package app.decoder;

public final class DecoderBuildConfig {
  public static final String applicationId = "com.dramevik.aamvadecoder";
  public static final String buildType = "release";
  public static final boolean debug = false;

  public DecoderBuildConfig() {
  }
}
