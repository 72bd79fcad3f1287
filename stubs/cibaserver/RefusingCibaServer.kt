package cibaserver

import re.CibaGateway
import re.CibaPollMode
import re.CibaResult

/**
 * Stand-in for the backchannel (CIBA) login server (an outside sign-in service that can't be had here). It
 * answers as a server that knows no login request: polling a request id or reporting how it ended is refused
 * with [Refused].
 */
class RefusingCibaServer : CibaGateway {

    class Refused(message: String) : Exception(message)

    override suspend fun poll(requestId: String): CibaResult = throw Refused("Unknown login request $requestId")

    override suspend fun send(requestId: String, mode: CibaPollMode) {
        throw Refused("Unknown login request $requestId")
    }
}
