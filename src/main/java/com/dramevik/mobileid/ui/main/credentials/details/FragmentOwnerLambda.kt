package com.dramevik.mobileid.ui.main.credentials.details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Helper lambda providing the fragment as view model store owner.
 */
class FragmentOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * @return the captured [Fragment]
     */
    override fun invoke() = fragment
}
