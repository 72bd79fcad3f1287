/*
 * Koin module extension registering one shared CredentialResolver built by ApiFactoryLambda.
 */
package credentials2

import app.wallet2.CredentialResolver
import org.koin.core.module.Module

val ApiBeanDefinition: Module.() -> Unit = {
    single<CredentialResolver>(definition = ApiFactoryLambda)
}
