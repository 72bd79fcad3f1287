package ixsalor

/**
 * Groups the callbacks used by the PIN flow.
 */
class IxsaLorActions(
    val nextAction: () -> Unit,
    val checkBiometricsAction: () -> Unit,
    val finishAction: () -> Unit,
)
