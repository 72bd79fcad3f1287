/*
 * Builds the informationdialog ShareIdViewModel, a different class from the one ShareIdFactory
 * builds, around ShareIdDialogPrefs resolved from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import share.ShareIdDialogPrefs
import shareid.informationdialog.ShareIdViewModel

object ShareViewModelFactory : Function2<Scope, ParametersHolder, ShareIdViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareIdViewModel {
        val dialogPrefs = scope.get<ShareIdDialogPrefs>()
        return ShareIdViewModel(dialogPrefs)
    }
}
