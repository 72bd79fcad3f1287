package app.ui.modes

typealias PrivacyMode = aamva.model.PrivacyMode
