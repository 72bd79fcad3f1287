/*
 * Shared singleton implementing SessionKeyProvider that holds one mutable revision value, starting
 * at 1 and seen by every user of the object.
 */
package app.security.iso18013

import cbor.SessionKeyProvider

object SharedState : SessionKeyProvider {
    var revision = 1
}
