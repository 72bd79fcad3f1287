package core

/** The bytes as upper-case hex for a log line; "null" when there are none. */
fun ByteArray?.toLogString(): String =
    this?.joinToString("") { "%02X".format(it.toInt() and 0xff) } ?: "null"
