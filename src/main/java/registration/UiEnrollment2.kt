package registration

/** The enrollment session under the name IpvEngine and RestoreByActivationToken use. */
typealias UiEnrollment2 = UiEnrollment
