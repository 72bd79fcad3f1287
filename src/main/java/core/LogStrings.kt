package core

import app.presentment.HexUtil

/** The bytes as upper-case hex for a log line; "null" when there are none. */
fun ByteArray?.toLogString(): String = HexUtil.toHex(this) ?: "null"
