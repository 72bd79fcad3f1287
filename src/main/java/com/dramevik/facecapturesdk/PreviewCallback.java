package com.dramevik.facecapturesdk;

import morpho.urt.msc.models.RTImage;

public final class PreviewCallback extends MscCallbackBase {
    @tp.l_2
    public final CaptureListener frameSink;
    @tp.l_2
    public final MscWrapper imageSource;

    public PreviewCallback(@tp.l_2 CaptureListener frameSink, @tp.l_2 MscWrapper imageSource) {
        super(CallbackType.PREVIEW);
        this.frameSink = frameSink;
        this.imageSource = imageSource;
    }

    @Override
    public final void Callback() {
        RTImage rtImage = this.imageSource.getRtImage(ImageType.PREVIEW_IMAGE.code);
        if (rtImage != null) {
            this.frameSink.onImage(rtImage);
        }
    }
}
