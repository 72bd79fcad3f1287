/*
 * Creates the permission view model with the Android context wrapped in a ContextHolder, the
 * resource provider and the device's API level.
 */
package app.di2

import android.os.Build
import appcontext.ContextHolder
import com.dortavan.eid.ui.onboarding.notificationpermission.PermissionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider

object NotificationPermissionViewModelFactory : Function2<Scope, ParametersHolder, PermissionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PermissionViewModel {
        // androidContext() needs Koin to have been started with an Android context; otherwise
        // resolution fails here.
        return PermissionViewModel(ContextHolder(scope.androidContext()), scope.get<ResourceProvider>(), Build.VERSION.SDK_INT)
    }
}
