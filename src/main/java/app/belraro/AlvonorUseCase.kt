package app.belraro

/** What an encoded licence element is used for. */
enum class AlvonorUseCase {
    DRIVING_PRIVILEGES,
    SEX
}
