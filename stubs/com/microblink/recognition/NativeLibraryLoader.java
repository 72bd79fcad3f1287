// Stand-in for the document scanning SDK's native library loader (not served by any registry). The
// recognition engine is a native library that is not part of this build: there is nothing to load,
// so each native method of the SDK's classes ends in UnsatisfiedLinkError when it is called.
package com.microblink.recognition;

public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    public static void load() {
    }

    /** The same call, under the other names the SDK's classes use. */
    public static void ensureLoaded() {
        load();
    }

    public static void init() {
        load();
    }

    public static void loadLibrary() {
        load();
    }

    public static void c() {
        load();
    }
}
