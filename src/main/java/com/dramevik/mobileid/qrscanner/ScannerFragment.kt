package com.dramevik.mobileid.qrscanner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.FunctionAdapter
import app.scanner.ScannerViewModel

class ScannerFragment {

    // Supplies the view model factory for ScannerViewModel
    class ViewModelFactoryProvider(
        val storeOwnerProvider: () -> ViewModelStoreOwner,
        val qualifier: Qualifier,
        val parametersProvider: () -> ParametersHolder,
        val scope: Scope
    ) : () -> Any? {
        /**
         * Resolves a ScannerViewModel through getViewModelFactory from the store owner, qualifier, parameters
         * and scope captured here.
         */
        override fun invoke(): Any? =
            getViewModelFactory(
                storeOwnerProvider(),
                ScannerViewModel::class,
                qualifier,
                parametersProvider,
                null,
                scope
            )
    }

    /**
     * Reads viewModelStore on each call, so a new owner from the lambda is used every time.
     */
    class ViewModelStoreProvider(val owner: () -> ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = owner().viewModelStore
    }

    class FragmentOwnerProvider(
        val fragment: Fragment
    ): () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = fragment
    }

    /**
     * Equality and hash follow the wrapped function, so two observers built from the same lambda
     * compare equal.
     */
    class FunctionObserver<T : Any?>(val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(t: T) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            // Equal only to other function-backed observers, compared by their delegate.
            return if (other !is Observer<*> || other !is FunctionAdapter) {
                false
            } else {
                this.functionDelegate == (other as FunctionAdapter).functionDelegate
            }
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
