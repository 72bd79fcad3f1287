/*
 * Abstract data-binding base whose subclasses supply a MorphoSurfaceView and a ComposeView, held
 * in final fields. Subclasses must implement refreshViews and may override uJ; the base uJ returns
 * null for any code and arguments.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class ActivityCaptureIdFrontBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull()
    public final morpho.urt.msc.mscengine.MorphoSurfaceView morphoSurface;
    @androidx.annotation.NonNull()
    public final androidx.compose.ui.platform.ComposeView composeView;
    
    public ActivityCaptureIdFrontBinding(java.lang.Object _bindingComponent, android.view.View _root, morpho.urt.msc.mscengine.MorphoSurfaceView morphoSurface, androidx.compose.ui.platform.ComposeView composeView) {
        // Zero local fields means no observable-field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.morphoSurface = morphoSurface;
        this.composeView = composeView;
    }
    
    public abstract void refreshViews();
    
    
    public Object uJ(int code, Object... args) {
        return null;
    }
}
