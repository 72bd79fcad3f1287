/*
 * Session failure for when issuance enrollment or an attribute update returns no ISO-18013-5
 * package.
 */
package mdoc.session

class MissingPackageException : SessionException(
    "ISO-18013-5 package was not returned during issuance enrollment step or during attribute update"
)
