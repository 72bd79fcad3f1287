/*
 * Adapts the JDK's per-thread ThreadLocalRandom to Kotlin's Random. Ranged calls pass straight
 * through, and the other calls build on nextBits.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

class ThreadLocalRandomSource : Random() {

  // Takes the requested number of upper bits from the backing Java random
  override fun nextBits(bitCount: Int): Int {
    // Shift counts wrap mod 32, so bitCount 0 shifts by nothing, and the mask, which is zero only
    // then, forces 0. With bitCount 8 the shift is 24 and the mask is -1.
    return javaRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
  }

  override fun nextDouble(until: Double): Double {
    return ThreadLocalRandom.current().nextDouble(until)
  }

  override fun nextInt(from: Int, until: Int): Int {
    return ThreadLocalRandom.current().nextInt(from, until)
  }

  override fun nextLong(until: Long): Long {
    return ThreadLocalRandom.current().nextLong(until)
  }

  override fun nextLong(from: Long, until: Long): Long {
    return ThreadLocalRandom.current().nextLong(
      from, until)
  }

  fun javaRandom(): java.util.Random {
    // Fetched on each call because the current instance belongs to the calling thread.
    return ThreadLocalRandom.current()
  }
}
