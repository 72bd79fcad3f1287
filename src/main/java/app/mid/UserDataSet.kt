/*
 * Callable as a suspend function, it writes "enrolled" to the tracker's store under the same
 * "userDataFlag" key that UserDataGet reads.
 */
package app.mid

import kotlinx.coroutines.CoroutineScope

/**
 * Записывает флаг пользовательских данных со значением "enrolled".
 */
class UserDataSet(
    private val tracker: EnrollmentTracker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tracker.store.put(
            "userDataFlag",
            "enrolled"
        )
    }
}
