// Stand-in for the document scanning SDK (not served by any registry): the same logger as Logger,
// under the name some of the SDK's classes call it by.
package com.microblink.util;

public final class Logger2 extends Logger {
}
