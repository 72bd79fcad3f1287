/*
 * Supplies the activity's ViewModelStore on demand, reading the property on each call instead of
 * holding it.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.viewModelStore
}
