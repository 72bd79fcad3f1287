package event

/** An event of a process, known by its numeric code. */
class ProcessEvent(val code: Int)
