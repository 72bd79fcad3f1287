/*
 * Wraps a fragment in a zero-argument function that returns that same instance on every call.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment =
        fragment

}
