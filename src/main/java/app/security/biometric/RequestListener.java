/*
 * Receives session events for one presentment and reports them to the session listener in the
 * shared SessionContext. When a device request arrives, the first reader-authentication status, if
 * any, supplies the reader certificate's organization name as ErrorDetails. A RequestCoordinator
 * built from the context, session, request and those details is then handed to the listener's
 * onStopped. A connection-mode error calls onFinished, and a PresentmentError becomes a
 * ReceiveException passed to onError; the remaining branches only touch the logger. Every
 * interface method sends a fixed code to one private handle method, which selects the branch.
 */
package app.security.biometric;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.callback.SessionHandler;
import app.element2.ReaderAuthStatus;
import app.element2.ReaderCertInfo;
import app.engagement.model.DeviceEngagementSession;
import app.listener2.PresentmentError;
import app.loader.RandomSource3;
import app.readerauth.DeviceRequest;
import app.status.ConnectionMode;
import mdoc.session.ReceiveException;
import mdoc.session.SessionManager;

public final class RequestListener implements SessionHandler {

    @org.jetbrains.annotations.NotNull
    public final LogTag logger;

    @org.jetbrains.annotations.NotNull
    public final SessionContext context;

    public RequestListener(@org.jetbrains.annotations.NotNull SessionContext context) {
        this.context = context;
        this.logger = LogTags.tagFor("RequestListener");
    }

    @Override
    public final void onError(@org.jetbrains.annotations.NotNull ConnectionMode value) {
        handle(640077, value);
    }

    @Override
    public final void write(@org.jetbrains.annotations.NotNull DeviceEngagementSession session, @org.jetbrains.annotations.NotNull byte[] data) {
        handle(565035, session, data);
    }

    @Override
    public final void onStart() {
        handle(563679);
    }

    @Override
    public final void onComplete() {
        handle(873162);
    }

    @Override
    public final void process(@org.jetbrains.annotations.NotNull DeviceEngagementSession session,
                              @org.jetbrains.annotations.NotNull DeviceRequest request,
                              @org.jetbrains.annotations.Nullable List<ReaderAuthStatus> statuses) {
        handle(414618, session, request, statuses);
    }

    @Override
    public final void setCallback(@org.jetbrains.annotations.NotNull PresentmentError value) {
        handle(553806, value);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3705:
                this.logger.getClass();
                return null;
            case 2739:
                this.logger.getClass();
                return null;
            case 3262:
                DeviceEngagementSession session = (DeviceEngagementSession) args[0];
                DeviceRequest request = (DeviceRequest) args[1];
                // The statuses list is declared Nullable; both a null and an empty list leave
                // status null.
                List users = (List) args[2];
                String requestMessage = "onRequestReceived: " + request;
                ReaderAuthStatus status = null;
                if (users != null) {
                    status = (ReaderAuthStatus) CollectionsKt.firstOrNull(users);
                }
                SessionManager.ErrorDetails details = null;
                ReaderAuthStatus authStatus = status;
                // Details stay null unless a first status exists and has non-null ReaderCertInfo;
                // e.g. statuses [s] where s has no cert info give a coordinator with null details.
                if (authStatus != null) {
                    ReaderCertInfo info = authStatus.getReaderCertInfo();
                    if (info != null) {
                        String certMessage = "getVerifierInfo: readerCertInfo: " + info;
                        details = new SessionManager.ErrorDetails(info.getOrganizationName());
                    }
                }
                RequestCoordinator coordinator = new RequestCoordinator(
                        this.context,
                        session,
                        request,
                        details
                );
                // The listener receives the coordinator through onStopped; this class keeps no
                // reference to it afterwards.
                this.context.listener.onStopped(coordinator);
                return null;
            case 4095:
                DeviceEngagementSession engagementSession = (DeviceEngagementSession) args[0];
                byte[] data = (byte[]) args[1];
                this.logger.getClass();
                return null;
            case 4345:
                ConnectionMode error = (ConnectionMode) args[0];
                this.logger.getClass();
                this.context.listener.onFinished();
                return null;
            case 2215:
                PresentmentError pe = (PresentmentError) args[0];
                String errorMessage = "onError: " + pe;
                // The PresentmentError itself is not passed on; the ReceiveException is built with
                // no arguments.
                this.context.listener.onError(new ReceiveException());
                return null;
        }
        return null;
    }
}
