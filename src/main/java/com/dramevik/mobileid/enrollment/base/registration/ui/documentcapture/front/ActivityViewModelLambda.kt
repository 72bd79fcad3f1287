/*
 * Supplies a Koin-backed ViewModelProvider.Factory for CaptureIdFrontModel on each call, built for
 * the given store owner and resolved in the given Koin scope.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope

class ActivityViewModelLambda(
   private val viewModelStoreOwner: ViewModelStoreOwner,
   private val scope: Scope
) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      // The three nulls between the model class and the scope leave those optional arguments
      // unset.
      return getViewModelFactory(viewModelStoreOwner, CaptureIdFrontModel::class, null, null, null, scope)
   }
}
