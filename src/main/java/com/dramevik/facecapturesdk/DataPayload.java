/*
 * Pairs raw bytes with the AssetReader they came from, both fixed at construction, with the array
 * stored as given and not copied.
 */
package com.dramevik.facecapturesdk;

public final class DataPayload {
    @org.jetbrains.annotations.NotNull
    public final byte[] bytes;
    @org.jetbrains.annotations.NotNull
    public final AssetReader source;

    public DataPayload(@org.jetbrains.annotations.NotNull byte[] bytes, @org.jetbrains.annotations.NotNull AssetReader source) {
        super();
        this.bytes = bytes;
        this.source = source;
    }
}
