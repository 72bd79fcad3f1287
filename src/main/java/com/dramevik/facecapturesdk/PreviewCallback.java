/*
 * PREVIEW callback that, on each invocation, pulls the current preview image from the wrapper and
 * forwards it to the listener.
 */
package com.dramevik.facecapturesdk;

import morpho.urt.msc.models.RTImage;

public final class PreviewCallback extends MscCallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener frameSink;
    @org.jetbrains.annotations.NotNull
    public final MscWrapper imageSource;

    public PreviewCallback(@org.jetbrains.annotations.NotNull CaptureListener frameSink, @org.jetbrains.annotations.NotNull MscWrapper imageSource) {
        super(CallbackType.PREVIEW);
        this.frameSink = frameSink;
        this.imageSource = imageSource;
    }

    @Override
    public final void Callback() {
        RTImage rtImage = this.imageSource.getRtImage(ImageType.PREVIEW_IMAGE.code);
        // Nothing is forwarded when no preview image is available, so the listener never receives
        // null from here.
        if (rtImage != null) {
            this.frameSink.onImage(rtImage);
        }
    }
}
