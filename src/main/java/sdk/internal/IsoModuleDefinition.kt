package sdk.internal

import mdoc.session.SessionManager

object IsoModuleDefinition : Function1<Up.Module, Unit> {

    override fun invoke(module: Up.Module) {
        // Registers SessionManager without a qualifier, so each resolution creates a new instance.
        module.factory<SessionManager>(null, FragmentFactory)
    }
}
