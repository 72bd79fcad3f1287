/*
 * Session failure for an expired authentication key, carrying fixed error code 73017.
 */
package mdoc.session

class AuthKeyExpiredException : SessionException(
    message = "Authentication key is expired",
    code = 73017
)
