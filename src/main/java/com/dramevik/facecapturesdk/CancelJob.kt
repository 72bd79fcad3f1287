package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.ErrorType
import kotlinx.coroutines.CoroutineScope

/**
 * Задача, выполняемая при отмене захвата: отправляет данные о прерванной сессии
 * и завершает работу обработчика.
 *
 * @property handler Обработчик захвата, которому принадлежит задача.
 * @property captureEvent Событие сессии захвата для аналитики.
 */
internal class CancelJob(
    private val handler: FaceCaptureController,
    private val captureEvent: RemoteFaceCaptureEvent,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as the cancel-path job. It uploads an ABORTED record with no metadata, reports it as
     * CANCELED, then releases the handler. Release is the last step because the upload and the
     * report both read handler state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1. Готовим данные о прерванной сессии
        val sdkInfo =
            LivenessSdkInfo(
                attemptNumber = captureEvent.attemptNumber,
                duration = captureEvent.acquisitionDuration.toInt(),
                status = CaptureState.ABORTED,
                failure = CaptureErrors.getCancelledError(),
            )

        // Метаданные не передаются
        val result = handler.uploadClient.process(null, sdkInfo)

        // Сообщаем результат с типом ошибки CANCELED
        handler.reportError(result, ErrorType.CANCELED)

        // Освобождаем ресурсы
        handler.release()
    }
}
