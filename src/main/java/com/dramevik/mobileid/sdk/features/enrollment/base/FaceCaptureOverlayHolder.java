/*
 * Inflates a face-capture overlay layout into whatever ViewGroup render receives and keeps
 * inflate's return value in overlayView. render forwards a fixed code to dispatchMember, which
 * reduces the code by a key-based modulus. Only the matching case inflates; every other remainder
 * returns null without touching any view.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.loader.RandomSource3;

import registration.ItemRenderer;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class FaceCaptureOverlayHolder implements registration.ItemRenderer {
    /**
     * inflate with a parent attaches the layout and returns that parent, so this holds the group
     * passed to render. It is null before any inflation.
     */
    @androidx.annotation.Nullable()
    public android.view.View overlayView;
    
    public FaceCaptureOverlayHolder() {
        super();
    }
    
    // Every member is routed through one switch keyed by a call code.
    private Object dispatchMember(int code, Object... args) {
        switch (code % (0xebdd660 ^ RandomSource3.key())) {
            case 2099:
                {
                    ViewGroup group = (ViewGroup) args[0];
                    overlayView = LayoutInflater.from(group.getContext())
                            .inflate(R.layout.registration_face_capture_init_overlay, group);
                    return null;
                }
            default:
                return null;
        }
    }
    
    @java.lang.Override()
    public final void render(@androidx.annotation.NonNull()
    android.view.ViewGroup $this$render) {
        dispatchMember(843509, $this$render);
    }
    
    @java.lang.Override()
    public Object dispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
