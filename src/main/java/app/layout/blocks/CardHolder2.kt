package app.layout.blocks

import app.di2.CardLayerBuilderHolder

class CardHolder2 : CardLayerBuilderHolder
