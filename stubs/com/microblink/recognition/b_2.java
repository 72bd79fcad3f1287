// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

/** The native library loader under the short name some recognizers call it by (NativeLibraryLoader). */
public final class b_2 {
    private b_2() {
    }

    public static void c() {
        NativeLibraryLoader.load();
    }
}
