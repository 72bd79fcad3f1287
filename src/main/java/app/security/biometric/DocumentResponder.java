/*
 * Sends the device's response to a reader. A transfer run pairs the context's session listener
 * with the caller's progress listener in a ResponseListener. It then hands the session, an OK
 * status, the request elements and an optional map of per-document-type signing info to the
 * context's transport through sendResponse. Two final subclasses fix whether a request collection
 * exists, and the signing map is built only when it does. Public calls funnel into one private
 * handle method, which picks a branch from an integer code.
 */
package app.security.biometric;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.engagement.model.DeviceEngagementSession;
import app.loader.RandomSource3;
import app.mdoc.session.AuthMethod;
import app.readerauth.DataElement;
import deviceauth.DeviceSignedInfo;
import mdoc.ResponseStatus;
import mdoc.session.SessionManager;

public abstract class DocumentResponder implements SessionManager.TransferHandler {

    /**
     * Supplies the transport, the session listener and the device-auth builder used when sending.
     */
    @org.jetbrains.annotations.NotNull
    public final SessionContext context;
    @org.jetbrains.annotations.NotNull
    public final DeviceEngagementSession session;
    /**
     * Null for WithoutRequests; then no signing map is built and an empty element list is sent.
     */
    @org.jetbrains.annotations.Nullable
    public final Collection<DataElement> requests;

    /**
     * The single signing method placed in every DeviceSignedInfo the handler builds.
     */
    @org.jetbrains.annotations.NotNull
    public static final AuthMethod defaultAlgorithm = AuthMethod.SIGNATURE;

    public static final class WithoutRequests extends DocumentResponder {
        public WithoutRequests(@org.jetbrains.annotations.NotNull SessionContext context, @org.jetbrains.annotations.NotNull DeviceEngagementSession session) {
            super(context, session, null, 0);
        }
    }

    public static final class WithRequests extends DocumentResponder {
        public WithRequests(@org.jetbrains.annotations.NotNull SessionContext context, @org.jetbrains.annotations.NotNull DeviceEngagementSession session, @org.jetbrains.annotations.NotNull ArrayList<DataElement> requests) {
            super(context, session, requests, 0);
        }
    }

    public DocumentResponder(SessionContext context, DeviceEngagementSession session, ArrayList<DataElement> collection) {
        this.context = context;
        this.session = session;
        this.requests = collection;
    }

    /**
     * The int argument is ignored; both subclasses pass 0.
     */
    public DocumentResponder(SessionContext context, DeviceEngagementSession session, ArrayList<DataElement> collection, int marker) {
        this(context, session, collection);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object transfer(@org.jetbrains.annotations.NotNull ProgressListener listener, @org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation) {
        return handle(441207, listener, continuation);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        Map<String, DeviceSignedInfo> map = null;
        // The branch comes from the code's remainder against a value from
        // RandomSource3.nextInt3(); a code matching no case returns null and sends nothing.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1804:
                ProgressListener progressListener = (ProgressListener) args[0];
                Continuation cont = (Continuation) args[1];
                // A new ResponseListener is made on each run, so progress from this send reaches
                // only this call's progress listener.
                ResponseListener responseListener = new ResponseListener(this.context.listener, progressListener);
                Collection<DataElement> groupedRequests = this.requests;
                if (groupedRequests != null) {
                    DeviceAuthBuilder builder = this.context.session;
                    DeviceEngagementSession session = this.session;
                    AuthMethod algorithm = defaultAlgorithm;
                    // The discarded getClass call only throws NullPointerException if builder is
                    // null.
                    builder.getClass();
                    // A single signer, built from the engagement session and the builder's
                    // deviceAuth, is reused for every document type.
                    MidDeviceAuthSignerCallback signer = new MidDeviceAuthSignerCallback(session, builder.deviceAuth);

                    // Groups requests by document type in first-seen order; e.g. requests r1, r2,
                    // r3 with types A, B, A give {A: [r1, r3], B: [r2]}.
                    Map<String, List<DataElement>> grouped = new LinkedHashMap<>();
                    for (DataElement request : groupedRequests) {
                        List<DataElement> list = grouped.get(request.getDocType());
                        if (list == null) {
                            list = new ArrayList<>();
                            grouped.put(request.getDocType(), list);
                        }
                        list.add(request);
                    }

                    // One device-signed entry per requested document type, all sharing the same signer.
                    Iterable<String> docTypes = CollectionsKt.toList(grouped.keySet());
                    // The initial capacity is the number of distinct document types, because
                    // docTypes is a List.
                    List<Pair<String, DeviceSignedInfo>> signedInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(docTypes, 10));
                    for (String docType : docTypes) {
                        // Each entry gets a one-element method array holding defaultAlgorithm,
                        // plus a null second argument.
                        DeviceSignedInfo info = new DeviceSignedInfo(
                                new AuthMethod[]{algorithm}, null,
                                signer);
                        signedInfos.add(new Pair<>(docType, info));
                    }
                    // toMap keeps insertion order, so the example yields keys A then B; map stays
                    // null whenever requests is null.
                    map = MapsKt.toMap(signedInfos);
                }
                // A null request collection is replaced by the empty list before
                // sending.
                Collection<DataElement> elements = groupedRequests != null ? groupedRequests
                        : CollectionsKt.emptyList();
                // The status passed is always OK; progress and errors of the send come back
                // through responseListener.
                this.context.transport.sendResponse(this.session, ResponseStatus.OK,
                        elements, map, responseListener);
                return Unit.INSTANCE;
        }
        return null;
    }
}
