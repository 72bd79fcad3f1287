/*
 * Declares an exception that carries only a message and no cause.
 */
package app.error

class CaptureMessageException constructor(message: String) : Exception(message);
