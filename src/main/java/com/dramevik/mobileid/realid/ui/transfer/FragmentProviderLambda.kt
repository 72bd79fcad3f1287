/*
 * A zero-argument function that always returns the same fragment it was built with.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
