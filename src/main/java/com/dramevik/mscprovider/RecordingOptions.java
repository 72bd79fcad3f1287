/*
 * Immutable video recording settings: bitrate in bits per second, frame rate, and frame width and
 * height. Equality and hashing cover all four ints.
 */
package com.dramevik.mscprovider;

public final class RecordingOptions {
    public final int bitsPerSecond;
    public final int framesPerSecond;
    public final int frameWidth;
    public final int frameHeight;

    public RecordingOptions(int bitsPerSecond, int framesPerSecond, int frameWidth, int frameHeight) {
        this.bitsPerSecond = bitsPerSecond;
        this.framesPerSecond = framesPerSecond;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingOptions)) {
            return false;
        }
        RecordingOptions recordingOptions = (RecordingOptions) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.bitsPerSecond != recordingOptions.bitsPerSecond) {
            return false;
        }
        if (this.framesPerSecond != recordingOptions.framesPerSecond) {
            return false;
        }
        if (this.frameWidth != recordingOptions.frameWidth) {
            return false;
        }
        return this.frameHeight == recordingOptions.frameHeight;
    }

    public int hashCode() {
        // Combines the four fields with the usual 31 multiplier; for example, (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((Integer.hashCode(this.bitsPerSecond) * 31) + Integer.hashCode(this.framesPerSecond)) * 31) + Integer.hashCode(this.frameWidth)) * 31) + Integer.hashCode(this.frameHeight);
    }

    public String toString() {
        return "RecordingOptions(bitsPerSecond=" + this.bitsPerSecond + ", framesPerSecond=" + this.framesPerSecond + ", frameWidth=" + this.frameWidth + ", frameHeight=" + this.frameHeight + ')';
    }
}
