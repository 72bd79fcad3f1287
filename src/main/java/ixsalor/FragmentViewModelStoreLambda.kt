package ixsalor

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model store of the owner produced by [owner].
 */
class FragmentViewModelStoreLambda(private val owner: () -> Any) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // The owner supplier runs on every call, so the store always comes from its current
        // result.
        return (owner.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
