/*
 * Returns the fragment's host activity at call time; requireActivity throws IllegalStateException
 * if the fragment is unattached.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ProvideActivity(val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
