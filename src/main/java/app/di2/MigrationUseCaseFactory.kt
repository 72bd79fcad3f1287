/*
 * Koin definition that builds a MigrationDataSource from connectivity, storage and settings
 * bindings plus a CredentialDataCollector, a type MigrationRepositoryFactory in this package
 * constructs.
 */
package app.di2

import app.network.ConnectivityChecker
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import lg.CredentialDataCollector
import lg.MigrationDataSource
import org.koin.core.parameter.ParametersHolder
import settings.Settings
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class MigrationUseCaseFactory : Lambda<MigrationDataSource>(2), Function2<Scope, ParametersHolder, MigrationDataSource> {
    companion object {
        val instance = MigrationUseCaseFactory()
    }

    /**
     * The four dependencies are fetched in constructor order by type alone; values passed by the
     * caller at injection time never reach the data source.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MigrationDataSource =
        MigrationDataSource(
            scope.get(ConnectivityChecker::class, null, null),
            scope.get(ZalbeTroStorage::class, null, null),
            scope.get(Settings::class, null, null),
            scope.get(CredentialDataCollector::class, null, null),
        )
}
