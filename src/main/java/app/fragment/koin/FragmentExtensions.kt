package app.fragment.koin

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import org.koin.android.ext.android.get
import org.koin.core.scope.Scope

/**
 * Replace Fragment in FragmentTransaction
 */
inline fun <reified F : Fragment> FragmentTransaction.addFragment(
    @IdRes containerViewId: Int,
    args: Bundle? = null,
    tag: String? = null
): FragmentTransaction {
    // Despite the name, this replaces whatever fragments are already in the container.
    return replace(containerViewId, F::class.java, args, tag)
}

/**
 * Set the activity's FragmentFactory: a [KoinFragmentFactory] for the given Koin Scope,
 * or the FragmentFactory resolved from Koin when there is no scope
 */
fun FragmentActivity.setFragmentFactory(scope: Scope? = null) {
    // Without a scope, Koin's get throws if no FragmentFactory definition is registered.
    supportFragmentManager.fragmentFactory = scope?.let { KoinFragmentFactory(it) }
        ?: get<FragmentFactory>()
}
