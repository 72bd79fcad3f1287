/*
 * Declares the abstract binding for the fragment_face layout. It exposes four of the layout's
 * views as final fields: the progress bar, its background frame, the scene view and the head icon.
 * A subclass passes these views through the constructor. inflate asks ViewDataBinding to inflate
 * the layout resource and casts the result to this type.
 */
package app.unlock.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.mobileid.sdk.features.unlock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FaceFragmentBinding extends androidx.databinding.O_2 {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarBackground;

    @NonNull
    public final SceneView sceneView;

    @NonNull
    public final ShapeableImageView whiteHeadIcon;

    /**
     * Each view argument is stored as given, so the subclass decides which inflated view fills
     * each field.
     */
    public FaceFragmentBinding(Object obj, View view, ProgressBar progressBar, FrameLayout frameLayout, SceneView sceneView, ShapeableImageView shapeableImageView) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.progressBarBackground = frameLayout;
        this.sceneView = sceneView;
        this.whiteHeadIcon = shapeableImageView;
    }

    @NonNull
    public static FaceFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root to viewGroup itself.
        // viewGroup may be null. The cast throws ClassCastException if the inflated binding is not
        // a FaceFragmentBinding.
        return (FaceFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_face, viewGroup, false, DataBindingUtil.getDefaultComponent());

    }
}
