package navigation4

import androidx.fragment.app.p_2
import guard.DispatchKey
import functions.Action
import kotlin.jvm.internal.N_2

/**
 * Lazy source of the fragment's arguments. Each invoke reads them afresh, with no caching here.
 */
class FragmentArgsLazy(
    @JvmField val fragment: p_2
) : N_2(0), Action<Any> {
    // Routes a call by its id reduced with the runtime dispatch key; unknown ids go to the superclass.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xebdd660 xor DispatchKey.salt())
        return when (index) {
            // Throws instead of returning null, so invoke either yields non-null arguments or
            // fails with the fragment named in the message.
            5979 -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> super.dispatch(index, *args)
        }
    }

    /**
     * The result is whatever the 5979 branch or the superclass returns for the reduced id, cast to
     * Any.
     */
    override fun invoke(
    ): Any {
        return select(
            623013
        ) as Any
    }

    override fun dispatch(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
