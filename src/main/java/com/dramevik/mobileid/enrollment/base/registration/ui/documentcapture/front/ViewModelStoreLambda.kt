/*
 * Returns the activity's own ViewModelStore, so view models created through it share the
 * activity's store.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      return activity.viewModelStore
   }
}
