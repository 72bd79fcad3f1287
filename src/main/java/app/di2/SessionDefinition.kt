package app.di2

import session.flags.SessionFlags
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, SessionFlags> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionFlags {
        val `$this$single` = p1
        val it = p2

        return SessionFlags()
    }
}
