package authorization

import app.api.U2fApi
import json.JsonParser
import sdk.SdkFeature
import u2fserver.RefusingU2fServer

/**
 * The authorization provider that enrollment.di.ReflectiveResultFactory builds from the SDK settings (also
 * imported there as reader.ReaderResult) and app.u2f.di.U2fApiGateway takes its U2F server API from. The U2F
 * server is a sign-in service that can't be had here: its API is the stand-in [RefusingU2fServer].
 */
class ReaderResult(appName: String, jsonParser: JsonParser, enabledFeatures: Set<SdkFeature>) {
    val u2fApi: U2fApi = RefusingU2fServer(appName)
}
