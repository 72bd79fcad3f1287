package com.dramevik.mobileid.realid.ui.review

import com.dramevik.mobileid.realid.model.SurveyResponse
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import storage.KeyValueStore

/** A key of the Real ID scan store together with the type its JSON value reads as. */
class DataKey<T>(val name: String, val type: Class<T>)

/**
 * Reads the JSON value kept under [key]; a missing or unreadable value is a failure, so callers
 * take getOrNull() as "not there".
 */
fun <T> KeyValueStore.getData(key: DataKey<T>): Result<T> = runCatching {
    val json = get(key.name) ?: throw NoSuchElementException("nothing stored under ${key.name}")
    Gson().fromJson(json, key.type) ?: throw NoSuchElementException("nothing stored under ${key.name}")
}

/** The completed survey's answers, as RealIDSurveyService.surveyCompleted stores them. */
val SURVEY_DATA_KEY = DataKey(DocumentInformation.survey().fileName, SurveyData::class.java)

/** The survey's answers under the same JSON key as CompletedSurvey.SurveyResponses. */
class SurveyData(
    @SerializedName("surveyResponses")
    private val answers: List<SurveyResponse?>?
) {
    fun getAnswers(): List<SurveyResponse?> = answers.orEmpty()
}

/** Keeps the responses that hold an answer. */
fun nonNullAnswersFilter(): (SurveyResponse?) -> Boolean = { response -> response?.answer != null }

/** The application-submission state kept in the scan store. */
object CompleteApplicationService {
    /** True once the application has been sent. */
    val IS_APPLICATION_SUBMITTED_KEY = DataKey("is_application_submitted", Boolean::class.javaObjectType)
}
