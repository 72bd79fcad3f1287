package errormapping

import book.ErrorBook
import errorstate.ErrorBackAction
import errorstate.ErrorState

/** Turns an error code into the screen the error book gives for it. */
class ErrorStateMapper(private val book: ErrorBook) {

    fun map(code: Int): ErrorState {
        val details = book.getError(code)
        return ErrorState(
            image = details.icon,
            title = details.title,
            description = details.description,
            showInfoButton = details.showInfoButton,
            buttonLabel = details.buttonLabel,
            backAction = ErrorBackAction.valueOf(details.action.name),
        )
    }
}
