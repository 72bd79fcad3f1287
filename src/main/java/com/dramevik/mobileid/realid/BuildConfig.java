package com.dramevik.mobileid.realid;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_COMBINED = "examplestateProd";
    public static final String FLAVOR_REGION = "examplestate";
    public static final String FLAVOR_ENV = "prod";
}
