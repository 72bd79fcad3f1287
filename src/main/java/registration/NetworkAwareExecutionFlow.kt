package registration

/** The enrollment screens' network-aware call runner, under the name they inject it by. */
typealias NetworkAwareExecutionFlow = DialogNetworkAwareExecutionFlow
