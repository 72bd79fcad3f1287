package navigation4

import androidx.fragment.app.Fragment
import guard.DispatchKey
import kotlin.jvm.internal.N_2

/**
 * Lazy source of the fragment's arguments. Each invoke reads them afresh, with no caching here.
 */
class FragmentArgsLazy(
    @JvmField val fragment: Fragment
) : N_2(0), () -> Any {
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

            else -> super.uJ(index, *args)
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

    override fun uJ(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
