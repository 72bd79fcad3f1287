// Stand-in for the document scanning SDK (not served by any registry): makes the camera2 request
// keys that a vendor's camera understands beside the platform's own.
package com.microblink.secured;

import android.hardware.camera2.CaptureRequest;

final class CaptureKeyFactory {

    private CaptureKeyFactory() {
    }

    static <T> CaptureRequest.Key<T> createKey(String name, Class<T> type) {
        return new CaptureRequest.Key<>(name, type);
    }
}
