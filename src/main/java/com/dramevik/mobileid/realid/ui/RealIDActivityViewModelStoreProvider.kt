/*
 * Supplies the activity's ViewModelStore as a zero-argument function, read only when invoked.
 */
package com.dramevik.mobileid.realid.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RealIDActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by { activity.viewModelStore }
