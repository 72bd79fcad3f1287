package app.ui.modes

typealias PrivacyMode = alvonor.model.PrivacyMode
