package app.biometric.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.dramevik.biometricsdkuiextensions";

    public static final String BUILD_TYPE = "release";
}
