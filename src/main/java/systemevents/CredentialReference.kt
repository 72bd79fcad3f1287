/*
 * Holds two strings, midUid and credentialId, that together identify one credential.
 */
package systemevents

class CredentialReference(val midUid:String, val credentialId:String) {
}
