package app.layout.blocks

import app.di2.RenderingDataHolder

class DocHolder2 : RenderingDataHolder
