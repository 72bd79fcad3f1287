package chooseDocument

import activation.Candidate
import app.documents.listeners.DocumentItemProvider
import app.locale.LocaleConfig

class DocumentItemFactory(
    private val credentialDataProvider: DocumentItemProvider,
    private val localeFromResources: LocaleConfig,
) {

    fun createItem(candidate: Candidate): DocumentItem {
        val titles = candidate.titles
        // Falls back to the first title when there is none for the current locale
        val title = titles.getOrDefault(localeFromResources.getLocale().toString(), titles.values.first())
        val deviceName = candidate.device.documentType
        val icon = credentialDataProvider
            .getDocumentItem(deviceName).image

        return DocumentItem(title, icon)
    }
}
