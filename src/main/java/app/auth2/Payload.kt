package app.auth2

/** The review state of one item of a verification transaction. */
enum class Payload {
    NOT_SET,
    REJECTED
}
