package app.layout.blocks

class HeaderFactory(val resourceManager: Any) : FactoryRegistrar()
