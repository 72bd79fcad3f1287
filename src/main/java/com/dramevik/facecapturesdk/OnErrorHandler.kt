package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Задача, выполняемая при поступлении ошибки от ядра биометрии.
 *
 * @property handler Обработчик захвата, которому принадлежит задача.
 * @property captureEvent Событие сессии для сбора аналитики.
 * @property error Блок описания ошибки, пришедший из ядра.
 */
internal class OnErrorHandler(
    private val handler: FaceCaptureController,
    private val captureEvent: RemoteFaceCaptureEvent,
    private val error: Error,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every step runs in sequence: stop the capture, upload, report, release, and only then notify
     * the UI. By the time onError fires, the handler is already released.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1. Останавливаем захват и сбрасываем состояние сессии на UI-потоке
        withContext(Dispatchers.Main) {
            // Both UI-side calls run together on Main, so the session is reset before any network
            // work starts.
            handler.uiCallback.onCompleted()
            handler.resetSessionState()
        }

        // 2. Формируем описание ошибки для отчета
        val errorResponse =
            ErrorResponse(
                type = error.type,
                code = error.code,
                message = error.message,
            )

        // The video URL is read after resetSessionState, so this code relies on videoState
        // surviving that reset. It may be null when nothing was recorded.
        val currentVideoUrl = handler.videoState.videoUrl()

        // 3. Пакуем показатели для удаленного сервиса
        val sdkInfo =
            LivenessSdkInfo(
                videoRecord = currentVideoUrl,
                attemptNumber = captureEvent.attemptNumber,
                duration = captureEvent.acquisitionDuration.toInt(),
                status = CaptureState.ERROR,
                failure = errorResponse,
            )

        // 4. Отправляем данные без метаданных
        val result = handler.uploadClient.process(null, sdkInfo)

        // 5. Сообщаем результат с типом пришедшей ошибки
        handler.reportError(result, error.type)

        // 6. Освобождаем ресурсы
        handler.release()

        // 7. Передаем ошибку в callback UI на главном потоке
        withContext(Dispatchers.Main) {
            // Notifying the UI last means the callback fires only after the error has been
            // uploaded and reported.
            handler.uiCallback.onError(error)
        }
    }
}
