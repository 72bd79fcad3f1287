package usecases

/** What the document details screen shows of a credential in a privacy context (its rows and columns). */
typealias DocumentDetailsInformationUseCase = app.credentials.cancel.DocumentDetailsViewModel
