/*
 * Data-binding base for the view_seal_animation layout, exposing its seal container and its front
 * and back seal images as fields. inflate builds the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component, and SealAnimationBindingImpl
 * supplies the state handling.
 */
package app.seal.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.miduiextension.R;

import app.loader.RandomSource3;

public abstract class SealAnimationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSealBack;

    @NonNull
    public final ImageView ivSealFront;

    @NonNull
    public final FrameLayout sealView;

    /**
     * The subclass passes in views it has already located; the 0 passed up means no observable
     * fields are tracked.
     */
    public SealAnimationBinding(Object obj, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.ivSealBack = imageView;
        this.ivSealFront = imageView2;
        this.sealView = frameLayout;
    }

    @NonNull
    public static SealAnimationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return (SealAnimationBinding) inflateBinding(224401, layoutInflater, viewGroup);
    }

    public static Object inflateBinding(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // attachToParent is true, so with a non-null viewGroup the inflated layout is
                // added to it immediately.
                return (SealAnimationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_seal_animation, viewGroup, true, component);
            default:
                return null;
        }
    }

    /**
     * Subclass selectors that go unhandled end here and yield null.
     */
    public Object dispatch(int i, Object... objArr) {
        // ViewDataBinding routes no selector.
        return null;
    }
}
