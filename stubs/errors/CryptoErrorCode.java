package errors;

/**
 * Stand-in for the licence (LKMS) crypto library's error codes (an outside SDK, not served): the
 * reasons its parsers and its session engine give when they reject data.
 */
public enum CryptoErrorCode {
    INVALID_DATA_FORMAT,
    INVALID_DATA_LENGTH,
    INVALID_LICENSE_STATUS,
    INVALID_SESSION_STATE
}
