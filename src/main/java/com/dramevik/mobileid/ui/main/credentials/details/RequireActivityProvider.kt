/*
 * Returns the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is detached when called.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class RequireActivityProvider(
    private val fragment: Fragment,
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity =
        fragment.requireActivity()
}
