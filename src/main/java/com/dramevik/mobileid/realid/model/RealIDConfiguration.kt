package com.dramevik.mobileid.realid.model

import java.io.Serializable
import k5.c_2

/**
 * Implements java.io.Serializable, so any field added here must itself be serializable.
 */
data class RealIDConfiguration(
    @c_2("stateName") val stateName: String,
    @c_2("verifyingParty") val verifyingParty: String,
    @c_2("verifyingPartyInitials") val verifyingPartyInitials: String,
    @c_2("requirementsUrl") val requirementsUrl: String,
    @c_2("acceptedDocumentsUrl") val acceptedDocumentsUrl: String
) : Serializable
