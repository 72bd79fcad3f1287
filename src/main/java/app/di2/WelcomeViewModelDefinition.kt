/*
 * Koin factory for MigrationChecker, resolving its cache migration and controller dependencies
 * from the scope by declared type.
 */
package app.di2

import com.dortavan.eid.ui.welcome.MigrationChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val welcomeViewModelDefinition: (Scope, ParametersHolder) -> MigrationChecker = { scope, _ ->
    MigrationChecker(
        cacheMigration = scope.get(),
        dalviRiaController = scope.get()
    )
}
