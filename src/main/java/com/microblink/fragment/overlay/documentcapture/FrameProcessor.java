/*
 * Runs a high-resolution frame, captured after live recognition, through the shared DirectApi with
 * the overlay's nativeRecognizer, and initializes DirectApi on first use. The result goes to a
 * RecognitionCallback that also holds the frame, so a success can store the image.
 */
package com.microblink.fragment.overlay.documentcapture;

import android.content.Context;
import android.widget.Toast;

import directapi.DirectApi;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.image.Image;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.NativeRecognizerWrapper;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.settings.NativeLibraryInfo;
import com.microblink.util.Logger;
import com.microblink.view.recognition.FrameListener;

import image.wrapper.ImageSource;

import androidx.annotation.NonNull;

final class FrameProcessor implements FrameListener {

    final DocumentCaptureOverlay overlay;

    FrameProcessor(DocumentCaptureOverlay processor) {
        super();
        overlay = processor;
    }

    @Override
    public final void onFrameCaptured(@NonNull ImageSource imageSource) {
        RecognitionCallback callback = new RecognitionCallback(this, imageSource);
        Recognizer[] recognizers = new Recognizer[1];
        recognizers[0] = DocumentCaptureOverlay.getNativeRecognizer(overlay);
        // A single-recognizer bundle built from the copy, so this recognition never writes into
        // the overlay's original recognizer.
        RecognizerSettings settings = new RecognizerSettings(recognizers);
        Image image = imageSource.getImage();

        DirectApi directApi1 = DocumentCaptureOverlay.getDirectApi(overlay);
        // When a wrapper exists, its recognition state is reset before each frame; after onStop
        // the wrapper is null and this step is skipped.
        if (directApi1.recognizerWrapper != null) {
            Logger.debug(directApi1, "Resetting recognizer state!");
            directApi1.recognizerWrapper.resetRecognitionState(true);
        }

        DirectApi currentApi = DocumentCaptureOverlay.getDirectApi(overlay);
        DirectApi.State state;
        // The state is read under the DirectApi lock that onStop also takes. It is checked again
        // inside the initialization block, which throws IllegalStateException if another caller
        // has left OFFLINE in between.
        synchronized (currentApi) {
            state = currentApi.state;
        }
        if (state == DirectApi.State.OFFLINE) {
            // Initialize the Direct API recognizer before the first recognition
            DirectApi offlineApi = DocumentCaptureOverlay.getDirectApi(overlay);
            Context context = overlay.getContext();
            ErrorLogger errorLogger = new ErrorLogger(this);
            synchronized (offlineApi) {
                if (offlineApi.state != DirectApi.State.OFFLINE) {
                    throw new IllegalStateException("Cannot initialize already initialized recognizer!");
                }
                if (context == null) {
                    throw new NullPointerException("Context cannot be null");
                }
                if (errorLogger == null) {
                    throw new NullPointerException("Error listener cannot be null!");
                }
                if (settings == null) {
                    Recognizer[] emptyRecognizers = new Recognizer[0];
                    settings = new RecognizerSettings(emptyRecognizers);
                }
                // Both the settings verification and the license check run before any field is
                // set. With protection enabled and no custom UI right, InvalidLicenceKeyException
                // propagates out of onFrameCaptured.
                DirectApi.verifyRecognizerSettings(settings);
                if (NativeLibraryInfo.isProtectionEnabled() && !RightsManager.isAllowed(Right.ALLOW_CUSTOM_UI)) {
                    Logger.warn(offlineApi, "Direct API requires license key that allows creation of custom UI!");
                    throw new InvalidLicenceKeyException("Direct API requires license key that allows creation of custom UI!");
                }
                offlineApi.recognizerBundle = settings;
                offlineApi.errorCallback = errorLogger;
                offlineApi.recognizerWrapper = NativeRecognizerWrapper.INSTANCE;
                offlineApi.context = context;
                // The toast appears on every initialization, so it shows again after each onStop,
                // not only on the first frame.
                if (NativeLibraryInfo.isProtectionEnabled() && !RightsManager.isAllowed(Right.ALLOW_REMOVE_OVERLAY)) {
                    Toast.makeText(offlineApi.context, "Powered by Example SDK", 1).show();
                }
                offlineApi.recognizerWrapper.initialize(context, settings, offlineApi.nativeCallback);
                // READY is set only after the wrapper's initialize call returns, still under the
                // lock.
                offlineApi.state = DirectApi.State.READY;
            }
            DirectApi readyApi = DocumentCaptureOverlay.getDirectApi(overlay);
            // The bundle stored during initialization is the same settings object built for this
            // frame.
            readyApi.recognizeImage(image, callback, readyApi.recognizerBundle);
        } else {
            DocumentCaptureOverlay.getDirectApi(overlay).recognizeImage(image, callback, settings);
        }
    }
}
