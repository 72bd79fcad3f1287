/*
 * Logs DirectApi errors raised while recognizing captured frames as warnings, with the overlay as
 * the log source and only the throwable's message.
 */
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.util.Logger;

import directapi.ErrorCallback;

import androidx.annotation.NonNull;

final class ErrorLogger implements ErrorCallback {

    final FrameProcessor frameProcessor;

    ErrorLogger(FrameProcessor frameProcessor) {
        super();
        this.frameProcessor = frameProcessor;
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        Logger.warn(frameProcessor.overlay, "Direct API error {}", th.getMessage());
    }
}
