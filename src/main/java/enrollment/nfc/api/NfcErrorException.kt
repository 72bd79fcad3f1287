package enrollment.nfc.api

/**
 * Exception carrying an NFC error code.
 */
internal class NfcErrorException(
    val nfcErrorCode: Int,
) : Exception()
