/*
 * Function object that, when invoked, asks the dialog's view model to open a resource-based error
 * dialog under DordeVikViewModel.ERROR_DIALOG_TAG, built from the view model's resources provider
 * and settings.
 */
package com.dramevik.mobileid.ui.main.dordevik

import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import navigation.ErrorDialogNavigation

internal class ShowErrorDialogAction(private val dialog: DordeVikDialog) : () -> Unit {

    override fun invoke() {
        val viewModel = dialog.viewModel
        viewModel.navigate(
            ErrorDialogNavigation.Directions(
                tag = DordeVikViewModel.ERROR_DIALOG_TAG,
                ErrorDialogModel.ResourceErrorDialog(viewModel.resourcesProvider, viewModel.settings)
            )
        )
    }
}
