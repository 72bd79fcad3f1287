/*
 * A Serializable holder of two Int values, qrDescription and idDescription, with no behavior.
 */
package zendezo

import java.io.Serializable

class QrCodeId(val qrDescription: Int, val idDescription: Int) : Serializable
