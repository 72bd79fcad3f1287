/*
 * Returns the same fragment on every call, letting it serve as the ViewModelStoreOwner for both
 * the factory and the store producers.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class VerifyPinFragmentProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): Fragment = fragment
}
