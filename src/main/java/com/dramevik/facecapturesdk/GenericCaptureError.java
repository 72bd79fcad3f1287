package com.dramevik.facecapturesdk;

public final class GenericCaptureError extends SdkError {

    public GenericCaptureError(@tp.l_2 String message, int code) {
        super(message, code, null);
    }
}
