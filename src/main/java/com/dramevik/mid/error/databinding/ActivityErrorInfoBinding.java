package com.dramevik.mid.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

/** View binding of activity_error_info: its root and the loading overlay over the error texts. */
public final class ActivityErrorInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout relativeLoadingContent;

    public ActivityErrorInfoBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout relativeLoadingContent) {
        this.rootView = rootView;
        this.relativeLoadingContent = relativeLoadingContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_error_info, null, false);
        return new ActivityErrorInfoBinding(root, root.findViewById(R.id.relativeLoadingContent));
    }
}
