package com.dramevik.mobileid.realid.model

import k5.c_2

/**
 * answer is a list, so one question may hold several answers or none.
 */
data class SurveyResponse(
    @c_2("questionId")
    val questionId: String,
    @c_2("question")
    val question: String,
    @c_2("answer")
    val answer: List<String>,
    @c_2("answerDateTime")
    val answerDateTime: String
)
