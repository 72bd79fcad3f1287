package app.pin2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

/**
 * Data binding of the PIN screen's layout (activity_pin_flow); PinFragmentContainerBinding is the
 * one that the binder mapper makes for it.
 */
public abstract class IxsaLorBinding extends ViewDataBinding {

    public IxsaLorBinding(Object component, View root) {
        super(component, root, 0);
    }

    @NonNull
    public static IxsaLorBinding inflate(@NonNull LayoutInflater inflater) {
        return (IxsaLorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pin_flow, null, false);
    }

    public Object dispatch(int code, Object... args) {
        // ViewDataBinding routes no selector.
        return null;
    }
}
