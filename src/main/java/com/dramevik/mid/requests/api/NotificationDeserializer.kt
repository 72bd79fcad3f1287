/*
 * Turns a JSON notification object into a Notification2: plain fields are read straight from the
 * object, then the optional "data" member decides which RequestData, if any, is attached. When
 * fromLegacyString reports the document type as Unrecognized, the data is kept as a plain string
 * map. Otherwise the data goes through the context's RequestData deserialization, and the result
 * is checked by subtype. Update data stays only on Update notifications; on any other notification
 * it is reduced to Other, keeping its customMessage and midUid.
 */
package com.dramevik.mid.requests.api

import claims.getElement
import claims.getString
import claims.parseDate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import credential.Notification
import credential.Notification2
import credential.RequestData
import java.lang.reflect.Type
import app.log.Logging

class NotificationDeserializer : JsonDeserializer<Notification2> {
    private val log by Logging.DEFAULT.createProvider()

    /**
     * Returns null for a null element or a null context; an element that is not an object makes
     * asJsonObject throw instead.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Notification2? {
        val notificationObject = json?.asJsonObject
        if (notificationObject == null) {
            return null
        }

        if (context == null) {
            log.error("Context is null.")
            return null
        }

        fun str(key: String): String = notificationObject.getString(key)
        val docType2 = Notification.DocumentType2.fromLegacyString(str("type"))
        var requestData : RequestData? =  null

        // Built first without passing requestData, so each early return below can hand it back or
        // copy it; Notification.DocumentStatus.valueOf throws if "status" names no constant.
        val notification = Notification2(
            id = str("id"),
            userId = notificationObject.getElement("userId")?.asString,
            status = Notification.DocumentStatus.valueOf(str("status")),
            docType = docType2,
            created = parseDate(str("created")),
            updated = parseDate(str("updated")),
            expirationDate = notificationObject.getElement("expirationDate")?.asString?.let(::parseDate),
            body = notificationObject.getElement("body")?.asString,
            title = str("title"),
            loa = notificationObject["loa"].asInt,
            midUid = notificationObject.getElement("midUid")?.asString,
            documentType = notificationObject.getElement("documentType")?.asString,
            correlationId = notificationObject.getElement("correlationId")?.asString
        )

        val dataElement = notificationObject["data"]
        // A missing "data" key and an explicit JSON null are treated alike, leaving the
        // notification as built.
        if (dataElement == null || dataElement is JsonNull) {
            return notification
        }

        when (docType2) {
            is Notification.DocumentType2.Unrecognized -> {
                // Each value is read with asString, so {"a":"x","n":2} becomes Custom(a="x",
                // n="2"), while an object value makes the read fail.
                val customData = dataElement.asJsonObject.asMap()
                    .map { it.key to it.value.asString }
                    .toMap()
                    .let(RequestData::Custom)
                return notification.copy(requestData = customData)
            }

            else -> {
                // Which RequestData subtype comes back depends on the deserializer the context
                // uses for RequestData.
                requestData = context.deserialize<RequestData>(
                    dataElement,
                    RequestData::class.java
                )
            }
        }

        if (requestData is RequestData.Ciba || requestData is RequestData.Claims || requestData is RequestData.Other) {
            return notification.copy(requestData = requestData)
        } else if (requestData is RequestData.Update) {
            if (docType2 == Notification.DocumentType2.Update) {
                return notification.copy(requestData = requestData)
            } else {
                // Only update notifications keep Update data; any other notification gets it as Other.
                val workaroundSource = requestData.customMessage
                val workaroundMtPid = requestData.midUid
                return notification.copy(
                    requestData = RequestData.Other(
                        customMessage = workaroundSource,
                        midUid = workaroundMtPid
                    )
                )
            }
        } else {
            // Reached when the context returns null or any subtype not matched above.
            throw IllegalArgumentException("Unsupported RequestData type.")
        }
    }
}
