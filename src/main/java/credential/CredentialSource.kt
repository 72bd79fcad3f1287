/*
 * Interface exposing one source name, which implementers may leave null.
 */
package credential

interface CredentialSource 
{
    val sourceName: String?
}
