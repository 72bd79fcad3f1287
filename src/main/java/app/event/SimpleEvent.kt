package app.event

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Lightweight event with no payload — just a type tag and timestamp.
 */
class SimpleEvent(

    @SerializedName("type")
    override val type: String

) : Event2 {

    /**
     * Stamped at construction, so two events made apart in time differ only by this field.
     */
    @SerializedName("datetime")
    override val datetime = Calendar.getInstance().getTime()

    // Command numbers are reduced by a runtime modulus before matching.
    private fun handleAccessors(command: Int, vararg args: Any?): Any? = when (command % (0xebdd660 xor RandomSource3.nextInt3())) {
        // Only the datetime and type resolve; every other number returns null.
        1905 -> datetime
        5483 -> type
        else -> null
    }

    override fun dispatch(command: Int, vararg args: Any?): Any? = handleAccessors(command, *args)
}
