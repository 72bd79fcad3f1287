package app.documents.listeners

import com.dortavan.eid.R

import app.navigation6.ResourcesProvider as ResourceProvider

class DocumentItemProvider (private val resourceProvider: ResourceProvider) {

    private companion object {
        const val MDL_TYPE = "mDL"
        const val WEED_TYPE = "WEED"
        const val PASSPORT_TYPE = "PASSPORT"
    }

    /**
     * Unknown types fall back to the mDL title and placeholder image, so any string yields an
     * item.
     */
    fun getDocumentItem(documentType: String): DocumentItem {
        val resImage: Int
        val resTitle: Int
        // Matching is case-sensitive: "mdl" or "passport" take the fallback branch.
        when (documentType) {
            MDL_TYPE -> {
                resTitle = R.string.document_card_title_mDL
                resImage = R.drawable.card_placeholder
            }
            WEED_TYPE -> {
                resTitle = R.string.document_card_title_WEED
                resImage = R.drawable.weed_card
            }
            PASSPORT_TYPE -> {
                resTitle = R.string.document_card_title_PASSPORT
                resImage = R.drawable.passport_card
            }
            else -> {
                resTitle = R.string.document_card_title_mDL
                resImage = R.drawable.card_placeholder
            }
        }
        return DocumentItem(resourceProvider.getString(resTitle), resourceProvider.getDrawable(resImage))
    }

    /** The same item, under the name the credential rows ask it by. */
    fun getResources(documentType: String): DocumentItem = getDocumentItem(documentType)

    /** The same item, under the name the engagement screen asks it by. */
    fun convert(documentType: String): DocumentItem = getDocumentItem(documentType)

    /** The same item, under the name the inbox's credential buttons ask it by. */
    fun get(documentType: String): DocumentItem = getDocumentItem(documentType)
}
