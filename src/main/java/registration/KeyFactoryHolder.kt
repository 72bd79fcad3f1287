/*
 * Shares one elliptic-curve KeyFactory, created lazily on the first read of its value.
 */
package registration

import java.security.KeyFactory

object KeyFactoryHolder {
    val ecKeyFactory = lazy { KeyFactory.getInstance("EC") }
}
