package app.event

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Generic event carrying a typed [data] payload.
 */
class DataEvent<TData>(

    @SerializedName("type")
    override val type: String,

    @SerializedName("data")
    val data: TData,

) : Event2 {

    /**
     * Stamped when the event is constructed, not when it is dispatched or serialized.
     */
    @SerializedName("datetime")
    override val datetime = Calendar.getInstance().getTime()

    // Command numbers are reduced by a runtime modulus before matching.
    private fun handleAccessors(command: Int, vararg args: Any?): Any? = when (command % (0xebdd660 xor RandomSource3.nextInt3())) {
        // Returns the payload uncast; callers must know the payload type.
        1 -> data
        1905 -> datetime
        5483 -> type
        else -> null
    }

    override fun dispatch(command: Int, vararg args: Any?): Any? = handleAccessors(command, *args)
}
