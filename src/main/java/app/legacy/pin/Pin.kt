package app.legacy.pin

import java.security.SecureRandom
import java.util.Stack

/**
 * The PIN of an earlier version of the app, as kept under "PIN" in its cache.
 * Those versions kept the digits as they are (up to six); [seeded] is the form the migration
 * writes back: the digits after a random seed, so a stored text longer than six is already seeded.
 * [value] gives the digits of either form. A PIN that is being typed (PinInputView's) keeps its digits
 * in [pinStack] instead, as its input filter pushes and removes them.
 */
class Pin(stored: String? = null) {

    /** The stored text as it was read (empty when none was stored). */
    val text: String = stored ?: ""

    val value: String
        get() = if (text.length > SEED_LENGTH && text[SEED_LENGTH] == SEPARATOR) {
            text.substring(SEED_LENGTH + 1)
        } else {
            text
        }

    val seeded: String
        get() = newSeed() + SEPARATOR + value

    /** The digits typed so far, the last on top. */
    val pinStack: Lazy<Stack<Char>> = lazy { Stack<Char>() }

    /** The PIN's digits: the typed ones once typing started, else the stored ones. */
    fun get(): String = if (pinStack.isInitialized()) pinStack.value.joinToString("") else value

    private companion object {
        const val SEED_LENGTH = 8
        const val SEPARATOR = ':'
        private val random = SecureRandom()

        fun newSeed(): String = buildString {
            repeat(SEED_LENGTH) { append(HEX[random.nextInt(HEX.length)]) }
        }

        const val HEX = "0123456789abcdef"
    }
}
