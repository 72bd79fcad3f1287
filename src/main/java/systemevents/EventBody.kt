package systemevents

import com.google.gson.annotations.SerializedName as c_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * An event exposes its header and payload separately and combined in an envelope.
 */
interface Event {

    fun dispatch(opcode:Int, vararg args:Any?):Any?

    val eventType:String

    val environment: EventHeader

    val payload: EventPayload

    val envelope: EventEnvelope

    // helper class to build envelope structure
    class EventEnvelope(
        @c_2("header") val header: EventHeader,
        @c_2("payload") val payload: EventPayload
    )

    /**
     * Fields are serialized under the names given in their annotations, such as "eventID" and
     * "tenantID".
     */
    class EventHeader internal constructor(
         @c_2("eventID") val eventId:UUID,
         @c_2("eventType") val eventType:String,
         @c_2("tenantID") val tenantId:String,
         @c_2("correlationID") val correlationId:String,
         @c_2("timestamp") val timestamp:String
    ) {

        /**
         * Fixed values sent with every header; the optional fields are always null here.
         */
        @c_2("version") val version = 1

        @c_2("origin") val origin = "mid-sdk-android"

        @c_2("audience") val audience: String? = null

        @c_2("expires") val expires:String? = null

        @c_2("headers") val headers:Map<String,String>? = null

        /**
         * With no correlation ID given, a fresh random UUID string is used.
         */
        constructor(eventType: String
        , tenantId: String) : this(eventType, tenantId, UUID.randomUUID().toString())

        /**
         * The timestamp is the current time formatted in UTC with milliseconds, e.g.
         * 2024-01-05T09:03:07.123Z; the literal 'Z' is only correct because the zone is set to
         * UTC.
         */
        constructor(eventType: String
                    , tenantId: String
                    , correlationId:String) : this(UUID.randomUUID(),eventType, tenantId, correlationId, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date()))

        companion object

    }

    interface EventPayload

}
