package app.result

// String helpers
@JvmField
val DIGITS = Regex("[0-9]*")

// Checks whether the string consists only of digits
fun String.isDigits() = DIGITS.matches(this)

// Removes every occurrence of value
fun String.removeMatches(value: String) = replace(value, "")
