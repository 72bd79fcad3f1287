package com.dramevik.mobileid.tutorial;

public final class BuildConfig {
        public static final boolean DEBUG = false;
        public static final String APPLICATION_ID = "com.dramevik.mobileid.tutorial";
        public static final String BUILD_TYPE = "release";
    }
