/*
 * Gson-mapped survey submission that holds a signature string and the list of responses, plus a
 * nested type that carries the responses alone.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class CompletedSurvey(
    @SerializedName("signature")
    val signature: String,
    @SerializedName("surveyResponses")
    val surveyResponses: List<SurveyResponse>
) {
    companion object {
    }

    /**
     * Uses the same JSON key as the outer list, so it maps a responses-only body without any
     * signature.
     */
    data class SurveyResponses(
        @SerializedName("surveyResponses")
        val surveyResponses: List<SurveyResponse>
    )
}
