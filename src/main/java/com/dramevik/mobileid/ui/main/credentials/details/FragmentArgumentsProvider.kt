/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException if the fragment
 * has no arguments.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
