package app.mivinix

/** The renewal use case under the name the data-transfer view model takes it by. */
typealias MiviNixService = MiviNixModule
