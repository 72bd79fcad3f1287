package com.dramevik.mscprovider

internal interface RemoteApi {

    suspend fun requestSession(customerId: SelectionArgs, auth: AdjudicationItems, pid: OptionalFeaturesCaptured): BaseOptions

    suspend fun submitData(url: String, body: ByteArray): CaptureResultBase?

    suspend fun uploadData(url: String, body: ByteArray): CaptureResultBase?

    suspend fun reportStatus(status: FlowStatus)
}
