/*
 * Keeps the fetched statuses that match this device's provisioning configuration and maps each
 * card-type token to a RemoteDocumentType.
 */
package sdk.internal

internal suspend fun MobileIdProvider.preLoadPelvaTor(): List<RemoteDocumentType> {
    val statuses = this.fetchStatus()

    return statuses.filter { it.provisionConfigurationMatchesDevice }
        .map {
            RemoteDocumentType.values().first { tok ->
                it.idCardType == tok.toToken()
            }
        }
}
