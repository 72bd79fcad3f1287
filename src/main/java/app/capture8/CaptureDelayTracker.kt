/*
 * Keeps a log of capture attempts in an encrypted file and throttles captures based on that log.
 * Each entry is stored as "<origin>-<epoch millis>", and entries are joined with ":". Only the S
 * and F prefixes parse, into Absolute and Relative spans. On construction the tracker opens the
 * store, drops entries older than five days and rewrites the file if anything changed. After that,
 * recordAttempt appends entries, while remainingAttempts and waitSeconds parse the log against the
 * current policy.
 */
package app.capture8

import android.content.Context
import app.crop.AssetFiles
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class CaptureDelayTracker(val context: Context) {

  private companion object {
    val RETENTION_SECONDS = TimeUnit.DAYS.toSeconds(5)
    val MAX_DELAY_SECONDS = TimeUnit.HOURS.toSeconds(1)
  }

  var policy = CaptureDelayConfiguration()
  var store: EncryptedFileStore? = null

  init {
    try {
      val keyStoreParams = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
      val created = try {
        EncryptedFileStore(
          context,
          keyStoreParams,
          AssetFiles.shared.getInternalFilePath(context, "capture_delay_attempts.txt").let(::File)
        ).also { store = it }
      } catch (ioe: IOException) {
        // When creation fails, store stays null; recordAttempt then does nothing,
        // remainingAttempts returns Integer.MAX_VALUE and waitSeconds returns 0.
        null
      }
      // Reads the entries once; an IOException here deletes the file below
      created?.apply {
        entries
      }
    } catch (ioe: IOException) {
      // Reaching here means building the key or reading the entries threw, so the stored file is
      // deleted.
      AssetFiles.shared.getInternalFilePath(context, "capture_delay_attempts.txt").let(::File).delete()
    }
    store?.apply {
      val entries = this.entries
      val filtered = parseAttempts(entries).filterRecent()
      val modified = filtered.map {
        when (it) {
          is TimeSpan.Absolute -> "S-${it.value}"
          is TimeSpan.Relative -> "F-${it.value}"
        }
      }
      // The rewrite also removes entries that fail to parse, because those never reach the
      // modified list.
      if (modified != entries)
        write(modified.joinToString(":"))
    }
  }

  val remainingAttempts: Int
    get() {
      val entries = store?.entries?.let(::parseAttempts)?.trimToLastSuccess()
      // A policy of zero or less disables the limit.
      return if (entries == null || policy.maxCapturesBeforeDelay <= 0) {
        Integer.MAX_VALUE
      } else if (waitSeconds > 0) {
        0
      } else if (entries.size < policy.maxCapturesBeforeDelay) {
        // Example: with a maximum of 3 and two Relative entries after the last Absolute one, this
        // returns 1.
        policy.maxCapturesBeforeDelay - entries.size
      } else {
        1
      }
    }

  /**
   * Any origin string is stored, but only "S" and "F" entries are counted later.
   */
  fun recordAttempt(origin: String) {
    store?.run {
      val entry = "$origin-${System.currentTimeMillis()}"
      write((entries + entry).joinToString(":"))
    }
  }

  private fun List<TimeSpan>.filterRecent() = filter {
    System.currentTimeMillis() - it.value < RETENTION_SECONDS * 1000
  }

  private fun List<TimeSpan>.trimToLastSuccess(): List<TimeSpan> {
    // Example: [F, S, F, F] gives the trailing [F, F], and a list with no Absolute entry is
    // returned whole.
    val lastAbsolute = findLast { it is TimeSpan.Absolute } ?: return this
    val lastAbsoluteIndex = indexOf(lastAbsolute)
    return subList(lastAbsoluteIndex + 1, size)
  }

  private fun parseAttempts(entries: List<String>) = entries
    .map { it.split("-") }
    .mapNotNull {
      when {
        // Splitting on "-" must yield exactly two parts with a numeric second part; anything else
        // is skipped.
        it.size != 2 -> null
        it[1].toLongOrNull() != null -> when (it[0]) {
          "S" -> TimeSpan.Absolute(it[1].toLong())
          "F" -> TimeSpan.Relative(it[1].toLong())
          else -> null
        }

        else -> null
      }
    }

  val waitSeconds: Long
    get() {
      return store?.entries
        ?.run(::parseAttempts)
        ?.filterRecent()
        ?.let { attempts ->
          if (policy.maxCapturesBeforeDelay <= 0)
            return 0
          val relativeAttempts = attempts.filter { it is TimeSpan.Relative }
          val sinceLastSuccess = attempts.trimToLastSuccess()
          when {
            attempts.lastOrNull() is TimeSpan.Absolute -> 0
            // Example: with a maximum of 3 and a delay array [30, 60, 300], four entries since the
            // last Absolute one select index 1, so the delay is 60 s. An index past the array's
            // end falls back to its last element.
            relativeAttempts.size >= 25 || sinceLastSuccess.size in policy.maxCapturesBeforeDelay..Int.MAX_VALUE -> {
              val lastEntryMillis = attempts.last().value
              val delay = when (true) {
                (relativeAttempts.size >= 25) ->
                  MAX_DELAY_SECONDS
                else ->
                  policy.timeCaptureDelayArray.getOrNull(sinceLastSuccess.size - policy.maxCapturesBeforeDelay)
                    ?: policy.timeCaptureDelayArray.last()
              }
              val endOfDelayMillis = lastEntryMillis + delay * 1000
              val delayMillisLeft = endOfDelayMillis - System.currentTimeMillis()
              // The delay counts from the newest entry's timestamp; the remaining milliseconds are
              // clamped at 0 and truncated to whole seconds.
              if (delayMillisLeft < 0) 0 else delayMillisLeft / 1000
            }

            else -> 0
          }
        }
        ?: 0
    }

}
