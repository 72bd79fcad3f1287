/*
 * Defines the closed set of event kinds this module builds. Each kind carries the tenant and
 * device data plus the fields for one kind of change.
 */
package systemevents

import java.util.UUID

/**
 * Data structure to hold event information
 */
sealed class SystemEvent(val environment: EnvironmentData) {

    /**
     * correlationId defaults to a fresh random UUID string unless the caller passes one to link
     * this event with others.
     */
    class CorrelatedDatagroupsEvent(environmentData: EnvironmentData, val credentialData:CredentialReference
                                    , val datagroupsRemoved:List<String>, val correlationId:String = UUID.randomUUID().toString()
    ) : SystemEvent(environmentData)

    /**
     * Has the same fields as CorrelatedDatagroupsEvent, so only the class tells the two kinds
     * apart.
     */
    class DatagroupsRemovedEvent(environmentData: EnvironmentData, val credentialData:CredentialReference
                                 , val datagroupsRemoved:List<String>, val correlationId:String = UUID.randomUUID().toString()
    ) : SystemEvent(environmentData)



    /**
     * The transaction ID is paired with the credential it was made under.
     */
    class TransactionEvent(environmentData: EnvironmentData, val transactionId:String, val credentialData:CredentialReference) : SystemEvent(environmentData) {

    }

    /**
     * Adds the attestation certificate and registration token to the key handle that
     * KeyRegisteredEvent alone carries.
     */
    class U2fRegisteredEvent(environmentData: EnvironmentData, val credentialData: CredentialReference, val keyHandle:String, val attestationCertificate:String, val u2fRegistrationToken:String) : SystemEvent(environmentData)

    class KeyRegisteredEvent(environmentData: EnvironmentData, val credentialData:CredentialReference, val keyHandle:String) : SystemEvent(environmentData)

    /**
     * Carries only the credential reference, with no further detail about the change.
     */
    class CredentialDataEvent(environmentData: EnvironmentData, val credentialData: CredentialReference) : SystemEvent(environmentData)
}
