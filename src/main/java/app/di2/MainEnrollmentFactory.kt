/*
 * Builds an EnrollmentMenuViewModel from three dependencies, each fetched by exact type from the
 * given scope. EnrollmentMenuObjects and Settings are singletons registered in
 * ConfigurationModuleInit, so every view model made here shares them.
 */
package app.di2

import analytics.events.ApplicationStartedEvent
import settings.Settings
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObjects
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainEnrollmentFactory : Lambda<EnrollmentMenuViewModel>(2), Function2<Scope, ParametersHolder, EnrollmentMenuViewModel>
{

    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentMenuViewModel {

        val enrollmentMenuObjects = scope.get<EnrollmentMenuObjects>(
                clazz = EnrollmentMenuObjects::class,
                qualifier = null,
                parameters = null,
        )
        // The ApplicationStartedEvent becomes the view model's screenEvent. If no definition
        // exists for this type, scope.get throws and no view model is built.
        val applicationStartedEvent = scope.get<ApplicationStartedEvent>(
            clazz = ApplicationStartedEvent::class,
            qualifier = null,
            parameters = null
        )
        val settings = scope.get<Settings>(
            clazz = Settings::class,
            qualifier = null,
            parameters = null
        )
        return EnrollmentMenuViewModel(
            enrollmentMenuObjects = enrollmentMenuObjects,
            screenEvent = applicationStartedEvent,
            settings = settings
        )
    }
}
