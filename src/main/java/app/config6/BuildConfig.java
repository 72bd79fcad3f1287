package app.config6;

public final class BuildConfig {
    public static final String applicationId = "com.example.mobileid.mivinix";
    public static final boolean isDebug = false;
    public static final String buildType = "release";
    public static final String flavor = "sampleregion";
}
