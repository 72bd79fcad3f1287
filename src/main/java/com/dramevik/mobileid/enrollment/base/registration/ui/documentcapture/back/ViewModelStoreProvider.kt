package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> Any {
    override operator fun invoke(): Any = owner.viewModelStore
}
