/*
 * Wraps the java.net.URL that EnrollmentController.handleDeepLink receives.
 */
package activation

import java.net.URL

data class DeepLink(val url: URL)
