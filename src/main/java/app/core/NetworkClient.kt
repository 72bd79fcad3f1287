package app.core

typealias NetworkClient = network.NetworkClient
