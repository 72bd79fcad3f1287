package app.capture8

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Checks the face movement of the capture session until it stops running. */
suspend fun FaceMovementCheckCoroutine(session: TimestampedSession) = session.checkFaceMovement()

private suspend fun TimestampedSession.checkFaceMovement() {

    while (true) {
        // The loop ends only when running is false; checks happen every 500 ms.
        if (!running) {
            break
        }
        mainScope.launch {
            // After five seconds have passed, the timer is reset before upstream stops, so the
            // next stop is at least five seconds later.
            if (System.currentTimeMillis() - startTime >= 5_000) {
                startTime = System.currentTimeMillis()
                upstream.stop()
            }
        }.join()
        delay(500)
    }
}
