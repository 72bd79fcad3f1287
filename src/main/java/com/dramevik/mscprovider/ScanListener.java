/*
 * Callback contract for a scan: start and stop, ESF reads, errors and coded failures, the final
 * result, and capture controller events.
 */
package com.dramevik.mscprovider;

import app.capture5.CaptureController;
import com.dramevik.capture.document.analytics.event.EsfRead;

public interface ScanListener {

    void onStart();

    void onEsfRead(EsfRead event);

    void onError(MscDocumentImage error);

    void onFailure(CodedException2 exception);

    void onStop();

    void onResult(ResultListener result);

    void onEvent(CaptureController event);
}
