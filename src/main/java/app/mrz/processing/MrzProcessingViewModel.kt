/*
 * Turns raw MRZ text into a credential-set result off the main thread and publishes it. submitMrz
 * splits the text into lines and parses them, then both returns the result and emits it into a
 * state flow that starts as PROGRESS.
 */
package app.mrz.processing

import androidx.lifecycle.ViewModel
import app.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import draroren.CredentialSetConverter
import draroren.MrzParser
import draroren.splitLines

class MrzProcessingViewModel(private val mrzSubmission: MrzParser) : ViewModel() {

    private val log by Logging.DEFAULT.provider()

    private val stateFlow = MutableStateFlow(CredentialSetConverter.PROGRESS)
    val publicState: MutableStateFlow<CredentialSetConverter> = stateFlow

    suspend fun submitMrz(mrzLines: String): CredentialSetConverter {
        return withContext(Dispatchers.IO) {
            log.i("Submitting MRZ")
            val lines = mrzLines.splitLines()
            // A null parse result becomes FAILURE, so the flow never receives null.
            val result = mrzSubmission.parse(lines) ?: CredentialSetConverter.FAILURE

            log.i("MRZ submission result: $result")

            stateFlow.emit(result)
            result
        }
    }
}
