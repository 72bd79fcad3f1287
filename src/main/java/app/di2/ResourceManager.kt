package app.di2

/** Gives the rendering module its resources. */
interface ResourceManager
