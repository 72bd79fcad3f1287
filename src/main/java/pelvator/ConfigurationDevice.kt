package pelvator

import http.ConverterFactory
import http.JsonParser
import sdk.SdkFeature

/** The wallet configuration's device side, as the wallet configuration module provides it. */
interface ConfigurationDevice {
    val clientId: String
    val enabledFeatures: Set<SdkFeature>
}

/**
 * The configuration device built from the SDK's client id and enabled features, with the JSON
 * parser and converter its requests go through.
 */
class AamvaEncoder(
    override val clientId: String,
    val jsonParser: JsonParser,
    override val enabledFeatures: Set<SdkFeature>,
    val converterFactory: ConverterFactory,
) : ConfigurationDevice
