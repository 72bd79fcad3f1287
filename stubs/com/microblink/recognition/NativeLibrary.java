// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

/** The native library loader under the name one recognizer calls it by (NativeLibraryLoader). */
public final class NativeLibrary {
    private NativeLibrary() {
    }

    public static void load() {
        NativeLibraryLoader.load();
    }
}
