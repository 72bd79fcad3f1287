package com.dramevik.mobileid.ui.main.credentials.details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda providing the captured [Fragment] as view model store owner.
 */
class FragmentProviderLambda(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * @return the captured [Fragment]
     */
    override fun invoke() = fragment
}
