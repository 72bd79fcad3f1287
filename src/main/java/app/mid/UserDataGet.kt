/*
 * Callable as a suspend function, it returns the tracker store's value under the "userDataFlag"
 * key unchanged.
 */
package app.mid

import kotlinx.coroutines.CoroutineScope

/**
 * Читает флаг пользовательских данных из хранилища.
 */
class UserDataGet(
    private val tracker: EnrollmentTracker
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? =
        tracker.store.get("userDataFlag")
}
