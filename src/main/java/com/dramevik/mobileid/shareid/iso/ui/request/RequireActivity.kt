/*
 * Gives the fragment's current activity when invoked; requireActivity throws IllegalStateException
 * while the fragment is detached.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivity(val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
