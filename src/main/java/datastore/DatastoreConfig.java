/*
 * Compile-time constants naming the datastore package and build type, with logging switched off.
 */
package datastore;

public final class DatastoreConfig {
    public static final String datastorePackage = "com.dramevik.mobileid.sdk.core.datastore";
    public static final boolean loggingEnabled = false;
    public static final String buildType = "release";
}
