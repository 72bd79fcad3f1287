/*
 * Bundles an email's recipient address, subject, body text and optional attached file.
 */
package registration

import java.io.File

internal data class Email(
    val address: String,
    val subject: String,
    val text: String,
    val attachment: File?,
)
