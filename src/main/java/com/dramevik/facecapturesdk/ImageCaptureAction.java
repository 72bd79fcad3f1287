/*
 * Handles the colour image capture-succeeded callback. It reads the biometric image and optional
 * face metadata from the result wrapper, packs them into an Image, and hands that to the
 * listener's onResult.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

import image.convert.ImageConverter;
import imaging.ImageFormat;

public final class ImageCaptureAction extends MscCallbackBase {

    @NonNull
    public final CaptureListener captureState;
    @NonNull
    public final MscWrapper resultSource;

    public ImageCaptureAction(@NonNull CaptureListener captureState, @NonNull MscWrapper resultSource) {
        super(CallbackType.IMAGE_COLOR_CAPTURE_SUCCEEDED);
        this.captureState = captureState;
        this.resultSource = resultSource;
    }

    @Override
    public final void Callback() {
        // Without an image the callback returns quietly and the listener is not told.
        RTImage image = resultSource.getRtImage(ImageType.BIO_IMAGE.code);

        if (image == null) {
            return;
        }
        RTBuffer metadata = resultSource.getRtBuffer(CallbackCodes.FACE_METADATA.code);

        // Pixel format is derived from the image's colour space code.
        ImageFormat format = ImageConverter.fromColorSpaceCode(image.getColorSpace());

        // When metadata is absent the Image gets a null payload; otherwise the buffer data is
        // wrapped with a Base64Decoder.
        DataPayload metadataPayload = (metadata != null) ? new DataPayload(metadata.getData(), new Base64Decoder()) : null;
        // Argument order: pixel bytes, stride, width, height, format, DPI, metadata.
        Image imageContainer = new Image(
                image.getData().getData(),
                image.getStride(),
                image.getWidth(),
                image.getHeight(),
                format,
                image.getResolutionDPI(),
                metadataPayload
        );
        captureState.onResult(imageContainer);
    }
}
