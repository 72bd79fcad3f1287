package app.pin2

/**
 * Takes each event of a PIN flow to the screen that shows it.
 */
interface PinRequestHandler {
    suspend fun handle(event: IxsaLorEvent)
}
