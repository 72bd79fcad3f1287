/*
 * When invoked, returns the fragment's host activity, and requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class RequireActivityProvider(val fragment: Fragment) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
