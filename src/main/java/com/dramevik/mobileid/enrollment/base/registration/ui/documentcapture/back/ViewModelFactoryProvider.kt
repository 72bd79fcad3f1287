package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import Jp.g_2
import org.koin.core.scope.Scope as a_2
import androidx.lifecycle.ViewModelStoreOwner as G0_2
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

/** Resolves the [CaptureIdBackImageModel] for the given owner and scope. */
class ViewModelFactoryProvider(
    private val owner: G0_2,
    private val action: ViewModelArgumentProvider,
    private val scope: a_2
) : () -> CaptureIdBackImageModel {
    override operator fun invoke(): CaptureIdBackImageModel {
        return g_2.c(
            owner,
            CaptureIdBackImageModel::class, null,
            action, null, scope
        )
    }
}
