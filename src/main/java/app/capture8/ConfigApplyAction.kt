package app.capture8

import action.Action
import app.loader.RandomSource3
import engine.EngineConfig

class ConfigApplyAction(
    private val applier: ComponentFactory,
    private val config: EngineConfig,
) : Action<Any?> {

    override fun invoke(): Any? = dispatch(361241)

    override fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // Returns whatever applyConfig gives back; null if the branch is not taken.
        5979 -> applier.createEngine(config)
        else -> null
    }
}
