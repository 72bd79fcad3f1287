/*
 * Builds a SessionRepository2 when Koin resolves it, combining one value passed at resolution time
 * with two dependencies looked up in the resolving scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.fragment.app.FragmentActivity
import app.navigation6.OrientationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.main.SessionRepository2
import settings.Settings

/**
 * Koin factory pairing the caller-supplied host with the scope's OrientationProvider and Settings.
 */
object FragmentPresenterFactory : Function2<Scope, ParametersHolder, SessionRepository2> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionRepository2 {
        // The caller must pass the FragmentActivity as parameter 0, or resolution fails.
        val host = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        // Both lookups go to the given scope, so OrientationProvider and Settings must be
        // resolvable from it.
        val orientationProvider: OrientationProvider = scope.get<OrientationProvider>()
        return SessionRepository2(
            activity = host,
            orientationProvider = orientationProvider,
            appSettings = scope.get<Settings>(),
        )
    }
}
