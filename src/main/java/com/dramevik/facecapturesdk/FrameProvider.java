/*
 * Supplies a flash state, a result string and RTBuffer inputs for capture.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.RTBuffer;

public interface FrameProvider {
    @NonNull
    FlashState getFlashState();

    @NonNull
    String getResult();

    @NonNull
    RTBuffer[] getBuffers();
}
