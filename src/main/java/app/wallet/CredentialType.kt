/*
 * Pairs jurisdiction and document type; not a data class, so equality is by reference.
 */
package app.wallet

class CredentialType(val jurisdictionId: String, val documentType: String)
