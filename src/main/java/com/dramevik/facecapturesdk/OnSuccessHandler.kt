package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.FaceImage
import com.dramevik.capture.face.api.remote.model.StepInfo
import dramevik.bioserver.metadata.android.core.SessionKeys
import image.convert.ImageConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Задача, выполняемая при успешном захвате лица.
 *
 * @property handler Обработчик захвата, которому принадлежит задача.
 * @property image Финальное изображение, выбранное ядром биометрии.
 * @property captureEvent Событие сессии для сбора аналитики.
 */
internal class OnSuccessHandler(
    private val handler: FaceCaptureController,
    private val image: Image,
    private val captureEvent: RemoteFaceCaptureEvent,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs on the success path. A video failure diverts the flow to handler.onError. Otherwise the
     * metadata and video URL are uploaded and the outcome is delivered on Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 1. Сбрасываем состояние сессии и переводим интерфейс в шаг подготовки на главном потоке
        withContext(Dispatchers.Main) {
            handler.resetSessionState()
            handler.uiCallback.onStep(StepInfo.PREPARING_LIVENESS)
        }

        // 2. Если есть записанное видео, сначала обрабатываем его
        val videoPath = handler.videoState.videoPath
        // A null or blank path means nothing was recorded, so the video step is skipped and the
        // upload goes ahead without a video.
        if (!videoPath.isNullOrBlank()) {
            // 3. Ошибка обработки видео прерывает отправку
            val videoResult = handler.generateVideo(videoPath)
            // A non-null value from generateVideo means the video step failed. Returning here
            // skips the upload, and release in this job is never reached, so cleanup is left to
            // the error path.
            if (videoResult != null) {
                handler.onError(videoResult)
                return
            }
        }

        // 4. Готовим метаданные из байтов изображения
        val protoBytes = image.metadata!!.bytes
        // The raw metadata bytes from the chosen image are encoded before the upload, so the
        // upload receives this encoded form.
        val metadataSource = handler.metadataSender.metadataClient.encrypt(protoBytes, SessionKeys.DEFAULT_MAC)

        // This is read after generateVideo, so it reflects any video that was just generated.
        val videoUrl = handler.videoState.videoUrl()

        // 5. Пакуем показатели для удаленного сервиса
        val sdkInfo =
            LivenessSdkInfo(
                videoRecord = videoUrl,
                attemptNumber = captureEvent.attemptNumber,
                duration = captureEvent.acquisitionDuration.toInt(),
            )

        val result = handler.uploadClient.process(metadataSource, sdkInfo)

        // 6. Доставляем результат на главном потоке
        withContext(Dispatchers.Main) {
            // Only ErrorResult and EmptyState are handled. Any other result type sends nothing to
            // the UI, but release still runs.
            if (result is ErrorResult2) {
                // Ошибка: передаем ее в аналитику и в callback UI
                val boundaryError = ErrorMapper.toErrorFromResult(result)
                // The error goes to analytics as a failed session instead of captureEvent, so
                // analytics records a failure for this attempt.
                handler.sendAnalyticsEvent(CaptureSessionHolder.INSTANCE.failWithError(boundaryError))
                // The UI receives the same mapped error that was sent to analytics.
                handler.uiCallback.onError(boundaryError)
            } else if (result is EmptyState) {
                // Успех:
                // 1. Отправляем событие сессии в аналитику
                handler.sendAnalyticsEvent(captureEvent)

                // 2. Преобразуем данные кадра для FaceImage
                val convertedImage = ImageConverter.toRawImage(
                    image.data,
                    ImageConverter.getColorSpaceCode(image.colorSpace),
                    image.width,
                    image.height,
                    image.stride,
                    image.resolution
                ).buffer

                // 3. Передаем готовое изображение в callback UI
                handler.uiCallback.onFaceImage(FaceImage(image.width, image.height, convertedImage))
            }

            // В любом случае освобождаем ресурсы
            handler.release()
        }
    }
}
