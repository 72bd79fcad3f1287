package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import java.util.Map;

import result.ResultCallback;

/**
 * Casts the result to a Map and hands it to onPermissionsResult; a non-Map result throws
 * ClassCastException.
 */
public final class SendApplicationMapCallback implements ResultCallback {
    public final RealIDSendApplicationFragment fragment;

    public SendApplicationMapCallback(RealIDSendApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // result.ResultCallback
    public final void onResult(Object map) {
        RealIDSendApplicationFragment.onPermissionsResult(this.fragment, (Map) map);
    }
}
