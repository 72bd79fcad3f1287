package com.dramevik.fentavik.analytics

enum class Result {
    SUCCESS,
    FAILURE,
    SERVER_ANALYSIS
}
