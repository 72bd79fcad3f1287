package app.au

class ScanningViewHolder(
    val authenticator: Any,
    val stateInteractor: Any,
    val connectionIdRepository: Any,
    val processorRepository: Any,
    val handlerManager: Any,
) : CredentialsSharingViewManager
