package com.dramevik.mobileid.ui.main.credentials.details.render

import credentials.Credential
import credentials.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Display values taken from the personal info of a [Credential].
 *
 * @property firstValue the display value for the first of two fields displayed in the UI for the
 * document.
 * @property secondValue the display value for the second of two fields displayed in the UI for the
 * document.
 */
class DocumentValues(personalInfo: DocumentInfo) {
    /**
     * Both values are computed once, at construction.
     */
    val firstValue: String = personalInfo.name
    val secondValue: String = personalInfo.dateOfBirth

    companion object {
        // Builds the values on the IO dispatcher, so the attribute parsing in DocumentInfo.from
        // stays off the caller's thread.
        suspend fun create(credential: Credential): DocumentValues = withContext(Dispatchers.IO) {
            DocumentValues(DocumentInfo.from(credential.attributes))
        }
    }
}
