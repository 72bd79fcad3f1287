package app.model

/** The status sent with RealIdApi.updateStatus: the same statusType/statusDescription body as [Status]. */
typealias Status2 = Status
