package re

/** How a backchannel (CIBA) login request ended, as the app reports it to the server. */
enum class CibaPollMode {
    SUCCESS,
    FAILED,
    REJECTED,
}

/** The server's answer to a poll of a backchannel login: the request the user is asked to confirm. */
class CibaResult(val requestId: String)

/** The server side of a backchannel login (sdk/internal CibaSession: one request id per login). */
interface CibaGateway {
    suspend fun poll(requestId: String): CibaResult

    suspend fun send(requestId: String, mode: CibaPollMode)
}
