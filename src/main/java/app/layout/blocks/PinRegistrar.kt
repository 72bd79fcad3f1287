package app.layout.blocks

import app.di2.PinManagementHolder

class PinRegistrar(
    val engagementRepository: Any,
    val resourceManager: Any,
    val monitoring: Any,
    val pinManagementRepository: Any,
) : PinManagementHolder
