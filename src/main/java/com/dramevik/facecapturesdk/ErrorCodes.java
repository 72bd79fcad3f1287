package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import com.dramevik.capture.face.api.model.ErrorType;

/**
 * A singleton for defining various error object parameters.
 */
public final class ErrorCodes {

    @NonNull
    public static final ErrorCodes instance = new ErrorCodes();
    /**
     * The bad capture type error.
     */
    @NonNull
    public static final ErrorType badCaptureType = ErrorType.BAD_CAPTURE;
    /**
     * The wrong callback order error.
     */
    @NonNull
    public static final MscError wrongCallbackOrderError = new MscError(badCaptureType, StepErrorCode.INTERNAL_MSC_ERROR.value, "Wrong calling callbacks order");
    /**
     * The MscPreview initialization error.
     */
    @NonNull
    public static final MscError mscPreviewInitError = new MscError(badCaptureType, StepErrorCode.INTERNAL_MSC_ERROR.value, "Msc preview initialization Failed");
    /**
     * The missing algorithm error usually because of missing dependencies.
     */
    @NonNull
    public static final MscError noAlgorithmError = new MscError(badCaptureType, StepErrorCode.INTERNAL_MSC_ERROR.value, "Can not load any algorithm plugin. Check your dependency configuration");
    /**
     * The missing metadata error.
     */
    @NonNull
    public static final MscError missingMetadataError =  new MscError(badCaptureType, StepErrorCode.INTERNAL_MSC_ERROR.value, "Missing metadata");
}
