/*
 * Picks a RequestData subtype for a request payload by the keys it holds, then fills that subtype
 * from the same object. The checks run in order: both authorizeUrl and authorizePath give Ciba,
 * then requestedClaimNames gives Claims, then signedAssertion gives Update, and anything else
 * gives Other. Several members arrive as JSON text inside a string. They are parsed with
 * JsonParser before the context turns them into lists, sets or a SignedAssertion.
 */
package com.dramevik.mid.requests.api

import claims.getStringOrEmpty
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import credential.RequestData
import java.lang.reflect.Type
import java.util.UUID
import jose.assertion.SignedAssertion

class RequestDataDeserializer : JsonDeserializer<RequestData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): RequestData? {
        // Null input yields null; an element that is not an object makes asJsonObject throw.
        val requestDataObject = json?.asJsonObject
        if (requestDataObject == null) {
            return null
        }

        fun str(key: String): String = requestDataObject.getStringOrEmpty(key)

        // authorizeUrl is only tested for presence and never read; a payload with
        // requestedClaimNames that lacks either of these keys falls through to Claims.
        val isCiba = requestDataObject.has("authorizeUrl") and requestDataObject.has("authorizePath")

        return when {
            // Ciba is checked first because a Ciba payload can also carry requestedClaimNames,
            // which would otherwise select Claims.
            isCiba ->
                RequestData.Ciba(
                    clientId = str("rpClientId"),
                    clientName = requestDataObject.get("clientName")?.asString,
                    clientLogoUrl = requestDataObject.get("clientLogoUrl")?.asString,
                    acr = str("acr"),
                    authorizePath = str("authorizePath"),
                    credentialTypes = str("credentialTypes"),
                    amr =
                        requestDataObject.get("amr")
                            ?.asString
                            .let { if (it != null) context.deserialize<List<String>>(JsonParser.parseString(it), List::class.java) else emptyList() },
                    requestedClaimNames =
                        requestDataObject.get("requestedClaimNames")
                            ?.asString
                            .let { if (it != null) context.deserialize<Set<String>>(JsonParser.parseString(it), Set::class.java) else emptySet() },
                    session = str("session"),
                    source = str("source"),
                    customMessage = requestDataObject.get("customMessage")?.asString,
                )
            // amr and requestedClaimNames hold encoded arrays: a string value of ["pwd","otp"] is
            // parsed into a JSON array and deserialized into a list. A missing key gives an empty
            // list or set, because let also runs on null. ppid, when present, must be a valid UUID
            // string, or UUID.fromString throws.
            requestDataObject.has("requestedClaimNames") ->
                RequestData.Claims(
                    clientId = str("rpClientId"),
                    clientName = requestDataObject.get("clientName")?.asString,
                    clientLogoUrl = requestDataObject.get("clientLogoUrl")?.asString,
                    amr =
                        requestDataObject.get("amr")
                            ?.asString
                            .let { if (it != null) context.deserialize<List<String>>(JsonParser.parseString(it), List::class.java) else emptyList() },
                    requestedClaimNames =
                        requestDataObject.get("requestedClaimNames")
                            ?.asString
                            .let { if (it != null) context.deserialize<Set<String>>(JsonParser.parseString(it), Set::class.java) else emptySet() },
                    credentialTypes = str("credentialTypes"),
                    session = str("session"),
                    ppid = requestDataObject.get("ppid")?.asString?.let(UUID::fromString),
                    customMessage = requestDataObject.get("customMessage")?.asString,
                )
            // signedAssertion holds JSON text that is parsed and handed to the context as a
            // SignedAssertion; mtRequiredOnUpdate defaults to false when absent.
            requestDataObject.has("signedAssertion") -> {
                RequestData.Update(
                    sourceName = context.deserialize<SignedAssertion>(
                        JsonParser.parseString(str("signedAssertion")),
                        SignedAssertion::class.java
                    ),
                    customMessage = requestDataObject.get("customMessage")?.asString,
                    midUid = str("midUid"),
                    mtRequiredOnUpdate = requestDataObject.get("mtRequiredOnUpdate")?.asBoolean ?: false,
                )
            }
            else ->
                RequestData.Other(
                    customMessage = requestDataObject.get("customMessage")?.asString,
                    midUid = str("midUid"),
                )
        }
    }
}
