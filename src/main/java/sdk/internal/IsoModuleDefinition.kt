/*
 * Module setup that registers SessionManager as a factory with no qualifier, built by
 * FragmentFactory.
 */
package sdk.internal

import mdoc.session.SessionManager
import org.koin.core.module.Module

object IsoModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.factory<SessionManager>(null, FragmentFactory)
    }
}
