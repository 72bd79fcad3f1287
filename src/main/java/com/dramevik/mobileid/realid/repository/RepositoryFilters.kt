/*
 * Predicates for filtering documents by flow name, empty files, empty metadata or the scanned
 * flag, each paired with a function that returns that same lambda value. Flow-name checks compare
 * against the two flow constants in the DocumentInformation companion. filterWithoutMetadata
 * applies the empty-metadata predicate to a list.
 */
package com.dramevik.mobileid.realid.repository

import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.service.DocumentInformation

/**
 * Exact, case-sensitive equality, so "signature" in lower case does not match "Signature".
 */
val signatureNameFilter = { name: String -> name == DocumentInformation.SIGNATURE_FLOW }
val realIdSurveyNameFilter = { name: String -> name == DocumentInformation.REAL_ID_SURVEY_FLOW }

fun signatureNameFilter(): (String) -> Boolean = signatureNameFilter

fun realIdSurveyNameFilter(): (String) -> Boolean = realIdSurveyNameFilter

val documentTypeFilter = { document: Document -> document.files.isEmpty() }
/**
 * surveyKey is just flowName, so a DocumentInformation made by survey() passes this check.
 */
val documentInformationFlagFilter = { document: DocumentInformation ->
    realIdSurveyNameFilter()(document.surveyKey)
}
val documentTypeItemFilter = { document: Document -> signatureNameFilter()(document.flowName) }
val emptyMetadataFilter = { document: Document -> document.metadata.isEmpty() }
val itemDocumentFilter = { document: Document -> document.isScanned }
val itemFlagFilter = { document: Document -> realIdSurveyNameFilter()(document.flowName) }
/**
 * Passes for signatureDocument() instances, whose flowName is the signature flow.
 */
val documentInformationTypeFilter = { document: DocumentInformation ->
    signatureNameFilter()(document.surveyKey)
}

fun emptyEntriesFilter(): (Document) -> Boolean = itemDocumentFilter

fun documentInformationFilter(): (DocumentInformation) -> Boolean = documentInformationFlagFilter

fun documentTypeFilter(): (Document) -> Boolean = documentTypeItemFilter

fun emptyMetadataFilter(): (Document) -> Boolean = emptyMetadataFilter

/**
 * Returns a new list holding only documents with empty metadata; an empty input gives an empty
 * list.
 */
fun List<Document>.filterWithoutMetadata() = this.filter(emptyMetadataFilter())
