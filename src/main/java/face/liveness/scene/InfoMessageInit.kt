/*
 * Installs an InfoMessageResolver built on the given VeltaZoSceneFactory as the
 * faceFeedbackMapping of a MutableFeedbackSettings, replacing any earlier mapping.
 */
package face.liveness.scene

import app.feedback.MutableFeedbackSettings

class InfoMessageInit(val context: VeltaZoSceneFactory) : Function1<MutableFeedbackSettings, Unit> {

    override fun invoke(settings: MutableFeedbackSettings) {
        settings.faceFeedbackMapping = InfoMessageResolver(context)
    }
}
