package app.issuance2

/** A detached attribute of the issuance package names content that the package does not hold. */
class ContentNotFoundException : IllegalStateException("The attribute's content is not in the package")

/** The hash computed over an attribute's content differs from the one the package gives. */
class HashMismatchException(val expected: String, val actual: String) :
    IllegalStateException("Attribute hash mismatch: expected $expected, computed $actual")
