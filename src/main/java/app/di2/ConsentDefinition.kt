package app.di2

import app.mid.EnrollmentTracker
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentDefinition : Function2<Scope, ParametersHolder, EnrollmentTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EnrollmentTracker {
        val `$this$single` = p1
        val it = p2

        return EnrollmentTracker(`$this$single`.get(KeyValueStore::class, null, null) as KeyValueStore)
    }
}
