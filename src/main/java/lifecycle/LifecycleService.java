/*
 * Implements SystemEventApi by turning each call into a lifecycle event object and delivering that
 * event's name and envelope, mostly by posting through EventApi. Each method builds the event and
 * passes the caller's continuation straight on. It then returns either the suspension marker or
 * Unit, so it behaves as a Kotlin suspend function when called from Java. removeDatagroups alone
 * sends its event to the EventHandler instead of posting it. No state is kept between calls beyond
 * the two collaborators set at construction.
 */
package lifecycle;

import events2.EventApi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import systemevents.CredentialReference;
import systemevents.SystemEventApi;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleService implements SystemEventApi
{
    @NotNull
    public final EventApi api;

    @NotNull
    public final EventHandler eventHandler;

    public LifecycleService(@NotNull EventApi api, @NotNull EventHandler eventHandler)
    {
        this.api = api;
        this.eventHandler = eventHandler;
    }

    /**
     * Posts a mIDUpdateClaimed event.
     *
     * @param tenantId tenant identifier
     * @param deviceId device identifier
     * @param credential credential reference
     */
    @Override
    @Nullable
    public final Object registerCredential(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull CredentialReference credential,
            @NotNull Continuation<? super Unit> continuation)
    {
        // The credential reference supplies the mid uid and credential id, and the payload's
        // client type falls back to the fixed default of the three-argument payload constructor.
        var event = new UpdateClaimed(credential, tenantId, deviceId);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        // Pass the suspension marker through, otherwise the call has completed
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts a KeyHandleRegisteredEvent built from the credential, tenant and key handle, and
     * returns the suspension marker or Unit like the other methods.
     */
    @Override
    @Nullable
    public final Object registerKeyHandle(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull CredentialReference credential,
            @NotNull String keyHandle,
            @NotNull Continuation<? super Unit> continuation)
    {
        var event = new KeyHandleRegisteredEvent(credential, tenantId, keyHandle);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts an AuthKeyUpdatedEvent that carries the key handle, attestation certificate and
     * registration token together with the tenant and credential.
     */
    @Override
    @Nullable
    public final Object registerU2fCredential(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull CredentialReference credential,
            @NotNull String keyHandle,
            @NotNull String attestationCertificate,
            @NotNull String u2fRegistrationToken,
            @NotNull Continuation<? super Unit> continuation)
    {
        var event = new AuthKeyUpdatedEvent(tenantId, credential, keyHandle, attestationCertificate, u2fRegistrationToken);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts a device status update that marks the credential as unlinked.
     *
     * @param tenantId tenant identifier
     * @param deviceId device identifier
     * @param credential credential reference
     */
    @Override
    @Nullable
    public final Object updateCredential(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull CredentialReference credential,
            @NotNull Continuation<? super Unit> continuation)
    {
        // The status is always UNLINKED here; callers cannot choose another status through this
        // method.
        var event = new DeviceStatusUpdateReceivedEvent(tenantId, deviceId, credential, DeviceStatus.UNLINKED);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts a mIDDeviceTokenUpdated event.
     *
     * @param tenantId tenant identifier
     * @param deviceId device identifier
     * @param newToken new token
     */
    @Override
    @Nullable
    public final Object refreshToken(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull String newToken,
            @NotNull Continuation<? super Unit> continuation)
    {
        // Each call posts a new event even when the token is unchanged, because no comparison with
        // a previous token is made.
        var event = new DeviceTokenUpdated(tenantId, deviceId, newToken);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts a mIDDeviceTokenInvalidated event.
     *
     * @param tenantId tenant identifier
     * @param deviceId device identifier
     */
    @Override
    @Nullable
    public final Object deleteDevice(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull Continuation<? super Unit> continuation)
    {
        // Deleting a device only posts the token-invalidated event; nothing is removed here.
        var event = new DeviceTokenInvalidated(tenantId, deviceId);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Posts the event for a finished transaction.
     *
     * @param tenantId tenant identifier
     * @param deviceId device identifier
     * @param transactionId transaction identifier
     * @param credential credential reference
     */
    @Override
    @Nullable
    public final Object finishTransaction(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull String transactionId,
            @NotNull CredentialReference credential,
            @NotNull Continuation<? super Unit> continuation)
    {
        // The transaction id goes into a ClaimedEvent together with the tenant, device and
        // credential.
        var event = new ClaimedEvent(tenantId, deviceId, transactionId, credential);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Builds the same DeviceRevocationAcknowledgedEvent that removeDatagroups builds from the
     * removed field names, but posts it through EventApi rather than handing it to the handler.
     */
    @Override
    @Nullable
    public final Object reportDatagroupsRemoved(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull String transactionId,
            @NotNull CredentialReference credential,
            @NotNull List<String> removedFields,
            @NotNull Continuation<? super Unit> continuation
    ) {
        var event = new DeviceRevocationAcknowledgedEvent(tenantId, deviceId, transactionId, credential, removedFields);
        var result = api.postEvent(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object removeDatagroups(
            @NotNull String tenantId,
            @NotNull String deviceId,
            @NotNull String transactionId,
            @NotNull CredentialReference credential,
            @NotNull List<String> dgsId,
            @NotNull Continuation<? super Unit> continuation
    ) {
        var event = new DeviceRevocationAcknowledgedEvent(tenantId, deviceId, transactionId, credential, dgsId);
        // The event goes to the local handler rather than being posted, so the outcome depends on
        // that handler's own result. A suspension marker from it is passed through unchanged.
        var result = eventHandler.handle(event.eventName, event.getEnvelope(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The service routes no codes. */
    @Override
    public Object dispatch(int opcode, Object... args) {
        // Returns null for any opcode and any arguments.
        return null;
    }
}
