package app.security.biometric;

import app.presentment.PresentmentController2;
import mdoc.session.SessionManager;

/**
 * Immutable bundle of transport, session listener and auth builder passed to each handler of a
 * session.
 */
public final class SessionContext {

    @tp.l_2
    public final PresentmentController2 transport;

    @tp.l_2
    public final SessionManager.SessionController.SessionListener listener;

    @tp.l_2
    public final DeviceAuthBuilder session;

    public SessionContext(@tp.l_2 PresentmentController2 transport,
                          @tp.l_2 SessionManager.SessionController.SessionListener listener,
                          @tp.l_2 DeviceAuthBuilder session) {
        this.transport = transport;
        this.listener = listener;
        this.session = session;
    }
}
