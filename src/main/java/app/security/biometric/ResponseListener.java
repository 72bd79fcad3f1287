/*
 * Adapts transport channel callbacks during a response send to two listeners: the session listener
 * and the transfer's progress listener. A connection flag becomes onStarted when true and onError
 * with SessionEndedException when false. Sending progress with both byte counts present becomes a
 * TransferProgress. A PresentmentError becomes a SessionEndedException on the progress listener.
 * The remaining branches, which take byte arrays or no arguments, only touch the logger. Each
 * interface method forwards a fixed code to a private handle method that selects the branch.
 */
package app.security.biometric;

import mdoc.session.SessionManager;
import mdoc.session.SessionEndedException;

import app.callback.ChannelCallback;
import app.listener2.PresentmentError;
import app.loader.RandomSource3;
import app.status.ProgressInfo;
import app.status.TransferDirection;

public final class ResponseListener implements ChannelCallback {

    @org.jetbrains.annotations.NotNull
    public final LogTag logger;

    /**
     * Receives the connection open or closed outcome.
     */
    @org.jetbrains.annotations.NotNull
    public final SessionManager.SessionController.SessionListener sessionListener;

    /**
     * Receives progress and errors for a single send; DocumentResponder builds a new
     * ResponseListener each time its response branch runs.
     */
    @org.jetbrains.annotations.NotNull
    public final SessionManager.TransferHandler.ProgressListener responseListener;

    public ResponseListener(@org.jetbrains.annotations.NotNull SessionManager.SessionController.SessionListener sessionListener,
                            @org.jetbrains.annotations.NotNull SessionManager.TransferHandler.ProgressListener responseListener) {
        this.sessionListener = sessionListener;
        this.responseListener = responseListener;
        this.logger = LogTags.tagFor("ResponseListener");
    }

    @Override
    public final void onStatus(@org.jetbrains.annotations.NotNull ProgressInfo progress) {
        handle(397004, progress);
    }

    @Override
    public final void onChunk(@org.jetbrains.annotations.NotNull byte[] chunk) {
        handle(227658, chunk);
    }

    @Override
    public final void setCallback(@org.jetbrains.annotations.NotNull PresentmentError value) {
        handle(796880, value);
    }

    @Override
    public final void setActive(boolean value) {
        handle(722750, value);
    }

    @Override
    public final void finish() {
        handle(798716);
    }

    @Override
    public final void onResponse(@org.jetbrains.annotations.NotNull byte[] value) {
        handle(312298, value);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2877:
                boolean active = (Boolean) args[0];
                String closedMessage = "onConnectionClosed: " + active;
                SessionManager.SessionController.SessionListener listener = this.sessionListener;
                // True reports the session as started; false ends it with a SessionEndedException
                // on the session listener.
                if (active) {
                    listener.onStarted();
                    return null;
                }
                listener.onError(new SessionEndedException());
                return null;
            case 3282:
                byte[] data = (byte[]) args[0];
                this.logger.getClass();
                return null;
            case 4346:
                ProgressInfo progress = (ProgressInfo) args[0];
                String progressMessage = "onTransferProgress: " + progress;
                // Only sending progress with both counts known is reported; e.g. state SENDING
                // with 512 of 2048 bytes yields TransferProgress(512, 2048), while a null
                // totalSize or another state is dropped.
                if (progress.state == TransferDirection.SENDING
                        && progress.bytesTransferred != null && progress.totalSize != null) {
                    SessionManager.TransferHandler.TransferProgress transferProgress =
                            new SessionManager.TransferHandler.TransferProgress(
                                    progress.bytesTransferred,
                                    progress.totalSize);
                    this.responseListener.onProgress(transferProgress);
                    return null;
                }
                return null;
            case 4051:
                this.logger.getClass();
                return null;
            case 3781:
                byte[] message = (byte[]) args[0];
                this.logger.getClass();
                return null;
            case 2215:
                PresentmentError pe = (PresentmentError) args[0];
                String errorMessage = "onError: " + pe;
                // This error goes to the progress listener, not the session listener, and the
                // PresentmentError's details are dropped.
                this.responseListener.onError(new SessionEndedException());
                return null;
        }
        return null;
    }
}
