// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.microblink.view.recognition.RecognitionHandler;
import com.microblink.view.recognition.RecognizerRunnerView;

import app.lifecycle2.LifecycleListener;
import app.ui2.SoundEffectPlayer;
import app.ui2.TorchButton;

/**
 * A scanning overlay (DocumentCaptureOverlay): the scanning view, torch button and sound that its
 * host fragment hands it, the host's lifecycle, and the view's recognition results.
 */
public abstract class OverlayBase implements OverlayController, LifecycleListener, RecognitionHandler {
    public Fragment fragment;
    public RecognizerRunnerView recognizerView;
    public final TorchButton torchButton = new TorchButton();
    public final SoundEffectPlayer soundPlayer = new SoundEffectPlayer();
    public LifecycleListener lifecycleListener;

    public abstract int getOrientation();

    public abstract int getRotation();

    public abstract boolean isRotationAllowed();

    /** Called once the host has made the scanning view; the host's lifecycle goes to lifecycleListener too. */
    public void setupView(@NonNull LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Nullable
    public Context getContext() {
        return fragment != null ? fragment.getContext() : null;
    }

    public void pauseScanning() {
        recognizerView.pauseScanning();
    }

    public void resumeScanning() {
        recognizerView.resumeScanning();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
