package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

/** Focus listener of a data-bound view: hands the change on to its binding with the view's callback id. */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final Listener listener;

    public final int sourceId;

    public FocusChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        listener.onFocusChange(sourceId, view, hasFocus);
    }

    public interface Listener {
        void onFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
