package app.config4

import app.feedback.MutableFeedbackSettings
import app.feedback.ResultSettingsBuilder
import app.loader.RandomSource3
import app.scene.passive.OverlaySettingsBuilder
import app.scene.passive.OverlayTextDefaults
import app.scene.passive.SceneSettingsBuilder
import app.scene.passive.createOverlayTextSettings
import app.tilt.settings.passiveScene

object ConfigBuilders {

    fun setupJob(settings: SceneSettingsBuilder, block: MutableFeedbackSettings.() -> Unit) {
        dispatch(850760, settings, block)
    }

    fun buildAndApply(settings: SceneSettingsBuilder, block: ResultSettingsBuilder.() -> Unit) {
        dispatch(869459, settings, block)
    }

    fun setupEntry(overlay: OverlaySettingsBuilder, block: OverlayTextDefaults.() -> Unit) {
        dispatch(18701, overlay, block)
    }

    // Routes a call by its selector code.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
            1 -> {
                (args[0] as SceneSettingsBuilder).feedbackSettings = passiveScene(args[1] as MutableFeedbackSettings.() -> Unit)
            }
            2 -> {
                (args[0] as SceneSettingsBuilder).state = ResultSettingsBuilder().apply(args[1] as ResultSettingsBuilder.() -> Unit).build()
            }
            3 -> {
                (args[0] as OverlaySettingsBuilder).textSettings = createOverlayTextSettings(args[1] as OverlayTextDefaults.() -> Unit)
            }
        }
        return null
    }
}
