/*
 * Controls one presentment session over a PresentmentController2 transport. Starting with a
 * session listener bundles the transport, listener and device-auth builder into a SessionContext.
 * It wraps that context in a RequestListener and starts device engagement with the stored settings
 * and the payload's data. A branch taking only a continuation clears the shared LogTags.sessionId
 * and stops the transport, while close stops presentment. Entry points return Unit directly when
 * their branch runs, without suspending, and the continuation arguments are never used.
 */
package app.security.biometric;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.presentment.PresentmentController2;
import app.session3.SessionSettings;
import app.loader.RandomSource3;
import mdoc.session.SessionManager;
import mdoc.session.SessionManager.SessionController;

public final class SessionCoordinator implements SessionController {

    @org.jetbrains.annotations.NotNull
    public final PresentmentController2 transport;

    @org.jetbrains.annotations.NotNull
    public final SessionSettings engagement;

    /**
     * Its getData() result is passed to deviceEngagement on each engagement start.
     */
    @org.jetbrains.annotations.NotNull
    public final SessionManager.Payload listenerFactory;

    @org.jetbrains.annotations.NotNull
    public final DeviceAuthBuilder session;

    @org.jetbrains.annotations.NotNull
    public final LogTag logger;

    public SessionCoordinator(@org.jetbrains.annotations.NotNull PresentmentController2 transport,
                              @org.jetbrains.annotations.NotNull SessionSettings engagement,
                              @org.jetbrains.annotations.NotNull SessionManager.Payload listenerFactory,
                              @org.jetbrains.annotations.NotNull DeviceAuthBuilder session) {
        this.transport = transport;
        this.engagement = engagement;
        this.listenerFactory = listenerFactory;
        this.session = session;
        this.logger = LogTags.tagFor("SessionCoordinator");
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object start(@org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation) {
        return handle(628203, continuation);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object startWith(@org.jetbrains.annotations.NotNull SessionController.SessionListener sessionListener,
                                  @org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation) {
        return handle(563561, sessionListener, continuation);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object close(@org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation) {
        // Ends the presentment session and its transport.
        this.transport.stopPresentment();
        return Unit.INSTANCE;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        Unit result = null;
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1820:
                Continuation cont = (Continuation) args[0];
                this.logger.getClass();
                // Clearing sessionId makes LogTags build later tags with an empty session part;
                // loggers built earlier keep their old tag.
                LogTags.sessionId = null;
                // The result of stop is not used; the call's side effects are the only effect.
                this.transport.stop();
                result = Unit.INSTANCE;
                break;
            case 2621:
                SessionController.SessionListener sessionListener = (SessionController.SessionListener) args[0];
                Continuation cont2 = (Continuation) args[1];
                this.logger.getClass();
                // A fresh context on each start, so each session listener passed in gets its own
                // RequestListener.
                SessionContext context = new SessionContext(
                        this.transport,
                        sessionListener,
                        this.session
                );
                RequestListener requestListener = new RequestListener(context);
                // The engagement call receives the RequestListener, which forwards incoming
                // requests to the given session listener.
                this.transport.deviceEngagement(this.engagement, this.listenerFactory.getData(), requestListener);
                result = Unit.INSTANCE;
                break;
        }
        // Unmatched opcodes return null instead of Unit.INSTANCE.
        return result;
    }
}
