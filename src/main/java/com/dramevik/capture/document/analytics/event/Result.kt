package com.dramevik.capture.document.analytics.event

enum class Result {
    SUCCESS,
    FAILURE
}
