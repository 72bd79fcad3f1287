/*
 * Immutable bundle of the transport controller, the session listener and the device-auth builder
 * for one presentment. SessionCoordinator builds it, and RequestListener and DocumentResponder
 * read it.
 */
package app.security.biometric;

import app.presentment.PresentmentController2;
import mdoc.session.SessionManager;

public final class SessionContext {

    @org.jetbrains.annotations.NotNull
    public final PresentmentController2 transport;

    @org.jetbrains.annotations.NotNull
    public final SessionManager.SessionController.SessionListener listener;

    /**
     * Supplies deviceAuth for the response signer built in DocumentResponder.
     */
    @org.jetbrains.annotations.NotNull
    public final DeviceAuthBuilder session;

    public SessionContext(@org.jetbrains.annotations.NotNull PresentmentController2 transport,
                          @org.jetbrains.annotations.NotNull SessionManager.SessionController.SessionListener listener,
                          @org.jetbrains.annotations.NotNull DeviceAuthBuilder session) {
        this.transport = transport;
        this.listener = listener;
        this.session = session;
    }
}
