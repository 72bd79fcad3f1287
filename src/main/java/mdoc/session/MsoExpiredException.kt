/*
 * Session failure for an expired MSO, carrying fixed error code 73016 and no cause.
 */
package mdoc.session

class MsoExpiredException : SessionException(message = "MSO is expired", code = 73016)
