package app.di2

import app.network.ConnectivityChecker
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import lg.CredentialDataCollector
import lg.MigrationDataSource
import org.koin.core.parameter.ParametersHolder as a_2
import settings.Settings
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class MigrationUseCaseFactory : Lambda<MigrationDataSource>(2), Function2<Scope, a_2, MigrationDataSource> {
    companion object {
        val instance = MigrationUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: a_2): MigrationDataSource =
        MigrationDataSource(
            scope.get(ConnectivityChecker::class, null, null),
            scope.get(ZalbeTroStorage::class, null, null),
            scope.get(Settings::class, null, null),
            scope.get(CredentialDataCollector::class, null, null),
        )
}
