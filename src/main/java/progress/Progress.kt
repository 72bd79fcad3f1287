/*
 * Models a task's state as idle, a percentage in progress, or complete.
 */
package progress

sealed interface Progress {
    object Idle : Progress

    class Percent(
        val percentage: Int
    ) : Progress

    object Complete : Progress
}
