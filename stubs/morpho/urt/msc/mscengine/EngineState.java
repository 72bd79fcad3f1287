package morpho.urt.msc.mscengine;

/** The camera preview's state in the engine: stopped, asked to start, started. */
public enum EngineState {
    STOPPED,
    START_ASKED,
    STARTED
}
