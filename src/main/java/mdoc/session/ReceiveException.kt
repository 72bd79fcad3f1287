/*
 * Session failure for an error while receiving a request, with no cause attached and the default
 * code.
 */
package mdoc.session

class ReceiveException : SessionException("Exception receiving request")
