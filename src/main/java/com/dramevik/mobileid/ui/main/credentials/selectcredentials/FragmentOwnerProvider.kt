/*
 * Wraps a fragment as a no-argument function that returns that fragment on every call.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
