/*
 * Declares PrivacyConstants, a class with no members or state.
 */
package app.privacy2

class PrivacyConstants
