/*
 * Loads a credential's display media on the IO dispatcher and publishes each stage through a
 * MutableStateFlow. Collectors first see the initials alone. If there are portraits, they then see
 * the initials with those portraits. Last comes a state with loading false that carries the full
 * portraits, or the earlier portraits when there are none.
 */
package app.documents.listeners

import app.utils.emptyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import credentials.Credential
import credentials.DocumentInfo
import credential.ScreenDescriptor

class CredentialMedia{
    suspend fun loadMedia(credential: Credential) {
        withContext(Dispatchers.IO){
            val renderPage = ScreenDescriptor(credential.documentSession)
            val docInfo = DocumentInfo.from(credential.attributes)

            // Each update builds a whole new state and ignores the previous value.
            state.update { CredentialMediaState(initials = docInfo.initials()) }
            val images = renderPage.loadPortraits()
            if (images.isNotEmpty()) {
                val initialsBitmap = docInfo.initials()
                state.update { CredentialMediaState(initialsBitmap, images) }
            }
            val portraitImages = renderPage.loadFullPortrait().toList()
            if (portraitImages.isNotEmpty()) {
                state.update { CredentialMediaState(docInfo.initials(), portraitImages, loading = false) }
            } else {
                // Images may be empty here, so the final state can hold an empty list rather than
                // the default's single empty array.
                state.update { CredentialMediaState(docInfo.initials(), images, loading = false) }
            }
        }
    }
    val state = MutableStateFlow<CredentialMediaState>(CredentialMediaState(String.emptyString()))

    val stateFlow = state
}
