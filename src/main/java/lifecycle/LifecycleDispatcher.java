/*
 * Routes an incoming system event to the matching SystemEventApi call by testing its runtime type.
 * Each call gets the tenant and device ids from the event's environment plus the fields specific
 * to that event type. Calls follow the Kotlin suspend-function convention from Java: the caller's
 * continuation is handed to the API, and the result is either the suspension marker or Unit.
 */
package lifecycle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import systemevents.SystemEvent;
import systemevents.SystemEventApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleDispatcher
{
    @NotNull
    public final SystemEventApi api;

    public LifecycleDispatcher(@NotNull SystemEventApi lifecycleService)
    {
        this.api = lifecycleService;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the chosen API call suspended, otherwise Unit. An event of
     * a type not listed throws NoWhenBranchMatchedException rather than being ignored.
     */
    @Nullable
    public final Object handle(
        @NotNull SystemEvent event,
        @NotNull Continuation<? super Unit> continuation)
    {
        // Read once up front, so every branch sends the same tenant and device ids whatever the
        // event type.
        var tenantId = event.getEnvironment().getTenantId();
        var deviceId = event.getEnvironment().getDeviceId();
        Object result;

        // The instanceof checks run in order and the first match wins, so if one event class
        // extends another, the more specific check must stay earlier. Both datagroup kinds pass
        // their correlation id where the API expects a transaction id: the removed kind goes to
        // reportDatagroupsRemoved and the correlated kind to removeDatagroups.
        if (event instanceof SystemEvent.TransactionEvent)
            result = api.finishTransaction(tenantId, deviceId,
                ((SystemEvent.TransactionEvent) event).getTransactionId(),
                ((SystemEvent.TransactionEvent) event).getCredentialData(),
                continuation);

        else if (event instanceof SystemEvent.DatagroupsRemovedEvent)
            result = api.reportDatagroupsRemoved(tenantId, deviceId,
                    ((SystemEvent.DatagroupsRemovedEvent) event).getCorrelationId(),
                    ((SystemEvent.DatagroupsRemovedEvent) event).getCredentialData(),
                    ((SystemEvent.DatagroupsRemovedEvent) event).getDatagroupsRemoved(),
                    continuation);

        else if (event instanceof SystemEvent.CorrelatedDatagroupsEvent)
            result = api.removeDatagroups(tenantId, deviceId,
                    ((SystemEvent.CorrelatedDatagroupsEvent) event).getCorrelationId(),
                    ((SystemEvent.CorrelatedDatagroupsEvent) event).getCredentialData(),
                    ((SystemEvent.CorrelatedDatagroupsEvent) event).getDatagroupsRemoved(),
                    continuation);

        else if (event instanceof SystemEvent.CredentialDataEvent)
            result = api.registerCredential(tenantId, deviceId,
                ((SystemEvent.CredentialDataEvent) event).getCredentialData(),
                continuation);

        else if (event instanceof SystemEvent.KeyRegisteredEvent)
            result = api.registerKeyHandle(tenantId, deviceId,
                    ((SystemEvent.KeyRegisteredEvent) event).getCredentialData(),
                    ((SystemEvent.KeyRegisteredEvent) event).getKeyHandle(),
                    continuation);

        else if (event instanceof SystemEvent.U2fRegisteredEvent)
            result = api.registerU2fCredential(tenantId, deviceId,
                    ((SystemEvent.U2fRegisteredEvent) event).getCredentialData(),
                    ((SystemEvent.U2fRegisteredEvent) event).getKeyHandle(),
                    ((SystemEvent.U2fRegisteredEvent) event).getAttestationCertificate(),
                    ((SystemEvent.U2fRegisteredEvent) event).getU2fRegistrationToken(),
                    continuation);

        else
            throw new NoWhenBranchMatchedException();

        // Any other result is discarded and replaced by Unit, since a call that completes without
        // suspending must return Unit under the convention.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
