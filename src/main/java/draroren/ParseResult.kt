package draroren

/** An MRZ submission's result under the name the submission controller gives it. */
typealias ParseResult = CredentialSetConverter
