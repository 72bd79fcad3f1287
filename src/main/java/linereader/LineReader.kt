package linereader

import okhttp3.Headers

class LineReader(val source: okio.BufferedSource) {
  private var limit: Long = 256 * 1024L

  /**
   * Reads header lines up to the first blank line.
   */
  fun readHeaders(): Headers {
    val headers = Headers.Builder()
    // parse the result headers until the first blank line
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break
      headers.add(line)
    }
    return headers.build()
  }

  fun readLine(): String {
    val line = source.readUtf8LineStrict(limit) // bounded read
    // The budget spans all calls: each line's length is deducted, so later reads get less.
    limit -= line.length.toLong()
    return line
  }
}
