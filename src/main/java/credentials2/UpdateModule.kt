/*
 * Adds three definitions to a Koin Module when this object is invoked as a function on that
 * module.
 */
package credentials2

import org.koin.core.module.Module
import app.valneria.ValneRiaService
import app.credentials.update.CredentialIssuer

object UpdateModule: (Module) -> Unit by { it.run {

    add(singleFactoryBean<CredentialIssuer>(CredentialUpdateDefinition))

    add(singleFactoryBean<ValneRiaService>(UpdateModule2))

    add(factoryBean<CredentialMsoUpdate>(CredentialsUpdateFactory))
} }
