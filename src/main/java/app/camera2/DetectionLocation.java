/*
 * Immutable pair of an optional d_2 location, which may be null, and a flag telling whether it is
 * mirrored.
 */
package app.camera2;

import com.microblink.geometry.d_2;

import androidx.annotation.Nullable;

public class DetectionLocation {
    @Nullable
    public final d_2 location;
    public final boolean isMirrored;

    public DetectionLocation(@Nullable d_2 location, boolean isMirrored) {
        this.location = location;
        this.isMirrored = isMirrored;
    }
}
