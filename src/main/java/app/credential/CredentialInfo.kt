/*
 * Holds one credential id together with its friendly names in a string-to-string map.
 */
package app.credential

class CredentialInfo(val credentialId: String, val credentialFriendlyNames: Map<String, String>)
