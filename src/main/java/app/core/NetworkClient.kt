package app.core

typealias NetworkClient = network.SdkListenerRegistry
