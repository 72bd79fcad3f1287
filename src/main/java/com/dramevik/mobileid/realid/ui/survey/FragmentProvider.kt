/*
 * Hands back the same fragment captured at construction every time it is invoked.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
