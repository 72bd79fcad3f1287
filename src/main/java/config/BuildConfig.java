package config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String EVENTS_PACKAGE = "com.example.walletapp.core.systemevents";
}
