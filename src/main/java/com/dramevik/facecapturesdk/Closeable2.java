/*
 * Declares a single close operation for objects that need explicit release.
 */
package com.dramevik.facecapturesdk;

public interface Closeable2 {

    void close();
}
