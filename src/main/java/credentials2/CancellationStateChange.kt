/*
 * Invoking this writes the given CredentialEntity through the adapter database's node DAO insert.
 */
package credentials2

class CancellationStateChange(private val adapter: CredentialEntityLifecycle, private val newState: CredentialEntity) {
    suspend operator fun invoke() {
        adapter.database.getNodeDao().insert(newState)
    }
}
