/*
 * Koin definition that creates a DalviRiaController from the scope's ZalbeTroStorage,
 * CredentialsProvider and CredentialRepository, each looked up by type alone.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import com.dramevik.mobileid.ui.dalviria.DalviRiaController
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import credentials.CredentialsProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import repository.CredentialRepository

class MigrationViewModelFactory2 : Lambda<DalviRiaController>(2), Function2<Scope, ParametersHolder, DalviRiaController> {
    companion object {
        val instance = MigrationViewModelFactory2()
    }

    /**
     * Nothing from parametersHolder reaches the controller, so its inputs come only from the scope
     * and never from values passed at injection time.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DalviRiaController =
        DalviRiaController(
            scope.get(ZalbeTroStorage::class, null, null),
            scope.get(CredentialsProvider::class, null, null),
            scope.get(CredentialRepository::class, null, null),
        )
}
