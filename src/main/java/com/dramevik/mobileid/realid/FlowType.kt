package com.dramevik.mobileid.realid

/** The document steps of the Real ID application, each one flow of the navigation graph. */
enum class FlowType {
    PROOF_OF_IDENTITY,
    PROOF_OF_LEGAL_PRESENCE,
    PROOF_OF_SSN,
    PROOF_OF_NAME_CHANGE,
    TWO_PROOFS_OF_RESIDENCY
}
