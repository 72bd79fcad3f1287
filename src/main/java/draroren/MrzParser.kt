/*
 * A suspending contract that parses MRZ text lines and may return null.
 */
package draroren

interface MrzParser {

    suspend fun parse(mrzLines: List<String>): CredentialSetConverter?
}
