/*
 * Declares the interfaces between the document capture overlay and its presenter. The overlay
 * pushes states and scan events into DocumentCapturePresenter. The presenter reports user actions
 * back through CaptureListener and delivers results by invoking a ResultCallback.
 */
package com.microblink.fragment.overlay.documentcapture;

import android.content.Context;
import android.content.res.Configuration;

import com.microblink.view.recognition.RecognizerRunnerView;

import detection.DetectionResult;

import androidx.annotation.NonNull;

public interface DocumentCaptureContract {

    interface DocumentCapturePresenter {

        void setState(DocumentCaptureState state);

        void setCaptureListener(CaptureListener listener);

        /**
         * The callbacks the overlay passes here forward the stored result to the recognition
         * handler and restart scanning once onResult is called.
         */
        void setResultCallback(ResultCallback resultCallback);

        @NonNull
        void attachView(@NonNull Context context, @NonNull RecognizerRunnerView recognizerView);

        void setTorchState(boolean state);

        void setLightingEnabled(boolean flag);

        void onConfigurationChanged(RecognizerRunnerView recognizerRunnerView, Configuration configuration);

        void onSearchStart();

        void onDetection(DetectionResult detectionResult);

        void onResultPending();

        void onScanStart();

        void onScanRestart();
    }

    interface ResultCallback {

        void onResult();
    }

    interface CaptureListener {

        void onTorchToggleRequested();

        void onCaptureRequested();

        void onBackRequested();
    }

}
