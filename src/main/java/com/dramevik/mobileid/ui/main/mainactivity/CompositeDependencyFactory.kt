/*
 * Koin definition function that builds a WelcomeDialogViewModel from three scope lookups,
 * Settings, ResourcesProvider and DialogDisplayCriteria, each with no qualifier and no parameters.
 * The ParametersHolder is never read.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider
import settings.Settings
import welcomedialog.DialogDisplayCriteria
import welcomedialog.WelcomeDialogViewModel

object CompositeDependencyFactory : Function2<Scope, ParametersHolder, WelcomeDialogViewModel> {
    override operator fun invoke(s: Scope, p: ParametersHolder): WelcomeDialogViewModel =
        WelcomeDialogViewModel(s.get(Settings::class, null, null),
            s.get(ResourcesProvider::class, null, null),
            s.get(DialogDisplayCriteria::class, null, null))
}
