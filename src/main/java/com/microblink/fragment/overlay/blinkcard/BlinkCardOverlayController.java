/*
 * Contract for a card scanning overlay: createView builds its views, createController binds a
 * torch button to the recognizer view, and start, resume, pause and stop hooks follow the host's
 * lifecycle.
 */
package com.microblink.fragment.overlay.blinkcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.view.recognition.RecognizerRunnerView;

import app.ui2.TorchButton;

import androidx.annotation.NonNull;

public interface BlinkCardOverlayController {

    @NonNull
    TorchButton createController(@NonNull RecognizerRunnerView recognizerView);

    void onResume();

    void onPause();

    void onStart();

    @NonNull
    View createView(@NonNull Activity activity, @NonNull ViewGroup root);

    void onStop();
}
