package app.capture8

import app.loader.RandomSource3
import engine.EngineConfig

class ConfigApplyAction(
    private val applier: ImageRepository,
    private val config: EngineConfig,
) : () -> Any? {

    override fun invoke(): Any? = dispatch(361241)

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // Returns whatever applyConfig gives back; null if the branch is not taken.
        5979 -> applier.applyConfig(config)
        else -> null
    }
}
