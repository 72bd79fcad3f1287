package initsteps

/** Runs one step of the app's initialization; a failing step ends the whole run (its caller resets it). */
inline fun runStep(step: () -> Unit) = step()
