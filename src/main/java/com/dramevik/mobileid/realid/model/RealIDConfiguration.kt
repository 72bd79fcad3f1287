/*
 * Carries five string settings, each mapped by Gson from a JSON key of the same name.
 */
package com.dramevik.mobileid.realid.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so instances can go through Java object serialization.
 */
data class RealIDConfiguration(
    @SerializedName("stateName") val stateName: String,
    @SerializedName("verifyingParty") val verifyingParty: String,
    @SerializedName("verifyingPartyInitials") val verifyingPartyInitials: String,
    @SerializedName("requirementsUrl") val requirementsUrl: String,
    @SerializedName("acceptedDocumentsUrl") val acceptedDocumentsUrl: String
) : Serializable
