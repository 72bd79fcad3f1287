package app.di2

/** Holds the data that the rendering module draws. */
interface RenderingDataHolder
