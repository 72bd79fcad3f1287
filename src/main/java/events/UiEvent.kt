package events

/** The main screen's UI events (the main activity handles each on the main thread). */
sealed class UiEvent {

    /** The inbox's status: a notification the user is to see. */
    sealed class Status : UiEvent() {

        /** A notification by its id ([payload]); an [isActive] one opens the inbox with it. */
        class UiEventDetail(val isActive: Boolean, val payload: String) : Status()
    }
}
