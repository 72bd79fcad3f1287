package app.usecase;

import app.document3.ScannedDocument;
import app.document3.SealedBase;
import app.session.CancellableTask;

import java.util.List;

/**
 * Takes what a remote (server-checked) capture sends back: the pages to upload with the task that
 * uploads them, and each update of the session.
 */
public interface RemoteListener {
    void onRemoteResults(List<ScannedDocument> remoteResults, CancellableTask task);

    void onRemoteUpdate(SealedBase message);

    Object dispatch(int selector, Object... args);
}
