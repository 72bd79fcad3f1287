package app.presentment

/** The presentment controller's names for the UI-thread tasks and the CBOR helpers it uses. */
typealias Launcher = OnUiThread
typealias MainLauncher = UiThreadScope
typealias MdocUtil = CborUtil

/** The error 1004 (no encrypted response) reported to the channel. */
typealias DeviceSignedCallback = ContextResultCallback

/** The presentment controller's name for the ISO 18013 transfer's holder: its connection and log. */
typealias IsoTransfer = IsoLogHolder
