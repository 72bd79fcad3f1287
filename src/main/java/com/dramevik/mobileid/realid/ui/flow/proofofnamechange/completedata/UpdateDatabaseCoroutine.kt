/*
 * Saves the edited last name to the service as a one-entry map of modified values, along with the
 * discard flag from the caller.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import kotlinx.coroutines.CoroutineScope

class UpdateDatabaseCoroutine(
  private val viewModel: RealIDNameChangeCompleteDataViewModel,
  private val isInDiscardState: Boolean,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val modifiedValues = mutableMapOf<String, String?>()
    // A null name is still stored under the key, because the unchecked cast below does not check
    // values.
    viewModel.mutableName.value.also { modifiedValues["Last Name"] = it }
    @Suppress("UNCHECKED_CAST")
    viewModel.service.updateScanStatus(viewModel.documentInformation, modifiedValues as Map<String, String>, isInDiscardState)
  }
}
