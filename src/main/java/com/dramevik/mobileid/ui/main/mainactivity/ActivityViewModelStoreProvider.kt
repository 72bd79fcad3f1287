/*
 * Supplies the given activity's ViewModelStore, read afresh each time this function value is
 * invoked.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
