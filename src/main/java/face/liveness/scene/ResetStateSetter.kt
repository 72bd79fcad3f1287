package face.liveness.scene

import app.scene.passive.FaceOverlay2

internal val ResetStateSetter: ((FaceOverlay2) -> Unit) = { it.apply { showOverlay = false } }
