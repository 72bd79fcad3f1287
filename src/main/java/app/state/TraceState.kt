package app.state

/**
 * What a trace records: an event by name, or a move from one state to another.
 */
interface TraceState
