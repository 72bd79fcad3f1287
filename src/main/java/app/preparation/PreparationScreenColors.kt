package app.preparation

/**
 * The builder of the preparation screen's settings (the `preparationScreen { }` block of a scene
 * preset): the block configures it, toSettings() takes its values once. No caller sets anything in
 * it, so it holds no value of its own yet.
 */
class PreparationScreenColors {
    fun toSettings(): PreparationScreenSettings = PreparationScreenSettings()
}

/** The preparation screen's settings, as a scene configuration carries them. */
class PreparationScreenSettings {
    override fun toString(): String = "PreparationScreenSettings()"
}
