package com.dramevik.mobileid.realid.ui.survey

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import storage.KeyValueStore

/**
 * Keeps survey answers in one key-value store: a shared snapshot key for the draft and the
 * document's file name for the completed copy.
 */
class RealIDSurveyService(private val cache: KeyValueStore, private val documentService: DocumentDataService) {

  private val log by LoggerFactory.provider()

  suspend fun getCompletedSurvey(): String? = withContext(Dispatchers.IO) {
    log.e()
    val information = DocumentInformation.survey()
    // Returns null until surveyCompleted has run for the current document.
    return@withContext cache[information.fileName]
  }

  suspend fun getSnapshot(): String? = withContext(Dispatchers.IO) {
    return@withContext cache[SNAPSHOT_KEY].also { log.e() }
  }

  suspend fun saveSnapshot(data: String) = withContext(Dispatchers.IO) {
    log.e()
    cache[SNAPSHOT_KEY] = data
  }

  // Stores the survey both as the current snapshot and under the document's file name, then marks the scan as done.
  suspend fun surveyCompleted(data: String): Unit = withContext(Dispatchers.IO) {
    log.e()
    val information = DocumentInformation.survey()
    // The snapshot is written before the file-name copy and the scan status update, so a failure
    // partway still leaves the latest answers.
    cache[SNAPSHOT_KEY] = data
    cache[information.fileName] = data
    documentService.updateScanStatus(information, mapOf(), true)
  }

  /** Drops the saved draft, so a later visit starts the survey afresh. */
  suspend fun clearPersistedData() = withContext(Dispatchers.IO) {
    cache.remove(SNAPSHOT_KEY)
  }

  companion object {
    private const val SNAPSHOT_KEY = "snapshot"
  }
}
