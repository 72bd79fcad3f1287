/*
 * Mutable holder of nullable video fields, from which videoUrl builds a record.
 */
package com.dramevik.facecapturesdk;

public final class Credentials {
    @org.jetbrains.annotations.Nullable
    public String videoId;
    @org.jetbrains.annotations.Nullable
    public String videoPath;
    @org.jetbrains.annotations.Nullable
    public String videoHash;
    @org.jetbrains.annotations.Nullable
    public String uploadResult;

    /**
     * Returns null when videoHash is null; otherwise it pairs the hash with uploadResult, which
     * may itself be null.
     */
    @org.jetbrains.annotations.Nullable
    public final VideoRecord videoUrl() {
        String token = this.videoHash;
        if (token == null) {
            return null;
        } else {
            return new VideoRecord(token, this.uploadResult);
        }
    }
}
