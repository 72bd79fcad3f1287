/*
 * Completes a side switch when torch is allowed. The frame that arrives is added to the
 * controller's image bundle before onSideSwitchDone runs, so the first side's high-res image is
 * kept before the second side's recognizers load.
 */
package com.microblink.fragment.overlay.misavio;

import androidx.annotation.NonNull;

import com.microblink.view.recognition.HighResFrameListener;

import image.wrapper.ImageSource;

final class SideSwitchResultListener implements HighResFrameListener {
    private final SideSwitchCallback owner;

    SideSwitchResultListener(SideSwitchCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onHighResFrameAvailable(@NonNull ImageSource image) {
        SideSwitchCallback sideSwitch = owner;
        sideSwitch.controller.recognizerBundle.addImage(image);
        sideSwitch.onSideSwitchDone();
    }
}
