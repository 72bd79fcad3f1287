package app.buildinfo3;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dramevik.android.commons";

  public static final String BUILD_TYPE = "release";

  @Deprecated public static final String LIBRARY_PACKAGE_NAME_DEPRECATED = "com.dramevik.android.commons";

  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.0.1";
}
