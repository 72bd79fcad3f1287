// Stand-in for the document scanning SDK (not served by any registry): the same logger as Logger,
// under the name some of the SDK's classes call it by; b writes at debug level.
package com.microblink.util;

public final class b_2 extends Logger {
    public static void b(Object source, String message, Object... args) {
        debug(source, message, args);
    }
}
