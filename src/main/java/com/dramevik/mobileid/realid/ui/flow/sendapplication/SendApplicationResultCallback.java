/*
 * Passes the ActivityResult delivered when a launched activity returns to
 * RealIDSendApplicationFragment.handleActivityResult. The stored fragment is passed along so the
 * static handler acts on that instance.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Casts the result to ActivityResult for handleActivityResult; any other type throws
 * ClassCastException.
 */
public final class SendApplicationResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * This fragment is set once in the constructor and is the only state the callback keeps.
     */
    public final RealIDSendApplicationFragment fragment;

    public SendApplicationResultCallback(RealIDSendApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        RealIDSendApplicationFragment.handleActivityResult(this.fragment, activityResult);
    }
}
