/*
 * Serializable line-and-column pair with a shared unset sentinel.
 */
package position

import java.io.Serializable

data class Position(val line: Int, val column: Int) : Serializable {
  companion object {
    /**
     * Both fields are -1, and data-class equality makes any Position(-1, -1) equal to this.
     */
    val UNSET = Position(-1, -1)
  }
}
