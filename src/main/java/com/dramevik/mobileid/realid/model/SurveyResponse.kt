/*
 * Records one answered survey question: its id, text, a list of answers and the answer time as a
 * string.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: List<String>,
    @SerializedName("answerDateTime")
    val answerDateTime: String
)
