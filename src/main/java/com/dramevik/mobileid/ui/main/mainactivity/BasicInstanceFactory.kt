/*
 * Koin definition function that builds a new TabViewModel on each call and ignores both the scope
 * and the parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tabs.TabViewModel

object BasicInstanceFactory : Function2<Scope, ParametersHolder, TabViewModel> {
    override operator fun invoke(s: Scope, p: ParametersHolder): TabViewModel = TabViewModel()
}
