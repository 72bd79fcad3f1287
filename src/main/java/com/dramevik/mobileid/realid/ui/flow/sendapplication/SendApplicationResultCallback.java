package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import result.ResultCallback;
import result.ResultData;

/**
 * Casts the result to ResultData for handleActivityResult; any other type throws
 * ClassCastException.
 */
public final class SendApplicationResultCallback implements ResultCallback {
    public final RealIDSendApplicationFragment fragment;

    public SendApplicationResultCallback(RealIDSendApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // result.ResultCallback
    public final void onResult(Object activityResult) {
        RealIDSendApplicationFragment.handleActivityResult(this.fragment, (ResultData) activityResult);
    }
}
