package mdoc

/**
 * The status of a DeviceResponse (ISO/IEC 18013-5), written as its code.
 */
enum class ResponseStatus(val code: Int) {
    OK(0),
}
