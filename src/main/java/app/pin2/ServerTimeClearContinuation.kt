package app.pin2

// Replaces the stored server time with zero.
class ServerTimeClearContinuation : suspend (ServerTimeResponse) -> ServerTimeResponse {
    /**
     * The current value is ignored; zero replaces any stored time.
     */
    override suspend fun invoke(current: ServerTimeResponse): ServerTimeResponse = ServerTimeResponse(0L)
}
