/*
 * Returns the wrapped activity's ViewModelStore on each invoke, as a function value for callers
 * that take providers.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
