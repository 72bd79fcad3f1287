/*
 * Describes an event as a header and a payload, wrapped in an envelope whose Gson field names set
 * the serialized JSON keys. When the shorter header constructors are used, the header fills in its
 * own random event ID, its correlation ID and a UTC timestamp.
 */
package systemevents

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

interface Event {

    fun dispatch(opcode:Int, vararg args:Any?):Any?

    val eventType:String

    val environment: EventHeader

    val payload: EventPayload

    val envelope: EventEnvelope

    // helper class to build envelope structure
    class EventEnvelope(
        @SerializedName("header") val header: EventHeader,
        @SerializedName("payload") val payload: EventPayload
    )

    /**
     * The primary constructor is internal, so outside the module a header can only come from the
     * secondary constructors, which always generate eventId.
     */
    class EventHeader internal constructor(
         @SerializedName("eventID") val eventId:UUID,
         @SerializedName("eventType") val eventType:String,
         @SerializedName("tenantID") val tenantId:String,
         @SerializedName("correlationID") val correlationId:String,
         @SerializedName("timestamp") val timestamp:String
    ) {

        /**
         * These values are the same on every header; audience, expires and headers always stay
         * null.
         */
        @SerializedName("version") val version = 1

        @SerializedName("origin") val origin = "mid-sdk-android"

        @SerializedName("audience") val audience: String? = null

        @SerializedName("expires") val expires:String? = null

        @SerializedName("headers") val headers:Map<String,String>? = null

        /**
         * With no correlation ID given, a fresh random UUID string is used, so this event is not
         * tied to any other.
         */
        constructor(eventType: String
        , tenantId: String) : this(eventType, tenantId, UUID.randomUUID().toString())

        constructor(eventType: String
                    , tenantId: String
                    , correlationId:String) : this(UUID.randomUUID(),eventType, tenantId, correlationId, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // The pattern writes Z as a literal character, so the zone must be UTC for that suffix
            // to be correct.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date()))

        companion object

    }

    interface EventPayload

}
