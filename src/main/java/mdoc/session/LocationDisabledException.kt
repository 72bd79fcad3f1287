/*
 * Session failure for disabled location, which its message ties to Client Central mode.
 */
package mdoc.session

class LocationDisabledException : SessionException(
    "Location is not enabled. Location is required for Client Central mode."
)
