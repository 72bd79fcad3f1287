/*
 * Resolves the host activity on demand through requireActivity, which throws IllegalStateException
 * if no activity is attached.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ResolveActivity(val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
