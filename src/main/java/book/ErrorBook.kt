package book

import details.ErrorDetails

/** The error screens, by error code (error.JsonErrorBook reads them from the errors asset). */
interface ErrorBook {
    fun getError(i: Int): ErrorDetails

    fun getDescription(i: Int): String
}
