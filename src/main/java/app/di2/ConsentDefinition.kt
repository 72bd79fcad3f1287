/*
 * Koin definition that builds an EnrollmentTracker backed by the KeyValueStore resolved from the
 * same scope; the parameters go unused.
 */
package app.di2

import app.mid.EnrollmentTracker
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentDefinition : Function2<Scope, ParametersHolder, EnrollmentTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnrollmentTracker {
        return EnrollmentTracker(scope.get(KeyValueStore::class, null, null) as KeyValueStore)
    }
}
