/*
 * Adapts data-listener events from a QR code engagement to a session manager transfer listener.
 * Incoming bytes are decoded as text and forwarded to onMessage. A PresentmentError is wrapped in
 * a WrappedSessionException built from its error message and passed to the listener's onError.
 * Both interface methods pass a fixed code to a private handle method that picks a branch from it.
 * Codes matching no branch do nothing and return null.
 */
package app.security.biometric;

import mdoc.session.SessionManager;
import mdoc.session.WrappedSessionException;

import app.callback.DataListener;
import app.listener2.PresentmentError;
import app.loader.RandomSource3;

import java.nio.charset.StandardCharsets;

public final class QrEngagementListener implements DataListener {

    @org.jetbrains.annotations.NotNull
    public final LogTag logger;

    @org.jetbrains.annotations.NotNull
    public final SessionManager.EngagementListener.TransferListener callback;

    public QrEngagementListener(@org.jetbrains.annotations.NotNull SessionManager.EngagementListener.TransferListener listener) {
        this.callback = listener;
        // The tag is fixed at construction, so it carries whatever LogTags.sessionId held at that
        // moment.
        this.logger = LogTags.tagFor("QrCodeEngagement");
    }

    @Override
    public final void setCallback(@org.jetbrains.annotations.NotNull PresentmentError value) {
        handle(357477, value);
    }

    @Override
    public final void onData(@org.jetbrains.annotations.NotNull byte[] value) {
        handle(199208, value);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2879:
                byte[] result = (byte[]) args[0];
                // Bytes are decoded with the charset held in StandardCharsets.UTF_8 before being passed on as text.
                String text = new String(result, StandardCharsets.UTF_8);
                "onQR: ".concat(text);
                this.callback.onMessage(text);
                return null;
            case 2215:
                PresentmentError pe = (PresentmentError) args[0];
                String message = "onError: " + pe;
                // Only the error's message text is kept; the cause argument is null.
                this.callback.onError(
                        new WrappedSessionException(pe.getErrMessage(), null));
                return null;
        }
        return null;
    }
}
