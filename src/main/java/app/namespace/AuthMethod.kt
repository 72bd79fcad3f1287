package app.namespace

typealias AuthMethod = app.mdoc.session.AuthMethod
