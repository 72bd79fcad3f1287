/*
 * Loads one credential's validity dates and exposes them as UI state. The state starts as Empty,
 * and on first collection getValidityInfo asks ValidityInfoService for the raw dates, formats each
 * one, and emits Loaded. On any Exception it logs the error and emits Loaded built from
 * SignedUpdateInfo.FACTORY instead, so a failure still replaces Empty.
 */
package jaldalor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.log3.LoggerFactory
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

internal class JaldaLorViewModel(
    private val credentialId: String,
    settings: Settings,
    private val validityInfoService: ValidityInfoService,
    private val resourcesProvider: ResourceProvider,
) : ViewModel() {
    private val log by LoggerFactory.default()
    val timeZoneId = settings.timeZoneId

    /**
     * stateIn on viewModelScope runs the one-shot flow once; later collectors receive the cached
     * value until the ViewModel is cleared.
     */
    val jaldaLorViewState: StateFlow<MsoViewState> =
        flow {
            emit(getValidityInfo())
        }.stateIn(viewModelScope, SharingStarted.Lazily, MsoViewState.Empty)

    private suspend fun getValidityInfo(): MsoViewState =
        try {
            val rawValidityInfo = validityInfoService.getValidityForCredential(credentialId)
            // A new SimpleDateFormat is built for each load, so no formatter instance is shared.
            // For example, 13 January 2023 comes out as "01-13-2023".
            val dateFormat = getDateFormat()
            MsoViewState.Loaded(
                SignedUpdateInfo(
                    signed = dateFormat.format(rawValidityInfo.signed),
                    lastUpdated = dateFormat.format(rawValidityInfo.validFrom),
                    validUntil = dateFormat.format(rawValidityInfo.validUntil),
                    nextUpdate = rawValidityInfo.expectedUpdate?.let { dateFormat.format(it) },
                )
            )
        } catch (e: Exception) {
            log.e(e)
            MsoViewState.Loaded(SignedUpdateInfo.FACTORY(resourcesProvider))
        }

    private fun getDateFormat(): DateFormat =
        SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())

    internal sealed interface MsoViewState {
        class Loaded(val midValidityInfoData: SignedUpdateInfo) : MsoViewState

        object Empty : MsoViewState
    }
}
