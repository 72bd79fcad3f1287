/*
 * Serializable description of one document to capture: its key, flow, name, scanner type and
 * numbering, plus a derived file name. The companion holds the flow constants used by the
 * repository filters, factories for the signature and survey documents, and a display-name helper
 * that reads localized strings.
 */
package com.dramevik.mobileid.realid.service

import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import java.io.Serializable

data class DocumentInformation(
    val key: String,
    val flowName: String,
    val documentName: String,
    val scannerType: DocumentType,
    val documentType: String = "",
    val documentNumber: Int = 0,
    /* built as flowName_documentName_documentNumber */
    val fileName: String = "${flowName}_${documentName}_$documentNumber"
) : Serializable{

    val documentLabel: String get() = documentName
    val surveyKey get() = flowName

    /** The name the analytics events give the document. */
    fun getAnalyticsName(): String = documentName

    companion object {
        const val SURVEY_DOCUMENT_NAME = "Survey"
        const val SIGNATURE_DOCUMENT_NAME = "Applicant Signature"
        const val REAL_ID_SURVEY_FLOW = "RealIDSurvey"
        const val SIGNATURE_FLOW = "Signature"

        /**
         * Only a label equal to the localized "other" string is expanded; the format fills in the
         * label first, then flowName.
         */
        fun getDisplayName(doc: DocumentInformation, res: ResourcesProvider): String {
            return if (doc.documentLabel == res.getString(R.string.mid_wl_real_id_other)) {
                String.format(res.getString(R.string.mid_wl_real_id_document_item_name), doc.documentLabel, doc.flowName)
            } else {
                doc.documentLabel
            }
        }

        /**
         * The file name defaults to "Signature_Applicant Signature_0".
         */
        fun signatureDocument() = DocumentInformation("signature", SIGNATURE_FLOW, SIGNATURE_DOCUMENT_NAME, DocumentType.OTHER)

        /**
         * The file name defaults to "RealIDSurvey_Survey_0".
         */
        fun survey() = DocumentInformation("flow_survey", REAL_ID_SURVEY_FLOW, SURVEY_DOCUMENT_NAME, DocumentType.DOCUMENT)
    }
}
