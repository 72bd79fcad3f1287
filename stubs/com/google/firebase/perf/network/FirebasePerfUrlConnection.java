package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URLConnection instrumentation (the SDK is not served here):
 * hands the connection back unwrapped and records no network metric.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
