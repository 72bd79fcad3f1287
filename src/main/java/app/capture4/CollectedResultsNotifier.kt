/*
 * Passes the collected messages list to the coordinator's results listener, and throws if that
 * listener is null.
 */
package app.capture4

class CollectedResultsNotifier(val coordinator: ContextBinding, val collectedMessages: ArrayList<String>) : () -> Unit {
    override operator fun invoke() {
        coordinator.resultsListener!!.invoke(collectedMessages)
    }
}
