package com.dramevik.common.capturesdk.core.license

enum class ActivationErrorType {
    UNKNOWN
}
