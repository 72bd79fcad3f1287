package com.dramevik.mobileid.sdk.integrations.fentavik.model.exceptions

    /**
     * Exception for a failed biometric SDK authentication score.
     */
    class BioSdkAuthenticationScoreException(message: String) : Exception(message)
