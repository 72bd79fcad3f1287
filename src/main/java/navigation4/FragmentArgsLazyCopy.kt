package navigation4

import androidx.fragment.app.Fragment
import guard.DispatchKey
import kotlin.jvm.internal.N_2

/**
 * Same behaviour as FragmentArgsLazy, reached through a different id.
 */
class FragmentArgsLazyCopy(
    @JvmField val fragment: Fragment
) : N_2(0), () -> Any {
    // Routes a call by its id reduced with the runtime dispatch key; unknown ids go to the superclass.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        val index = id % (0xebdd660 xor DispatchKey.salt())
        return when (index) {
            // Throws when the fragment has no arguments, so a caller never receives null.
            5979 -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> super.uJ(index, *args)
        }
    }

    /**
     * If the id does not reduce to 5979, the superclass result is returned instead.
     */
    override operator fun invoke(
    ): Any {
        return select(
            136865
        ) as Any
    }

    override fun uJ(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
