/*
 * Receives the result of an activity-result request as a map from String keys to Boolean values.
 * It hands that map unchanged to the send-application fragment's static onPermissionsResult.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class SendApplicationMapCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final RealIDSendApplicationFragment fragment;

    public SendApplicationMapCallback(RealIDSendApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> map) {
        RealIDSendApplicationFragment.onPermissionsResult(this.fragment, map);
    }
}
