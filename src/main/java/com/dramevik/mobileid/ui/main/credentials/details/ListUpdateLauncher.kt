/*
 * Deletes the given credentials by running DeleteCredentialCoroutine in the fragment's view model
 * scope, so the work survives view recreation but stops when the view model is cleared.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.viewModelScope
import app.credentials.details.DeleteCredentialCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ListUpdateLauncher(
    private val fragment: DocumentDetailsFragment,
) : Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(deleteCredentials: List<String>) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            DeleteCredentialCoroutine(deleteCredentials, viewModel).run()
        }
    }
}
