package app.readerauth

/** What an encoded licence element is used for. */
enum class AamvaUseCase {
    DRIVING_PRIVILEGES,
    SEX
}
