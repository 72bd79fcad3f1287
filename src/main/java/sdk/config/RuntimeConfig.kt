package sdk.config

/** A configuration as the SDK holds it at run time; ConfigHolder routes to a screen by its [hash]. */
interface RuntimeConfig {
    val hash: String
}
