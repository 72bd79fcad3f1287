package enrollment3

/** The ways to enroll that the enrollment-ways screen offers (a QR code, an ID document, a deep link). */
enum class EnrollmentMethod {
    QrCode,
    ID,
    Deeplink;

    companion object {
        /** The buttons' order on the enrollment-ways screen. */
        fun defaults(): List<EnrollmentMethod> = listOf(QrCode, ID)
    }
}
