package app.event

import java.util.Date

/**
 * Base contract for all typed events in the system.
 */
interface Event2 {

    /** Time of this event. */
    val datetime: Date

    /** Event type tag. */
    val type: String

    /**
     * Dispatches to the [Event2] members by command number.
     */
    fun dispatch(command: Int, vararg args: Any?): Any?
}
