package app.issuance2

import retrofit2.Response

/** The time a server gave with its answer, as the issuance package keeps it. */
object ResponseTiming {
    /** The answer's Date header in epoch milliseconds, or the time the answer came when it has none. */
    fun serverTimestamp(response: Response<*>): Long =
        response.headers().getDate("Date")?.time ?: response.raw().receivedResponseAtMillis
}

/** The server's time of this answer (see [ResponseTiming.serverTimestamp]). */
fun Response<*>.timestamp(): Long = ResponseTiming.serverTimestamp(this)
