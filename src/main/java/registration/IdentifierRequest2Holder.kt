package registration

/** The phone-number submission under the name RegistrationFlow uses. */
typealias IdentifierRequest2Holder = ipv.PhoneSubmission
