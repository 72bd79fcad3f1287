/*
 * Abstract data binding for the inbox_credential_item layout, holding two ImageViews and one
 * bindable InboxCredentialItem. The bind and inflate entry points pass a code and their arguments
 * to dispatchImagePair. dispatchImagePair either binds an existing view or inflates the layout,
 * with or without a parent, through the default DataBindingComponent. getState reads the field
 * through dispatchState, and uJ is overridden so that calls made through it use the same router.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.O_2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import app.inbox.selectcredential.InboxCredentialItem;
import com.dortavan.eid.R;

public abstract class ImagePairBinding extends O_2 {
    /**
     * Both image views are final and set once in the constructor, so subclasses receive them
     * already resolved.
     */
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @Bindable
    public InboxCredentialItem state;

    /**
     * iv1 becomes leftImage and iv2 becomes rightImage. ImageTextClickBinding passes
     * objectArray[3] and then objectArray[1].
     */
    public ImagePairBinding(Object component, View view, int n, ImageView iv1, ImageView iv2) {
        super(component, view, n);
        this.leftImage = iv1;
        this.rightImage = iv2;
    }

    public static ImagePairBinding bind(@NonNull View view) {
        return (ImagePairBinding) dispatchImagePair(364640, view);
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
        return (ImagePairBinding) dispatchImagePair(187010, inflater);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchState(int n, Object... arguments) {
        // The divisor depends on RandomSource3.nextInt3(), so the branch chosen for a given n
        // follows that value. super.uJ receives the reduced cmd, not n.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 24:
                return this.state;
            default:
                return super.uJ(cmd, arguments);
        }
    }

    @NonNull
    public static ImagePairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ImagePairBinding) ImagePairBinding.dispatchImagePair(860139, layoutInflater, viewGroup, attachToParent);
    }

    @Nullable
    public InboxCredentialItem getState() {
        return (InboxCredentialItem) this.dispatchState(158957, new Object[0]);
    }

    // Creates the binding selected by the operation code; unknown codes yield null.
    public static Object dispatchImagePair(int n, Object... arguments) {
        ImagePairBinding imagePairBinding;
        // This is reduced with the same run-time expression as dispatchState.
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                // These case bodies have no braces and so share one switch scope. That is why the
                // third branch names its inflater layoutInflater2.
                View view = (View) arguments[0];
                imagePairBinding = (ImagePairBinding) O_2.t(DataBindingUtil.getDefaultComponent(), view, R.layout.inbox_credential_item);
                break;

            case 30:
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                // Detached inflation: null parent and attach set to false.
                imagePairBinding = (ImagePairBinding) O_2.I0(layoutInflater, R.layout.inbox_credential_item, null, false, DataBindingUtil.getDefaultComponent());
                break;

            case 31:
                LayoutInflater layoutInflater2 = (LayoutInflater) arguments[0];
                ViewGroup viewGroup = (ViewGroup) arguments[1];
                // The order must be inflater, parent, attach flag, which matches the
                // three-argument inflate overload.
                Boolean attach = (Boolean) arguments[2];
                imagePairBinding = (ImagePairBinding) O_2.I0(layoutInflater2, R.layout.inbox_credential_item, viewGroup, attach, DataBindingUtil.getDefaultComponent());
                break;
            default: {
                return null;
            }
        }
        return imagePairBinding;
    }

    public abstract void setState(@Nullable InboxCredentialItem inboxCredentialItem);

    @Override
    public Object uJ(int n, Object ... object) {
        return this.dispatchState(n, object);
    }
}
