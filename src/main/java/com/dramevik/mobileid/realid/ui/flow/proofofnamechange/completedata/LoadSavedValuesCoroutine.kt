/*
 * Reads the stored status of the document and loads its "Last Name" metadata into the view model's
 * name, so the form starts with the saved value.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSavedValuesCoroutine(
  private val viewModel: RealIDNameChangeCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val status = viewModel.service.getStatus(viewModel.documentInformation)
    // The saved value is published on the main thread.
    withContext(Dispatchers.Main) {
      // If the metadata has no "Last Name" entry, the name is set to null.
      viewModel.mutableName.value = status.metadata["Last Name"]
    }
  }
}
