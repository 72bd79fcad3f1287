/*
 * Clears the stored files on the IO dispatcher and, since withContext waits for that work to
 * finish, navigates with ShowErrorEvent only afterwards.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import navigation.NavigationCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecapturePhotoClickCoroutine(private val viewModel: RealIDTwoProofsCompleteDataViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.clearFiles()
        }

        viewModel.navigate(NavigationCommand.ShowErrorEvent)
    }
}
