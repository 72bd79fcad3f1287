package app.layout.blocks

/** Holds the branding of the tutorial module. */
interface BrandingSupportHolder
