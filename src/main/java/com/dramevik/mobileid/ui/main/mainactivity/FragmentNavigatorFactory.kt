package com.dramevik.mobileid.ui.main.mainactivity

import androidx.fragment.app.FragmentActivity
import dialogs.DialogsRenderer
import logging.Logger2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import snackbar.ErrorSnackbar

/**
 * Positional parameters: index 0 must be FragmentActivity and index 1 ErrorSnackbar; only Logger2 comes from
 * the scope.
 */
object FragmentNavigatorFactory : Function2<Scope, ParametersHolder, DialogsRenderer> {
    override operator fun invoke(s: Scope, p: ParametersHolder): DialogsRenderer =
        DialogsRenderer(p.elementAt(0, FragmentActivity::class),
            p.elementAt(1, ErrorSnackbar::class),
            s.get(Logger2::class, null, null))
}
