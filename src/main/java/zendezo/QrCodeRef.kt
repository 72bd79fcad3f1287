/*
 * A Serializable holder of two Int values, qrAccessibility and idAccessibility, with no behavior.
 */
package zendezo

import java.io.Serializable

class QrCodeRef(val qrAccessibility: Int, val idAccessibility: Int) : Serializable
