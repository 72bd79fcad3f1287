package ixsalor

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentActivityLambda(private val fragment: Fragment) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // The fragment, not its activity, is the owner, so the view model shares the fragment's
        // lifetime.
        return fragment
    }
}
