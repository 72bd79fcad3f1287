/*
 * Engine callback for face movement. It reads the crop rectangle from the MSC engine's double
 * parameters and the preview size from the wrapper's integer values. It forwards them to the
 * handler as FaceTrackingInfo only when all six values are present; otherwise the call does
 * nothing.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.FaceTrackingInfo;

import androidx.annotation.NonNull;

public final class FaceMovedCallback extends MscCallbackBase {
    @NonNull
    public final CaptureListener faceMovedHandler;
    @NonNull
    public final MscWrapper values;

    public FaceMovedCallback(@NonNull CaptureListener faceMovedHandler, @NonNull MscWrapper values) {
        super(CallbackType.FACE_MOVED);
        this.faceMovedHandler = faceMovedHandler;
        this.values = values;
    }

    @Override
    public final void Callback() {
        Double cropX = this.values.getMscEngine().getDoubleParameter(CallbackCodes.CROP_X.code);
        // The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0; a missing
        // parameter stays null.
        Integer croppedX = cropX != null ? (int) cropX.doubleValue() : null;
        Double cropY = this.values.getMscEngine().getDoubleParameter(CallbackCodes.CROP_Y.code);
        Integer croppedY = cropY != null ? (int) cropY.doubleValue() : null;
        Double cropHeight = this.values.getMscEngine().getDoubleParameter(CallbackCodes.CROP_HEIGHT.code);
        Integer croppedHeight = cropHeight != null ? (int) cropHeight.doubleValue() : null;
        Double cropWidth = this.values.getMscEngine().getDoubleParameter(CallbackCodes.CROP_WIDTH.code);
        Integer croppedWidth = cropWidth != null ? (int) cropWidth.doubleValue() : null;
        Integer previewHeight = this.values.getInt(ImageType.PREVIEW_HEIGHT.code);
        Integer previewWidth = this.values.getInt(ImageType.PREVIEW_WIDTH.code);
        // Any null skips the update silently rather than sending partial geometry.
        if (NullCheckUtil.allNonNull(new Object[]{croppedX, croppedY, croppedHeight, croppedWidth, previewWidth, previewHeight})) {
            // Arguments go in the order x, y, width, height, previewWidth, previewHeight, which
            // differs from the order the values were read.
            FaceTrackingInfo trackingInfo = new FaceTrackingInfo(croppedX, croppedY, croppedWidth, croppedHeight, previewWidth, previewHeight);
            this.faceMovedHandler.onTracking(trackingInfo);
        }

    }
}
