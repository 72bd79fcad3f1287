package app.email2

/** The e-mail sender, as the feedback module names it. */
typealias EmailSender2 = app.email.EmailSender

typealias EmailSender = app.email.EmailSender
