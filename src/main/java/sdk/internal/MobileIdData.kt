package sdk.internal

import app.credential2.CredentialStore
import app.credential2.CredentialWallet
import app.wallet.WalletNotEmptyException

internal class MobileIdData(
    private val storage: CredentialWallet,
    private val sink: SuspendActions,
) {

    /**
     * Очистка состояния при пустом хранилище документов.
     * @throws WalletNotEmptyException если [CredentialStore] не пустой
     */
    suspend fun cleanup() {
        // Pending actions are flushed only when the wallet holds no credentials. Otherwise it
        // throws and leaves them untouched.
        if (storage.getAll().isEmpty()) {
            sink.flushPending()
        } else {
            throw WalletNotEmptyException()
        }
    }
}
