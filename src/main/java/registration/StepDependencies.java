/*
 * Immutable pairing of a TransactionCredentials and a SecurityLevel, both required and both fixed
 * at construction.
 */
package registration;

import androidx.annotation.NonNull;

import enrollment.TransactionCredentials;
import enrollment.SecurityLevel;

public final class StepDependencies {
    @NonNull public final TransactionCredentials stateStore;
    @NonNull public final SecurityLevel eventLog;

    public StepDependencies(@NonNull TransactionCredentials stateStore, @NonNull SecurityLevel eventLog)
    {
        this.stateStore = stateStore;
        this.eventLog = eventLog;
    }
}
