package com.dramevik.mobileid.sdk.integrations.fentavik.model.exceptions

    /**
     * Exception for a technical error in the biometric SDK.
     */
    class BioSdkTechnicalException(message: String) : Exception(message)
