package sdk.internal

import app.credential2.Credential

class UpdateCoordinator {
    suspend fun checkAuthKeyValidity(credentials: List<Credential>) {
        TODO()
    }

    suspend fun keyRotationStatus(item: Any) {
        TODO()
    }

    suspend fun msoUpdate(credential: Credential) {
        TODO()
    }

    suspend fun msoUpdate(credentials: List<Credential>) {
        TODO()
    }

    suspend fun notificationsUpdate() {
        TODO()
    }

    suspend fun rotateKey(item: Any) {
        TODO()
    }

    suspend fun selfUpdate(credentials: List<Credential>) {
        TODO()
    }

    suspend fun update(): Result<Unit> {
        TODO()
    }
}
