/*
 * Koin definition function that returns a fresh DefaultConfig on each call; it uses neither the
 * scope nor the parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import app.arrays.DefaultConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultInstanceFactory : Function2<Scope, ParametersHolder, DefaultConfig> {
    override operator fun invoke(s: Scope, p: ParametersHolder): DefaultConfig = DefaultConfig()
}
