package app.di2

/** Holds the card layer builder of the rendering module. */
interface CardLayerBuilderHolder
