package app.pin2

// Replaces the stored value with a new last-attempt record for the given time.
fun updateLastAttempt(timestamp: Long): suspend (ServerTimeResponse) -> ServerTimeResponse = {
  ServerTimeResponse(timestamp)
}
