package app.presentment

/**
 * The Wi-Fi Aware (NAN) transport's configs: the name the service is published under and its mode
 * ([app.ble.TransportConfigs.setNanServiceName] starts from "vsdk-nan-service", mode 1).
 */
class NanConfigs {
    var serviceName: String = ""
    var mode: Int = 0
}
