/*
 * Declares suspending calls, each keyed by tenant and device ID, that report changes to a device
 * and its credentials. Most of their parameter lists match the fields of a SystemEvent subclass.
 */
package systemevents

interface SystemEventApi {
    fun dispatch(opcode:Int, vararg args:Any?):Any?
    suspend fun refreshToken(tenantId:String,deviceId:String,newToken:String)
    suspend fun registerCredential(tenantId: String, deviceId:String, credentialData: CredentialReference)
    suspend fun updateCredential(tenantId: String, deviceId:String, credentialData:CredentialReference)
    suspend fun deleteDevice(tenantId: String,deviceId:String)
    suspend fun registerKeyHandle(tenantId: String,deviceId:String,credentialData: CredentialReference,keyHandle:String)
    suspend fun registerU2fCredential(tenantId: String,deviceId:String,credentialData:CredentialReference,keyHandle:String,attestationCertificate:String,u2fRegistrationToken:String)
    suspend fun finishTransaction(tenantId: String,deviceId:String,transactionId:String, credentialData: CredentialReference)
    /**
     * Both datagroup calls require a correlationId, whereas the matching events can generate their
     * own.
     */
    suspend fun removeDatagroups(tenantId:String, deviceId:String, correlationId:String, credentialData: CredentialReference, datagroupsRemoved:List<String>)
    suspend fun reportDatagroupsRemoved(tenantId:String, deviceId:String, correlationId:String, credentialData: CredentialReference, datagroupsRemoved:List<String>)
}
