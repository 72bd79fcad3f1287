/*
 * Holds an event type, an untyped payload and a timestamp that defaults to creation time. Dispatch
 * by command number reaches all three accessors plus the data-class equality, hash and text
 * methods.
 */
package app.event

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * Event with an untyped [data] payload.
 */
data class FlattenedEvent(
    @SerializedName("type") override val type: String,
    @SerializedName("data") val data: Any,
    @SerializedName("datetime") override val datetime: Date = Calendar.getInstance().getTime(),
) : Event2 {

    // Command numbers are reduced by a runtime modulus before matching.
    private fun handleAccessors(command: Int, vararg args: Any?): Any? = when (command % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> type
        2 -> data
        3 -> datetime
        1905 -> datetime
        // Compares against the first extra argument, so this case needs one.
        4180 -> equals(args[0])
        5483 -> type
        5774 -> hashCode()
        8505 -> toString()
        else -> null
    }

    override fun dispatch(command: Int, vararg args: Any?): Any? = handleAccessors(command, *args)
}
