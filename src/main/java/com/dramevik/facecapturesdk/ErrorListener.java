/*
 * Receiver for a capture's outcome: cancellation, a result Image, or an Error, plus a numbered
 * dispatch entry.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public interface ErrorListener {
    void onCancel();

    void onResult(@NonNull Image result);

    void onError(@NonNull com.dramevik.capture.face.api.model.Error error);

    Object dispatch(int flags, Object... extras);
}
